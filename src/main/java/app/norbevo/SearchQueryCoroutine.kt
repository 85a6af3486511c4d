/*
 * Starts an ingredient search on the view model's dispatcher when the query is new, cancelling any
 * previous search job first.
 */
package app.norbevo

import app.flow3.BaseScreenState
import app.jaltevia.JalteViaState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun NorbeVoViewModel.searchQueryCoroutine(state: BaseScreenState<JalteViaState>) {
    // Example: "ab" starts nothing; "abc" searches unless it equals lastQuery.
    if (state.data.searchQuery.text.length > 2) {
        if (state.data.searchQuery.text != state.data.lastQuery) {
            val query = state.data.searchQuery.text
            searchJob?.cancel()
            searchJob = viewModelScope.launch(dispatcher) {
                searchIngredients(query)
            }
        }
    }
}
