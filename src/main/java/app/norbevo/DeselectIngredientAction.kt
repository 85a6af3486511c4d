/*
 * Applies deselecting one ingredient. The most-excluded list is flipped by id and the own list is
 * toggled with the ingredient. Both are written in one state update, and then the ingredient is
 * passed to selectIngredient.
 */
package app.norbevo

import com.evvolio.android.data.model.ExcludedIngredient
import kotlinx.coroutines.flow.update

class DeselectIngredientAction(
    private val viewModel: NorbeVoViewModel,
    private val ingredient: ExcludedIngredient,
) {
    suspend operator fun invoke() {
        val state = viewModel.state
        
        // searchResult is left untouched here.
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
                )
            )
        }

        viewModel.selectIngredient(ingredient)
    }
}
