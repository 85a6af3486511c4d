package app.errors

import app.analytics2.Monitor
import com.google.firebase.crashlytics.CustomKeysAndValues

/** Puts the Crashlytics keys of a reported error; [kind] selects what [source] is. */
class ErrorContextLambda(
    val source: Any,
    val kind: Int,
) : (CustomKeysAndValues.Builder) -> Unit {
    override fun invoke(keys: CustomKeysAndValues.Builder) {
        when (kind) {
            // An operation's failure carries the same keys as its analytics events.
            8 -> (source as Monitor).run {
                params.forEach { keys.putString(it.first, it.second) }
                keys.putString("context", context)
                keys.putString("layer", layer.value)
                keys.putString("operation", name)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
