package elritix

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.Logger as Logs
import tracking.TrackedProduct
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the product and publishes its UI state, then loads the data that depends on it.
 * A failed load leaves the screen in the error state.
 */
class LoadProductContinuation(val viewModel: ElriTixViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val monitor = viewModel.monitors.start("load")
            try {
                viewModel.productRepository.prepare()
                val product = viewModel.productRepository.getProduct(viewModel.productId)
                viewModel.product = product
                viewModel.newIngredientsEnabled = viewModel.configRepository.current().newIngredientsEnabled
                val uiModel = viewModel.uiMapper.map(product)
                viewModel.uiState.update { uiModel.wrapAsData() }
                try {
                    viewModel.analytics.log(AnalyticsEvent.ViewItem, ProductEventParams(product, 1))
                    // This runs after the state is published, so a throw from logging is kept from
                    // switching the screen to the error state.
                    viewModel.eventLogger.logView(
                        TrackedProduct(product.productId, product.itemName, product.brandName, null, null, null)
                    )
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is reported as a cancel, not a failure. Both paths rethrow so the
                // outer handler decides the screen state.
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
            // This is reached only on success, so each load is closed by either complete or a
            // failure or cancel report.
            monitor.complete()
        } catch (e: Exception) {
            // Cancellation must escape here. It skips both the error state and the follow-up loads
            // below.
            if (e is CancellationException) {
                throw e
            }
            viewModel.uiState.update { DataState.Error }
        }
        // Runs after both a successful and a failed load.
        viewModel.loadFavoriteStatus()
        viewModel.loadRecommendations()
    }
}
