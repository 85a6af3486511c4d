package app.norbevo

import com.evvolio.android.data.model.ExcludedIngredient
import kotlinx.coroutines.flow.update

private suspend fun NorbeVoViewModel.ingredientUpdate(ingredient: ExcludedIngredient) {
    val updated = flipSelectionById(state.value.data.browsingCategoryItems, ingredient.id)
    val myExcludedUpdated = toggleInList(state.value.data.myNorbeVo, ingredient)
    // The new state is built from state.value read here, not from the lambda's argument.
    state.update { _ ->
        state.value.copy(
            data = state.value.data.copy(
                myNorbeVo = myExcludedUpdated,
                browsingCategoryItems = updated,
            ),
        )
    }
    // Called after the state write, so it sees both toggled lists.
    selectIngredient(ingredient)
}
