/*
 * Reports a wishlist addition for the shown product to the branch tracker inside a monitored
 * operation named log_favorite_button_click. The product is mapped to a tracking item and sent,
 * and the operation then logs success. Any failure is logged, recorded and swallowed, while
 * coroutine cancellation is always passed on.
 */
package app.tallelia

import app.analytics.AnalyticsEvent
import app.belromex.ShoppingProductState
import app.tracking.ProductItem2Mapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import logging.Logger

internal class FavoriteButtonClickLogger(
    private val viewModel: ShoppingProductViewModel,
    private val product: ShoppingProductState,
) {
    internal suspend fun run() {
        try {
            val op = viewModel.monitor.start("log_favorite_button_click")
            try {
                val productItem = ProductItem2Mapper.fromProduct(product)
                viewModel.branch.trackAddToWishlist(productItem)
            } catch (e: Throwable) {
                // Cancellation finishes the operation as a cancel rather than a failure and is
                // rethrown so the coroutine stops. Every other throwable finishes it as a failure,
                // is reported to Crashlytics and is rethrown to the outer handler.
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

                        // Moshi decode and encode errors get an extra JSON log on top of the
                        // generic report.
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
            // Reached only when mapping and tracking both returned without throwing.
            op.logSuccess()
        } catch (e: Exception) {
            // Only Exception is caught here, so Errors rethrown from the inner block still
            // propagate. Other exceptions, including one thrown by monitor.start before any
            // operation exists, end here with no error shown to the user.
            when (e) {
                is CancellationException ->
                    throw e

                else ->
                    Unit
            }
        }
    }
}
