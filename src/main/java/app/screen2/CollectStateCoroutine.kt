/*
 * Collects the view model's navigation flow until the scope is cancelled or the flow ends, passing
 * each value to a NavigatorFunctionAdapter that wraps the navigator.
 */
package app.screen2

import app.checkout2.NavigatorFunctionAdapter
import app.navigation2.AppNavigator
import kotlinx.coroutines.CoroutineScope

class CollectStateCoroutine(
    private val viewModel: HomeRepository,
    private val navigator: AppNavigator,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationFlow.collect(NavigatorFunctionAdapter(navigator, 5))
    }
}
