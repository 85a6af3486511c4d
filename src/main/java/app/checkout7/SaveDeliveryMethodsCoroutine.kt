/*
 * Saves the selected delivery methods inside a monitor operation named "save", with the same
 * failure reporting as the pickup point load. The request is built from the methodsState snapshot
 * given to the constructor, not from the current uiState value. On success the API call, cache
 * clear and refresh signal run in that order. If the API call throws, the cache is left intact and
 * no refresh is sent. Instead the outer catch shows a generic error and clears the saving flag
 * when the state holds data.
 */
package app.checkout7

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger
import checkout.delivery.CheckoutDeliveryMethodData
import checkout.delivery.DeliveryKind
import checkout.delivery.DeliveryMethod
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.ChangeDeliveryMethodsRequest
import com.evvolio.android.data.model.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Builds the change-delivery-methods request from the current selection, persists it on
 * the server, clears the cached checkout config and triggers refresh. On failure a generic
 * error is shown and the saving flag is cleared.
 */
class SaveDeliveryMethodsCoroutine(
    private val viewModel: DeliveryMethodsViewModel,
    private val methodsState: CheckoutDeliveryMethodData,
) {
    suspend operator fun invoke() {
        try {
            val operation = viewModel.deliveryMethodMonitor.startOperation("save")
            try {
                // The cart id must be read before clear() below empties the cached config.
                val cartId = viewModel.checkoutConfigRepository.collect().shoppingCart.id
                // Only selected entries are sent, and a partner with none selected is left out.
                // Example: Home A rate 5 selected, PickupPoint B rate 7 selected with pickup point
                // "p1", and Home A rate 6 unselected give [(A, 5, A's pickupPointId), (B, 0,
                // "p1")].
                val methods = methodsState.items
                    .filterIsInstance<DeliveryMethod>()
                    .filter { method -> method.isSelected }
                    .map { method ->
                        // Pickup point deliveries are sent without a rate
                        val rateId = when (method.kind) {
                            DeliveryKind.Home -> method.rateId
                            DeliveryKind.PickupPoint -> 0
                        }
                        ChangeDeliveryMethodsRequest.Method(method.partnerId, rateId, method.pickupPointId)
                    }
                val request = ChangeDeliveryMethodsRequest(cartId, methods)
                viewModel.api.changeDeliveryMethods(request)
                // Cleared only after the server accepted the change, so the next collect() fetches
                // the updated config.
                viewModel.checkoutConfigRepository.clear()
                // send on a conflated channel does not suspend for space, and repeated refresh
                // requests collapse into one pending signal.
                viewModel.refreshChannel.send(Unit)
            } catch (throwable: Throwable) {
                if (throwable !is CancellationException) {
                    operation.describe()
                    Logger.error()
                    operation.finish(operation.name, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), throwable)
                    if (throwable is JsonEncodingException || throwable is JsonDataException) {
                        operation.recordParseError(throwable)
                    }
                    throw throwable
                }
                operation.describe()
                Logger.warn()
                operation.finish(operation.name, AnalyticsEvent.OperationCancel)
                throw throwable
            }
            // Reached only on success; both inner branches rethrow.
            operation.end()
        } catch (throwable: Exception) {
            if (throwable is CancellationException) {
                throw throwable
            }
            // The error is shown before the saving flag is reset, and only for Exceptions that are
            // not cancellation.
            viewModel.globalErrorPresenter.showGenericError()
            // A non-Data state is left unchanged, so saving is reset only when data is present.
            viewModel.uiState.update { state ->
                when (state) {
                    is DataState.Data -> {
                        val current = state.data as CheckoutDeliveryMethodData
                        state.copy(data = current.copy(saving = false))
                    }

                    else -> state
                }
            }
        }
    }
}
