/*
 * Suspends until the shared signal reports finish, and only then tells the view model to end the
 * scan.
 */
package scan

import app.ui.toggle.SearchFieldState

class DelayedDismissLambda(
    private val services: SearchFieldState,
    private val host: ScanViewModel,
) {

    suspend fun run() {
        services.signal.awaitFinish()
        host.finishScan()
    }
}
