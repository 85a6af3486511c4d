package app.norbevo

import com.evvolio.android.data.model.ExcludedIngredient
import kotlinx.coroutines.flow.update

private suspend fun NorbeVoViewModel.selectionFilter(selected: Boolean) {
    var selectedItems = emptyList<ExcludedIngredient>()
    var updatedItems = emptyList<ExcludedIngredient>()

    // The new state is built from the lambda's argument, not from a separate read of state.value.
    state.update { current ->
        // The items already in the target state.
        selectedItems = current.data.browsingCategoryItems
            .filter { it.isSelected == selected }

        updatedItems = current.data.browsingCategoryItems
            .map { it.copy(isSelected = selected) }

        val myExcluded = current.data.myNorbeVo.toMutableList()
        if (selected) {
            myExcluded.addAll(updatedItems)
        } else {
            // Deselecting clears the whole excluded list, not just the browsed category.
            myExcluded.clear()
        }
        // distinctBy keeps the first entry per id, so existing entries win over appended copies.
        val myExcludedUpdated = myExcluded.distinctBy { it.id }

        current.copy(
            data = current.data.copy(
                myNorbeVo = myExcludedUpdated,
                browsingCategoryItems = updatedItems,
                ingredientCount = myExcludedUpdated.count { it.isSelected },
            ),
        )
    }

    // Only the ids whose selection actually changed are sent.
    val updatedIds = updatedItems.map { it.id } - selectedItems.map { it.id }.toSet()
    // With items 1, 2, 3, item 2 already selected and selected=true, ids 1 and 3 are sent.
    sendNorbeVo(updatedIds)
}
