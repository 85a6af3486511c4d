package app.bottomsheet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] and passes each list on through a [SwitchingCollector] bound to [navigator].
 */
class CollectLambda(
    private val source: Flow<*>,
    private val navigator: BottomSheetNavigator,
) : suspend FlowCollector<Any?>.() -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Variant 0 runs the sheet call for each list and forwards it to the collector of this
        // flow.
        source.collect(SwitchingCollector(0, collector, navigator))
    }
}
