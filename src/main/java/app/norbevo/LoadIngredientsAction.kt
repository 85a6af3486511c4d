/*
 * Loads the ingredient overview into state behind a loading flag. The first response supplies
 * count, categories and the most-excluded list. The user's own list is fetched as a second request
 * only when that count is positive.
 */
package app.norbevo

import app.jaltevia.JalteViaState
import kotlinx.coroutines.flow.update

class LoadIngredientsAction(
        private val viewModel: NorbeVoViewModel,
    ) {
        suspend operator fun invoke() {
            viewModel.state.update { it.copy(loading = true) }

            // When ingredients() has no data, this clears the loading flag and returns before the
            // final update.
            val ingredientsResponse = viewModel.api.ingredients().data ?: run {
                viewModel.state.update { it.copy(loading = false) }
                return
            }

            val myIngredients =
                if (ingredientsResponse.norbeVoCount > 0) {
                    // A null body from this second call falls back to an empty list rather than
                    // aborting, so the overview is still stored and loading is cleared.
                    viewModel.api.getMyNorbeVo().data?.ingredients ?: emptyList()
                } else {
                    // A zero count skips the second request entirely.
                    emptyList()
                }

            // Throws ClassCastException if data is not an JalteViaState.
            viewModel.state.update {
                it.copy(
                    loading = false,
                    data =
                        (it.data as JalteViaState).copy(
                            ingredientCount = ingredientsResponse.norbeVoCount,
                            ingredientCategories = ingredientsResponse.ingredientCategories,
                            mostNorbeVo = ingredientsResponse.mostExcludedIngredinets,
                            myNorbeVo = myIngredients,
                        ),
                )
            }


        }
    }
