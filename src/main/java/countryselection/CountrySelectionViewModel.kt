/*
 * Loads the selectable marketplace countries and applies the user's choice. On creation it starts
 * collecting the repository's countries. It maps each country to a CountryOption with an emoji,
 * the country title and the country code, and publishes the result as DataState.Data.
 * selectCountry marks the chosen option as selecting, runs the apply use case in viewModelScope,
 * and reports progress through a conflated event channel. The monitor created at construction is
 * stopped in onCleared.
 */
package countryselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.country2.ApplyNewCountryUseCase
import app.country2.MarketplaceCountryRepository
import app.country3.CountryFlags as MapMarketplaceCountryToEmojiUseCase
import app.countryselect.CountryOption
import app.countryselect.CountrySelectionData
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.getDataOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class CountrySelectionViewModel(
    private val marketplaceCountryRepository: MarketplaceCountryRepository,
    private val mapMarketplaceCountryToEmojiUseCase: MapMarketplaceCountryToEmojiUseCase,
    private val applyNewCountryUseCase: ApplyNewCountryUseCase,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    private val _stateFlow = MutableStateFlow<DataState<CountrySelectionData>>(DataState.Loading)
    val stateFlow = _stateFlow

    /**
     * With CONFLATED, send never suspends, and a newer event replaces one that has not been
     * received. If Loading and Success are both sent before the collector reads, only Success
     * arrives.
     */
    private val eventChannel = Channel<Event>(Channel.CONFLATED)

    val eventsFlow = eventChannel.receiveAsFlow()

    private val monitor = monitorBuilder.createTracker("country_selection")

    init {
        viewModelScope.launch { loadCountries() }
    }

    /**
     * Never returns while the repository flow stays active. Each emission replaces the whole state
     * with a new Data, so fields other than the list take their constructor defaults.
     */
    private suspend fun loadCountries() {
        marketplaceCountryRepository.countriesFlow
            .map { countries ->
                countries.map { country ->
                    CountryOption(
                        emoji = mapMarketplaceCountryToEmojiUseCase(country),
                        name = country.title,
                        id = country.countryCode,
                    )
                }
            }
            .collect { countryList ->
                _stateFlow.value = DataState.Data(CountrySelectionData(countryList))
            }
    }

    fun selectCountry(item: CountryOption, shouldRestartApp: Boolean) {
        var previousState = _stateFlow.value
        // Only one selection may be in progress at a time
        while (previousState is DataState.Data && !previousState.refreshing &&
            previousState.data.selecting == null
        ) {
            val dataState = previousState
            // compareAndSet fails if another writer changed the state since it was read. The loop
            // then re-reads the state and checks the conditions again.
            if (_stateFlow.compareAndSet(
                    dataState,
                    dataState.copy(data = dataState.data.copy(selecting = item))
                )
            ) {
                // This is the data from before selecting was set. The failure branch restores it.
                val previousData = dataState.getDataOrNull()!!

                viewModelScope.launch {
                    eventChannel.send(Event.Loading)
                    val updateResult = applyNewCountryUseCase(
                        selectedCountry = item,
                        shouldRestartApp = shouldRestartApp
                    )
                    when (updateResult) {
                        // No event follows Loading, and the state keeps selecting set.
                        CountryUpdateResult.ConfirmPlayJourney -> {}
                        CountryUpdateResult.UpdateFailed -> {
                            eventChannel.send(Event.Error)
                            // Restoring the earlier data clears selecting, so a new selection is
                            // accepted again.
                            _stateFlow.value = DataState.Data(previousData)
                        }

                        CountryUpdateResult.UpdateSuccessful -> {
                            // Selecting stays set after success, so later calls to selectCountry
                            // do nothing.
                            eventChannel.send(Event.Success)
                        }
                    }
                }
                // Stops the loop after launching, so each successful compare-and-set starts
                // exactly one apply.
                break
            } else {
                previousState = _stateFlow.value
            }
        }
    }

    override fun onCleared() {
        monitor.stop()
        super.onCleared()
    }
}
