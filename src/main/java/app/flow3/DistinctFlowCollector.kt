package app.flow3

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that emits [Unit] to [upstream] for every collected value
 * that is not equal to [value].
 *
 * @property upstream The collector that receives the change signals
 * @property value The value that collected values are compared against
 */
internal class DistinctFlowCollector(
    private val upstream: FlowCollector<Unit>,
    private val value: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Uses equals(), and every differing value signals, even when several in a row are
        // identical.
        if (value != this.value) upstream.emit(Unit)
    }
}
