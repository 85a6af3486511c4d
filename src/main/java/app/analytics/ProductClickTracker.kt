/*
 * Reports product clicks to the backend in the background and records each attempt's outcome
 * through a monitor operation. trackClick returns at once, because the work runs in the injected
 * scope rather than the caller's. Failures are logged, counted as OperationFailure and sent to
 * Crashlytics, then swallowed, while cancellation is rethrown.
 */
package app.analytics

import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.network.model.TrackInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ProductClickTracker(
    private val api: EvvolioApi,
    private val globalScope: CoroutineScope,
    monitorBuilder: MonitorBuilder,
) {

    /**
     * One monitor, created at construction, serves every click; each call starts its own tracker
     * from it.
     */
    private val monitor = monitorBuilder.createOperation(
        name = "track_click",
        layer = MonitorType.Repository
    )

    fun trackClick(productId: ProductId) {
        globalScope.launch {
            try {
                val operation = monitor.startTracker("track_click")
                try {
                    api.trackClick(TrackInfo(productId))
                } catch (e: Throwable) {
                    // Cancellation is logged as a warning and an OperationCancel event, and skips
                    // the Crashlytics report.
                    if (e is CancellationException) {
                        LoggerHolder.logger.warn(operation.label())
                        operation.logEvent(operation.name, AnalyticsEvent.OperationCancel)
                        throw e
                    }
                    LoggerHolder.logger.error(operation.label())
                    operation.logEvent(operation.name, AnalyticsEvent.OperationFailure)
                    operation.logError(FirebaseCrashlytics.getInstance(), e)
                    // Moshi encoding and data errors get an extra JSON-specific report.
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.logJsonError(e)
                    }
                    throw e
                }
                // Reached only when the API call returned without throwing.
                operation.logSuccess()
            } catch (e: Exception) {
                // Failures other than cancellation are dropped.
                if (e is CancellationException) {
                    throw e
                }
            }
        }
    }
}
