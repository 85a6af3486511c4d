/*
 * Retry predicate for the stored theme mode flow. It logs each failure and rethrows cancellation,
 * then records other errors in Crashlytics and waits five seconds before asking for a retry.
 */
package app.theme

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import kotlinx.coroutines.delay
import logging.LoggerHolder
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

internal class ThemeLoadErrorHandler {
    // Returning true lets the theme mode flow retry after the delay.
    suspend operator fun invoke(error: Throwable): Boolean {
        LoggerHolder.logger.logFailure()
        if (error is CancellationException) {
            throw error
        }

        FirebaseCrashlytics.getInstance().recordException(
            error,
            CustomKeysAndValues.Builder()
                .putString("message", "Failed to load theme mode")
                .build(),
        )
        delay(5.seconds)
        // This is always true, so retry never gives up, and loading repeats every five seconds
        // while the error persists.
        return true
    }
}
