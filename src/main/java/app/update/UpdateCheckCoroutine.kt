/*
 * Asks the activity's authService for app update info and starts an immediate update flow when an
 * update is available and the installed version has been stale for at least seven days, suspending
 * until each Play task completes. Coroutine cancellation is rethrown. Any other exception is
 * logged with Timber and recorded in Crashlytics under a fixed message key.
 */
package app.update

import timber.log.Timber
import com.evvolio.android.MainActivity
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class UpdateCheckCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        try {
            val appUpdateManager = activity.authService
            // Suspends until the Task completes
            val appUpdateInfo = appUpdateManager.appUpdateInfo.await()

            // Starts the update flow only when an update is available, its value reaches 7 and the platform allows it
            if (appUpdateInfo.updateAvailability() == 2) {
                val updateValue = appUpdateInfo.clientVersionStalenessDays()
                // A null staleness skips the flow. For example, 6 days skips it and 7 starts it,
                // provided IMMEDIATE is allowed.
                if (updateValue != null && updateValue >= 7 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)).await()
                }
            }
        } catch (exception: Exception) {
            // Rethrown before logging so that cancelling the calling coroutine propagates instead
            // of being reported as a failure.
            if (exception is CancellationException) {
                throw exception
            }

            Timber.e(exception)
            if (exception is CancellationException) {
                throw exception
            }

            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            val keyValuePairs = CustomKeysAndValues.Builder()
            keyValuePairs.putString("message", "Failed to check for app updates")
            firebaseCrashlytics.recordException(exception, keyValuePairs.build())
        }
    }
}
