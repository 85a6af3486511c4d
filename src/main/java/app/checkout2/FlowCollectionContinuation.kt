/*
 * Suspends while it collects the store's flow, passing each emission to an ItemCollector built
 * with the given source and sink; the scope argument is not used.
 */
package app.checkout2

import app.data.ItemSink
import app.data.ItemSource
import app.refs.ItemCollector
import kotlinx.coroutines.CoroutineScope

class FlowCollectionContinuation(
    val store: CheckoutViewModel,
    val source: ItemSource,
    val sink: ItemSink
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.flow.collect(ItemCollector(1, source, sink))
    }
}
