/*
 * Holds the risk-list screen state and starts loading it as soon as the view model is created. The
 * loading work runs in IngredientRiskListLoader. That loader reads the repository, mapper, error
 * presenter, navigation arguments and monitor through the internal fields, which is why they are
 * exposed.
 */
package ingredients

import app.analytics2.MonitorBuilder
import app.flow3.BaseViewModel
import app.flow4.ProductIngredientsRepository
import app.home2.GlobalErrorPresenter
import app.ingredient2.IngredientListArguments
import app.ingredient2.IngredientRiskListScreenState
import app.navigation.navArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IngredientRiskListViewModel(
    handle: SavedStateHandle,
    ingredientsRepository: ProductIngredientsRepository,
    ingredientRiskListScreenStateMapper: IngredientRiskListMapper,
    globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder
) : BaseViewModel<IngredientRiskListScreenState>(IngredientRiskListScreenState()) {
    internal val ingredientsRepository = ingredientsRepository
    internal val riskListMapper = ingredientRiskListScreenStateMapper
    internal val globalErrorPresenter = globalErrorPresenter
    internal val arguments = navArgs(IngredientListArguments::class.java, handle)
    /**
     * A conflated channel keeps only the newest event that has not been received yet.
     */
    private val events = Channel<Any>(Channel.CONFLATED)
    /**
     * Each event is delivered to a single collector, even though the property is named state.
     */
    val state = events.receiveAsFlow()
    internal val monitor = monitorBuilder.createTracker("ingredient_risk_list")

    init {
        // Loading is switched on before the loader starts, and the loader's finally block switches
        // it off again.
        uiState.update { it.copy(loading = true) }
        viewModelScope.launch(block = IngredientRiskListLoader(this))
    }

    override fun onCleared() {
        // The monitor is closed before the base class clears its own resources.
        monitor.close()
        super.onCleared()
    }
}
