package app.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import logging.LoggerHolder

object EventLogger {
    fun logEvent(
        event: AnalyticsEvent,
        params: ParametersBuilder.() -> Unit = {}
    ) {
        // The event's value string is the name sent to analytics.
        logEventWithParams(params, event.value)
    }

    fun logEventWithNoParams(event: AnalyticsEvent) = logEvent(event)

    /** For callers in compiled form, which pass the logger first. */
    @JvmStatic
    fun logEventWithNoParams(logger: EventLogger, event: AnalyticsEvent) = logger.logEvent(event)

    fun log(event: AnalyticsEvent, params: ParametersBuilder.() -> Unit = {}) = logEvent(event, params)

    fun track(event: AnalyticsEvent, params: ParametersBuilder.() -> Unit = {}) = logEvent(event, params)

    fun logEventWithParams(
        params: ParametersBuilder.() -> Unit,
        name: String
    ) {
        LoggerHolder.logger.info("logEvent: $name")
        // Each call builds a fresh ParametersBuilder, so parameters never leak between events.
        Firebase.analytics.logEvent(name, ParametersBuilder().apply(params).bundle)
    }
}
