package app.product

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body of the coroutine that [LaunchAction] launches: scrolls [target] to [page] with the pager's
 * animation. [completion] is not used; the launch runs the body in its own coroutine.
 */
class ScrollToItemContinuation(
    private val target: PagerState,
    private val page: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.animateScrollToPage(page)
    }
}
