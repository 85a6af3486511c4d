/*
 * Applies clearing one ingredient to shared view-model state. Three lists are derived from the
 * current snapshot and written together in a single update, and then the ingredient is passed to
 * selectIngredient.
 */
package app.norbevo

import com.evvolio.android.data.model.ExcludedIngredient
import kotlinx.coroutines.flow.update

class ClearIngredientAction(
    private val viewModel: NorbeVoViewModel,
    private val ingredient: ExcludedIngredient,
) {
    suspend operator fun invoke() {
        val state = viewModel.state
        
        // Unlike DeselectIngredientAction, this also rewrites searchResult. All three lists come
        // from the same state.value read taken before update, so the lambda swaps in precomputed
        // lists instead of deriving them from its argument.
        val updatedSearchResults = viewModel.flipSelectionById(
            state.value.data.searchResult,
            ingredient.id,
        )

        val updatedMostExcluded = viewModel.flipSelectionById(
            state.value.data.mostNorbeVo,
            ingredient.id,
        )

        val updatedExcluded = viewModel.toggleInList(
            state.value.data.myNorbeVo,
            ingredient,
        )

        state.update {
            it.copy(
                data = it.data.copy(
                    mostNorbeVo = updatedMostExcluded,
                    myNorbeVo = updatedExcluded,
                    searchResult = updatedSearchResults,
                )
            )
        }

        viewModel.selectIngredient(ingredient)
    }
}
