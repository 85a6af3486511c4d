/*
 * Loads the checkout delivery configuration in a coroutine and publishes the mapped result, or
 * DataState.Error, to the view model's state flow while tracing the load. Failures are summarised,
 * logged, reported, recorded to Crashlytics and rethrown to the outer handler, which sets the
 * error state. Cancellation is reported as a cancel and always propagates. Success is logged only
 * after the state has been published.
 */
package app.checkout7

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics2.Monitor
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class CheckoutConfigLoader(val viewModel: DeliveryMethodsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val monitor = viewModel.deliveryMethodMonitor.startTrace("load")
            try {
                val response = viewModel.checkoutConfigRepository.collect()

                // A response with zero or one delivery clears initialized, so the mapper then
                // receives true. For example, one delivery maps with true, while three deliveries
                // keep whatever value the flag already held.
                if (response.deliveries.size <= 1) viewModel.initialized = false
                viewModel.stateFlow.value = viewModel.dataMapper.map(response, !viewModel.initialized).wrapAsData()
            } catch (throwable: Throwable) {
                if (throwable !is CancellationException) {
                    monitor.summary()
                    LoggerHolder.logger.error()
                    Monitor.report(monitor, monitor.state, AnalyticsEvent.OperationFailure, null, 6)
                    monitor.recordError(FirebaseCrashlytics.getInstance(), throwable)
                    if (throwable is JsonEncodingException || throwable is JsonDataException) monitor.logJsonError(throwable)
                    throw throwable
                }
                monitor.summary()
                LoggerHolder.logger.warn()
                Monitor.report(monitor, monitor.state, AnalyticsEvent.OperationCancel, null, 6)
                throw throwable
            }
            monitor.logSuccess()
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                throw exception
            }
            viewModel.stateFlow.value = DataState.Error
        }
    }
}
