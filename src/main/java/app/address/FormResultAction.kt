/*
 * Reloads the address list after a form result without the refresh flag and, on success, sends a
 * success snackbar event carrying the form type. Failures are logged and reported inside, then
 * rethrown to an outer handler that shows a generic error. The finally block clears the refreshing
 * flag on the address data on every exit.
 */
package app.address

import address2.AddressFormType
import address.ShowFormSuccessSnackbar
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.withNoRefreshing
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal fun AddressesViewModel.formResultAction(pendingForm: AddressFormType) {
    launchDefault {
        try {
            // Started before the inner try, so a failure in start itself skips the failure logging
            // and goes straight to the outer catch.
            val operation = addressMonitor.start("form_result_received")
            try {
                loadAddresses(navigationState.addressType, isRefresh = false)
                // Sent only after loadAddresses returns, so a failed reload shows the generic
                // error instead of the snackbar.
                events.send(ShowFormSuccessSnackbar(pendingForm))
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
                it.copy(
                    addresses = it.addresses.withNoRefreshing(),
                )
            }
        }
    }
}
