/*
 * Holds the session state in a flow that starts empty and is filled in by a coroutine launched at
 * construction, so callers can suspend until the environments are set.
 */
package app.debug

import app.auth.AuthRepository
import app.country2.MarketplaceCountryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class SessionState(
    val environmentsRepository: EnvironmentSelector,
    val authRepository: Lazy<AuthRepository>,
    val marketplaceCountryRepository: MarketplaceCountryRepository,
    globalScope: CoroutineScope,
) {
    /**
     * Starts with null values and false until StateUpdateCoroutine writes the real values.
     */
    val state = MutableStateFlow(Data(null, null, false))

    init {
        globalScope.launch { StateUpdateCoroutine(this@SessionState).process() }
    }

    /**
     * Suspends until StateUpdateCoroutine has resolved the environments.
     */
    suspend fun currentEnvironments() = state.mapNotNull { it.environments }.first()
}
