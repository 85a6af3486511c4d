/*
 * Turns a Compose Boolean state into a snapshot flow and collects it through a
 * PredicateFlowCollector. That collector gets a fresh BooleanRef, the given callback wrapped as a
 * FlowCollectorAdapter, and a predicate that is true for false values.
 */
package app.flow2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import flows.PredicateFlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(
    private val function: (Boolean) -> Unit,
    private val state: MutableState<Boolean>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val asFlow = snapshotFlow { state.value }
        val predicate: suspend (Boolean) -> Boolean = { !it }
        val flowCollectorAdapter = FlowCollectorAdapter(function)
        val matched = Ref.BooleanRef()
        asFlow.collect(PredicateFlowCollector(matched, flowCollectorAdapter, predicate))
    }
}
