/*
 * Submits the cart's promo code under a trace named apply_promo_code, then reloads the cart when
 * the code is valid or marks the promo invalid otherwise. Failures are recorded on the trace and
 * end in a generic error, while cancellation is recorded and rethrown. The applying flag on a Data
 * state is reset in every outcome.
 */
package cart

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.getDataOrNull
import kotlinx.coroutines.flow.update
import logging.Logger
import app.analytics.AnalyticsEvent
import telemetry.errorAttributes
import ui.CartUiState
import cart2.PromoCode
import java.util.concurrent.CancellationException

internal suspend fun CartViewModel.applyPromo(cartDataState: DataState<CartUiState>) {
    try {
        val trace = monitor.startTrace("apply_promo_code")
        try {
            // Throws when the state has no data or no PromoCode item, and that ends in the generic
            // error.
            val cartPromo = cartDataState.getDataOrNull()!!.items
                .filterIsInstance<PromoCode>()
                .first()

            val cart = evvolioApi.savePromoCode(cartPromo.code).data!!.promo

            if (cart.isValid) {
                loadCart()
            } else {
                markPromoInvalid(cart)
            }
        } catch (e: Throwable) {
            // Cancellation is reported as a cancelled operation, anything else as a failure
            if (e !is CancellationException) {
                Logger.error(trace.name)
                trace.setStatus(trace.span, AnalyticsEvent.OperationFailure)
                trace.recordException(errorAttributes(), e)
                // Moshi parse failures are also recorded on the trace as parse errors.
                if (e is JsonEncodingException || e is JsonDataException) {
                    trace.recordParseError(e)
                }
                throw e
            }
            Logger.warn(trace.name)
            trace.setStatus(trace.span, AnalyticsEvent.OperationCancel)
            throw e
        }
        trace.stop()
    } catch (e: Exception) {
        // Rethrowing lets coroutine cancellation propagate without an error message.
        if (e is CancellationException) throw e
        errorHandler.showGenericError()
    } finally {
        // Only a Data state has its flag cleared, while Error, Loading and null pass through
        // unchanged.
        mutableCartState.update { state ->
            when (state) {
                is DataState.Data -> state.copy(data = state.data.copy(isApplyingPromo = false))
                DataState.Error, DataState.Loading -> state
                null -> null
            }
        }
    }
}
