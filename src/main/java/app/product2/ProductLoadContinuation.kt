/*
 * Loads the product for the view model's current mode inside a monitor named "load", passing
 * forceRefresh through to fetchProduct. A successful fetch clears the loading flag and stores the
 * product together with the remote-config flag for new ingredients in a single uiState update.
 * Failures are reported by handleFailure and rethrown, which skips monitor.stop. After that,
 * non-cancellation exceptions show a generic error and cancellation propagates.
 */
package app.product2

import app.analytics.AnalyticsEvent
import app.analytics2.Monitor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

class ProductLoadContinuation(private val viewModel: ProductViewModel, private val forceRefresh: Boolean) {
    suspend operator fun invoke() {
        try {
            val monitor = viewModel.monitor.start("load")

            try {
                val product = viewModel.fetchProduct(viewModel.productState.mode, forceRefresh)

                // MutableStateFlow.update retries the lambda if the state changed concurrently, so
                // getRemoteConfig may run more than once. An exception it throws is handled like a
                // fetch failure.
                viewModel.uiState.update { state ->
                    state.copy(
                        loading = false,
                        data = state.data.copy(
                            product = product,
                            areNewIngredientsEnabled = viewModel.remoteConfigRepository.getRemoteConfig().newIngredientsEnabled
                        )
                    )
                }
            } catch (error: Throwable) {
                handleFailure(monitor, error)
            }

            monitor.stop()
        } catch (error: Exception) {
            if (error is CancellationException) {
                throw error
            }
            viewModel.globalErrorPresenter.showGenericError()
        }
    }

    // Logs and reports the failure, then rethrows it
    private fun handleFailure(monitor: Monitor, error: Throwable): Nothing {
        if (error is CancellationException) {
            LoggerHolder.logger.debug("Operation cancelled: ${monitor.describe()}")

            monitor.logEvent(monitor.name, AnalyticsEvent.OperationCancel)

            throw error
        }

        LoggerHolder.logger.error("Operation failed: ${monitor.describe()}")

        monitor.logEvent(monitor.name, AnalyticsEvent.OperationFailure)

        monitor.reportError(FirebaseCrashlytics.getInstance(), error)

        // JSON parse and encode errors get an extra log of their details beyond the Crashlytics
        // report.
        if (error is JsonEncodingException || error is JsonDataException) {
            monitor.logJsonError(json = error)
        }

        throw error
    }
}
