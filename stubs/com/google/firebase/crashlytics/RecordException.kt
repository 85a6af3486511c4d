package com.google.firebase.crashlytics

/**
 * Stands in for FirebaseCrashlytics.recordException(Throwable, CustomKeysAndValues), which later
 * Crashlytics releases have and the served 19.3.0 lacks: the keys are set, then the exception is
 * recorded, so the report carries them (they stay set for later reports too).
 */
fun FirebaseCrashlytics.recordException(throwable: Throwable, keysAndValues: CustomKeysAndValues) {
    setCustomKeys(keysAndValues)
    recordException(throwable)
}

/**
 * Stands in for the Kotlin form recordException(throwable) { key(...) } of later Crashlytics
 * releases: the keys that the block gives are set, then the exception is recorded.
 */
fun FirebaseCrashlytics.recordException(throwable: Throwable, init: KeyValueBuilder.() -> Unit) {
    setCustomKeys(init)
    recordException(throwable)
}
