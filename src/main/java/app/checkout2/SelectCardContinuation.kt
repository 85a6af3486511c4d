/*
 * Makes the saved card given by cardId the chosen payment method, inside a traced operation named
 * card_selected. The card is saved as selected through the API, the Google Pay selection flag is
 * cleared, and then the view model refreshes its selection with card selection shown. Failures and
 * cancellations are recorded on the operation and rethrown. The outer handler converts
 * non-cancellation exceptions into SelectPaymentMethodFailed and always ends with dismissError.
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

class SelectCardContinuation(
    private val viewModel: CheckoutViewModel,
    private val cardId: String,
) {
    suspend operator fun invoke() {
        val api = viewModel.api

        try {
            val operation = viewModel.checkoutTrace.startOperation("card_selected")
            try {
                // Runs first, so if the API call throws, the Google Pay flag and the view-model
                // selection stay as they were and only the failure event follows.
                api.savePaymentCardAsSelected(cardId)

                viewModel.googlePayCheckoutSelectionRepository.setSelected(isSelected = false)

                viewModel.updatePaymentMethodSelection(
                    needToShowCardSelection = true,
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
            // Exceptions thrown by startOperation itself also land here, with no operation record
            // made for them.
            if (exception is CancellationException) {
                // Exit immediately on cancellation
                throw exception
            } else {
                viewModel.dispatchAction(CheckoutEvent.SelectPaymentMethodFailed)
            }
        } finally {
            viewModel.dismissError()
        }
    }

}
