package history

import app.listing.ListingState

/**
 * The defaults describe an empty history: nothing appending, and no further pages.
 */
data class HistoryScreenState(
    val products: List<ListingState> = emptyList(),
    val isAppending: Boolean = false,
    val canLoadMore: Boolean = false,
    val isProductDeleted: Boolean = false,
)
