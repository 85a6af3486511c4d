/*
 * Adds a recommended product, known only by its id string, to the custom lists in ids, then
 * updates the recommended items on screen. Both steps run inside a monitored operation named
 * set_favorite_recommended_product. Cancellation is passed on. Any other exception is logged,
 * reported to Crashlytics and ends in a generic error message.
 */
package app.tallelia

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DeliveryProviderId
import java.util.concurrent.CancellationException

internal class SetFavoriteRecommendedProduct(
    private val viewModel: ShoppingProductViewModel,
    private val productId: String,
    private val ids: List<DeliveryProviderId>,
) {
    internal suspend fun run() {
        try {
            val op = viewModel.monitor.start("set_favorite_recommended_product")
            try {
                // If this call throws, the recommended items are left untouched.
                viewModel.customListProductRepository.addProductToCustomLists(
                    productId = productId,
                    listIds = ids,
                )
                // The type-0 transform passed along copies a ListingState with isFavorite =
                // ids.isNotEmpty() only when its productId equals this productId. Every other item
                // is returned as it is. For example, one list id gives true for the matching item
                // only.
                viewModel.applyToRecommendedProducts(
                    producer = viewModel.mutableState,
                    databaseTransform = FavoriteDatabaseQuery(
                        type = 0,
                        argument = productId,
                        ids = ids,
                    ),
                )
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
            op.logSuccess()
        } catch (e: Exception) {
            // A failed save shows the generic error, and cancellation is rethrown so the coroutine
            // stops.
            when (e) {
                is CancellationException ->
                    throw e

                else ->
                    viewModel.globalErrorPresenter.showGenericError()
            }
        }
    }
}
