/*
 * Adds a product to the chosen custom lists, then sets the loaded product's favorite flag from
 * whether any list was chosen. A monitored operation wraps both steps. The inner catch closes it
 * as failed or cancelled and rethrows, and the outer catch turns non-cancellation exceptions into
 * a generic error.
 */
package elritix

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.elritix.network.model.ElriTix
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.update
import logging.LoggerHolder
import app.analytics.AnalyticsEvent
import java.util.concurrent.CancellationException

class SetFavoriteProductAction(
    private val viewModel: ElriTixViewModel,
    private val product: ElriTix,
    private val selectedIds: List<String>
) {
    suspend operator fun invoke() {
        try {
            val operation = viewModel.monitor.start("set_favorite_product")
            try {
                viewModel.customListProductRepository.addProductToCustomLists(product.productId, selectedIds)
                // Runs only after the repository write returns; states other than Data pass
                // through unchanged.
                viewModel.mutableUiState.update { uiState ->
                    if (uiState !is DataState.Data) return@update uiState

                    // With one selected id this gives true; an empty list gives false, which
                    // unfavorites the product.
                    uiState.copy(
                        data = uiState.data.copy(
                            isFavorite = selectedIds.isNotEmpty()
                        )
                    )
                }
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    LoggerHolder.error(operation.name)
                    operation.finish(operation.span, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.reportParsingError(e)
                    }
                    throw e
                }
                // Cancellation is closed as OperationCancel rather than as a failure, and rethrown
                // so the coroutine stops.
                LoggerHolder.debug(operation.name)
                operation.finish(operation.span, AnalyticsEvent.OperationCancel)
                throw e
            }
            // Reached only when neither step threw.
            operation.logSuccess()
        } catch (e: Exception) {
            // Cancellation propagates; any other failure is shown to the user and swallowed.
            if (e is CancellationException) throw e
            viewModel.globalErrorPresenter.showGenericError()
        }
    }
}
