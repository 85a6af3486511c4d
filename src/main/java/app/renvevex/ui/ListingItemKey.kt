package app.renvevex.ui

import androidx.paging.compose.LazyPagingItems
import app.listing.PagedListingState

/**
 * Key for the grid item at [index] shifted by [offset]; items that are not loaded yet get an
 * index based placeholder key.
 */
internal class ListingItemKey(
    private val lazyItems: LazyPagingItems<PagedListingState>,
    private val offset: Int,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // The offset maps a grid position to an item index, e.g. index 3 with offset 2 gives 5.
        val lastIndex = index + offset
        // Reading itemSnapshotList does not trigger page loads.
        val listing: PagedListingState? = lazyItems.itemSnapshotList[lastIndex]
        // pageIndex is in the key, so the same listing id on two pages still gets distinct keys.
        return listing?.let {
            "${it.pageIndex}-${it.listingState.productId}"
        } ?: "placeholder-$lastIndex"
    }
}
