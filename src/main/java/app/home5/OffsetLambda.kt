/*
 * Computes a horizontal pixel offset that follows the pager's scroll position, moving by
 * startOffset plus endOffset for each page.
 */
package app.home5

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetLambda(val startOffset: Dp, val endOffset: Dp, val pagerState: PagerState) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        val topPadding = with(density) { startOffset.toPx() }
        val bottomPadding = with(density) { endOffset.toPx() }
        val totalSize = bottomPadding + topPadding
        val currentPage = pagerState.currentPage
        val pageOffset = pagerState.currentPageOffsetFraction
        val position = currentPage + pageOffset
        // For example, 8dp and 8dp at density 2 give 32px per page, so page 1 with fraction 0.5
        // gives 48px.
        val scrollPadding = (position * totalSize)
        val roundedScroll = scrollPadding.roundToInt()
        return IntOffset(roundedScroll, 0)
    }
}
