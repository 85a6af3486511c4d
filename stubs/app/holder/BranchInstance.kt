package app.holder

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/**
 * Stand-in for the deep-link attribution SDK's client (the SDK is not served; the code names it
 * app.holder.BranchInstance), which reports the link that opened the app and the app's events to
 * its vendor's servers. No server is reached here: a session reports that no link referred it.
 */
class BranchInstance private constructor(val context: Context, val key: String?) {
    /** Runs the SDK's work on the main thread, in the order it is posted. */
    val requestQueue = Handler(Looper.getMainLooper())

    companion object {
        const val libraryVersion = "stand-in"

        @JvmField
        var instance: BranchInstance? = null

        var deferInitForPluginRuntime = false
        var pluginRuntimePending = false

        @JvmStatic
        fun create(context: Context, key: String?) = BranchInstance(context.applicationContext, key)

        @JvmStatic
        fun getInstance(): BranchInstance = checkNotNull(instance) { "BranchInstance.create has not run" }

        @JvmStatic
        fun sessionBuilder(activity: Activity) = SessionBuilder(activity)
    }
}

/** Starts a session for an activity; the properties are set before [init]. */
class SessionBuilder(val activity: Activity) {
    var callback: ReferralInitListener? = null
    var forceReInit = false
    var uri: Uri? = null

    /** Finding the referring link needs the vendor's servers, so the callback gets empty parameters. */
    fun init() {
        DeepLinkLog.verbose("init of ${activity.javaClass.simpleName}, forceReInit $forceReInit, uri $uri: no referring link")
        callback?.onInitFinished(JSONObject(), null)
    }
}

/** Told when a session's init ends: the referring link's parameters, or the error that stopped it. */
fun interface ReferralInitListener {
    fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
}

class BranchError(val code: Int, val message: String)
