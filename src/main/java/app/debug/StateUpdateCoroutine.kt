/*
 * Fills in the session state in three ordered steps: environments first, then sign-in status, then
 * whether a marketplace country state has been produced.
 */
package app.debug

import com.evvolio.android.country.model.MarketplaceCountryState
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class StateUpdateCoroutine(
    val sessionState: SessionState
) {
    suspend fun process() {
        val mutableStateFlow = sessionState.state

        var value: Data
        // Retries the compare-and-set until no other writer has changed the state in between, and
        // resolves the environments again on each retry.
        do {
            value = mutableStateFlow.value
        } while (!mutableStateFlow.compareAndSet(
                value,
                value.copy(
                    environments = sessionState.environmentsRepository.resolveEnvironments(),
                ),
            )
        )

        mutableStateFlow.update {
            it.copy(hasToken = sessionState.authRepository.value.isSignedIn())
        }

        sessionState.marketplaceCountryRepository.refresh(true)

        // Wait until the marketplace country state has produced a value.
        sessionState.marketplaceCountryRepository.state.filterIsInstance<MarketplaceCountryState.Data>().first()

        // Set only after the country state has produced Data, so it stays false for as long as
        // that never happens.
        mutableStateFlow.update { it.copy(hasMarketplaceCountry = true) }
    }
}
