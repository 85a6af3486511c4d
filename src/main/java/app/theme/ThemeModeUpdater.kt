/*
 * Stores a theme mode on a screen change and then clears the controller's remote-config default,
 * timing the write as a monitored operation. When onScreen is true, light mode is forced; when it
 * is false, the mode follows the system. Failures are logged, tracked and recorded, with Moshi
 * parsing errors also reported, and are then swallowed; cancellation is tracked as a cancel and
 * rethrown. themeLock is unlocked in finally on every path, so the caller must lock it first.
 */
package app.theme

import androidx.appcompat.app.AppCompatDelegate
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance as errorTag
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import logging.LoggerHolder
import java.util.concurrent.CancellationException

internal class ThemeModeUpdater(
    private val holder: ThemeController,
    private val onScreen: Boolean,
) {
    suspend operator fun invoke() {
        holder.run {
            try {
                val operation = monitor.begin("onScreenChange")
                try {
                    themeModeRepository.setThemeMode(
                        if (onScreen) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                    )
                    // Cleared only after a successful write, so a failed write keeps any remote
                    // default.
                    defaultLightTheme = null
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
                    // Only cancellation reaches here: the timer stops and a cancel, not a failure,
                    // is tracked before rethrowing.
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
                themeLock.unlock()
            }
        }
    }
}
