package app.decryption

import androidx.compose.foundation.pager.PagerState
import androidx.paging.GenerationalViewportHint
import androidx.paging.ViewportHint
import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector whose behaviour depends on [kind]:
 * 0 forwards strings shorter than [number] as null,
 * 1 forwards each value wrapped together with [number],
 * otherwise scrolls [target] according to the received progress.
 */
class ChainedFlowCollector(
    private val target: Any,
    private val number: Int,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException if value or target does not match the kind.
                val text = value as String
                (target as FlowCollector<String?>).emit(if (text.length < number) null else text)
            }
            1 -> (target as FlowCollector<Any?>).emit(GenerationalViewportHint(number, value as ViewportHint))
            else -> {
                val progress = (value as BackEventCompat).c
                val position = progress.toDouble()
                val scrollState = target as PagerState
                // 0.5 satisfies both ranges and takes the first branch. For 0.75, number - 1 and
                // 0.25 are passed. Values outside 0..1 are ignored.
                if (0.0 <= position && position <= 0.5) {
                    scrollState.t(number, -progress)
                } else if (0.5 <= position && position <= 1.0) {
                    scrollState.t(number - 1, 1 - progress)
                }
            }
        }
    }
}
