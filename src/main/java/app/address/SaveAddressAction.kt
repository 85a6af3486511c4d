/*
 * Marks an address as the selected one through the API and, on success, sends an AddressSelected
 * event. Failures go through the same logging and reporting as the other address actions. The
 * outer catch then shows a generic error and resets the saving flag.
 */
package app.address

import address.AddressSelected
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

internal fun AddressesViewModel.saveAddressAction(addressId: Int) {
    launchDefault {
        try {
            val operation = addressMonitor.start("save_address")
            try {
                api.saveAddressAsSelected(addressId)
                // The event is sent only after the API call returns, so a failed save never emits
                // AddressSelected.
                events.send(AddressSelected)
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    LoggerHolder.logger.error(operation.describe())
                    operation.logEvent(operation.name, AnalyticsEvent.OperationFailure)
                    operation.reportError(FirebaseCrashlytics.getInstance(), e)
                    // Malformed JSON is reported separately
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.reportParseError(e)
                    }
                    throw e
                } else {
                    LoggerHolder.logger.info(operation.describe())
                    operation.logEvent(operation.name, AnalyticsEvent.OperationCancel)
                    throw e
                }
            }
            operation.logSuccess()
        } catch (e: Exception) {
            // Rethrowing here skips both the generic error and the saving reset, leaving saving
            // unchanged on cancellation.
            if (e is CancellationException) {
                throw e
            }
            globalErrorPresenter.showGenericError()
            // This is reached only after a non-cancellation failure. On success, saving
            // is left as it is.
            mutableState.update { it.copy(saving = false) }
        }
    }
}
