package app.norbevo

import kotlinx.coroutines.flow.update

private suspend fun NorbeVoViewModel.selectionFilter(selected: Boolean) {
    // Captured before the update: the items already in the target state.
    val selectedItems = state.value.data.browsingCategoryItems
        .filter { it.isSelected == selected }

    val updatedItems = state.value.data.browsingCategoryItems
        .map { it.copy(isSelected = selected) }

    val myExcluded = state.value.data.myNorbeVo.toMutableList()
    if (selected) {
        myExcluded.addAll(updatedItems)
    } else {
        // Deselecting clears the whole excluded list, not just the browsed category.
        myExcluded.clear()
    }
    // distinctBy keeps the first entry per id, so existing entries win over appended copies.
    val myExcludedUpdated = myExcluded.distinctBy { it.id }

    state.update { _ ->
        state.value.copy(
            data = state.value.data.copy(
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
