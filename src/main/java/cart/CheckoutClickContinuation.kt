/*
 * Verifies the cart under a trace named checkout_click. A verified cart triggers a cart reload and
 * is then stored as verifiedCart in the UI state, while a null result sends the main checkout
 * route to refreshChannel instead. Errors get the same trace-then-generic-error handling as promo
 * application. The checking-out flag on a Data state is reset in every outcome.
 */
package cart

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import app.navigation.destinations.CheckoutMainScreenDestination
import kotlinx.coroutines.flow.update
import logging.Logger
import app.model.MainOption
import app.analytics.AnalyticsEvent
import telemetry.errorAttributes
import java.util.concurrent.CancellationException

internal suspend fun CartViewModel.checkoutClick() {
    try {
        val trace = monitor.startTrace("checkout_click")
        try {
            val cart = verifyCartUseCase.verifyCart()
            if (cart != null) {
                loadCart()
                // The verified cart is stored only after loadCart returns, and only when the state
                // is Data.
                mutableCartState.update { state ->
                    when (state) {
                        is DataState.Data -> state.copy(data = state.data.copy(verifiedCart = cart))
                        DataState.Error, DataState.Loading -> state
                        null -> null
                    }
                }
            } else {
                // A null verification result is the one case in this function that sends a route.
                refreshChannel.send(
                    CheckoutMainScreenDestination.buildRoute(MainOption.instance)
                )
            }
        } catch (e: Throwable) {
            // Cancellation is reported as a cancelled operation, anything else as a failure
            if (e !is CancellationException) {
                Logger.error(trace.name)
                trace.setStatus(trace.span, AnalyticsEvent.OperationFailure)
                trace.recordException(errorAttributes(), e)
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
        // Cancellation is rethrown here so it never reaches the generic error handler.
        if (e is CancellationException) throw e
        errorHandler.showGenericError()
    } finally {
        // Runs after success, failure and cancellation alike, and non-Data states are left as they
        // are.
        mutableCartState.update { state ->
            when (state) {
                is DataState.Data -> state.copy(data = state.data.copy(isCheckingOut = false))
                DataState.Error, DataState.Loading -> state
                null -> null
            }
        }
    }
}
