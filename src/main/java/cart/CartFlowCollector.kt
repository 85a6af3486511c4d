/*
 * Copies each value emitted by the view model's refresh flow into the cart state's dataState, then
 * clears the navigator's error.
 */
package cart

import app.navigation2.AppNavigator
import app.state.CartStateHolder

class CartFlowCollector(
    private val viewModel: CartViewModel,
    private val navigator: AppNavigator,
    private val cartState: CartStateHolder,
) {
    suspend fun collect() {
        viewModel.refreshFlow.collect {
            cartState.value = cartState.value.copy(dataState = it)
            navigator.clearError()
        }
    }
}
