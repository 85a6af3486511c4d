/*
 * Collects the view model's event flow until the launching scope is cancelled or the flow ends,
 * handing each event to a ResultForwarder built around the address repository.
 */
package app.screen2

import app.address.AddressRepository
import app.customlist.products.ResultForwarder
import kotlinx.coroutines.CoroutineScope

class CollectEventsCoroutine(
    private val viewModel: HomeRepository,
    private val emojiSelector: AddressRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect(ResultForwarder(emojiSelector, 5))
    }
}
