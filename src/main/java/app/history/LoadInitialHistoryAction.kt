/*
 * Fetches the first history page and stores its searches in uiState, together with whether more
 * pages exist, clearing the loading flag. Unlike clearHistory, it does not raise loading first. On
 * failure it stores the exception in the state's error field instead of showing a global error.
 * Non-cancellation failures are logged, tracked, recorded and rethrown; cancellation is tracked
 * and rethrown.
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

internal suspend fun HistoryViewModel.loadInitialHistory() {

    try {
        val operation = historyMonitor.startOperation("loadInitialData")

        try {
            val data = api.getInitialHistory().data
            uiState.update {
                // A null data payload yields an empty list and canLoadMore false, so scrolling
                // never triggers paging.
                it.copy(
                    loading = false,
                    data = (it.data as HistoryScreenState).copy(
                        products = data?.searches ?: emptyList(),
                        canLoadMore = data != null && data.isItemLeft
                    )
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
        // Cancellation is rethrown before any state change, so a cancelled load leaves the loading
        // flag as it was.
        if (e is CancellationException) throw e
        uiState.update {
            it.copy(
                loading = false,
                error = e
            )
        }
    }
}
