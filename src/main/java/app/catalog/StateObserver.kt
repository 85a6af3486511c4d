package app.catalog

import kotlinx.coroutines.flow.collectLatest

internal class StateObserver(
    private val viewModel: SearchViewModel,
) {
    suspend fun observe() {
        // Handle state changes: start new search if query changed
        val handler = SearchQueryHandler(viewModel)
        // A new state cancels an unfinished handle call. Launched searches run in viewModelScope.
        viewModel.uiState.collectLatest { it ->
            handler.handle(it)
        }
    }
}
