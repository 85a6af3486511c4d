package cart

import androidx.compose.foundation.lazy.LazyListState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

// Jumps to the last item several times, pausing between attempts.
suspend fun cartWarmupLoop(listState: LazyListState) {
    // Five jumps, 100 ms apart, about 500 ms in all, so items that arrive after the first jump are
    // still reached.
    repeat(5) {
        listState.scrollToItem(Int.MAX_VALUE, 0)
        delay(100.milliseconds)
    }
}
