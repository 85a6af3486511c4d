/*
 * Collects the view model's methodFlow into a NavigatorFunctionAdapter over sink, suspending until
 * that flow completes.
 */
package app.checkout7

import app.checkout2.NavigatorFunctionAdapter
import app.navigation2.AppNavigator
import kotlinx.coroutines.CoroutineScope

class ConfigFlowCollector(
    val viewModel: DeliveryMethodsViewModel,
    val sink: AppNavigator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.methodFlow.collect(NavigatorFunctionAdapter(sink, 3))
    }
}
