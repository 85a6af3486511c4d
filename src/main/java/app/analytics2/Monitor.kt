/*
 * Tracks one operation identified by context, layer and name. Building it logs OperationStart, and
 * later calls log success, cancel or failure events with the same identifying parameters plus the
 * time since construction. Every event goes through the private logOperationEvent, which wraps it
 * in a LogEventLambda that reads this instance's fields. Errors take two routes: reportError
 * records a non-fatal in Crashlytics, and logJsonError sends a report that carries the current
 * environments to the error report repository. The many one-line members are other names that
 * forward to these few methods.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.crash.recordNonFatal
import app.errorreport.ErrorReportSendingRepository
import app.errors.ErrorContextLambda
import app.debug.SessionState
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock

/**
 * The vararg params are added to every event this monitor logs.
 */
class Monitor(
    val context: String,
    val layer: MonitorType,
    val name: String,
    val analytics: EventLogger,
    val clock: Clock,
    val errorReportRepository: Lazy<ErrorReportSendingRepository>,
    val sessionState: Lazy<SessionState>,
    vararg val params: Pair<String, String>,
) {
    /**
     * PUBLICATION mode lets concurrent first reads compute the join more than once, but all of
     * them get the one stored string; for example "Cart", "vm" and "pay" give "Cart/vm/pay".
     */
    val logNameLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION) { listOf(context, layer.value, name).joinToString("/") }

    /**
     * Taken once, before the init block runs; every later event's durationMs is measured from
     * here.
     */
    val startInstant = clock.now()

    init {
        // The start event carries no durationMs.
        analytics.logOperationEvent(AnalyticsEvent.OperationStart, includeDuration = false)
    }

    val logName: String
        get() = logNameLazy.value as String

    /**
     * Records error as a non-fatal through recordNonFatal on the given Crashlytics instance.
     */
    fun reportError(crashlytics: FirebaseCrashlytics, error: Throwable) {
        recordNonFatal(crashlytics, error, ErrorContextLambda(this, 8))
    }

    // Adds this operation's parameters to the event; the duration is measured from construction.
    private fun EventLogger.logOperationEvent(
        event: AnalyticsEvent,
        includeDuration: Boolean = true,
        block: (ParametersBuilder.() -> Unit)? = null,
    ) {
        logEvent(event, LogEventLambda(block, this@Monitor, includeDuration))
    }

    fun Throwable.logJsonError() {
        // Both lazies are resolved on the first JSON error, not at construction.
        val repository = errorReportRepository.value
        val location = "androidLogName://$logName"
        val errorMessage = message
        // Falls back to the full stack trace when the throwable has no message.
        val reportMessage = "JSON Exception: " + (errorMessage ?: stackTraceToString())
        val state = sessionState.value
        // runBlocking blocks the calling thread until the environments have been read.
        val environments = runBlocking { state.currentEnvironments() }
        // The third argument takes the form "mobileEnvironment=X, webEnvironment=Y", built from
        // the environments' names.
        repository.submitErrorReport(
            location,
            reportMessage,
            "mobileEnvironment=" + environments.mobile.name + ", webEnvironment=" + environments.web.name,
        )
    }

    /**
     * Logs OperationSuccess with its duration and no extra block.
     */
    fun logSuccess() = analytics.logOperationEvent(AnalyticsEvent.OperationSuccess)

    /**
     * Logs the cancel or failure [event] with this operation's parameters and duration. [logger]
     * stands where the compiled call passed the event logger; the event goes through [analytics].
     */
    fun logEvent(
        logger: Any?,
        event: AnalyticsEvent,
        block: (ParametersBuilder.() -> Unit)? = null,
    ) = analytics.logOperationEvent(event, block = block)

    /**
     * Logs event with its duration and no block.
     */
    fun logEvent(event: AnalyticsEvent) = logEvent(analytics, event)
    fun end(event: AnalyticsEvent) = logEvent(event)

    // Other names the callers give logEvent.
    fun finish(logger: Any?, event: AnalyticsEvent) = logEvent(logger, event)
    fun end(logger: Any?, event: AnalyticsEvent) = logEvent(logger, event)
    fun stop(logger: Any?, event: AnalyticsEvent) = logEvent(logger, event)
    fun track(logger: Any?, event: AnalyticsEvent) = logEvent(logger, event)
    /**
     * The only track overload that takes defaults; it goes through the companion's logResult.
     */
    fun track(logger: Any?, event: AnalyticsEvent, block: (ParametersBuilder.() -> Unit)?, defaults: Int) =
        logResult(this, logger, event, block, defaults)
    fun trackEvent(logger: Any?, event: AnalyticsEvent) = logEvent(logger, event)
    fun report(logger: Any?, event: AnalyticsEvent, block: (ParametersBuilder.() -> Unit)? = null) =
        logEvent(logger, event, block)
    fun log(logger: Any?, event: AnalyticsEvent) = logEvent(logger, event)
    fun logResult(logger: Any?, event: AnalyticsEvent) = logEvent(logger, event)
    fun sendEvent(logger: Any?, event: AnalyticsEvent) = logEvent(logger, event)
    fun setStatus(logger: Any?, event: AnalyticsEvent) = logEvent(logger, event)
    fun reportStatus(logger: Any?, event: AnalyticsEvent) = logEvent(logger, event)

    // Names the callers give the event logger that they pass to logEvent.
    val attributes get() = analytics
    val properties get() = analytics
    val details get() = analytics
    val eventLogger get() = analytics
    val logger get() = analytics
    val trace get() = analytics
    val span get() = analytics
    val state get() = analytics
    val id get() = analytics
    val operationId get() = analytics
    val operationKey get() = analytics
    val traceName get() = analytics
    val keyTag get() = analytics
    val resultLayer get() = analytics
    /**
     * Unlike the getters above it, startTime returns the construction instant, not the logger.
     */
    val startTime get() = startInstant

    // Names the callers give logName, the operation's name in the log.
    fun describe() = logName
    fun description() = logName
    val description get() = logName
    fun name() = logName
    val operationName get() = logName
    fun operationName() = logName
    val operationTag get() = logName
    fun label() = logName
    val label get() = logName
    fun summary() = logName
    fun tag() = logName
    fun message() = logName
    fun logMessage() = logName
    /**
     * stopTimer only returns logName; it logs nothing and stops nothing.
     */
    fun stopTimer() = logName
    fun logError() = logName

    // Names the callers give reportError.
    fun recordError(crashlytics: FirebaseCrashlytics, throwable: Throwable) = reportError(crashlytics, throwable)
    /**
     * This logError overload reports to Crashlytics, while the no-argument logError only returns
     * logName.
     */
    fun logError(crashlytics: FirebaseCrashlytics, throwable: Throwable) = reportError(crashlytics, throwable)
    fun recordFailure(crashlytics: FirebaseCrashlytics, throwable: Throwable) = reportError(crashlytics, throwable)
    fun logFailure(crashlytics: FirebaseCrashlytics, throwable: Throwable) = reportError(crashlytics, throwable)
    fun recordException(crashlytics: FirebaseCrashlytics, throwable: Throwable) = reportError(crashlytics, throwable)

    /** Reports a JSON encoding or parsing error [json] of this operation to the error report server. */
    @JvmName("logJsonErrorOf")
    fun logJsonError(json: Throwable) = json.logJsonError()

    // Other names the callers give logJsonError.
    fun reportJsonError(error: Throwable) = logJsonError(error)
    fun reportParsingError(error: Throwable) = logJsonError(error)
    fun reportParseError(error: Throwable) = logJsonError(error)
    fun recordParsingError(error: Throwable) = logJsonError(error)
    fun recordParseError(error: Throwable) = logJsonError(error)
    fun reportSerializationError(error: Throwable) = logJsonError(error)
    fun reportInvalidJson(error: Throwable) = logJsonError(error)
    fun reportCatchError(error: Throwable) = logJsonError(error)
    fun captureException(error: Throwable) = logJsonError(error)
    fun setException(error: Throwable) = logJsonError(error)

    // Other names the callers give logSuccess.
    fun complete() = logSuccess()
    fun finish() = logSuccess()
    fun finishSuccessfully() = logSuccess()
    /**
     * The no-argument end logs OperationSuccess, while end(event) logs the event it is given.
     */
    fun end() = logSuccess()
    fun stop() = logSuccess()
    fun succeed() = logSuccess()
    fun success() = logSuccess()

    /**
     * The static entry points all forward to logResult, which calls the instance logEvent, so
     * their events include the duration.
     */
    companion object {
        /**
         * logEvent as the compiled callers call it: [defaults] marks the arguments left to their
         * defaults, and only the duration, which every such call includes, has one.
         */
        fun logResult(
            monitor: Monitor,
            logger: Any?,
            event: AnalyticsEvent,
            block: (ParametersBuilder.() -> Unit)?,
            defaults: Int,
        ) = monitor.logEvent(logger, event, block)

        // report, reportStatus, logEvent and updateStatus differ only in name.
        fun report(monitor: Monitor, logger: Any?, event: AnalyticsEvent, block: (ParametersBuilder.() -> Unit)?, defaults: Int) =
            logResult(monitor, logger, event, block, defaults)
        fun reportStatus(monitor: Monitor, logger: Any?, event: AnalyticsEvent, block: (ParametersBuilder.() -> Unit)?, defaults: Int) =
            logResult(monitor, logger, event, block, defaults)
        fun logEvent(monitor: Monitor, logger: Any?, event: AnalyticsEvent, block: (ParametersBuilder.() -> Unit)?, defaults: Int) =
            logResult(monitor, logger, event, block, defaults)
        fun updateStatus(monitor: Monitor, logger: Any?, event: AnalyticsEvent, block: (ParametersBuilder.() -> Unit)?, defaults: Int) =
            logResult(monitor, logger, event, block, defaults)
    }
}
