/*
 * Loads one product, maps it to screen state and publishes it as Data. When refresh is true, all
 * cached data is refreshed first. A separate coroutine then refreshes the cart product, and a
 * view_item analytics event is logged. Failures are logged and tracked by the monitored operation.
 * Any non-cancellation exception ends with DataState.Error replacing the published state.
 */
package app.tallelia

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import commerce.toBranchItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import logging.Logger

internal suspend fun ShoppingProductViewModel.loadProduct(
    productKey: String,
    refresh: Boolean = false,
) {
    val operationName = "load"
    try {
        val operation = monitor.startOperation(operationName)
        try {
            if (refresh) {
                loadPersonalization.refreshAllToCache()
            }
            val product = loadPersonalization.refreshProductWithRemote(productKey)
            val cart = shoppingProductMapper.toState(product, !navArgs.fromMeldaLor)
            mutableState.value = cart.wrapAsData()
            // Launched in viewModelScope and not awaited, so its exceptions are not caught by the
            // blocks in this function.
            viewModelScope.launch {
                refreshCartProduct(productKey, product, cart)
            }
            // A throw from logging is kept from switching the published product to the error
            // state.
            try {
                // Kind 2 of CartLogAction adds only the product parameters.
                analytics.logEvent(AnalyticsEvent.ViewItem, CartLogAction(cart, 2))
                branch.trackViewItem(cart.toBranchItem())
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
            }
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                Logger.logFailure(operation.describe())
                operation.track(operation.name, AnalyticsEvent.OperationFailure)
                operation.recordError(FirebaseCrashlytics.getInstance(), t)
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
    } catch (e: Exception) {
        // Any non-cancellation exception, including one from operation.complete(), sets Error even
        // when Data was already published above.
        if (e is CancellationException) throw e
        mutableState.value = DataState.Error
    }
}
