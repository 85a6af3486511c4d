package app.search

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Animates the grid back to its first item.
 */
internal suspend fun LazyGridState.prefetchScroll() {
    // Suspends until the scroll animation ends or the coroutine is cancelled.
    animateScrollToItem(0)
}
