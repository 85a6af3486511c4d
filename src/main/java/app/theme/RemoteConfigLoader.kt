/*
 * Fetches the remote config and copies its defaultLightTheme into the shared ThemeController,
 * timing the fetch as a monitored operation. A failed fetch is logged, tracked and recorded, and
 * Moshi parsing errors are also reported. Non-cancellation exceptions are then swallowed by the
 * outer catch, while cancellation is tracked separately and rethrown. The controller's remoteLock
 * is unlocked in finally on every path, so the caller must lock it before invoking, since
 * unlocking an unlocked Mutex throws.
 */
package app.theme

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance as errorTag
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import logging.LoggerHolder
import java.util.concurrent.CancellationException

internal class RemoteConfigLoader(private val holder: ThemeController) {
    suspend operator fun invoke() {
        holder.run {
            try {
                val operation = monitor.begin("trigger")
                try {
                    defaultLightTheme = remoteConfigRepository.fetchConfig().defaultLightTheme
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        operation.stopTimer()
                        LoggerHolder.logger.logFailure()
                        operation.track(operation.attributes, AnalyticsEvent.OperationFailure)
                        operation.recordError(errorTag(), e)
                        if (e is JsonEncodingException || e is JsonDataException) {
                            operation.reportParsingError(e)
                        }
                        throw e
                    }
                    // Only cancellation reaches here: the timer stops and a cancel event, not a
                    // failure, is tracked before rethrowing.
                    operation.stopTimer()
                    LoggerHolder.logger.logCancellation()
                    operation.track(operation.attributes, AnalyticsEvent.OperationCancel)
                    throw e
                }
                operation.complete()
            } catch (e: Exception) {
                // Failures are swallowed once tracked; only cancellation propagates.
                if (e is CancellationException) {
                    throw e
                }
            } finally {
                remoteLock.unlock()
            }
        }
    }
}
