package app.crash

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException

/** Records [throwable] as a non-fatal crash, with the custom keys that [keys] puts. */
fun recordNonFatal(
    crashlytics: FirebaseCrashlytics,
    throwable: Throwable,
    keys: (CustomKeysAndValues.Builder) -> Unit,
) = crashlytics.recordException(throwable, CustomKeysAndValues.Builder().also(keys).build())
