/*
 * Handles a failed location fetch by logging a failure and rethrowing cancellation so coroutine
 * cancellation still propagates. Any other error is recorded in Crashlytics with a message key and
 * is not rethrown.
 */
package app.theme

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import logging.LoggerHolder
import java.util.concurrent.CancellationException

internal class LocationErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        LoggerHolder.logger.logFailure()
        // The failure is logged before this check, so cancellations are logged as failures too.
        if (error is CancellationException) {
            throw error
        }

        FirebaseCrashlytics.getInstance().recordException(
            error,
            CustomKeysAndValues.Builder()
                .putString("message", "Failed to fetch location")
                .build(),
        )
    }
}
