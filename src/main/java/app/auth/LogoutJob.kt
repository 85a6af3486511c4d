/*
 * Runs signOutAndClearData on a LogoutRepository as a monitored "force_log_out" operation.
 * Cancellation and failure are logged separately to the logger and to analytics, and failures also
 * go to Crashlytics, with an extra report for Moshi JSON errors. Cancellation is rethrown, while
 * any other Exception shows an error through globalErrorPresenter. Whatever the outcome, the
 * finally block sends a logout event and clears isLoggingOut, the same release that forceLogOut
 * performs.
 */
package app.auth

import app.analytics.AnalyticsEvent
import app.home2.HomeViewModel as GlobalErrorPresenterImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import logging.LoggerHolder

internal suspend inline fun LogoutRepository.logoutJob() {
    try {
        val operation = logoutMonitor.createOperation(
            name = "force_log_out",
        )

        try {
            signOutAndClearData()
        } catch (cause: Throwable) {
            when (cause) {
                is CancellationException -> {
                    LoggerHolder.logger.info(operation.name)
                    operation.logEvent(operation.analytics, AnalyticsEvent.OperationCancel)
                }
                else -> {
                    LoggerHolder.logger.error(operation.name)
                    operation.logEvent(operation.analytics, AnalyticsEvent.OperationFailure)
                    operation.logError(FirebaseCrashlytics.getInstance(), cause)
                    if (cause is JsonEncodingException || cause is JsonDataException) {
                        operation.reportCatchError(cause)
                    }
                }
            }
            // Rethrowing hands the error to the outer catch, and it means logSuccess runs only
            // when no exception was thrown.
            throw cause
        }
        operation.logSuccess()
    } catch (error: Exception) {
        // Kotlin's CancellationException aliases this java.util.concurrent type on the JVM, so
        // coroutine cancellation matches here. Throwables that are not Exceptions skip this catch
        // but still run finally.
        if (error is CancellationException) throw error
        (globalErrorPresenter as GlobalErrorPresenterImpl).showError()
    } finally {
        // Sending to a conflated channel never suspends, so this cannot block the flag reset that
        // follows.
        mutableLogoutEvents.send(Unit)
        isLoggingOut.set(false)
    }
}
