package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Stand-in for Play Core's in-app update (com.google.android.play:app-update, not served), which
 * asks the Play Store on the device. There is no store here, so no update is ever available and
 * no update flow starts.
 */
interface AppUpdateManager {
    val appUpdateInfo: Task<AppUpdateInfo>

    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, activity: Activity, options: AppUpdateOptions): Task<Int>
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = NoStoreAppUpdateManager(context.packageName)
}

private class NoStoreAppUpdateManager(private val packageName: String) : AppUpdateManager {
    override val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(AppUpdateInfo(packageName, UpdateAvailability.UPDATE_NOT_AVAILABLE, null))

    override fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, activity: Activity, options: AppUpdateOptions): Task<Int> =
        Tasks.forException(IllegalStateException("No update is available for $packageName"))
}

class AppUpdateInfo(
    val packageName: String,
    private val availability: Int,
    private val stalenessDays: Int?,
) {
    fun updateAvailability() = availability

    fun clientVersionStalenessDays() = stalenessDays

    fun isUpdateTypeAllowed(@AppUpdateType type: Int) = availability == UpdateAvailability.UPDATE_AVAILABLE

    fun isUpdateTypeAllowed(options: AppUpdateOptions) = isUpdateTypeAllowed(options.appUpdateType)
}

class AppUpdateOptions private constructor(@AppUpdateType val appUpdateType: Int) {
    companion object {
        @JvmStatic
        fun defaultOptions(@AppUpdateType appUpdateType: Int) = AppUpdateOptions(appUpdateType)
    }
}
