/*
 * Reads the checkout configuration and logs the given analytics event with its shopping cart and
 * cart input, inside a "log_event" monitor trace. The inner handler records a failure and rethrows
 * it, and the outer one drops every non-cancellation Exception, so a logging failure does not
 * reach the caller.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import app.analytics.EventLogger as Logger2
import app.analytics2.Monitor
import app.events.EventParamsBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger as LogTree
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.CartResponse
import com.evvolio.android.data.model.CheckoutConfigResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Logs [event] together with the current shopping cart. Failures other than
 * cancellation are recorded on the monitor operation and then dropped.
 */
class CartLogger(
    val viewModel: CheckoutViewModel,
    val event: AnalyticsEvent,
    val cartInput: CartInput,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val cartTrace: Monitor = viewModel.checkoutTrace.start("log_event")
            try {
                // Only the configuration's shoppingCart is used; it goes into the event parameters
                // together with the caller's cartInput.
                val config: CheckoutConfigResponse = viewModel.checkoutConfigRepository.collect()
                val shoppingCart: CartResponse = config.shoppingCart
                Logger2.logEvent(event, EventParamsBuilder(1, shoppingCart, cartInput))
            } catch (e: Throwable) {
                // A non-cancellation failure is logged as OperationFailure and recorded, with
                // Moshi JSON errors also recorded as parse errors, before being rethrown to the
                // outer handler.
                if (e !is CancellationException) {
                    cartTrace.describe()
                    LogTree.logFailure()
                    Monitor.logResult(cartTrace, cartTrace.logger, AnalyticsEvent.OperationFailure, null, 6)
                    cartTrace.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        cartTrace.recordParseError(e)
                    }
                    throw e
                }
                cartTrace.describe()
                LogTree.logCancel()
                Monitor.logResult(cartTrace, cartTrace.logger, AnalyticsEvent.OperationCancel, null, 6)
                throw e
            }
            // Runs only when both the config fetch and the event logging succeeded.
            cartTrace.complete()
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine still cancels; any other Exception ends
            // here after being recorded above.
            if (exception is CancellationException) {
                throw exception
            }
        }
    }
}
