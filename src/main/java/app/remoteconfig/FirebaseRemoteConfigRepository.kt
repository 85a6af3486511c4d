/*
 * Wraps Firebase Remote Config as a RemoteConfigSource. The constructor launches setup in the
 * given scope: fetch-interval settings, then XML defaults, then an SDK-version custom signal. A
 * mutex created locked holds back fetchConfig until that setup finishes or fails. fetchConfig then
 * fetches and activates under the lock and maps the active values into a RemoteConfig, while
 * getRemoteConfig maps the currently active values without a network call. Each call reports
 * success, failure or cancellation through a call logger from the shared monitor.
 */
package app.remoteconfig

import android.os.Build.VERSION.SDK_INT
import app.analytics.AnalyticsEvent
import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.customSignals
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.firebase.remoteconfig.setCustomSignals
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.remoteconfig.R
import com.evvolio.android.remoteconfig.model.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.time.Duration

class FirebaseRemoteConfigRepository(
    private val firebaseConfig: FirebaseRemoteConfig,
    private val minimumFetchInterval: Duration,
    initScope: CoroutineScope,
    monitorBuilder: MonitorBuilder,
) : RemoteConfigSource {
    /**
     * Truncates to whole seconds, so an interval of 90.5 seconds becomes 90.
     */
    private val settings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = minimumFetchInterval.inWholeSeconds
    }

    // Locked until the initial setup has finished, so fetches wait for it
    private val fetchMutex = Mutex(locked = true)
    /**
     * Single monitor operation; each call opens its own call logger named "init" or
     * "getNewOrCache".
     */
    private val monitor = monitorBuilder.createOperation(
        name = "remote_config",
        layer = MonitorType.Repository,
    )

    init {
        initScope.launch {
            try {
                val callLogger = monitor.startCall("init")
                try {
                    // Settings are applied first so the fetch interval is in force, and defaults
                    // come next so reads return them until a fetch has been activated.
                    firebaseConfig.setConfigSettingsAsync(settings).await()
                    firebaseConfig.setDefaultsAsync(R.xml.remote_config_defaults).await()
                    customSignals {
                        put("android_sdk_version", SDK_INT.toLong())
                    }.let { firebaseConfig.setCustomSignals(it) }.await()
                } catch (e: Throwable) {
                    // Other errors are logged, tracked as failures and recorded in Crashlytics,
                    // with Moshi parse errors also reported separately. They are then rethrown to
                    // the outer catch, which swallows them.
                    if (e !is CancellationException) {
                        Timber.e(callLogger.description())
                        callLogger.trackEvent(callLogger.operationName, AnalyticsEvent.OperationFailure)
                        callLogger.logFailure(FirebaseCrashlytics.getInstance(), e)
                        if (e is JsonEncodingException || e is JsonDataException) {
                            callLogger.reportParsingError(e)
                        }
                        throw e
                    }
                    // Cancellation is tracked as a cancel rather than a failure and rethrown.
                    Timber.w(callLogger.description())
                    callLogger.trackEvent(callLogger.operationName, AnalyticsEvent.OperationCancel)
                    throw e
                }
                callLogger.logSuccess()
            } catch (e: Exception) {
                // A failed setup is not fatal; only cancellation is propagated
                if (e is CancellationException) throw e
            } finally {
                // Runs after success, failure or cancellation of the setup body, so fetchConfig
                // callers waiting on the lock are released in every case.
                fetchMutex.unlock()
            }
        }
    }

    /**
     * Suspends until setup releases the mutex, and holding the lock during fetch serializes
     * concurrent calls. Reporting matches init, but errors reach the caller.
     */
    override suspend fun fetchConfig(): RemoteConfig {
        val callLogger = monitor.startCall("getNewOrCache")
        val config = try {
            fetchMutex.withLock {
                // Within the minimum fetch interval, Firebase serves cached values instead of
                // calling the network.
                firebaseConfig.fetchAndActivate().await()
                firebaseConfig.toRemoteConfig()
            }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                Timber.e(callLogger.description())
                callLogger.trackEvent(callLogger.operationName, AnalyticsEvent.OperationFailure)
                callLogger.logFailure(FirebaseCrashlytics.getInstance(), e)
                if (e is JsonEncodingException || e is JsonDataException) {
                    callLogger.reportParsingError(e)
                }
                throw e
            }
            Timber.w(callLogger.description())
            callLogger.trackEvent(callLogger.operationName, AnalyticsEvent.OperationCancel)
            throw e
        }
        callLogger.logSuccess()
        return config
    }

    /**
     * Does not wait on fetchMutex, so it may run before setup has applied the XML defaults.
     */
    override fun getRemoteConfig(): RemoteConfig {
        return firebaseConfig.toRemoteConfig() // from cache of previous "fetchAndActivate"
    }

    companion object {
        /**
         * Arguments are positional, so their order must match the RemoteConfig constructor. Keys
         * with no value yield Firebase's static defaults, an empty string or false.
         */
        private fun FirebaseRemoteConfig.toRemoteConfig() =
            RemoteConfig(
                getString("config_android_min_app_version"),
                getBoolean("feature_default_light_mode"),
                getBoolean("feature_new_ingredient_details_enabled"),
                getBoolean("feature_new_ingredient_details_children_enabled"),
                getBoolean("feature_limit_free_scans"),
                getBoolean("feature_skin_routines"),
                getBoolean("feature_web_service_endpoints"),
                getBoolean("feature_shared_elements"),
                getString("marketplace_country"),
                getString("marketplace_country_list"),
                getBoolean("feature_replace_seller_name"),
                getBoolean("feature_zoomable_image_overlay"),
            )
    }
}
