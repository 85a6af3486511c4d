package logging

import android.util.Log
import timber.log.Timber

/**
 * The app's log. Every call writes one entry through Timber at the level that its name gives; the
 * parts are joined with spaces, and a leading Throwable goes along as the entry's error.
 */
object Logger {
    /** Tag of the next entry written on this thread; set by callers, used once. */
    val tag = ThreadLocal<String>()

    val logger: Logger get() = this
    val instance: Logger get() = this
    val tree: Logger get() = this
    val log: Logger get() = this
    val loggers: List<Logger> get() = listOf(this)

    fun error(vararg parts: Any?) = write(Log.ERROR, parts)
    fun e(vararg parts: Any?) = write(Log.ERROR, parts)
    fun logError(vararg parts: Any?) = write(Log.ERROR, parts)
    fun logFailure(vararg parts: Any?) = write(Log.ERROR, parts)
    fun failure(vararg parts: Any?) = write(Log.ERROR, parts)
    fun log(vararg parts: Any?) = write(Log.ERROR, parts)

    fun warn(vararg parts: Any?) = write(Log.WARN, parts)
    fun w(vararg parts: Any?) = write(Log.WARN, parts)
    fun warning(vararg parts: Any?) = write(Log.WARN, parts)
    fun logWarning(vararg parts: Any?) = write(Log.WARN, parts)
    fun logCancellation(vararg parts: Any?) = write(Log.WARN, parts)
    fun logCancel(vararg parts: Any?) = write(Log.WARN, parts)
    fun logUserCancel(vararg parts: Any?) = write(Log.WARN, parts)
    fun cancellation(vararg parts: Any?) = write(Log.WARN, parts)
    fun cancel(vararg parts: Any?) = write(Log.WARN, parts)

    fun info(vararg parts: Any?) = write(Log.INFO, parts)
    fun i(vararg parts: Any?) = write(Log.INFO, parts)
    fun logInfo(vararg parts: Any?) = write(Log.INFO, parts)

    fun debug(vararg parts: Any?) = write(Log.DEBUG, parts)
    fun d(vararg parts: Any?) = write(Log.DEBUG, parts)
    fun flush(vararg parts: Any?) = write(Log.DEBUG, parts)

    private fun write(priority: Int, parts: Array<out Any?>) {
        tag.get()?.let {
            Timber.tag(it)
            tag.remove()
        }
        val error = parts.firstOrNull() as? Throwable
        Timber.log(priority, error, parts.drop(if (error == null) 0 else 1).joinToString(" "))
    }
}

typealias LoggerHolder = Logger
