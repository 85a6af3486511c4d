package app.questionnaire.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls [anchor] to the last item of [targetState]. When [scrollState] is set, this run
 * only clears it and does not scroll.
 */
class AutoScrollEffect(
    val anchor: PagerState,
    val targetState: ArrayList<*>,
    val scrollState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A set flag suppresses exactly one scroll. It is cleared here, so the next run scrolls
        // unless the flag is set again.
        if (scrollState.value) {
            scrollState.value = false
        } else {
            // On an empty list lastIndex is -1, and that value reaches scrollToPage unchanged.
            val lastIndex = targetState.lastIndex
            anchor.scrollToPage(lastIndex, 0.0f)
        }
    }
}
