/*
 * Loads the category list into the search view model's UI state inside a monitored
 * "get_categories" operation. The inner catch reports failures and cancellations to the monitor,
 * the logger and analytics, then rethrows. The outer catch turns any non-cancellation Exception
 * into a generic error on the global presenter, while cancellation keeps propagating.
 */
package app.catalog

import logging.LoggerHolder
import app.analytics.AnalyticsEvent
import app.home2.HomeViewModel
import app.analytics2.Monitor as OperationMonitor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal class CategoriesLoader(
    private val viewModel: SearchViewModel,
) {
    suspend fun load() {
        try {
            // Starting the operation inside the outer try means a failure here also ends in the
            // generic error.
            val monitor = viewModel.monitor.startOperation("get_categories")

            try {
                val response = viewModel.searchCategoriesRepository.collect()

                // Update state with categories
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        loading = false,
                        data = currentState.data.copy(
                            categories = response.categories
                        )
                    )
                }
            } catch (e: Throwable) {
                // Coroutine cancellation in Kotlin on the JVM is a
                // java.util.concurrent.CancellationException, so cancelled loads take the second
                // path below.
                if (e !is CancellationException) {
                    // Report the failed operation before rethrowing
                    monitor.tag()
                    LoggerHolder.logError()
                    OperationMonitor.logEvent(monitor, monitor.analytics, AnalyticsEvent.OperationFailure, null, 6)
                    monitor.recordError(FirebaseCrashlytics.getInstance(), e)
                    // Malformed or mismatched JSON from Moshi also gets a parse-error report.
                    if (e is JsonEncodingException || e is JsonDataException) {
                        monitor.reportParseError(e)
                    }
                    throw e
                }
                // Report the cancelled operation before rethrowing
                monitor.tag()
                LoggerHolder.logWarning()
                OperationMonitor.logEvent(monitor, monitor.analytics, AnalyticsEvent.OperationCancel, null, 6)
                throw e
            }
            // Reached only on success. Failed or cancelled runs never call finish, and uiState
            // keeps its previous loading flag.
            monitor.finish()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            (viewModel.globalErrorPresenter as HomeViewModel).showGenericError()
        }
    }
}
