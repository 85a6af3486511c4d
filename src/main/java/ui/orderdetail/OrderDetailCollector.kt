/*
 * Passes each event from the view model's stateFlow to the data source, with collectLatest
 * cancelling a still-suspended handle call when a newer event arrives.
 */
package ui.orderdetail

import kotlinx.coroutines.flow.collectLatest

public class OrderDetailCollector(
    public val viewModel: OrderDetailViewModel,
    public val dataSource: EventDataSource,
) {
    public suspend fun collect() {
        with(viewModel) {
            stateFlow.collectLatest { event -> dataSource.handle(event) }
        }
    }
}
