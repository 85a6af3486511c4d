/*
 * Loads the address list for the current address type as a refresh, with the same inner
 * report-and-rethrow and outer catch structure as the other address actions. Unlike them, it shows
 * no generic error on failure. Instead, the address state is set to DataState.Error so the screen
 * itself shows the failure.
 */
package app.address

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal fun AddressesViewModel.loadAddressAction() {
    launchDefault {
        try {
            val operation = addressMonitor.start("load")
            try {
                loadAddresses(navigationState.addressType, isRefresh = true)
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
            // Logged only when loadAddresses returns without throwing, because every failure path
            // rethrows before this line.
            operation.logSuccess()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends as cancelled and the state is not
            // turned into an error.
            if (e is CancellationException) {
                throw e
            }
            mutableState.update {
                it.copy(
                    addresses = DataState.Error,
                )
            }
        }
    }
}
