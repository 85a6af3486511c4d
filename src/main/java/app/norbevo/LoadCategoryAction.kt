/*
 * Opens a category for browsing. State first records the category with an empty item list, then
 * its ingredients are fetched and stored only if that category is still the one being browsed.
 */
package app.norbevo

import com.evvolio.android.data.model.IngredientCategoryFull
import app.jaltevia.JalteViaState
import kotlinx.coroutines.flow.update

    class LoadCategoryAction(
        private val viewModel: NorbeVoViewModel,
        private val category: IngredientCategoryFull
    ) {

        suspend operator fun invoke() {

            val state = viewModel.state
            state.update {
                it.copy(
                    data = (it.data as JalteViaState).copy(
                        browsingCategory = category,
                        browsingCategoryItems = emptyList(),
                    )
                )
            }

            val result = viewModel.api.categoryIngredients(category.id).data
            // A null response leaves browsingCategoryItems empty.
            if (result != null) {
                state.update {
                    val data = it.data as JalteViaState
                    // Drops the result if a later category load replaced browsingCategory while
                    // this request was in flight, so a slow response cannot overwrite newer items.
                    if (data.browsingCategory?.id != category.id) it
                    else it.copy(
                        data = data.copy(
                            browsingCategoryItems = result.ingredients
                        )
                    )
                }
            }
        }
    }
