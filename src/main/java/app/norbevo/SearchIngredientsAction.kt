/*
 * Runs a delayed ingredient search. After a pause it records the query, sets loading and calls
 * searchIngredients, then stores the results and clears loading either way.
 */
package app.norbevo

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

class SearchIngredientsAction(
    private val viewModel: NorbeVoViewModel,
    private val query: String,
) {

    suspend operator fun invoke() {
        // delay is cancellable, so cancelling this coroutine within the 1.2 s skips both the state
        // change and the request.
        delay(1.2.seconds)

        viewModel.state.update {
            it.copy(
                data = it.data.copy(lastQuery = query),
                loading = true,
            )
        }

        val response = viewModel.api.searchIngredients(query).data

        // If the response or its ingredients are null, the previous searchResult is kept.
        if (response != null && response.ingredients != null)
            viewModel.state.update {
                it.copy(
                    data = it.data.copy(
                        searchResult = response.ingredients,
                    ),
                    loading = false,
                )
            }
        else viewModel.state.update { it.copy(loading = false) }
    }

}
