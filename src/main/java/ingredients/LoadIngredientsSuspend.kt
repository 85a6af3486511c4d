/*
 * Collects the view model's events while the launching coroutine runs, passing each one to a
 * handler built with the navigator. A newer event cancels the handling of an older one.
 */
package ingredients

import app.navigation2.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class IngredientRiskListEventCollector(
    private val viewModel: IngredientRiskListViewModel,
    private val navigator: AppNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.collectLatest(CartItemQuantityRepository(navigator, null))
    }
}
