package app.firebase

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The shared Analytics instance, created on first use, and the lock under which it is created.
 */
object AnalyticsHolder {
    @Volatile
    var instance: FirebaseAnalytics? = null

    val lock = Any()
}
