/*
 * Deletes an address through the API, clears the cached addresses for the current address type,
 * reloads the list and sends the delete snackbar event, which is imported here under the name
 * AddressSaved. Any non-cancellation exception is logged and reported, then shown as a generic
 * error. The finally block resets removingAddressId to null on every exit, so the row stops
 * showing as being removed whether the delete succeeded, failed or was cancelled.
 */
package app.address

import address.ShowDeleteSnackbar as AddressSaved
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

internal fun AddressesViewModel.removeAddressAction(addressId: Int) {
    launchDefault {
        try {
            val operation = addressMonitor.start("remove_address")
            try {
                api.deleteUserAddress(addressId)
                val addressType = navigationState.addressType
                // The cached entry for this type is cleared before the reload. If the map has no
                // entry for the type, the safe call skips it.
                repository.addressesByCountry[addressType]?.clearLocked()
                loadAddresses(navigationState.addressType, isRefresh = false)
                events.send(AddressSaved)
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
            if (e is CancellationException) {
                throw e
            }
            globalErrorPresenter.showGenericError()
        } finally {
            mutableState.update {
                it.copy(removingAddressId = null)
            }
        }
    }
}
