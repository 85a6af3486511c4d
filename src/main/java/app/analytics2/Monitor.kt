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
     * With PUBLICATION the name may be computed by more than one thread, but only the first result
     * is kept.
     */
    val logNameLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, CircularSource(this, 0))

    val startInstant = clock.now()

    /**
     * Initializers run in declaration order, so startInstant is set before this event is logged;
     * the start event omits the duration anyway.
     */
    init {
        analytics.logOperationEvent(AnalyticsEvent.OperationStart, includeDuration = false)
    }

    val logName: String
        get() = logNameLazy.value as String

    fun reportError(crashlytics: FirebaseCrashlytics, throwable: Throwable) {
        recordNonFatal(crashlytics, throwable, ErrorContextLambda(this, 8))
    }

    // Adds this operation's parameters to the event; the duration is measured from construction.
    private fun EventLogger.logOperationEvent(
        event: AnalyticsEvent,
        includeDuration: Boolean = true,
        block: (ParametersBuilder.() -> Unit)? = null,
    ) {
        logEvent(event, LogEventLambda(block, this@Monitor, includeDuration))
    }

    /**
     * Both lazies are resolved only when an error is reported, and runBlocking blocks the calling
     * thread until the environments are read.
     */
    fun Throwable.logJsonError() {
        val repository = errorReportRepository.value
        val location = "androidLogName://$logName"
        val errorMessage = message
        // When the message is null, the full stack trace is sent instead.
        val reportMessage = "JSON Exception: " + (errorMessage ?: stackTraceToString())
        val state = sessionState.value
        val environments = runBlocking { state.currentEnvironments() }
        repository.submitErrorReport(
            location,
            reportMessage,
            "mobileEnvironment=" + environments.mobile.name + ", webEnvironment=" + environments.web.name,
        )
    }

    /**
     * The success event carries durationMs measured from construction.
     */
    fun logSuccess() = analytics.logOperationEvent(AnalyticsEvent.OperationSuccess)
}
