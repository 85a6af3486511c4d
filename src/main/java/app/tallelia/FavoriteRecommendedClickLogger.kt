/*
 * Reports a wishlist addition for a recommended listing item to the branch tracker inside a
 * monitored operation named log_favorite_recommended_button_click. It follows the same error flow
 * as FavoriteButtonClickLogger but maps the item with fromListing. Tracking failures are logged
 * and swallowed, while cancellation is passed on.
 */
package app.tallelia

import app.analytics.AnalyticsEvent
import app.listing.ListingState
import app.tracking.ProductItem2Mapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import logging.Logger

internal class FavoriteRecommendedClickLogger(
    private val viewModel: ShoppingProductViewModel,
    private val recommendedProduct: ListingState,
) {
    internal suspend fun run() {
        try {
            val op = viewModel.monitor.start("log_favorite_recommended_button_click")
            try {
                // The item is built from the recommended ListingState, not from the screen's main
                // product.
                val productItem = ProductItem2Mapper.fromListing(recommendedProduct)
                viewModel.branch.trackAddToWishlist(productItem)
            } catch (e: Throwable) {
                // Cancellation is finished as a cancel and rethrown. Any other throwable is
                // finished as a failure, reported to Crashlytics, JSON-logged when it comes from
                // Moshi, and rethrown.
                when (e) {
                    is CancellationException -> {
                        Logger.warning(op.name)
                        op.finish(op.trace, AnalyticsEvent.OperationCancel)
                        throw e
                    }

                    else -> {
                        Logger.error(op.name)
                        op.finish(op.trace, AnalyticsEvent.OperationFailure)
                        op.reportError(FirebaseCrashlytics.getInstance(), e)

                        when (e) {
                            is JsonDataException,
                            is JsonEncodingException,
                                -> {
                                op.logJsonError(e)
                            }
                        }

                        throw e
                    }
                }
            }
            // Runs only if mapping and tracking completed without throwing.
            op.logSuccess()
        } catch (e: Exception) {
            // Non-cancellation exceptions, including one thrown by monitor.start, are dropped with
            // no user-facing error. Errors are not caught here and keep propagating.
            when (e) {
                is CancellationException ->
                    throw e

                else ->
                    Unit
            }
        }
    }
}
