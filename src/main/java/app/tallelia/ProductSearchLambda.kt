/*
 * Collects the view model's event flow for as long as the calling coroutine runs, and hands each
 * event to one EventHandlerLambda built from the given callbacks.
 */
package app.tallelia

import app.cart.ProductSelectionViewModel
import app.listing.Brand
import app.navigation2.AppNavigator
import app.navigation2.DirectionNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ProductSearchLambda(
    private val viewModel: ShoppingProductViewModel,
    private val sink: AppNavigator,
    private val onFirstAction: (Brand) -> Unit,
    private val onSecondAction: (DirectionNavigator) -> Unit,
    private val onThirdAction: (DirectionNavigator) -> Unit,
    private val navigator: ProductSelectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler that is still suspended when a newer event arrives, so
        // only the latest event's action is sure to finish.
        viewModel.eventFlow.collectLatest(action = EventHandlerLambda(
            sink = sink,
            onNavigate = onFirstAction,
            onAnalysisDirection = onSecondAction,
            onShoppingDirection = onThirdAction,
            navigator = navigator,
        ))
    }
}
