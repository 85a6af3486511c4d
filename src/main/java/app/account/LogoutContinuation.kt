/*
 * Builds a coroutine block that calls authRepository.logout under a tracker operation named
 * "logout". The inner catch reports failure or cancellation to the monitor and rethrows. On a
 * non-cancellation Exception, the outer catch clears the local session and sets isLoggingOut back
 * to false. On success, the block only marks the monitor succeeded.
 */
package app.account

import app.analytics.AnalyticsEvent
import app.session.SessionManagerImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

/**
 * Logs the user out. If the remote logout fails, the local session is cleared
 * anyway and the logout flag in the state is reset.
 */
internal fun AccountViewModel.logoutBlock(): suspend CoroutineScope.() -> Unit = {
    try {
        val monitor = tracker.startOperation("logout")
        try {
            authRepository.logout()
        } catch (e: Throwable) {
            // This follows the same reporting path as loadProfileBlock: non-cancellation failures
            // end the monitor, log, emit OperationFailure and record parse errors separately
            // before rethrowing.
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
            monitor.end()
            LoggerHolder.logger.warn()
            monitor.sendEvent(monitor.operationName, AnalyticsEvent.OperationCancel)
            throw e
        }
        monitor.succeed()
    } catch (e: Exception) {
        // Cancellation is rethrown, so neither the session clear nor the flag reset runs when the
        // coroutine is cancelled.
        if (e is CancellationException) {
            throw e
        }
        (sessionManager as SessionManagerImpl).clear()
        state.update { it.copy(isLoggingOut = false) }
    }
}
