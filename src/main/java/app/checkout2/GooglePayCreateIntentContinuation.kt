/*
 * Requests a Google Pay payment intent under a "google_pay_create_payment_intent" monitor. A null
 * intent places the order at once. Otherwise a confirm monitor is stored on the view model and the
 * intent is sent on paymentIntents. Failures are recorded on the monitor and rethrown, then become
 * a PaymentFailed action plus handleError, while cancellation passes through both handlers.
 */
package app.checkout2

import checkout.CheckoutEvent
import kotlinx.datetime.Clock.System as Clock
import app.analytics.AnalyticsEvent
import logging.Logger
import app.analytics2.Monitor
import app.payment.GooglePayData
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException

internal suspend fun CheckoutViewModel.createGooglePayIntentContinuation(request: GooglePayData) {
    try {
        val monitor: Monitor = performanceMonitor.log("google_pay_create_payment_intent")
        try {
            val intent = googlePayRepository.createPaymentIntent(request)
            if (intent == null) {
                // Without a payment intent the order is placed directly
                placeGooglePayOrder()
            } else {
                // The confirm timer is assigned before send is called, so it is already set when
                // anything receives the intent.
                googlePayConfirmMonitor = performanceMonitor.log("google_pay_confirm")
                paymentIntents.send(intent)
            }
        } catch (t: Throwable) {
            // A non-cancellation failure is tracked as OperationFailure with the current time and
            // rethrown; Moshi encoding or data errors are also reported as parsing errors.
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
            // Cancellation is logged as a warning and tracked as OperationCancel instead of a
            // failure, then rethrown.
            monitor.describe()
            Logger.warn()
            monitor.trackEvent(monitor.name, AnalyticsEvent.OperationCancel)
            throw t
        }
        // Reached only when the inner try finished without throwing.
        monitor.success()
    } catch (e: Exception) {
        // Rethrowing cancellation keeps the coroutine cancellable; Throwables that are not
        // Exceptions skip this handler entirely.
        if (e is CancellationException) {
            throw e
        }
        dispatchAction(CheckoutEvent.PaymentFailed)
        handleError(e)
    }
}
