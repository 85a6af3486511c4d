package ui.customlist

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.withNoRefreshing
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import app.listing.ListingState
import app.customlists.CustomListsEvent
import logging.LoggerHolder

/**
 * Adds the product to the cart. On success it marks that product as added to the cart and posts
 * AddedToCart. Any other failure shows an error instead.
 */
internal suspend fun CustomListsViewModel.addToCartAction(product: ListingState) {
    try {
        val trace = monitor.startTrace("add_to_cart")
        try {
            val productId = product.productId
            addListProductToCartUseCase.addToCart(product)
            mutableState.update { state ->
                state.copy(
                    favoriteProducts = when (val products = state.favoriteProducts) {
                        is DataState.Data -> products.copy(data = products.data.map {
                            // Every entry with this productId is marked, not just the first.
                            // Error and Loading states pass through unchanged.
                            if (it.productId == productId) it.copy(isAddedToCart = true) else it
                        })
                        DataState.Error, DataState.Loading -> products
                    },
                    message = CustomListsEvent.AddedToCart
                )
            }
        } catch (e: Throwable) {
            // Close the trace as failed or cancelled before rethrowing
            if (e !is CancellationException) {
                LoggerHolder.error(trace.name)
                trace.finish(trace.attributes, AnalyticsEvent.OperationFailure)
                trace.recordError(FirebaseCrashlytics.getInstance(), e)
                if (e is JsonEncodingException || e is JsonDataException) {
                    trace.recordParsingError(e)
                }
                throw e
            }
            LoggerHolder.warn(trace.name)
            trace.finish(trace.attributes, AnalyticsEvent.OperationCancel)
            throw e
        }
        // Reached only on success. The catch above has already finished the trace on every other
        // path.
        trace.stop()
    } catch (e: Exception) {
        // CancellationException is an Exception, so it is rethrown here to keep cancellation
        // propagating without showing an error.
        if (e is CancellationException) throw e
        globalErrorPresenter.showError()
    } finally {
        // Runs after success, failure and cancellation alike, so the refreshing flag never stays
        // set.
        mutableState.update { state ->
            state.copy(
                favoriteProducts = state.favoriteProducts.withNoRefreshing()
            )
        }
    }
}
