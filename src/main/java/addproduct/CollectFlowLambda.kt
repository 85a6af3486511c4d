package addproduct

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

/** Forwards every change of the pager's current page to [onPageChange]. */
internal suspend fun collectPageChanges(
    pagerState: PagerState,
    onPageChange: (Int) -> Unit
) {
    // Emits the current page at once, then only when it changes; suspends until cancelled.
    snapshotFlow { pagerState.currentPage }.collect(onPageChange)
}
