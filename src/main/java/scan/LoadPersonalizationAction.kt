/*
 * Loads personalization flags for a list of scanned products and merges them into the scan view
 * model's state, inside a monitor operation named for the load. A successful load is applied
 * through ScanViewModel.applyPersonalization and logged as a success. Cancellation is logged and
 * rethrown unchanged. Any other failure is logged and reported to Crashlytics, and then an empty
 * map is applied instead, so the state still gets a personalization pass and no Exception reaches
 * the launching coroutine.
 */
package scan

import app.analytics.AnalyticsEvent
import app.product3.ScannedProduct
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException

internal class LoadPersonalizationAction(
    private val viewModel: ScanViewModel,
    private val products: List<ScannedProduct>,
) {
    suspend fun run() {
        try {
            val operation = viewModel.scanMonitor.startOperation("load_products_personalization")

            try {
                val result = viewModel.getProductsPersonalizationUseCase.loadPersonalizationForLoadingItems(products)

                ScanViewModel.applyPersonalization(viewModel.mutableState, result)
            } catch (e: Throwable) {
                // Record how the operation ended, then let the outer handler decide
                if (e is CancellationException) {
                    operation.describe()
                    Logger.warn()
                    operation.logEvent(AnalyticsEvent.OperationCancel)
                    throw e
                }

                operation.describe()
                Logger.error()
                operation.logEvent(AnalyticsEvent.OperationFailure)
                operation.reportError(FirebaseCrashlytics.getInstance(), e)

                // Moshi encoding and data errors get an extra JSON-specific log on top of the
                // general failure report.
                if (e is JsonEncodingException || e is JsonDataException) {
                    operation.logJsonError(e)
                }

                throw e
            }

            operation.logSuccess()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }

            ScanViewModel.applyPersonalization(viewModel.mutableState, emptyMap())
        }
    }
}
