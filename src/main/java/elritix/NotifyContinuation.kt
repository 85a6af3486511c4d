/*
 * Subscribes to notifications for the view model's product id and sets notifyState inside the
 * published data to a successful true value. On failure the error goes through the monitor's
 * reporting; then the user is shown an error through the notifier, and notifyState becomes
 * DataState.Error. Cancellation is reported and rethrown without touching the state.
 */
package elritix

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import feedback.ErrorNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.Logger as Logs
import kotlin.coroutines.cancellation.CancellationException

/** Subscribes to notifications for the product and records the outcome in the UI state. */
class NotifyContinuation(val viewModel: ElriTixViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val monitor = viewModel.monitors.start("notify")
            try {
                viewModel.notifications.subscribe(viewModel.productId)
                // Only a Data state changes; a null, Error or Loading state is left as it is, so a
                // subscription that finishes before the product has loaded leaves no trace in the
                // state.
                viewModel.uiState.update { state ->
                    when (state) {
                        null -> null
                        is DataState.Data -> state.copy(data = state.data.copy(notifyState = true.wrapAsData()))
                        DataState.Error, DataState.Loading -> state
                    }
                }
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    monitor.describe()
                    Logs.logger.logFailure()
                    monitor.report(monitor.trace, AnalyticsEvent.OperationFailure)
                    monitor.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        monitor.recordParseError(e)
                    }
                    throw e
                }
                monitor.describe()
                Logs.logger.logCancellation()
                monitor.report(monitor.trace, AnalyticsEvent.OperationCancel)
                throw e
            }
            monitor.complete()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            (viewModel.notifier as ErrorNotifier).showError()
            // As on success, only a Data state records the Error, while the notifier's error
            // message above is shown whatever the state is.
            viewModel.uiState.update { state ->
                when (state) {
                    null -> null
                    is DataState.Data -> state.copy(data = state.data.copy(notifyState = DataState.Error))
                    DataState.Error, DataState.Loading -> state
                }
            }
        }
    }
}
