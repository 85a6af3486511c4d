/*
 * Loads the checkout configuration once and maps it to summary data, which is published as Data.
 * On failure it publishes Error instead. A monitored "load" operation wraps the work and records
 * success, failure or cancellation before the result is handed on.
 */
package app.checkout4

import app.analytics.AnalyticsEvent
import app.analytics2.Monitor as MonitoredOperation
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import logging.LoggerHolder

internal class LoadCheckoutConfigJob(
    private val viewModel: CheckoutSummaryViewModel,
) {

    suspend fun run() {
        try {
            val operation = viewModel.monitor.startOperation("load")
            try {
                viewModel.mutableState.value = (
                    with(viewModel.dataMapper) { viewModel.repository.collect().buildSummary() }
                        .wrapAsData()
                )
            } catch (e: Throwable) {
                // the operation records how it ended before the error is passed on
                if (e !is CancellationException) {
                    val logger = LoggerHolder.logger
                    operation.describe()
                    logger.logFailure()
                    MonitoredOperation.updateStatus(operation, operation.trace, AnalyticsEvent.OperationFailure, null, 6)
                    operation.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.reportParsingError(e)
                    }
                    throw e
                }
                val logger = LoggerHolder.logger
                operation.describe()
                logger.logCancellation()
                MonitoredOperation.updateStatus(operation, operation.trace, AnalyticsEvent.OperationCancel, null, 6)
                throw e
            }
            operation.logSuccess()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends normally. Other Exceptions, including
            // failures from starting the operation, become DataState.Error. Throwables that are
            // not Exceptions keep propagating.
            if (e is CancellationException) {
                throw e
            }
            viewModel.mutableState.value = DataState.Error
        }
    }
}
