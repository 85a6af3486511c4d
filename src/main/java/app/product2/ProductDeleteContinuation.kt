/*
 * Deletes one product from the search history as a suspendable step of ProductViewModel, timed by
 * a monitor named "delete_product". On success it logs an analytics event and marks the delete
 * action unavailable in uiState. Any failure inside the timed block goes through handleFailure,
 * which reports the failure and rethrows it, so monitor.stop runs only on success. The outer catch
 * turns non-cancellation exceptions into a generic error and lets cancellation keep propagating,
 * and the finally clears isLoading on every exit path.
 */
package app.product2

import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.analytics2.Monitor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.network.model.DeleteProductFromSearchHistoryRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class ProductDeleteContinuation(private val viewModel: ProductViewModel, private val item: ProductItem) {
    suspend operator fun invoke() {
        try {
            try {
                val monitor = viewModel.monitor.start("delete_product")

                try {
                    val product = item.productObject
                    val deleteFromSearchHistoryRequest =
                        DeleteProductFromSearchHistoryRequest(product.id)
                    // A throw here skips the analytics event and the state update below, so
                    // isAvailable keeps its current value.
                    viewModel.historyRepository.deleteSearchHistory(deleteFromSearchHistoryRequest)

                    EventLogger.logEventWithNoParams(viewModel.analytics, AnalyticsEvent.ProductDetailsRecordDeleted)

                    viewModel.uiState.update { state ->
                        state.copy(
                            data = state.data.copy(
                                deleteProductState = state.data.deleteProductState.copy(
                                    isAvailable = false
                                )
                            )
                        )
                    }
                } catch (error: Throwable) {
                    // handleFailure returns Nothing, so control never falls through to
                    // monitor.stop after an error.
                    handleFailure(monitor, error)
                }

                monitor.stop()
            } catch (error: Exception) {
                // kotlinx.coroutines uses java.util.concurrent.CancellationException for
                // cancellation, so rethrowing it keeps coroutine cancellation working instead of
                // showing an error for it.
                if (error is CancellationException) {
                    throw error
                }
                viewModel.globalErrorPresenter.showGenericError()
            }
        } finally {
            // The delete operation is over, whatever its outcome
            viewModel.uiState.update { state ->
                state.copy(
                    data = state.data.copy(
                        deleteProductState = state.data.deleteProductState.copy(
                            isLoading = false
                        )
                    )
                )
            }
        }
    }

    // Logs and reports the failure, then rethrows it
    private fun handleFailure(monitor: Monitor, error: Throwable): Nothing {
        // Cancellation is logged at debug level and counted as a cancel rather than a failure, and
        // it is not sent to Crashlytics.
        if (error is CancellationException) {
            LoggerHolder.logger.debug("Operation cancelled: ${monitor.describe()}")

            monitor.logEvent(monitor.name, AnalyticsEvent.OperationCancel)

            throw error
        }

        LoggerHolder.logger.error("Operation failed: ${monitor.describe()}")

        monitor.logEvent(monitor.name, AnalyticsEvent.OperationFailure)

        monitor.reportError(FirebaseCrashlytics.getInstance(), error = error)

        if (error is JsonEncodingException || error is JsonDataException) {
            monitor.logJsonError(json = error)
        }

        throw error
    }
}
