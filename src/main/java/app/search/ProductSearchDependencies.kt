package app.search

import app.analytics2.MonitorBuilder
import app.decryption.ConnectivityObserver
import app.listing.ListingStateMapper
import com.evvolio.android.data.model.SearchQueryResponse

/** Fetches one page of search results: the page number and the page size. */
typealias PagedSearchCall = suspend (Int, Int) -> SearchQueryResponse?

/**
 * Holds the ListingPagingSource constructor arguments other than its search call and marketplace
 * flag.
 */
class ProductSearchDependencies(
    val connectivityObserver: ConnectivityObserver,
    val mapListingToPresentableUseCase: ListingStateMapper,
    val monitorBuilder: MonitorBuilder,
) {
    private var pagingSource: ListingPagingSource? = null

    /** A new paging source for [searchCall]; it is kept so that [invalidate] reaches it. */
    fun create(isMarketplace: Boolean, searchCall: PagedSearchCall): ListingPagingSource =
        ListingPagingSource(connectivityObserver, mapListingToPresentableUseCase, monitorBuilder, searchCall, isMarketplace)
            .also { pagingSource = it }

    /** Invalidates the last paging source made, so the pager loads from a new one. */
    fun invalidate() {
        pagingSource?.invalidate()
    }
}
