/*
 * Keeps the cart's item count in a state flow and refreshes it from the network inside a monitored
 * operation. refreshItemCount fetches the count, writes it through updateItemCount and marks the
 * operation succeeded. Failures are logged, reported and recorded, then swallowed, while
 * cancellation is reported separately and rethrown. countFlow starts at 0 until a refresh or a
 * direct update sets it.
 */
package cart

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.network.api.EvvolioApi
import errors.errorContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.LoggerHolder
import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType

class CartItemCountRepository(
    val api: EvvolioApi,
    monitorBuilder: MonitorBuilder,
) {
    val countState = MutableStateFlow(0)

    val countFlow: StateFlow<Int> = countState.asStateFlow()

    val monitor = monitorBuilder.createOperation("cart_item_quantity", MonitorType.Repository)

    suspend fun refreshItemCount() {
        try {
            val operation = monitor.startOperation("refresh_number_of_items")
            try {
                // A null response body makes the !! throw, and that is handled like any other
                // failure. Throwables that are not Exceptions are rethrown here and escape the
                // outer catch.
                updateItemCount(api.getCartItemsCount().data!!.numberOfCartItems)
            } catch (error: Throwable) {
                if (error !is CancellationException) {
                    operation.describe()
                    LoggerHolder.logger.error()
                    operation.report(operation.properties, AnalyticsEvent.OperationFailure)
                    operation.recordError(errorContext(), error)
                    // JSON encoding and data errors are recorded twice, once as a general error
                    // and again as a parse error.
                    if (error is JsonEncodingException || error is JsonDataException) {
                        operation.recordParseError(error)
                    }
                    throw error
                }
                operation.describe()
                LoggerHolder.logger.debug()
                operation.report(operation.properties, AnalyticsEvent.OperationCancel)
                throw error
            }
            operation.succeed()
        } catch (error: Exception) {
            // Failures are already reported; only cancellation propagates.
            if (error is CancellationException) {
                throw error
            }
        }
    }

    fun updateItemCount(value: Int) {
        // The previous value is ignored, and a StateFlow does not emit an equal value, so setting
        // 3 over 3 wakes no collectors.
        countState.update { value }
    }
}
