package com.evvolio.android.ui.productssearch

import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.SearchQueryResponse
import timber.log.Timber

/**
 * Logs a loaded page of search results: the page asked for and the one returned, the result
 * counts, and the product ids that the response lists more than once. [listings] are the page's
 * listings without duplicates.
 */
fun SearchQueryResponse.logPageLoaded(requestPage: Int, listings: List<Listing>) {
    if (page != requestPage) Timber.w("Search page %d requested, page %d returned", requestPage, page)
    val duplicates = this.listings.groupBy { it.productId }.filterValues { it.size > 1 }.keys
    Timber.d(
        "Search page %d: %d of %d results, %d listings, %d unique, duplicates: %s",
        requestPage, currentResults, totalResults, this.listings.size, listings.size,
        duplicates.joinToString { it.value },
    )
}
