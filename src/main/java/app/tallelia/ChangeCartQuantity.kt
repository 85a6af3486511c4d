/*
 * Changes the cart quantity of one product and then refreshes the screen and reports the change.
 * The repository call runs inside a monitored operation: a failure there is logged, tracked and
 * recorded before being rethrown. After a successful change the product is reloaded with caches
 * refreshed, and an add emits AddedToCart and is tracked with branch. Analytics are logged for an
 * add or a remove. Any non-cancellation exception that reaches the outer catch shows a global
 * error and restores the button state.
 */
package app.tallelia

import app.analytics.AnalyticsEvent
import app.belromex.AddedToCart
import app.belromex.ShoppingProductState
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import commerce.toBranchItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.Logger

internal suspend fun ShoppingProductViewModel.changeCartQuantity(
    eventCart: ShoppingProductState,
    isAddToCart: Boolean,
    isRemoveFromCart: Boolean,
    quantity: Int,
) {
    val productKey = eventCart.productKey
    val operationName = "change_cart_quantity"
    try {
        val operation = monitor.startOperation(operationName)
        try {
            changeCartProductQuantityRepository.changeCartProduct(productKey, quantity)
        } catch (t: Throwable) {
            // Cancellation is tracked as OperationCancel instead of a failure and rethrown, so the
            // coroutine still stops.
            if (t !is CancellationException) {
                Logger.logFailure(operation.describe())
                operation.track(operation.name, AnalyticsEvent.OperationFailure)
                operation.recordError(FirebaseCrashlytics.getInstance(), t)
                // Moshi encoding and data errors are also recorded as parse errors, on top of the
                // general error record.
                if (t is JsonEncodingException || t is JsonDataException) {
                    operation.recordParseError(t)
                }
                throw t
            }
            Logger.logCancellation(operation.describe())
            operation.track(operation.name, AnalyticsEvent.OperationCancel)
            throw t
        }
        operation.complete()
        // loadProduct handles its own non-cancellation failures by publishing DataState.Error, so
        // those never reach the outer catch here.
        loadProduct(productKey, true)
        if (isAddToCart) {
            events.emit(AddedToCart(productKey, navArgs.fromMeldaLor))
        }

        // If both flags are true, isAddToCart wins; if neither is set, no event is logged.
        eventCart.run {
            when {
                isAddToCart -> AnalyticsEvent.AddToCart
                isRemoveFromCart -> AnalyticsEvent.RemoveFromCart
                else -> null
            }
        }?.let { event ->
            analytics.logEvent(event, CartLogAction(eventCart, 0))
        }

        if (isAddToCart) {
            branch.trackAddToCart(eventCart.toBranchItem())
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        globalErrorPresenter.showError()
        // For Data, the updating flag is cleared and buttonsState is taken from eventCart, the
        // state passed in before the change; null, Error and Loading stay as they are.
        mutableState.update { previous ->
            when (previous) {
                null -> null
                is DataState.Data -> previous.copy(
                    data = previous.data.copy(updating = false, buttonsState = eventCart.buttonsState)
                )
                DataState.Error, DataState.Loading -> previous
            }
        }
    }
}
