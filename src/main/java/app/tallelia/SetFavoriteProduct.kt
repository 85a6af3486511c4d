/*
 * Adds the shown product to the custom lists in ids through the repository, then mirrors the
 * result in the screen state. It sets isFavorite to whether ids is non-empty. Both steps run
 * inside a monitored operation named set_favorite_product. Cancellation is passed on, and any
 * other exception is logged, reported and turned into a generic error message for the user.
 */
package app.tallelia

import app.analytics.AnalyticsEvent
import app.belromex.ShoppingProductState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.DeliveryProviderId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal class SetFavoriteProduct(
    private val viewModel: ShoppingProductViewModel,
    private val product: ShoppingProductState,
    private val ids: List<DeliveryProviderId>,
) {
    internal suspend fun run() {
        try {
            val op = viewModel.monitor.start("set_favorite_product")
            try {
                // The repository call comes first, so the state is marked only after it returns.
                // If it throws, the update below never runs and the flag keeps its old value.
                viewModel.customListProductRepository.addProductToCustomLists(
                    productId = product.productId,
                    listIds = ids,
                )
                // update may retry this lambda when the state changes concurrently, so it must
                // stay free of side effects. For example, ids = [] gives isFavorite = false.
                viewModel.mutableState.update { state ->
                    when (state) {
                        // Only loaded data holds a product to flag. Null, error and loading states
                        // pass through unchanged.
                        null -> null
                        is DataState.Data -> state.copy(
                            data = state.data.copy(isFavorite = ids.isNotEmpty()),
                        )
                        DataState.Error, DataState.Loading -> state
                    }
                }
            } catch (e: Throwable) {
                when (e) {
                    is CancellationException -> {
                        Logger.warning(op.name)
                        op.finish(op.trace, AnalyticsEvent.OperationCancel)
                        throw e
                    }

                    else -> {
                        Logger.error(op.name)
                        op.finish(op.trace, AnalyticsEvent.OperationFailure)
                        op.reportError(FirebaseCrashlytics.getInstance(), e)

                        when (e) {
                            is JsonDataException,
                            is JsonEncodingException,
                                -> {
                                op.logJsonError(e)
                            }
                        }

                        throw e
                    }
                }
            }
            // Logged only after both the repository call and the state update succeed.
            op.logSuccess()
        } catch (e: Exception) {
            // Unlike the click loggers, a failed save is shown to the user through the global
            // error presenter. Cancellation is still rethrown.
            when (e) {
                is CancellationException ->
                    throw e

                else ->
                    viewModel.globalErrorPresenter.showGenericError()
            }
        }
    }
}
