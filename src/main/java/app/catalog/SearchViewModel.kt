/*
 * Holds the search screen's UI state and its dependencies, which the search and flag extension
 * functions read directly. A monitor tracker created at construction lives as long as the view
 * model and is closed in onCleared. Search events from home are exposed as a shared flow. An
 * initial search with no query starts as soon as the view model is created.
 */
package app.catalog

import app.analytics.EventLogger as Analytics
import app.analytics2.MonitorBuilder as ModuleMonitor
import app.home.SearchCategoriesRepository as SearchCategoriesRepositoryImpl
import app.home.ChannelFlowHolder as SearchFromHomeEventRepositoryImpl
import app.home2.GlobalErrorPresenter
import searchui.SearchUiState
import app.flow3.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.evvolio.android.data.network.api.EvvolioApi
import payment.preferences.PreferencesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(
    val api: EvvolioApi,
    val searchCategoriesRepository: SearchCategoriesRepositoryImpl,
    val dataStoreRepository: PreferencesRepository,
    searchFromHomeEventRepository: SearchFromHomeEventRepositoryImpl,
    val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: ModuleMonitor,
    @JvmField val analytics: Analytics
) : BaseViewModel<SearchUiState>(SearchUiState()) {
    /**
     * Internal visibility lets extension functions in this module read and replace the current
     * search job.
     */
    internal var searchJob: Job? = null
    private var debounceJob: Job? = null

    val eventRepository = searchFromHomeEventRepository.sharedFlow

    /**
     * This tracker is distinct from the per-search trackers created inside searchProducts.
     */
    val monitor = monitorBuilder.createTracker("search")

    override fun onCleared() {
        monitor.close()
        super.onCleared()
    }

    init {
        // Launch first RUN = no search string
        viewModelScope.launch {
            searchProducts(null)
        }
    }

}
