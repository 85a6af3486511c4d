/*
 * Saves a product to custom lists as a monitored operation, with cancel and failure logging. If
 * saving fails with a non-cancellation exception, a generic error is shown and setProductFavorite
 * is called with the given favorite value. Whatever the outcome, including cancellation, the
 * product's entry in listStateFlow is toggled at the end.
 */
package app.home3

import app.analytics.AnalyticsEvent
import app.drabenix.DrabeNixResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger as AppLog
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.ProductId
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

class SetFavoriteProductAction(
    val viewModel: HomeViewModel,
    val favorite: Boolean,
    val productId: String,
    val currentFavorites: List<ProductId>,
    val viewModelRef: HomeViewModel,
    val favoriteRequest: DrabeNixResult.AddToListRequest
) {
    suspend fun run() {
        try {
            try {
                val context = viewModel.monitor.startOperation("set_favorite_product")

                try {
                    viewModel.customListProductRepository.addProductToCustomLists(productId, currentFavorites)
                } catch (error: Throwable) {
                    if (error is CancellationException) {
                        AppLog.warn(context.name)
                        context.logEvent(AnalyticsEvent.OperationCancel)
                        throw error
                    }
                    AppLog.error(context.name)
                    context.logEvent(AnalyticsEvent.OperationFailure)
                    context.reportError(FirebaseCrashlytics.getInstance(), error)
                    if (error is JsonEncodingException || error is JsonDataException) {
                        context.logJsonError(error)
                    }
                    throw error
                }
                context.logSuccess()
            } catch (error: Exception) {
                // Cancellation skips the error message and the favorite call, but the finally
                // block still runs.
                if (error is CancellationException) {
                    throw error
                }
                viewModel.globalErrorPresenter.showGenericError()
                viewModelRef.setProductFavorite(favoriteRequest.productId, favorite)
            }
        } finally {
            // update applies toggle atomically to the flow's current value, so concurrent toggles
            // are not lost.
            viewModel.listStateFlow.update { it.toggle(ProductId(productId)) }
        }
    }
}
