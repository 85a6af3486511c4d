package app.search

import app.analytics2.MonitorBuilder
import app.decryption.ConnectivityObserver
import app.listing.ListingStateMapper

/**
 * Holds the ListingPagingSource constructor arguments other than its search call and marketplace
 * flag.
 */
class ProductSearchDependencies(
    val connectivityObserver: ConnectivityObserver,
    val mapListingToPresentableUseCase: ListingStateMapper,
    val monitorBuilder: MonitorBuilder,
)
