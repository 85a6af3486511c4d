package testing

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.analytics2.StoreFactoryType
import cache.CacheRegistry
import cache.CrashReporter
import com.google.firebase.FirebaseApp
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock
import org.robolectric.RuntimeEnvironment
import payment.preferences.PreferencesRepository

/** Starts Firebase for the Robolectric application once, as the app's start does. */
fun startFirebase() {
    val context = RuntimeEnvironment.getApplication()
    if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
}

/** An implementation of the interface [T] that answers each call by the method's name. */
inline fun <reified T : Any> answering(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

/** An implementation of the interface [T] whose every call fails; for collaborators a case does not reach. */
inline fun <reified T : Any> unused(): T = answering { throw UnsupportedOperationException(it) }

/** Preferences with nothing stored; a write sees an empty store and is not kept. */
fun noPreferences() = PreferencesRepository(object : DataStore<Preferences> {
    override val data = flowOf(emptyPreferences())
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = transform(emptyPreferences())
})

/** Caches whose loads run at once on the caller's thread. */
fun immediateCaches(): CrashReporter = object : CrashReporter {
    val registry = CacheRegistry()
    override fun cacheRegistry() = registry
    override fun coroutineScope() = CoroutineScope(Dispatchers.Unconfined)
}

/** Operation monitors that log events; a case does not reach error reports or the session. */
fun monitors() = MonitorBuilder(
    EventLogger, Clock.System, StoreFactoryType(EventLogger, lazy { error("unused") }, lazy { error("unused") }, Clock.System)
)
