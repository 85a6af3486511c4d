package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.WeakHashMap

/**
 * Stands in for the custom signals of later Remote Config releases (`customSignals { }` and
 * `FirebaseRemoteConfig.setCustomSignals`), which the served 21.5.0 lacks: the signals are kept with
 * the instance, and this release's fetches send none of them.
 */
class CustomSignals(val values: Map<String, String>) {
    class Builder {
        private val values = LinkedHashMap<String, String>()

        fun put(key: String, value: Long) {
            values[key] = value.toString()
        }

        fun build() = CustomSignals(values.toMap())
    }
}

fun customSignals(init: CustomSignals.Builder.() -> Unit): CustomSignals = CustomSignals.Builder().apply(init).build()

private val keptSignals = WeakHashMap<FirebaseRemoteConfig, Map<String, String>>()

fun FirebaseRemoteConfig.setCustomSignals(signals: CustomSignals): Task<Void?> {
    synchronized(keptSignals) { keptSignals[this] = keptSignals[this].orEmpty() + signals.values }
    return Tasks.forResult(null)
}
