/*
 * Collects the view model's refreshFlow into a FlagCollector over sink, suspending until that flow
 * completes.
 */
package app.checkout7

import addproduct.FlagCollector
import app.flags.FlagReceiver
import kotlinx.coroutines.CoroutineScope

class StateFlowCollector(
    val viewModel: DeliveryMethodsViewModel,
    val sink: FlagReceiver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshFlow.collect(FlagCollector(sink, 5))
    }
}
