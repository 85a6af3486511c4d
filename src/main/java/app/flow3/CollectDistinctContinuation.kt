package app.flow3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects [upstream] and emits [Unit] into the given collector whenever
 * a collected value differs from [value].
 *
 * @property upstream The source flow being collected
 * @property value The value that collected values are compared against
 */
internal class CollectDistinctContinuation(@JvmField val upstream: StateFlow<*>, val value: Any?) {
    /**
     * StateFlow collection never completes, so this suspends until cancelled; the current state is
     * compared first.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>): Nothing = upstream.collect(DistinctFlowCollector(collector, value))
}
