/*
 * Sends a favorite-click event for a recommended product item, converted with toTrackedProduct,
 * under a monitor named for this operation. A failure is reported through the monitor and
 * Crashlytics and then swallowed by the outer handler, so the screen state is never touched.
 * Cancellation is reported as a cancel and rethrown from both handlers.
 */
package elritix

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logs
import products.ProductItem
import tracking.toTrackedProduct
import kotlin.coroutines.cancellation.CancellationException

/** Logs a click on the favorite button of a recommended product; failures are only reported. */
class LogRecommendedFavoriteContinuation(
    val viewModel: ElriTixViewModel,
    val item: ProductItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val monitor = viewModel.monitors.start("log_favorite_recommended_button_click")
            try {
                // If toTrackedProduct throws, the failure is handled the same way as a failed log
                // call, since both run inside this try.
                viewModel.eventLogger.logFavorite(item.toTrackedProduct())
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
            if (e is CancellationException) {
                throw e
            }
        }
    }
}
