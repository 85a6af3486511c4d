/*
 * Reports an add-to-wishlist action to two trackers under a timed monitor, then records success. A
 * failure in either call stops the monitor, is logged and reported, and is rethrown to the outer
 * handler. That handler swallows it, so the caller never sees a tracking error; only cancellation
 * escapes.
 */
package cart

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import app.analytics.AnalyticsEvent
import java.util.concurrent.CancellationException
import logging.LoggerHolder
import cart2.Product
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tracking.toWishlistItem

internal class AddToWishlistCoroutine(
    private val viewModel: CartViewModel,
    private val item: Product
) {

    suspend fun run() {
        try {
            // The monitor starts before the tracking calls so that their duration and outcome are
            // recorded under the favourite-click operation.
            val monitor = viewModel.cartMonitor.start(OP_CLICK_FAVORITE)
            try {
                viewModel.apply {
                    branch.trackAddToWishlist(item.toWishlistItem())
                    analytics.logEvent(AnalyticsEvent.AddToWishlist) { put(item) }
                }
            } catch (e: Throwable) {
                when (e) {
                    is CancellationException -> {
                        monitor.stopTimer()
                        LoggerHolder.logger.logCancellation()
                        monitor.logEvent(monitor.name, AnalyticsEvent.OperationCancel)
                        throw e
                    }

                    else -> {
                        monitor.stopTimer()
                        LoggerHolder.logger.logFailure()
                        monitor.logEvent(monitor.name, AnalyticsEvent.OperationFailure)
                        monitor.reportError(FirebaseCrashlytics.getInstance(), e)
                        // Moshi encoding and data exceptions get an extra parse-error report on
                        // top of the general error report.
                        if (e is JsonEncodingException || e is JsonDataException) {
                            monitor.reportParseError(e)
                        }
                        throw e
                    }
                }
            }
            monitor.logSuccess()
        } catch (e: Exception) {
            // Tracking failures are ignored; only cancellation propagates.
            if (e is CancellationException) {
                // Rethrowing keeps coroutine cancellation working. If this exception were
                // swallowed, the cancelled scope would carry on as if nothing had happened.
                throw e
            }
        }
    }

    private companion object {
        const val OP_CLICK_FAVORITE = "log_favorite_button_click"
    }
}
