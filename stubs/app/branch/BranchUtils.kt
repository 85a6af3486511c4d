package app.branch

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import app.holder.DeepLinkLog

/**
 * Stand-in for the deep-link attribution SDK's settings reader (the SDK is not served; the code
 * names it app.branch.BranchUtils). The settings come from the application's manifest meta-data
 * under the names below; an app that sets none gets logging off, no deferred init, the live key
 * (none) and no test mode. No address is read: the stand-in reaches no server.
 */
object BranchUtils {
    var testMode = false
    var apiUrl: String? = null
    var appId: String? = null
    var trackingDisabled = false

    private fun settings(context: Context): Bundle =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle()

    fun isLoggingEnabled(context: Context) = settings(context).getBoolean("attribution.logging")

    fun getDeferInitForPluginRuntime(context: Context) = settings(context).getBoolean("attribution.deferInit")

    fun isTestMode(context: Context) = settings(context).getBoolean("attribution.testMode")

    /** The test key while [testMode] is on, else the live key. */
    fun readKey(context: Context): String? =
        settings(context).getString(if (testMode) "attribution.testKey" else "attribution.key")

    fun applyApiUrlConfig(context: Context) {
        apiUrl = settings(context).getString("attribution.apiUrl")
        DeepLinkLog.verbose("api url $apiUrl (not reached by the stand-in)")
    }

    fun applyAppIdConfig(context: Context) {
        appId = settings(context).getString("attribution.appId")
    }

    fun applyTrackingLevelConfig(context: Context) {
        trackingDisabled = settings(context).getBoolean("attribution.trackingDisabled")
    }
}
