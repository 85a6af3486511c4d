/*
 * Records the outcome of a card payment through the card payment repository, then settles the view
 * model's payByCardOperation according to the PaymentResult. All of this runs inside a
 * "card_payment_finalize" monitor trace, which completes on success and logs a failure or
 * cancellation before rethrowing it. Cancelled and Confirmed end normally, but Failed always
 * throws. The outer handler then turns any non-cancellation exception into a Payment3DFailed event
 * plus a stored payment error. Cancellation exceptions pass through both handlers unchanged.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import app.analytics2.Monitor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger as LogTree
import checkout.CheckoutEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.OrderId
import com.stripe.android.payments.paymentlauncher.PaymentResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the card payment result and closes the pay-by-card monitor operation;
 * any failure other than cancellation is shown as a failed 3D payment.
 */
class CardPaymentFinalizer(
    val viewModel: CheckoutViewModel,
    val payment: PaymentResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Started before the repository call, so a failure while updating the payment status
            // is also logged against this trace.
            val cardPaymentTrace: Monitor = viewModel.checkoutTrace.start("card_payment_finalize")
            try {
                // The returned order id is used only by the Confirmed branch.
                val orderId: OrderId = viewModel.cardPaymentRepository.updatePaymentStatus(payment)
                when (payment) {
                    PaymentResult.Cancelled -> {
                        // Case indices 1, 2 and 3 all address payByCardOperation in
                        // CheckoutPropertyAdapter; the property name and signature passed here do
                        // not change what get and set touch.
                        val operationRef = CheckoutPropertyAdapter(
                            0,
                            1,
                            CheckoutViewModel::class.java,
                            viewModel,
                            "payByCardOperation",
                            "getPayByCardOperation()Lcom/evvolio/android/analytics/monitor/MonitorOperation;"
                        )
                        val current = operationRef.get()
                        if (current != null) {
                            val operation = current as Monitor
                            operation.describe()
                            LogTree.logUserCancel()
                            Monitor.logResult(operation, operation.logger, AnalyticsEvent.OperationCancel, null, 2)
                        }
                        // CheckoutPropertyAdapter.set stores null whatever value it receives, so
                        // this clears payByCardOperation whether or not an operation was running.
                        operationRef.set(null)
                        // A user cancel clears any stored payment error instead of reporting one.
                        viewModel.setPaymentError(null)
                    }
                    PaymentResult.Confirmed -> {
                        val operationRef = CheckoutPropertyAdapter(
                            0,
                            2,
                            CheckoutViewModel::class.java,
                            viewModel,
                            "payByCardOperation",
                            "getPayByCardOperation()Lcom/evvolio/android/analytics/monitor/MonitorOperation;"
                        )
                        val current = operationRef.get()
                        if (current != null) {
                            (current as Monitor).complete()
                        }
                        operationRef.set(null)
                        // The order is completed only after the operation is closed, using the id
                        // returned by updatePaymentStatus.
                        viewModel.completeOrder(orderId)
                    }
                    is PaymentResult.Failed -> {
                        val operationRef = CheckoutPropertyAdapter(
                            0,
                            3,
                            CheckoutViewModel::class.java,
                            viewModel,
                            "payByCardOperation",
                            "getPayByCardOperation()Lcom/evvolio/android/analytics/monitor/MonitorOperation;"
                        )
                        val current = operationRef.get()
                        if (current != null) {
                            val operation = current as Monitor
                            val logger = operation.logger
                            val cause = payment.error
                            // A cancelled cause is rethrown as is, skipping both the clearing
                            // below and the IllegalStateException, so the inner and outer handlers
                            // treat it as cancellation and let it escape.
                            if (cause is CancellationException) {
                                operation.describe()
                                LogTree.logCancel()
                                Monitor.logResult(operation, logger, AnalyticsEvent.OperationCancel, null, 6)
                                throw cause
                            } else {
                                operation.describe()
                                LogTree.logFailure()
                                Monitor.logResult(operation, logger, AnalyticsEvent.OperationFailure, null, 6)
                                operation.recordError(FirebaseCrashlytics.getInstance(), cause)
                                // Moshi encoding and data errors are also recorded as parse
                                // errors.
                                if (cause is JsonEncodingException || cause is JsonDataException) {
                                    operation.recordParseError(cause)
                                }
                            }
                        }
                        operationRef.set(null)
                        // Thrown even when no operation was present; the inner catch logs it on
                        // the trace and the outer catch reports it as a failed 3D payment.
                        throw IllegalStateException("Card confirmation failed", payment.error)
                    }
                }
            } catch (e: Throwable) {
                // Catching Throwable logs every failure on the trace before rethrowing it; only
                // the outer Exception handler decides what the user sees.
                if (e !is CancellationException) {
                    cardPaymentTrace.describe()
                    LogTree.logFailure()
                    Monitor.logResult(cardPaymentTrace, cardPaymentTrace.logger, AnalyticsEvent.OperationFailure, null, 6)
                    cardPaymentTrace.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        cardPaymentTrace.recordParseError(e)
                    }
                    throw e
                }
                cardPaymentTrace.describe()
                LogTree.logCancel()
                Monitor.logResult(cardPaymentTrace, cardPaymentTrace.logger, AnalyticsEvent.OperationCancel, null, 6)
                throw e
            }
            // Reached only for the Cancelled and Confirmed results.
            cardPaymentTrace.complete()
        } catch (exception: Exception) {
            // Rethrowing keeps coroutine cancellation working; a Throwable that is not an
            // Exception never reaches this handler and propagates unchanged.
            if (exception is CancellationException) {
                throw exception
            }
            viewModel.sendEvent(CheckoutEvent.Payment3DFailed)
            viewModel.setPaymentError(exception)
        }
    }
}
