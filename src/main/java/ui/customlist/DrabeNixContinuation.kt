/*
 * Saves a product to the custom lists chosen for it, then updates the cached favorites in
 * CustomListsViewModel. The work is timed as an operation on the view model's tracker.
 * Cancellation is always rethrown, and any other Exception ends in a generic error from
 * globalErrorPresenter.
 */
package ui.customlist

import app.analytics.AnalyticsEvent
import app.flow3.DefaultListId
import app.listing.FavoriteProduct
import app.drabenix.DrabeNixResult
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

suspend fun drabeNix(
    viewModel: CustomListsViewModel,
    result: DrabeNixResult,
) {
    try {
        val monitor = viewModel.monitor.createOperation("select_custom_list_result")

        // Failures are logged and reported on the operation, cancellations only closed
        try {
            viewModel.customListProductRepository.addProductToCustomLists(
                productId = result.productId,
                selectedLists = result.listIds
            )

            // Only favorites loaded as Data are patched, and other products pass through. If
            // listIds contains DefaultListId.id, the saved product stays with isFavorite set;
            // otherwise mapNotNull drops it. For example, [DefaultListId.id, 7] keeps it and [7]
            // removes it.
            viewModel.mutableState.update { value ->
                val favoriteProducts = when (val products = value.favoriteProducts) {
                    is DataState.Data -> products.copy(
                        data = products.data.mapNotNull { product: FavoriteProduct ->
                            when (product.productId) {
                                result.productId -> {
                                    if (result.listIds.contains(DefaultListId.id)) {
                                        product.copy(isFavorite = result.listIds.isNotEmpty())
                                    } else null
                                }
                                else -> product
                            }
                        }
                    )
                    DataState.Error, DataState.Loading -> products
                }
                value.copy(favoriteProducts = favoriteProducts)
            }
        } catch (error: Throwable) {
            // Both branches rethrow, so the outer catch decides what happens next, and a Throwable
            // that is not an Exception escapes it.
            if (error !is CancellationException) {
                LoggerHolder.logger.error(monitor.name)
                monitor.finish(monitor.trace, AnalyticsEvent.OperationFailure)
                monitor.recordFailure(FirebaseCrashlytics.getInstance(), error)
                if (error is JsonEncodingException || error is JsonDataException) {
                    monitor.reportParsingError(error)
                }
                throw error
            }
            LoggerHolder.logger.debug(monitor.name)
            monitor.finish(monitor.trace, AnalyticsEvent.OperationCancel)
            throw error
        }

        // Reached only when both the save and the state update finish without throwing.
        monitor.logSuccess()
    } catch (ex: Exception) {
        if (ex is CancellationException) throw ex

        // Covers failures rethrown above as well as any thrown by createOperation.
        viewModel.globalErrorPresenter.showGenericError()
    }
}
