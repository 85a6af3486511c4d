/*
 * Advances a banner pager by one page every five seconds for as long as the enabled state is true.
 */
package app.home3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class BannerAutoScroll(
    val pager: PagerState,
    val autoScrollEnabled: State<Boolean>
) {
    suspend fun run() {
        while (autoScrollEnabled.value) {
            delay(5.seconds)
            // This wraps past the last page: with 4 pages, page 3 goes to (3+1)%4 = 0. The flag is
            // checked only before each wait, so one more scroll can follow a change.
            pager.animateScrollToPage((pager.currentPage + 1) % pager.pageCount)
        }
    }
}
