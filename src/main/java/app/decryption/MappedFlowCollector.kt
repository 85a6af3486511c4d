/*
 * Runs as a flow-builder block: collects source through a CollectorAdapter built from the
 * downstream collector and map.
 */
package app.decryption

import app.checkout2.CollectorAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector<T, R>(private val source: Flow<T>, private val map: (T) -> R) :
    suspend (FlowCollector<R>) -> Unit {
    override suspend operator fun invoke(p1: FlowCollector<R>) =
        source.collect(CollectorAdapter(p1, map))
}
