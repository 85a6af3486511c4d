/*
 * Fetches personalization for the given product ids under a monitor named for this operation, and
 * applies the result to the screen state through the view model's updateData. The inner handler
 * reports a failure or a cancellation through the monitor and rethrows. The outer handler then
 * lets cancellation propagate and turns any other Exception into a FailureUpdate, so the screen
 * gets a fallback state instead of a crash.
 */
package elritix

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fallbacks.FailureUpdate
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logs
import updates.RecommendationsUpdate
import kotlin.coroutines.cancellation.CancellationException

/** Loads the personalization data for the given products and merges it into the UI state. */
class LoadRecommendedContinuation(
    val viewModel: ElriTixViewModel,
    val productIds: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val monitor = viewModel.monitors.start("load_recommended_products_personalization")
            try {
                val personalization = viewModel.personalization.fetch(productIds)
                // monitor.complete below is reached only when both the fetch and this update
                // return without throwing.
                viewModel.updateData(viewModel.uiState, RecommendationsUpdate(personalization, 22))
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
            // A Throwable that is not an Exception, such as an Error, is not caught here and
            // escapes after the inner handler has reported it.
            viewModel.updateData(viewModel.uiState, FailureUpdate(2))
        }
    }
}
