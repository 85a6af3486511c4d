/*
 * Starts an animated scroll of the pager to one page in the given scope and returns the Job, so a
 * caller can cancel it.
 */
package app.ui.components2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Animates [pagerState] to [page] in [scope]. */
internal fun launchScrollToPage(
    scope: CoroutineScope,
    pagerState: PagerState,
    page: Int,
): Job =
    scope.launch {
        pagerState.animateScrollToPage(page)
    }
