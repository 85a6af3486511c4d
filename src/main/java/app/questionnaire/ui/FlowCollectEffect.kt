package app.questionnaire.ui

import androidx.compose.runtime.snapshotFlow

import androidx.compose.foundation.pager.PagerState
import collector.ItemCollector

import kotlinx.coroutines.CoroutineScope

import snapshot.SnapshotReader

/**
 * Collects a snapshot flow read from [anchor] into a collector built from [block] and
 * [targetState].
 */
class FlowCollectEffect(
    val anchor: PagerState,
    val block: (Any?) -> Unit,
    val targetState: ArrayList<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run builds a new flow and a new collector, so nothing carries over between runs.
        val flow = snapshotFlow(SnapshotReader(anchor, 1))
        val collector = ItemCollector(15, block, targetState)
        flow.collect(collector)
    }
}
