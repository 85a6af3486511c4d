package app.analytics2

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import logging.LoggerHolder

/**
 * Runs [block] as this operation: its success is logged when it returns. A failure is logged,
 * tracked and reported (JSON errors also to the error report server), a cancellation is tracked as
 * a cancel; both are rethrown.
 */
inline fun <T> Monitor.using(block: () -> T): T {
    val result = try {
        block()
    } catch (e: Throwable) {
        if (e !is CancellationException) {
            LoggerHolder.error(logName)
            logEvent(analytics, AnalyticsEvent.OperationFailure)
            reportError(FirebaseCrashlytics.getInstance(), e)
            if (e is JsonEncodingException || e is JsonDataException) {
                logJsonError(e)
            }
        } else {
            LoggerHolder.warn(logName)
            logEvent(analytics, AnalyticsEvent.OperationCancel)
        }
        throw e
    }
    logSuccess()
    return result
}
