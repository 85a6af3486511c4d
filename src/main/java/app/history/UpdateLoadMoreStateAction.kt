/*
 * Starts loading the next history page while the user scrolls near the end of the list. Cheap
 * checks on the passed snapshot run first. A compare-and-set loop on the view model's uiState then
 * claims the load, so only one caller marks the list as appending.
 */
package app.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import app.flow3.BaseScreenState
import history.HistoryScreenState
import kotlinx.coroutines.launch

internal fun updateLoadMoreState(
    listState: LazyListState,
    uiState: BaseScreenState<HistoryScreenState>,
    viewModel: HistoryViewModel
) {
    if (!listState.isScrollInProgress) return

    val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo.lastOrNull()
    val lastVisibleItem = visibleItemsInfo?.index ?: 0
    // For example, 20 items give a threshold of 15, so loading starts once index 15 or later is
    // the last visible item.
    val threshold = (listState.layoutInfo.totalItemsCount * 0.75f).toInt()

    if (lastVisibleItem < threshold) return

    val screenState =
        (uiState.data as HistoryScreenState)

    if (screenState.isAppending || !screenState.canLoadMore) return

    // Marks the list as appending unless a load is already running or nothing is left to load
    val stateFlow = viewModel.uiState
    var newState: BaseScreenState<HistoryScreenState>
    do {
        val current = stateFlow.value
        if (current.loading) return
        val data = current.data as HistoryScreenState
        if (data.isAppending || data.products.isEmpty() || !data.canLoadMore) return
        // If another update changed the value between the read and compareAndSet, the loop retries
        // with the fresh state.
        newState = current.copy(loading = true, data = data.copy(isAppending = true))
    } while (!stateFlow.compareAndSet(current, newState))

    viewModel.viewModelScope.launch {
        LoadNextPageCoroutine(viewModel, newState).invoke()
    }
}
