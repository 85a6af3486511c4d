/*
 * Ties a listing's state to the index of the page it came from.
 */
package app.listing

data class PagedListingState(
    val listingState: ListingState,
    val pageIndex: Int,
)
