package app.update

import A1.S_2
import com.evvolio.android.MainActivity
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import q6.j_2

class UpdateCheckCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        try {
            val appUpdateManager = activity.appUpdateManager
            // Suspends until the Task completes
            val appUpdateInfo = Q6.b_2.i(appUpdateManager.a()) as q6.a_2

            // Starts the update flow only when an update is available, its value reaches 7 and the platform allows it
            if (appUpdateInfo.d() == 2) {
                val updateValue = appUpdateInfo.a()
                if (updateValue != null && updateValue >= 7 && appUpdateInfo.b()) {
                    Q6.b_2.i(appUpdateManager.b(appUpdateInfo, activity, j_2.a()))
                }
            }
        } catch (exception: Exception) {
            // Cancellation must keep propagating so the calling scope actually stops; reporting it
            // would log an ordinary cancel as a failure.
            if (exception is CancellationException) {
                throw exception
            }

            S_2.B(emptyArray<Any>())
            if (exception is CancellationException) {
                throw exception
            }

            // Any other failure is reported under a "message" key and not rethrown, so a failed
            // update check never interrupts the caller.
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            val keyValuePairs = CustomKeysAndValues.Builder()
            keyValuePairs.putString("message", "Failed to check for app updates")
            val values = keyValuePairs.a.a
            val core = firebaseCrashlytics.a
            B5.a_2.w(core, exception, values, core.o.a)
        }
    }
}
