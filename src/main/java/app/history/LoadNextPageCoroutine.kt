/*
 * Loads one page of history after the last product of a state snapshot and appends it to the view
 * model's uiState, tracking the call as a monitor operation. A normal result clears loading and
 * sets canLoadMore; a failure is logged, recorded and then turned into an error state; a
 * cancellation is recorded as a cancel and rethrown.
 */
package app.history

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.flow3.BaseScreenState
import history.HistoryScreenState
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Loads the page of history that follows the last product of [screenState] and appends it.
 */
internal class LoadNextPageCoroutine(
    private val viewModel: HistoryViewModel,
    private val screenState: BaseScreenState<HistoryScreenState>,
) {

    suspend fun invoke() {
        try {
            val operation = viewModel.historyMonitor.startOperation("loadNextPage")
            try {
                val products = screenState.data.products
                // The cursor comes from the snapshot's last product, while the update below
                // appends to whatever list uiState holds at that moment.
                val lastProductId = products.last().id.value
                val response = viewModel.api.getPaginatedHistory(lastProductId)
                val responseBody = response.data
                // A null body appends nothing and sets canLoadMore to false.
                viewModel.uiState.update { state ->
                    state.copy(
                        loading = false,
                        data = state.data.copy(
                            products = state.data.products + (responseBody?.searches ?: emptyList()),
                            isAppending = false,
                            canLoadMore = responseBody != null && responseBody.isItemLeft,
                        ),
                    )
                }
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    LoggerHolder.logger.error(operation.name())
                    operation.finish(operation.startTime, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.recordParsingError(e)
                    }
                    // Rethrown so the outer catch stores it as the error; Throwables that are not
                    // Exceptions pass through that catch as well.
                    throw e
                }
                LoggerHolder.logger.warning(operation.name())
                operation.finish(operation.startTime, AnalyticsEvent.OperationCancel)
                throw e
            }
            operation.success()
        } catch (e: Exception) {
            // Cancellation has to keep propagating so the coroutine really stops, instead of being
            // shown as an error.
            if (e is CancellationException) throw e
            viewModel.uiState.update { state ->
                state.copy(loading = false, error = e, data = state.data.copy(isAppending = false))
            }
        }
    }
}
