/*
 * Starts checkout by logging BeginCheckout, loading checkout data and preloading pickup points,
 * all timed under a "load" monitor. Failures are recorded on the monitor and rethrown.
 * Cancellation propagates, and any other Exception sets the screen state to DataState.Error
 * instead of dispatching an event.
 */
package app.checkout2

import kotlinx.datetime.Clock.System as Clock
import app.analytics.AnalyticsEvent
import logging.Logger
import app.analytics2.Monitor
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import java.util.concurrent.CancellationException

internal suspend fun CheckoutViewModel.loadCheckoutContinuation() {
    try {
        val monitor: Monitor = performanceMonitor.log("load")
        try {
            logAnalyticsEvent(AnalyticsEvent.BeginCheckout)
            // The steps run in order, so a failure here skips the pickup point preload after
            // BeginCheckout has already been logged.
            loadCheckoutData(true)
            pickupPointsRepository.loader.preloadPickupPoints()
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                monitor.describe()
                Logger.error()
                monitor.trackEvent(monitor.name, AnalyticsEvent.OperationFailure)
                monitor.recordError(Clock.now(), t)
                if (t is JsonEncodingException || t is JsonDataException) {
                    monitor.reportParsingError(t)
                }
                throw t
            }
            monitor.describe()
            Logger.warn()
            monitor.trackEvent(monitor.name, AnalyticsEvent.OperationCancel)
            throw t
        }
        monitor.success()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        // Only the state changes here; unlike the Google Pay steps, no error handler is called.
        mutableState.value = DataState.Error
    }
}
