/*
 * Adds one listing item to the cart under a trace named "add_to_cart". The use case is called
 * first, and only if it returns normally is the matching product flagged as added and the
 * AddedToCart message set in the view model's uiState. The inner catch closes the trace as a
 * cancel or a failure and rethrows. The outer catch then lets cancellation propagate, and turns
 * any other exception into a generic error. The finally block clears the refreshing flag on
 * products whatever the outcome.
 */
package app.customlist.products

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.customlist.ProductAction
import app.listing.ListingState
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.withNoRefreshing
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal class AddToCartAction(
    private val viewModel: CustomListProductsViewModel,
    private val item: ListingState,
) {

    suspend operator fun invoke() {
        try {
            // The trace is started outside the inner try, so if starting it throws, the outer
            // catch shows the generic error with no trace to finish.
            val monitor = viewModel.monitor.startTrace("add_to_cart")
            try {
                val productId = item.productId
                viewModel.addListProductToCartUseCase.invoke(item)
                // This is reached only after the use case returns, so a failed add never marks the
                // item as added.
                updateProducts(productId)
            } catch (e: Throwable) {
                // Reports the outcome to the trace before rethrowing
                when (e) {
                    is CancellationException -> {
                        monitor.operationName()
                        LoggerHolder.logger.warn()
                        monitor.finish(monitor.operationKey, AnalyticsEvent.OperationCancel)
                        // Rethrowing sends cancellation on to the outer catch, which rethrows it
                        // again, so the coroutine still ends as cancelled.
                        throw e
                    }
                    else -> {
                        monitor.operationName()
                        LoggerHolder.logger.error()
                        monitor.finish(monitor.operationKey, AnalyticsEvent.OperationFailure)
                        monitor.recordError(FirebaseCrashlytics.getInstance(), e)
                        if (e is JsonEncodingException || e is JsonDataException) {
                            monitor.reportParseError(e)
                        }
                        throw e
                    }
                }
            }
            // This runs only when the inner block finished without throwing, because every inner
            // catch path rethrows.
            monitor.succeed()
        } catch (e: Exception) {
            // The catch for Exception also matches cancellation, so cancellation is rethrown here
            // instead of being shown as a generic error; a Throwable that is not an Exception is
            // not caught here at all.
            if (e is CancellationException) throw e
            viewModel.globalErrorPresenter.showGenericError()
        } finally {
            // This runs on success, failure and cancellation alike, so the refreshing flag never
            // stays set.
            updateNoRefreshing()
        }
    }

    /**
     * For example, Data holding [A(id1), B(id2)] with productId id2 becomes [A, B with
     * isAddedToCart = true]; every entry with that id is changed.
     */
    private fun updateProducts(productId: ProductId) {
        viewModel.uiState.update {
            it.copy(
                products = when (val products = it.products) {
                    is DataState.Data -> products.copy(products.data.map { if (it.productId == productId) it.copy(isAddedToCart = true) else it })
                    // Outside Data the list stays as it is, but message is still set to
                    // AddedToCart.
                    DataState.Error, DataState.Loading -> products
                },
                message = ProductAction.AddedToCart,
            )
        }
    }

    private fun updateNoRefreshing() {
        // The flag is cleared on whichever DataState is current, through the same atomic update
        // used for the other state changes.
        viewModel.uiState.update { it.copy(products = it.products.withNoRefreshing()) }
    }
}
