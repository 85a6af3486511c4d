/*
 * Refreshes listing state for a batch of listings. It asks the search API for uncached data on
 * their product ids and converts each result to a ListingStateUpdate. Each requested id the API
 * did not return gets an update with an empty bodyMatchItem, and both sets of updates are merged
 * into listingState. The whole run holds the view model's mutex, so it never overlaps other code
 * that locks the same mutex. Failures are monitored and reported like the other continuations and
 * then dropped, while cancellation is rethrown.
 */
package app.search

import app.analytics.AnalyticsEvent
import app.listing.ListingStateUpdate
import app.listing.combineListingUpdates
import app.listing.toListingStateUpdate
import logging.LoggerHolder
import app.util.mergeMaps
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.Listing
import com.evvolio.android.ui.productssearch.network.model.ListingUpdatesRequest
import java.util.Optional
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

class LoadProductUpdatesContinuation(private val viewModel: ProductSearchViewModel, private val productIds: List<Listing>) {
    suspend operator fun invoke(): Any? {
        val mutex: Mutex = viewModel.mutex
        // Locked before the try, so the finally block unlocks only a mutex this call actually
        // holds.
        mutex.lock()
        try {
            try {
                val monitor = viewModel.productsMonitor.startOperation("load_product_updates")
                try {
                    val ids = productIds.map { listing -> listing.productId }
                    val request = ListingUpdatesRequest(ids)
                    val api = viewModel.searchApi.value
                    val fetched = api.fetchUncachedListings(request)
                    // Keys stay the product ids the API returned, and only the values are
                    // converted.
                    val updatesMap = fetched.mapValues { entry -> entry.value.toListingStateUpdate() }
                    // Requested ids that were not returned. For example, requesting [A, B] and
                    // getting keys {B, C} gives {A}. Duplicate ids collapse because this is a set.
                    val overwrittenKeys = ids.subtract(updatesMap.keys)
                    // Each missing id gets an empty bodyMatchItem with the other fields left at
                    // their defaults, so {A} becomes {A to ListingStateUpdate(bodyMatchItem =
                    // Optional.empty())}.
                    val emptyPriceUpdates = overwrittenKeys.associateWith { ListingStateUpdate(bodyMatchItem = Optional.empty()) }
                    viewModel.listingState.update {
                        // Passes the current state, the fetched updates and the empty updates in
                        // that order, with combineListingUpdates given for entries that share a
                        // key.
                        mergeMaps(arrayOf(it, updatesMap, emptyPriceUpdates), ::combineListingUpdates)
                    }
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        monitor.stopTimer()
                        LoggerHolder.logger.logFailure()
                        monitor.logEvent(monitor.operationName, AnalyticsEvent.OperationFailure)
                        monitor.reportError(FirebaseCrashlytics.getInstance(), e)
                        if (e is JsonEncodingException || e is JsonDataException) {
                            monitor.logJsonError(e)
                        }
                        throw e
                    }
                    monitor.stopTimer()
                    LoggerHolder.logger.logCancel()
                    monitor.logEvent(monitor.operationName, AnalyticsEvent.OperationCancel)
                    throw e
                }
                monitor.logSuccess()
            } catch (e: Exception) {
                // Failures other than cancellation are dropped after being reported
                if (e is CancellationException) throw e
            }
        } finally {
            mutex.unlock(null)
        }
        return Unit
    }
}
