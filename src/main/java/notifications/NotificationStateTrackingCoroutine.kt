/*
 * Runs the daily notification-state report inside a single DataStore edit, so the read of the last
 * report time and the write of the new one commit together.
 */
package notifications

import androidx.datastore.preferences.core.edit
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import java.util.concurrent.CancellationException
import logging.Logger as Logger2

class NotificationStateTrackingCoroutine(
    private val deps: NotificationStateTracker
) {
    suspend fun run() {
        try {
            deps.dataStoreRepository.dataStore.edit { preferences ->
                NotificationSettingsCoroutine(deps)
                    .run(preferences)
            }
        } catch (cause: Exception) {
            // The error is logged even on cancellation; cancellation is then rethrown so the
            // coroutine still stops, while other failures are only recorded to Crashlytics.
            Logger2.error("Failed to track notification state")

            if (cause is CancellationException) {
                throw cause
            }

            FirebaseCrashlytics.getInstance().recordException(
                cause,
                CustomKeysAndValues.Builder()
                    .putString("message", "Failed to track notification state")
                    .build()
            )
        }
    }
}
