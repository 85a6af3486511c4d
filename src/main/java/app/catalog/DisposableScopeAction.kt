package app.catalog

import org.koin.core.scope.Scope

/**
 * Closes the Koin scope made for one screen's view model; the view model runs it when it is
 * cleared, so the scoped instances go with it.
 */
class DisposableScopeAction(
    private val scope: Scope,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        scope.close()
    }
}
