package app.catalog

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import id.ErrorState2
import app.flow3.BaseScreenState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SearchQueryHandler(
    private val viewModel: SearchViewModel,
) {
    suspend fun handle(state: BaseScreenState<ErrorState2>) {
        val query = state.data.query.a.c()

        viewModel.apply {
            // Queries of one or two characters do nothing and leave earlier results in place.
            if (query.length >= 3) {
                // Do search for query containing three or more symbols
                val newParams = mutableState.value.data.query
                val inputField = mutableState.value.data.searchedQuery

                // Search again only when the current query differs from the last searched one
                if (inputField.a.c() != newParams.a.c() && newParams.a.c().length >= 3) {
                    // Cancelling first keeps at most one search job active.
                    searchJob?.cancel()
                    searchJob = viewModelScope.launch {
                        getProducts(newParams)
                    }
                }
            } else if (state.data.query.a.c().length == 0) {
                // Cancel search query if query is empty
                searchJob?.cancel()
                // Resetting searchedQuery lets the same query search again. If "abc" is searched,
                // cleared and retyped, "abc" no longer equals "" and triggers a fresh search.
                mutableState.update {
                    mutableState.value.copy(
                        isLoading = false,
                        data = mutableState.value.data.copy(
                            searchResults = null,
                            searchedQuery = TextFieldValue("")
                        )
                    )
                }
            }
        }
    }
}
