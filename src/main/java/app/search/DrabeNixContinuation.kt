/*
 * Records a product's custom-list choice from a DrabeNixResult by saving the product to the chosen
 * lists and then marking its listing entry as favorite when at least one list was picked. The work
 * runs inside a products-monitor operation. The inner handler stops the monitor, logs the failure
 * and rethrows it. The outer handler turns any non-cancellation Exception into a global error
 * message, while cancellation always reaches the caller.
 */
package app.search

import app.analytics.AnalyticsEvent
import app.home2.GlobalErrorPresenter
import app.listing.ListingStateUpdate
import logging.LoggerHolder
import app.drabenix.DrabeNixResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class DrabeNixContinuation(private val viewModel: ProductSearchViewModel, private val customListSelection: DrabeNixResult) {
    suspend operator fun invoke(): Any? {
        try {
            val monitor = viewModel.productsMonitor.startOperation("select_custom_list_result")
            try {
                // Runs before the state update, so if saving to the lists throws, listingState is
                // left unchanged.
                viewModel.addProductToCustomLists.addProductToCustomLists(
                    customListSelection.productId,
                    customListSelection.listIds
                )
                // MutableStateFlow.update reruns this lambda if the map changed meanwhile, so the
                // new entry is built from the latest map.
                viewModel.listingState.update { listStatuses ->
                    val productId = customListSelection.productId
                    val listIds = customListSelection.listIds
                    // An empty selection, for example listIds [], gives false, so clearing every
                    // list also clears the favorite flag.
                    val hasCustomListIds = listIds.isNotEmpty()

                    val listing = listStatuses[productId]
                    val listingStateUpdate = if (listing != null) {
                        // Keeps the known price and bodyMatchItem and replaces only the favorite
                        // flag.
                        ListingStateUpdate(listing.price, hasCustomListIds, listing.bodyMatchItem)
                    } else {
                        ListingStateUpdate(isFavorite = hasCustomListIds)
                    }
                    // Map plus replaces any existing entry for the same productId instead of
                    // adding a second one.
                    listStatuses + (productId to listingStateUpdate)
                }
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    monitor.stop()
                    LoggerHolder.logger.logFailure()
                    monitor.logEvent(monitor.operationName, AnalyticsEvent.OperationFailure)
                    monitor.reportError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        monitor.logJsonError(e)
                    }
                    throw e
                }
                monitor.stop()
                LoggerHolder.logger.logCancel()
                monitor.logEvent(monitor.operationName, AnalyticsEvent.OperationCancel)
                throw e
            }
            // Reached only when both the list save and the state update returned normally.
            monitor.logSuccess()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            (viewModel.errorPresenter as GlobalErrorPresenter).showError()
        }
        return Unit
    }
}
