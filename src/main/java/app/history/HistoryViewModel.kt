/*
 * Holds the history screen state and drives paged loading of it. refresh marks the state as
 * loading and launches a LoadNextPageCoroutine, which reads api and historyMonitor from this model
 * and writes its results back into uiState; the init block starts the first load. Ids emitted by
 * the repository's deletedProducts are filtered out of the shown products, and onCleared stops the
 * monitor.
 */
package app.history

import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.country2.MarketplaceEnabledChecker
import app.home2.GlobalErrorPresenter
import app.flow3.BaseViewModel
import app.history.SearchHistoryRepository as DeleteHistoryProductRepository
import app.util.collectIn
import com.evvolio.android.data.network.api.EvvolioApi
import history.HistoryScreenState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HistoryViewModel(
    val api: EvvolioApi,
    deleteHistoryProductRepository: DeleteHistoryProductRepository,
    val isMarketplaceEnabledUseCase: MarketplaceEnabledChecker,
    val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : BaseViewModel<HistoryScreenState>(
    HistoryScreenState()
) {

    /**
     * Conflated, so an unread event is replaced by a newer one; receiveAsFlow hands each event to
     * a single collector.
     */
    val eventChannel = Channel<Any>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    // Keeps the list in sync with products removed from the history elsewhere.
    val deletedProductsSubscription = deleteHistoryProductRepository.deletedProducts.collectIn(viewModelScope) { deletedId ->
        uiState.update { state ->
            state.copy(data = state.data.copy(products = state.data.products.filterNot { it.id == deletedId }))
        }
    }

    internal val historyMonitor = monitorBuilder.createTracker("history")

    init {
        refresh(false)
    }

    /**
     * The loop sets loading with compareAndSet and retries when uiState changed in between, so
     * only one caller wins, and a call made while a load is running returns without launching
     * another.
     */
    fun refresh(refresh: Boolean) {
        while (true) {
            val current = uiState.value
            if (current.loading) {
                return
            }
            val updated = current.copy(
                loading = true,
                data = if (refresh) {
                    HistoryScreenState()
                } else {
                    current.data
                },
            )
            if (uiState.compareAndSet(current, updated)) {
                break
            }
        }
        viewModelScope.launch {
            LoadNextPageCoroutine(this@HistoryViewModel, uiState.value).invoke()
        }
    }

    override fun onCleared() {
        historyMonitor.onStop()
        super.onCleared()
    }
}
