/*
 * Gives an automatic Google Pay confirmation up to ten seconds to arrive, traced as
 * try_finalize_google_pay_payment_or_stop. GooglePayTimeoutContinuation does the waiting. If it
 * does not finish in time, the timeout becomes an IllegalStateException that is recorded as an
 * operation failure. Any non-cancellation exception ends in placeGooglePayOrder with a null
 * payment token, while cancellations are rethrown.
 */
package app.checkout2

import app.analytics2.Monitor
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

class TryFinalizeGooglePayContinuation(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        try {
            val operation = viewModel.checkoutTrace.startOperation("try_finalize_google_pay_payment_or_stop")
            try {
                // withTimeoutOrNull returns null only on timeout. A completed wait yields Unit,
                // which is non-null, so the elvis throw fires only when ten seconds pass first.
                withTimeoutOrNull(10.seconds) {
                    GooglePayTimeoutContinuation(viewModel)()
                } ?: throw IllegalStateException(
                    "Automatic Google Pay payment confirmation after user's cancellation timed out"
                )
            } catch (throwable: Throwable) {
                // Record the outcome of the operation before rethrowing.
                if (throwable !is CancellationException) {
                    LoggerHolder.logger.error(operation.name)
                    operation.stop(operation.startTime, AnalyticsEvent.OperationFailure)
                    operation.reportError(FirebaseCrashlytics.getInstance(), throwable)
                    if (throwable is JsonEncodingException || throwable is JsonDataException) {
                        operation.reportParsingError(throwable)
                    }
                    throw throwable
                }
                LoggerHolder.logger.info(operation.name)
                operation.stop(operation.startTime, AnalyticsEvent.OperationCancel)
                throw throwable
            }

            operation.finish()
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                // Exit immediately on cancellation
                throw exception
            } else {
                // Unlike the selection continuations, failure here places the order without a
                // token instead of dispatching an event, and no finally block calls dismissError.
                viewModel.placeGooglePayOrder(paymentToken = null)
            }
        }
    }
}
