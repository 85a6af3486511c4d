/*
 * Runs account deletion as a coroutine in the view model's scope, timed by a trace started from
 * monitor. On success the remote delete call is followed by an analytics event and a forced local
 * logout, then the trace is finished. A failure other than cancellation is logged, recorded to
 * Crashlytics through the trace, reported again if it is a JSON parsing error, and rethrown. The
 * outer handler then shows a generic error and clears deletionInProgress. Cancellation is logged
 * as a cancel event and rethrown at both levels, so the coroutine ends cancelled.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

/** Deletes the remote account and clears local authentication data. */
fun AccountSettingsViewModel.deleteAccount() {
    viewModelScope.launch {
        try {
            // Starting the trace inside the outer try means an Exception from startTrace also
            // reaches the generic error path.
            val trace = monitor.startTrace("delete_account")
            try {
                // The remote delete runs first. If it throws, neither the deleted event nor
                // forceLogOut runs, and the local session is kept.
                api.deleteAccount()
                analyticsManager.logEvent(AnalyticsEvent.AccountPrivacyAccountDeleted)
                logoutRepository.forceLogOut()
            } catch (error: Throwable) {
                // Cancellation is kept apart so that it is logged as a cancel, not recorded as a
                // failure.
                if (error !is CancellationException) {
                    Logger.e(trace.description())
                    trace.logEvent(trace.name, AnalyticsEvent.OperationFailure)
                    trace.recordError(FirebaseCrashlytics.getInstance(), error)
                    // Malformed payloads are reported separately
                    if (error is JsonEncodingException || error is JsonDataException) {
                        trace.reportParsingError(error)
                    }
                    // Rethrown so the outer catch shows the generic error and resets the flag.
                    throw error
                }
                Logger.w(trace.description())
                trace.logEvent(trace.name, AnalyticsEvent.OperationCancel)
                throw error
            }
            // Reached only when all three calls succeed, so failed or cancelled runs never finish
            // the trace.
            trace.finish()
        } catch (error: Exception) {
            // Cancellation must propagate; swallowing it here would show an error for a coroutine
            // that was only cancelled.
            if (error is CancellationException) {
                throw error
            }
            _globalErrorPresenter.showGenericError()
            // The flag is reset only on failure, which removes the loading overlay that
            // AccountRoute derives from it.
            _state.update {
                it.copy(deletionInProgress = false)
            }
        }
    }
}
