/*
 * Loads payment cards into the screen state within a monitored load operation: updateRequest runs
 * first, then the API data is mapped to card items and stored, and onLoaded is called. Failures
 * and cancellations are reported on the operation and rethrown. The outer handler shows the global
 * error only for exceptions that are not cancellations, and loading is cleared on every exit.
 */
package app.payment2

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.Logger as Logs
import payment.cards.PaymentCardsData

suspend fun loadPaymentCards(stateHolder: PaymentCardsViewModel, updateRequest: suspend () -> Unit, onLoaded: suspend () -> Unit)
{
    try {
        val op = stateHolder.paymentCardsMonitor.operation("load")
        try {
            updateRequest()

            val dataMapper = stateHolder.dataMapper
            val data = stateHolder.api.getPaymentCards(null).data
            // If data is null this throws, so the call takes the failure path and ends in the
            // global error.
            val items = data!!.map { with(dataMapper) { it.toCardItem() } }

            stateHolder.uiState.update { it.copy(data = PaymentCardsData(items, null, null)) }
            onLoaded()
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                op.name()
                Logs.log.failure()
                op.finish(op.context, AnalyticsEvent.OperationFailure)
                op.recordError(FirebaseCrashlytics.getInstance(), t)
                // Moshi encoding and data errors are also reported as parsing errors before the
                // rethrow.
                if (t is JsonEncodingException || t is JsonDataException) {
                    op.reportParsingError(t)
                }
                throw t
            }
            op.name()
            Logs.log.cancellation()
            op.finish(op.context, AnalyticsEvent.OperationCancel)
            throw t
        }
        op.complete()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        stateHolder.globalErrorPresenter.showError()
    } finally {
        stateHolder.uiState.update { it.copy(loading = false) }
    }
}
