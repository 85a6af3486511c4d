/*
 * Sets every ingredient in the user's own list to one selection value and clears selection across
 * the most-excluded list. It then sends the ids whose selection actually changed to sendNorbeVo.
 */
package app.norbevo

import kotlinx.coroutines.flow.update

class FilterSelectedAction(
    private val viewModel: NorbeVoViewModel,
    private val selected: Boolean,
) {

    suspend operator fun invoke() {
        val state = viewModel.state
        val unselectedIngredients = state.value.data.myNorbeVo
        // These are the items that already match selected. For example, with three items, selected
        // = true and one already true, the later id set holds the other two.
        val changedItems =
            unselectedIngredients.filter { it.isSelected == selected }
        val myNorbeVo = unselectedIngredients.map { it.copy(isSelected = selected) }

        state.update {
            val newState = it.data
            it.copy(
                data = newState.copy(
                    ingredientCount = myNorbeVo.count { it.isSelected },
                    mostNorbeVo =
                        newState.mostNorbeVo.map { it.copy(isSelected = false) },
                    myNorbeVo = myNorbeVo,
                ),
            )
        }
        
        
        
        // Ids of all ingredients, except those that already had the requested selection state
        val removedIds = (
            myNorbeVo.map { it.id } -
            changedItems.map { it.id }.toSet())

        viewModel.sendNorbeVo(removedIds)
    }


}
