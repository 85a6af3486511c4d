/*
 * Sends a favorite-click event for the analysed product, building the tracked product from its id,
 * item name and brand name, with the last three fields left null. The call is wrapped in the same
 * monitor pattern as the loads: the monitor completes on success, reports and records the error on
 * failure, and reports a cancel on cancellation.
 */
package elritix

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.ui.elritix.network.model.ElriTix
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logs
import tracking.TrackedProduct
import kotlin.coroutines.cancellation.CancellationException

/** Logs a click on the favorite button of the analysed product; failures are only reported. */
class LogFavoriteClickContinuation(
    val viewModel: ElriTixViewModel,
    val product: ElriTix
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val monitor = viewModel.monitors.start("log_favorite_button_click")
            try {
                // Any failure here is recorded, with JSON encoding and data errors also recorded
                // as parse errors, before being rethrown.
                viewModel.eventLogger.logFavorite(
                    TrackedProduct(product.productId, product.itemName, product.brandName, null, null, null)
                )
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    monitor.describe()
                    Logs.logger.logFailure()
                    monitor.report(monitor.trace, AnalyticsEvent.OperationFailure)
                    monitor.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        monitor.recordParseError(e)
                    }
                    throw e
                }
                monitor.describe()
                Logs.logger.logCancellation()
                monitor.report(monitor.trace, AnalyticsEvent.OperationCancel)
                throw e
            }
            monitor.complete()
        } catch (e: Exception) {
            // Cancellation must be rethrown so the coroutine stops; any other Exception is
            // dropped, leaving the UI state unchanged.
            if (e is CancellationException) {
                throw e
            }
        }
    }
}
