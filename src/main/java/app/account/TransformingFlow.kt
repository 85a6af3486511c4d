@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlinx.coroutines.flow.internal.flowScope

/**
 * Flow whose collection depends on [mode]:
 * 0 and 2 forward an upstream flow through a [ForwardingCollector],
 * 1 combines an array of flows, 3 emits the elements of an array,
 * 4 runs a block with the collector inside a flow scope.
 */
class TransformingFlow(val source: Any?, val mode: Int) : Flow<Any?> {

    /**
     * This constructor always uses mode 4, so the block runs inside a flow scope and receives the
     * downstream collector.
     */
    constructor(block: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit) : this(block, 4)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (source as WrappedFlow).collect(ForwardingCollector(collector, 1))
            1 -> {
                val flows = source as Array<Flow<Any?>>
                // Combine emits only after every flow has produced a value. The factory gives each
                // emission a new array sized to the number of flows.
                collector.combineInternal(
                    flows,
                    { arrayOfNulls<Any?>(flows.size) },
                    { values -> emit(values) }
                )
            }
            2 -> (source as Flow).collect(ForwardingCollector(collector, 7))
            3 -> {
                // Elements are emitted in array order, nulls included. An empty array completes
                // without emitting.
                for (element in source as Array<Any?>) {
                    collector.emit(element)
                }
            }
            else -> {
                val block = source as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
                // flowScope ties coroutines launched by the block to this collection, so a failure
                // there cancels the collection.
                flowScope { block(collector) }
            }
        }
    }
}
