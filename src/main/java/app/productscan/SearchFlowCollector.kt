package app.productscan

import addresses.AddressRepository
import addproduct.FlagCollector

/** Collects the view model's events and forwards them to the target. */
class SearchFlowCollector(
    private val viewModel: PartialProductViewModel,
    private val target: AddressRepository,
) {
    suspend fun run() {
        // This suspends until the events flow completes or the caller is cancelled.
        viewModel.events.collect(FlagCollector(target, 2))
    }
}
