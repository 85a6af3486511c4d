/*
 * Adds a recommended product to the given custom lists, then has the view model update its product
 * state with an AddCustomProductList query built from the same id and lists. Failures are handled
 * as in the single-product action: the operation is closed as failed or cancelled and rethrown,
 * and the outer catch shows a generic error for anything but cancellation.
 */
package elritix

import app.tallelia.FavoriteDatabaseQuery
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import app.analytics.AnalyticsEvent
import java.util.concurrent.CancellationException

class SetFavoriteRecommendedAction(
    private val viewModel: ElriTixViewModel,
    private val productId: String,
    private val ids: List<String>
) {
    suspend operator fun invoke() {
        try {
            val operation = viewModel.monitor.start("set_favorite_recommended_product")
            try {
                viewModel.customListProductRepository.addProductToCustomLists(productId, ids)
                // Runs only after the write succeeds, so a failed write leaves the product state
                // untouched.
                viewModel.mapProducts(
                    uiState = viewModel.mutableUiState,
                    operation =  FavoriteDatabaseQuery.AddCustomProductList(
                        productId,
                        ids
                    )
                )
            } catch (e: Throwable) {
                // The outer catch takes only Exception, so a Throwable that is not an Exception,
                // rethrown from here, escapes without the generic error.
                if (e !is CancellationException) {
                    LoggerHolder.error(operation.name)
                    operation.finish(operation.span, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.reportParsingError(e)
                    }
                    throw e
                }
                LoggerHolder.debug(operation.name)
                operation.finish(operation.span, AnalyticsEvent.OperationCancel)
                throw e
            }
            operation.logSuccess()
        } catch (e: Exception) {
            // Cancellation propagates; any other failure is shown to the user and swallowed.
            if (e is CancellationException) throw e
            viewModel.globalErrorPresenter.showGenericError()
        }
    }
}
