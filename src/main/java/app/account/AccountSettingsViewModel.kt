/*
 * Holds the account settings screen state in a single state flow and fills it from two sources
 * started in init. Each profile from the profile repository is copied into the state, and each
 * marketplace country is mapped to an emoji and stored next to it. Both collections run in
 * viewModelScope, so they end when the view model is cleared. The monitor is built under the
 * "account_settings" name when the instance is created and stopped in onCleared.
 */
package app.account

import app.analytics.EventLogger as Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.LogoutRepository
import com.evvolio.android.data.network.api.EvvolioApi
import app.country3.CountryFlags as MapMarketplaceCountryToEmojiUseCase
import app.home2.GlobalErrorPresenter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.country2.MarketplaceCountryRepository
import monitor.Monitor
import app.analytics2.MonitorBuilder
import profile.ProfileRepository
import scanlimit.ActionFlow
import app.account2.AccountSettingsState

class AccountSettingsViewModel(
    val api: EvvolioApi,
    val profileRepository: ProfileRepository,
    marketplaceCountryRepository: MarketplaceCountryRepository,
    val logoutRepository: LogoutRepository,
    val mapMarketplaceCountryToEmojiUseCase: MapMarketplaceCountryToEmojiUseCase,
    val globalErrorPresenter: GlobalErrorPresenter,
    val analytics: Analytics,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    /**
     * Starts from a default AccountSettingsState, and each source changes only its own field
     * through copy.
     */
    val _marketplaceCountries = MutableStateFlow(AccountSettingsState())
    /**
     * This is the same instance as _marketplaceCountries, so readers see every update made here.
     */
    val marketplaceCountries: MutableStateFlow<AccountSettingsState> = _marketplaceCountries
    val monitor: Monitor = monitorBuilder.build("account_settings")

    init {
        viewModelScope.launch {
            // update retries its copy until the swap succeeds, so a profile and a country arriving
            // together do not overwrite each other's field.
            profileRepository.profile.collect { profile ->
                _marketplaceCountries.update { it.copy(profile = profile) }
            }
        }

        // Keeps the selected marketplace country in the state while the view model lives
        val countryFlow = TransformingFlow(WrappedFlow(marketplaceCountryRepository.marketplaceCountry, 0), 0)
        // In mode 0, TransformingFlow collects the WrappedFlow through a ForwardingCollector.
        // launchIn starts the collection in viewModelScope.
        ActionFlow(countryFlow, { country ->
            _marketplaceCountries.update { it.copy(countryEmoji = mapMarketplaceCountryToEmojiUseCase(country)) }
        }, 6).launchIn(viewModelScope)
    }

    public override fun onCleared() {
        // Stops the monitor this instance built before the base class finishes clearing.
        monitor.stop()
        super.onCleared()
    }
}
