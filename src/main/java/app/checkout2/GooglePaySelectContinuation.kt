/*
 * Marks Google Pay as the chosen payment method inside a traced operation named
 * google_pay_selected. The selection repository is flagged first, then the view model refreshes
 * its payment selection with card selection hidden. An inner handler records each failure or
 * cancellation on the operation and rethrows it. An outer handler turns non-cancellation
 * exceptions into a SelectPaymentMethodFailed event and lets cancellations propagate, and
 * dismissError runs last on every exit path.
 */
package app.checkout2

import app.analytics2.Monitor
import app.analytics.AnalyticsEvent
import checkout.CheckoutEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.CancellationException

class GooglePaySelectContinuation(private val viewModel: CheckoutViewModel) {

    suspend operator fun invoke() {
        try {
            val operation = viewModel.checkoutTrace.startOperation("google_pay_selected")
            try {
                viewModel.googlePayCheckoutSelectionRepository.setSelected(isSelected = true)

                viewModel.updatePaymentMethodSelection(
                    needToShowCardSelection = false,
                )
            } catch (throwable: Throwable) {
                // Record the outcome of the operation before rethrowing.
                if (throwable !is CancellationException) {
                    LoggerHolder.logger.error(operation.name)
                    operation.stop(operation.startTime, AnalyticsEvent.OperationFailure)
                    operation.reportError(FirebaseCrashlytics.getInstance(), throwable)
                    // Moshi encoding and data exceptions get an extra parsing-error report on top
                    // of the general error report.
                    if (throwable is JsonEncodingException || throwable is JsonDataException) {
                        operation.reportParsingError(throwable)
                    }
                    throw throwable
                }
                LoggerHolder.logger.info(operation.name)
                operation.stop(operation.startTime, AnalyticsEvent.OperationCancel)
                throw throwable
            }

            // Reached only when both steps returned normally; a failed or cancelled operation was
            // already stopped in the handler above, so finish is not called for it.
            operation.finish()
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                // Exit immediately on cancellation
                throw exception
            } else {
                viewModel.dispatchAction(CheckoutEvent.SelectPaymentMethodFailed)
            }
        } finally {
            // Sits in the finally block, so it runs after success, after the failure event, and
            // also when cancellation is rethrown.
            viewModel.dismissError()
        }
    }

}
