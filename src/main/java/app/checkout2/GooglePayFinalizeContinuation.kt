/*
 * Places the Google Pay order under a "google_pay_finalize_payment" monitor, with the same
 * handling as the intent step. The monitor records a failure or a cancellation and rethrows it.
 * The outer handler then lets cancellation through and turns any other Exception into a
 * PaymentFailed action followed by handleError.
 */
package app.checkout2

import checkout.CheckoutEvent
import kotlinx.datetime.Clock.System as Clock
import app.analytics.AnalyticsEvent
import logging.Logger
import app.analytics2.Monitor
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException

internal suspend fun CheckoutViewModel.finalizeGooglePayContinuation() {
    try {
        val monitor: Monitor = performanceMonitor.log("google_pay_finalize_payment")
        try {
            placeGooglePayOrder()
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                monitor.describe()
                Logger.error()
                monitor.trackEvent(monitor.name, AnalyticsEvent.OperationFailure)
                // The recorded error carries the system clock time at the moment of failure.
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
        // Success is marked only when placeGooglePayOrder returned normally.
        monitor.success()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        dispatchAction(CheckoutEvent.PaymentFailed)
        handleError(e)
    }
}
