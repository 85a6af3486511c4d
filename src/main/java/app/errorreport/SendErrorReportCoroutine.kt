/*
 * Performs one error report send inside a monitored operation and records success, failure or
 * cancellation on it. The inner catch logs and tracks the throwable, then rethrows it. The outer
 * catch then drops every Exception except cancellation, so a failed send never reaches the
 * launching scope.
 */
package app.errorreport

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.network.model.ErrorReportRequest
import java.util.concurrent.CancellationException
import logging.LoggerHolder

internal suspend fun SendErrorReportCoroutine(
    repository: ErrorReportSendingRepository,
    url: String,
    message: String,
    parameters: String
) {
    // Failures other than cancellation are not passed on to the caller.
    try {
        val operation = repository.monitor.startOperation("sendErrorReport")
        try {
            repository.api.sendErrorReport(
                ErrorReportRequest(url, message, parameters)
            )
        } catch (throwable: Throwable) {
            if (throwable !is CancellationException) {
                LoggerHolder.logger.error(operation.describe())
                operation.trackEvent(operation.operationName, AnalyticsEvent.OperationFailure)
                operation.logError(FirebaseCrashlytics.getInstance(), throwable)
                // JSON encoding or data errors get extra logging on top of the general error log.
                if (throwable is JsonEncodingException || throwable is JsonDataException) {
                    operation.logJsonError(throwable)
                }
                throw throwable
            }
            // Cancellation is logged as a warning and tracked as a cancel, not as a failure.
            LoggerHolder.logger.warn(operation.describe())
            operation.trackEvent(operation.operationName, AnalyticsEvent.OperationCancel)
            throw throwable
        }

        // Reached only when the API call returned without throwing.
        operation.logSuccess()
    } catch (e: Exception) {
        // Cancellation must propagate so the coroutine can finish cancelling; other Exceptions
        // were already logged in the inner catch.
        if (e is CancellationException) {
            throw e
        }
    }
}
