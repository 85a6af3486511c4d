package errors

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The crash reporter that an operation's errors are recorded to. */
fun errorContext(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
