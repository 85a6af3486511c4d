package app.checkout2

import app.navigation2.AppNavigator
import kotlinx.coroutines.CoroutineScope

// Forwards every direction emitted by the view model to the navigator.
fun stateCollectingSuspendLambda(
    viewModel: CheckoutViewModel,
    navigator: AppNavigator
): suspend CoroutineScope.() -> Unit = {
    viewModel.refreshFlow.collect(NavigatorFunctionAdapter(navigator, 0))
}
