/*
 * Builds a coroutine block that fetches the profile from profileRepository and, on success, writes
 * it into state as wrapped UserData. A tracker operation named "load" surrounds the fetch. The
 * inner catch ends that operation, reports the failure or cancellation, then rethrows. The outer
 * catch turns any non-cancellation Exception into DataState.Error.
 */
package app.account

import app.account2.UserData
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the user's profile and publishes it into the account settings state.
 * Any non-cancellation failure leaves the profile in the error state.
 */
internal fun AccountViewModel.loadProfileBlock(): suspend CoroutineScope.() -> Unit = {
    try {
        val monitor = tracker.startOperation("load")
        try {
            val response = profileRepository.getProfile()
            state.update {
                it.copy(
                    profile = UserData(response.firstName, response.lastName, response.email).wrapAsData()
                )
            }
        } catch (e: Throwable) {
            // Failures other than cancellation end the monitor, log, send OperationFailure and
            // record the error, then rethrow to the outer handler.
            if (e !is CancellationException) {
                monitor.end()
                LoggerHolder.logger.error()
                monitor.sendEvent(monitor.operationName, AnalyticsEvent.OperationFailure)
                monitor.recordError(FirebaseCrashlytics.getInstance(), e)
                // Malformed server payloads are reported separately
                if (e is JsonEncodingException || e is JsonDataException) {
                    monitor.recordParseError(e)
                }
                throw e
            }
            // Cancellation also ends the monitor but sends OperationCancel instead, and is
            // rethrown so the coroutine still stops.
            monitor.end()
            LoggerHolder.logger.warn()
            monitor.sendEvent(monitor.operationName, AnalyticsEvent.OperationCancel)
            throw e
        }
        monitor.succeed()
    } catch (e: Exception) {
        // Rethrowing keeps cancellation propagating, so state is not marked as an error. A
        // Throwable that is not an Exception skips this handler entirely.
        if (e is CancellationException) {
            throw e
        }
        state.update { it.copy(profile = DataState.Error) }
    }
}
