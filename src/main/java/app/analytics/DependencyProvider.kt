/*
 * Turns a Koin scope lookup into a no-argument function whose result is picked by kind.
 */
package app.analytics

import app.debug.SessionState
import org.koin.core.scope.Scope as KoinScope
import app.errorreport.ErrorReportSendingRepository

class DependencyProvider(
    private val scope: KoinScope,
    private val kind: Int
) : () -> Any? {
    // Resolves the dependency selected by kind from the scope.
    override fun invoke(): Any? = when (kind) {
        // Only 0 maps to ErrorReportSendingRepository; every other kind yields SessionState.
        0 -> scope.get(ErrorReportSendingRepository::class, null, null)
        else -> scope.get(SessionState::class, null, null)
    }
}
