/*
 * Runs one product search after a one-second delay. It marks the UI state as loading, queries the
 * API with the search text, and on success stores the results, query and key. A failure is
 * recorded through the tracker, logger, monitor and crash reporter, then rethrown to the outer
 * handler. That handler clears loading and shows a generic error, while cancellations are reported
 * separately and always propagate.
 */
package app.catalog

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import logging.LoggerHolder
import app.analytics2.Monitor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.compose.ui.text.input.TextFieldValue as SearchParams
import app.analytics.AnalyticsEvent

suspend fun SearchViewModel.searchProducts(searchParams: SearchParams?) {
    // Wait some time before doing searching request
    delay(1000L)

    // Loading and the pending query are set before the request, so the UI reflects the search
    // while it runs.
    uiState.update {
        it.copy(loading = true, data = it.data.copy(searchedQuery = searchParams))
    }

    try {
        // Create monitor for tracking duration
        val tracker = monitor.createTracker("search")

        // Call API to search with keyword from search text
        try {
            val apiResults = api.searchProduct(searchParams!!.text)

            // A response with null data leaves results and key null instead of failing.
            val results = apiResults.data?.searchResults
            val key = apiResults.data?.id
            uiState.update {
                it.copy(
                    loading = false,
                    data = it.data.copy(
                        results = results, searchedQuery = searchParams, key = key
                    )
                )
            }
        } catch (e: Throwable) {
            // Cancellation is kept apart so that a cancelled search is never reported as an
            // operation failure.
            if (e !is CancellationException) {
                // Record the failed operation and rethrow
                tracker.logMessage()
                LoggerHolder.error()
                Monitor.reportStatus(tracker, tracker.operationName, AnalyticsEvent.OperationFailure, null, 6)
                tracker.recordError(FirebaseCrashlytics.getInstance(), e)
                // Moshi encoding or data errors are also recorded as parse errors, on top of the
                // general error record.
                if (e is JsonEncodingException || e is JsonDataException) {
                    tracker.recordParseError(e)
                }
                throw e
            }
            // Record the cancelled operation and rethrow
            tracker.logMessage()
            LoggerHolder.warning()
            Monitor.reportStatus(tracker, tracker.operationName, AnalyticsEvent.OperationCancel, null, 6)
            throw e
        }

        // Log monitor event with success
        tracker.logSuccess()
    } catch (e: Exception) {
        // Cancellation must keep propagating so coroutine cancellation still works. Any other
        // exception, including one thrown while creating the tracker, ends loading and shows the
        // generic error.
        if (e is CancellationException) {
            throw e
        } else {
            // Show generic error
            uiState.update { it.copy(loading = false) }
            globalErrorPresenter.showGenericError()
        }
    }
}
