/*
 * Reloads the order after a refund request and reports the outcome. On success it emits
 * RefundRequestReceived and completes the monitor operation. Failures are logged and tracked on
 * the operation before the outer catch turns them into DataState.Error.
 */
package app.order

import app.analytics.AnalyticsEvent
import logging.Logger as AppLog
import app.orderdetail.OrderDetailEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailViewModel.refundRequest() {
    try {
        val operation = monitor.startOperation("refund_request_received")
        try {
            fetchOrder()
            events.send(OrderDetailEvent.RefundRequestReceived)
        } catch (throwable: Throwable) {
            // Cancellation is tracked as OperationCancel rather than as a failure, and is never
            // recorded to Crashlytics.
            if (throwable !is CancellationException) {
                AppLog.error()
                operation.track(operation.attributes, AnalyticsEvent.OperationFailure)
                operation.recordError(FirebaseCrashlytics.getInstance(), throwable)
                // Malformed or unexpected JSON is reported separately
                if (throwable is JsonEncodingException || throwable is JsonDataException) {
                    // Moshi parse errors get an extra record on top of the general error record
                    // made just above.
                    operation.recordParseError(throwable)
                }
                throw throwable
            }
            AppLog.warn()
            operation.track(operation.attributes, AnalyticsEvent.OperationCancel)
            throw throwable
        }
        // Reached only when both the fetch and the event send succeeded, since every inner catch
        // path rethrows.
        operation.complete()
    } catch (e: Exception) {
        // Cancellation passes through unchanged. Throwables that are not Exceptions are not caught
        // here and leave the order state untouched.
        if (e is CancellationException) {
            throw e
        }

        mutableState.update { state ->
            state.copy(order = DataState.Error)
        }
    }
}
