/*
 * Holds the nullable ingredient details state and starts loading as soon as it is created. Loading
 * is set first, then LoadIngredientCoroutine runs in viewModelScope and reads this class's public
 * repository, mapper, args and monitor. The monitor tracker is released when the view model is
 * cleared.
 */
package app.ingredient.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.flow3.BaseViewModel
import app.home2.GlobalErrorPresenter
import app.flow4.ProductIngredientsRepository
import app.navigation.readNavArgs
import ingredient.IngredientDetailsNavArgs
import ingredient.IngredientDetailsScreenState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IngredientDetailsViewModel(
    handle: SavedStateHandle,
    val ingredientsRepository: ProductIngredientsRepository,
    val ingredientDetailsScreenStateMapper: IngredientDetailsScreenStateMapper,
    val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : BaseViewModel<IngredientDetailsScreenState?>(null) {

    /**
     * Navigation args are read once, when the view model is constructed.
     */
    val ingredientArgs = readNavArgs(IngredientDetailsNavArgs::class.java, handle)
    val monitor = monitorBuilder.createTracker("ingredient_details")

    init {
        // Loading is set before the launch so the first state shows a spinner.
        // LoadIngredientCoroutine clears it in its finally block.
        uiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            LoadIngredientCoroutine(this@IngredientDetailsViewModel).run()
        }
    }

    override fun onCleared() {
        monitor.release()
        super.onCleared()
    }
}
