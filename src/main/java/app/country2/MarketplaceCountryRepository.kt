/*
 * Holds the marketplace country state as a StateFlow that starts as Loading. Remote config, either
 * cached or freshly fetched, is turned into a Data state by the refresh use case. Country
 * selection goes to the selector, which returns the next state together with a pending result, and
 * it only works once a Data state exists.
 */
package app.country2

import app.remoteconfig.RemoteConfigSource
import com.evvolio.android.country.model.MarketplaceCountryPendingResult
import com.evvolio.android.country.model.MarketplaceCountrySelectAction
import com.evvolio.android.country.model.MarketplaceCountryState
import com.evvolio.android.remoteconfig.model.RemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class MarketplaceCountryRepository(
    private val remoteConfigRepository: RemoteConfigSource,
    private val refreshUseCase: RefreshMarketplaceCountryUseCase,
    private val selectUseCase: CountrySelector,
) {
    private val mutableState = MutableStateFlow<MarketplaceCountryState>(MarketplaceCountryState.Loading)
    val state: StateFlow<MarketplaceCountryState> = mutableState

    suspend fun applyRemoteConfig(remoteConfig: RemoteConfig) {
        mutableState.update { current ->
            refreshUseCase.computeNewState(current, remoteConfig)
        }
    }

    suspend fun refresh(useCache: Boolean) {
        val remoteConfig = if (useCache) {
            remoteConfigRepository.getRemoteConfig()
        } else {
            remoteConfigRepository.fetchConfig()
        }
        applyRemoteConfig(remoteConfig)
    }

    suspend fun selectCountry(
        selectedCountry2: MarketplaceCountrySelectAction,
        isUserAgreed: Boolean,
    ): MarketplaceCountryPendingResult? {
        var result: MarketplaceCountryPendingResult? = MarketplaceCountryPendingResult.Canceled

        mutableState.update { current ->
            if (current !is MarketplaceCountryState.Data) {
                // This is a non-local return from the inline update lambda: selectCountry exits
                // with Canceled and the state is left unchanged, for example while it is still
                // Loading.
                return MarketplaceCountryPendingResult.Canceled
            }

            val (newState, pendingResult) =
                selectUseCase.selectCountry(current, selectedCountry2, isUserAgreed)

            // update can rerun this lambda if the state changed concurrently. result is
            // overwritten on each run, so it belongs to the state that is finally committed.
            result = pendingResult
            newState
        }

        return result
    }
}
