package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState

/** Whether the list's content is larger than the list, so that it can be scrolled either way. */
fun LazyListState.isScrollable(): Boolean = canScrollForward || canScrollBackward
