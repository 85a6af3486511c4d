/*
 * Applies removing one ingredient from the user's exclusions. The most-excluded and own lists are
 * both flipped by id from the current snapshot and written in one update, and then the ingredient
 * goes to selectIngredient.
 */
package app.norbevo

import com.evvolio.android.data.model.ExcludedIngredient
import kotlinx.coroutines.flow.update

class RemoveExcludedIngredientAction(
    private val viewModel: NorbeVoViewModel,
    private val ingredient: ExcludedIngredient,
) {
    suspend operator fun invoke() {
        val state = viewModel.state

        val updatedMostExcluded = viewModel.flipSelectionById(
            state.value.data.mostNorbeVo,
            ingredient.id,
        )

        // Unlike the deselect action, the own list uses flipSelectionById rather than
        // toggleInList.
        val updatedExcluded = viewModel.flipSelectionById(
            state.value.data.myNorbeVo,
            ingredient.id,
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
