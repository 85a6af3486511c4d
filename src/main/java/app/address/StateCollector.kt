/*
 * Collects the view model's state and passes each value through a CollectorAdapter and a
 * ResultForwarder to the ScreenController handler.
 */
package app.address

import app.customlist.products.ResultForwarder
import app.common.CollectorAdapter
import kotlinx.coroutines.CoroutineScope
import screen.ScreenController

class StateCollector(
    val viewModel: AddressesViewModel,
    val handler: ScreenController
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.state.collect(CollectorAdapter(ResultForwarder(handler, 2), 8))
    }
}
