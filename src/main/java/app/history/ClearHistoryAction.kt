/*
 * Clears the search history on the server and, on success, empties the product list held in the
 * shared uiState. The loading flag is raised first and lowered on both success and failure. A
 * monitoring operation wraps the call. Failures are logged, tracked and recorded, then rethrown to
 * the outer handler, which shows a generic error. Cancellation is tracked separately and always
 * propagates.
 */
package app.history

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import history.HistoryScreenState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import logging.Logger

internal suspend fun HistoryViewModel.clearHistory() {

    // This is set before the operation starts, so the outer catch still lowers the flag if
    // startOperation itself throws.
    uiState.update {
        it.copy(loading = true)
    }

    try {
        val operation = historyMonitor.startOperation("delete_history")

        try {
            api.clearHistory()

            uiState.update {
                // The cast expects data to hold a HistoryScreenState. Any other type throws, and
                // the outer handler turns that into the generic error.
                it.copy(
                    loading = false,
                    data = (it.data as HistoryScreenState)
                        .copy(products = emptyList())
                )
            }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                Logger.error(operation.describe())
                operation.track(operation.name, AnalyticsEvent.OperationFailure)
                operation.recordFailure(FirebaseCrashlytics.getInstance(), e)

                // If it's a JSON error, capture additional details
                if (e is JsonEncodingException || e is JsonDataException) {
                    operation.captureException(e)
                }
                throw e
            }
            Logger.warn(operation.describe())
            operation.track(operation.name, AnalyticsEvent.OperationCancel)
            // Re-throw to propagate cancellation
            throw e
        }

        operation.logSuccess()

    } catch (e: Exception) {
        if (e is CancellationException) throw e
        uiState.update {
            it.copy(loading = false)
        }
        globalErrorPresenter.showGenericError()
    }
}
