package app.norbevo

import com.evvolio.android.data.model.ExcludedIngredient
import kotlinx.coroutines.flow.update

private suspend fun NorbeVoViewModel.ingredientUpdate(ingredient: ExcludedIngredient) {
    // The new state is built from the lambda's argument, not from a separate read of state.value.
    state.update { current ->
        val updated = flipSelectionById(current.data.browsingCategoryItems, ingredient.id)
        val myExcludedUpdated = toggleInList(current.data.myNorbeVo, ingredient)
        current.copy(
            data = current.data.copy(
                myNorbeVo = myExcludedUpdated,
                browsingCategoryItems = updated,
            ),
        )
    }
    // Called after the state write, so it sees both toggled lists.
    selectIngredient(ingredient)
}
