/*
 * Removes the applied promo code through the API and then reloads the cart. A monitor wraps both
 * calls: failures are logged, tracked and recorded there, and ordinary exceptions end in a generic
 * error message. Cancellation is tracked separately and rethrown at both levels. Whatever the
 * outcome, the cart state's changing-promo-code flag is cleared afterwards.
 */
package cart

import app.analytics.AnalyticsEvent
import cart2.CartData
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger as AppLogger
import java.util.concurrent.CancellationException

suspend fun CartViewModel.removePromoCode() {
    try {
        val monitor = cartMonitor.startMonitor("remove_promo_code")

        try {
            api.removePromoCode()

            loadCart()
        } catch (throwable: Throwable) {
            // Cancellation gets its own tracking event and is rethrown at once, skipping the
            // failure tracking and error recording below.
            if (throwable is CancellationException) {
                AppLogger.info(monitor.label())
                monitor.track(monitor.operationName, AnalyticsEvent.OperationCancel)
                throw throwable
            }
            AppLogger.error(monitor.label())
            monitor.track(monitor.operationName, AnalyticsEvent.OperationFailure)
            monitor.recordError(FirebaseCrashlytics.getInstance(), throwable)
            if (throwable is JsonEncodingException || throwable is JsonDataException) {
                monitor.recordParseError(throwable)
            }
            // Rethrowing skips the success log and hands the failure to the outer handler, which
            // shows the generic error.
            throw throwable
        }
        monitor.logSuccess()
    } catch (exception: Exception) {
        if (exception is CancellationException) {
            throw exception
        }
        globalErrorPresenter.showGenericError()
    } finally {
        // The promo code is no longer being changed, whatever the outcome.
        mutableCartState.updateCartStateAfterRemove()
    }
}

private fun MutableStateFlow<DataState<CartData>>.updateCartStateAfterRemove() {
    update { dataState ->
        when (dataState) {
            is DataState.Data -> dataState.copy(data = dataState.data.copy(changingPromoCode = false))

            // Error and Loading carry no cart data, so there is no flag to reset and they pass
            // through unchanged.
            DataState.Error,
            DataState.Loading -> dataState
        }
    }
}
