package app.catalog

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import searchui.SearchUiState
import app.flow3.BaseScreenState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SearchQueryHandler(
    private val viewModel: SearchViewModel,
) {
    suspend fun handle(state: BaseScreenState<SearchUiState>) {
        val query = state.data.query.text

        viewModel.apply {
            // Queries of one or two characters do nothing and leave earlier results in place.
            if (query.length >= 3) {
                // Do search for query containing three or more symbols
                val newParams = uiState.value.data.query
                val inputField = uiState.value.data.searchedQuery

                // Search again only when the current query differs from the last searched one
                if (inputField?.text != newParams.text && newParams.text.length >= 3) {
                    // Cancelling first keeps at most one search job active.
                    searchJob?.cancel()
                    searchJob = viewModelScope.launch {
                        searchProducts(newParams)
                    }
                }
            } else if (state.data.query.text.length == 0) {
                // Cancel search query if query is empty
                searchJob?.cancel()
                // Resetting searchedQuery lets the same query search again. If "abc" is searched,
                // cleared and retyped, "abc" no longer equals "" and triggers a fresh search.
                uiState.update {
                    uiState.value.copy(
                        loading = false,
                        data = uiState.value.data.copy(
                            results = null,
                            searchedQuery = TextFieldValue("")
                        )
                    )
                }
            }
        }
    }
}
