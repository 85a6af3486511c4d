package app.holder

import android.util.Log

/**
 * Stand-in for the deep-link attribution SDK's logger (the SDK is not served; the code names it
 * app.holder.DeepLinkLog). Messages go to android.util.Log under the tag "DeepLinkLog", and to the
 * callback if one is set, while the log is enabled and the message's level is at or above [level].
 */
object DeepLinkLog {
    /** Gets every message that is logged, besides android.util.Log. */
    fun interface Callback {
        fun onLog(level: LogLevel, message: String)
    }

    @JvmStatic
    var loggerCallback: Callback? = null

    @JvmStatic
    var level = LogLevel.DEBUG

    @JvmStatic
    var enabled = false

    @JvmStatic
    fun verbose(message: String?) = write(LogLevel.VERBOSE, message, false)

    @JvmStatic
    fun log(message: String?) = write(LogLevel.DEBUG, message, false)

    /** Written even when the log is disabled. */
    @JvmStatic
    fun logAlways(message: String?) = write(LogLevel.INFO, message, true)

    private fun write(messageLevel: LogLevel, message: String?, always: Boolean) {
        if (message == null || !always && (!enabled || messageLevel < level)) return
        Log.println(messageLevel.priority, "DeepLinkLog", message)
        loggerCallback?.onLog(messageLevel, message)
    }
}

/** The lowest level that [DeepLinkLog] writes; [priority] is android.util.Log's. */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
}
