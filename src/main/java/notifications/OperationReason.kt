package notifications

import com.google.firebase.analytics.ParametersBuilder

/** Names why an operation ended without success, under the event's "reason" parameter. */
fun ParametersBuilder.logReason(reason: String) = param("reason", reason)
