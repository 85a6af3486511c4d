package app.debug

import app.auth.AuthRepository
import app.country2.MarketplaceCountryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SessionState(
    val environmentsRepository: EnvironmentSelector,
    val authRepository: Lazy<AuthRepository>,
    val marketplaceCountryRepository: MarketplaceCountryRepository,
    globalScope: CoroutineScope,
) {
    /**
     * This is declared before init, so it is already initialised when the launched coroutine reads
     * it.
     */
    val state = MutableStateFlow(EnvironmentData(null, null, false))

    init {
        // The coroutine receives this instance while construction is still running.
        globalScope.launch { StateUpdateCoroutine(this@SessionState).process() }
    }
}
