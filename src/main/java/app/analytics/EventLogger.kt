/*
 * Sends named analytics events to Firebase Analytics, with an optional builder block for
 * parameters. Every public entry point funnels into logEventWithParams, which logs the name,
 * creates the shared instance in AnalyticsHolder on first use, then posts the event.
 */
package app.analytics

import com.google.firebase.FirebaseApp as CoreApp
import app.firebase.AnalyticsHolder
import com.google.firebase.analytics.ParametersBuilder as EventParams
import com.google.firebase.analytics.FirebaseAnalytics
import logging.LoggerHolder

object EventLogger {
    fun logEvent(
        event: AnalyticsEvent,
        params: EventParams.() -> Unit = {}
    ) {
        // The event's value string becomes the Firebase event name.
        logEventWithParams(params, event.value)
    }

    fun logEventWithNoParams(event: AnalyticsEvent) = logEvent(event)

    /** For callers in compiled form, which pass the logger first. */
    @JvmStatic
    fun logEventWithNoParams(logger: EventLogger, event: AnalyticsEvent) = logger.logEvent(event)

    /**
     * log and track are plain aliases of logEvent with the same empty default block.
     */
    fun log(event: AnalyticsEvent, params: EventParams.() -> Unit = {}) = logEvent(event, params)

    fun track(event: AnalyticsEvent, params: EventParams.() -> Unit = {}) = logEvent(event, params)

    fun logEventWithParams(
        params: EventParams.() -> Unit,
        name: String
    ) {
        LoggerHolder.logger.info("logEvent: $name")
        // Lazily creates the shared analytics instance (double-checked locking).
        if (AnalyticsHolder.instance == null) {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    val app = CoreApp.getInstance()
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        // A fresh ParametersBuilder receives the caller's block, so the default empty block sends
        // an empty bundle.
        AnalyticsHolder.instance!!.logEvent(name, EventParams().apply(params).bundle)
    }
}
