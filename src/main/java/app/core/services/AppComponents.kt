/*
 * Wraps library callbacks, factories and loggers in one class, where the constructor's variant
 * number decides what getInstance, get and create produce. The other overrides ignore variant:
 * they rebuild registrar components around a FactoryWrapper, log profile-install results, turn
 * crash-settings JSON into a Venue, and read the boot clock. No state is shared between methods
 * apart from variant. The companion holds a volatile instance slot and stateless helpers: ALPN
 * protocol name lists and their length-prefixed encoding, type projections for erased type
 * parameters, sets of body text styles, okio path conversion, and a Dalvik VM check.
 */
package app.core.services

import analytics.AnalyticsEventSink
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.compose.ui.text.font.FontWeight
import app.theme4.BodyTextStyles
import app.theme4.FontFamilies
import app.theme4.TextStyleFactory
import kotlin.reflect.jvm.internal.impl.types.KotlinType as SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import app.ui.compose2.ComposeNavUtils
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser as TypeEraser
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility as Flexibility
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes as TypeAttr
import okio.Path as FilePath
import okio.Buffer as ProtocolBuffer
import com.google.android.datatransport.runtime.time.Clock as ClockSource
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.gms.internal.mlkit_common.zzss
import com.google.android.datatransport.runtime.dagger.internal.Factory as G_2
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import components.ProtocolEncoder
import components.RegistrarWrapper
import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData as FeatureFlags
import data.model.JsonParser
import data.model.Venue
import com.google.crypto.tink.subtle.EngineWrapper as DigestProvider
import executors.ExecutorProvider
import font.AnalyticsLogger
import install.InstallResultLogger
import management.ConfigRegistry
import management.ManagerImpl
import pairs.PairsFactory
import paths.Paths
import com.google.android.datatransport.Priority
import profiles.ProfileListener
import providers.ProviderHandle
import runtime.DalvikDetector
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue as BackendConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag
import com.google.firebase.crashlytics.internal.settings.Settings.SessionData as SessionConfig
import sources.SettingsSource
import style.LetterSpacing
import wrappers.FactoryWrapper
import java.io.EOFException
import java.io.File
import java.io.Serializable
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import okhttp3.Protocol
import org.json.JSONException
import org.json.JSONObject

/**
 * variant is fixed at construction. getInstance, get and create branch on it; every other override
 * behaves the same for any value.
 */
class AppComponents(@JvmField val variant: Int) : DigestProvider<Any>, AnalyticsLogger, ProfileListener, G_2<Any>, ComponentFactory<Any>, RegistrarWrapper, InstallResultLogger, ClockSource, ProtocolEncoder, DalvikDetector, JsonParser {
    /**
     * Keeps the size and order of registrar.components. A named component is rebuilt with all the
     * same fields except its factory, which becomes a FactoryWrapper holding the name and the
     * original component. Unnamed components pass through as they are.
     */
    public override fun wrapComponents(registrar: ComponentRegistrar): List<Component> {
        val wrapped: MutableList<Component> = ArrayList()
        for (component: Component in registrar.components) {
            var newComponent: Component = component
            val name: String? = component.name
            if (name != null) {
                newComponent = Component(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    FactoryWrapper(6, name, component),
                    component.publishedEvents
                )
            }
            wrapped.add(newComponent)
        }
        return wrapped
    }

    @Throws(NoSuchAlgorithmException::class)
    public override fun getInstance(algorithm: String, provider: Provider?): Any {
        // Variant 9 yields a KeyFactory and any other variant a MessageDigest. A null provider
        // takes the platform's default provider lookup. An algorithm that no provider offers
        // throws NoSuchAlgorithmException.
        when (this.variant) {
            9 ->if (provider == null) {
                return KeyFactory.getInstance(algorithm)
            } else {
                return KeyFactory.getInstance(algorithm, provider)
            }

            else -> if (provider == null) {
                return MessageDigest.getInstance(algorithm)
            } else {
                return MessageDigest.getInstance(algorithm, provider)
            }

        }

    }

    /**
     * Code 9 and any code outside 1–11 map to an empty message.
     */
    public override fun logInstallResult(diagnosticCode: Int, payload: Serializable?) {
        val result: String
        when (diagnosticCode) {
            1 ->result = "RESULT_INSTALL_SUCCESS"

            2 ->result = "RESULT_ALREADY_INSTALLED"

            3 ->result = "RESULT_UNSUPPORTED_ART_VERSION"

            4 ->result = "RESULT_NOT_WRITABLE"

            5 ->result = "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 ->result = "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 ->result = "RESULT_IO_EXCEPTION"

            8 ->result = "RESULT_PARSE_EXCEPTION"

            10 ->result = "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 ->result = "RESULT_DELETE_SKIP_FILE_SUCCESS"

            else -> result = ""

        }
        // Codes 6, 7 and 8 log at error level with payload cast to Throwable, so payload must then
        // be a Throwable or null or the cast throws ClassCastException. Other codes log at debug
        // level and ignore payload.
        if (diagnosticCode == 6 || diagnosticCode == 7 || diagnosticCode == 8) {
            Log.e("ProfileInstaller", result, payload as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
    }

    /**
     * Missing keys fall back to defaults: 3600 s cache, 10.0 uploads per minute, backoff base 1.2
     * and a 60 s backoff step. "features" is required, and getJSONObject throws JSONException when
     * it is absent.
     */
    @Throws(JSONException::class)
    public override fun parse(uri: CurrentTimeProvider, json: JSONObject): Venue {
        val settingsVersion: Int = json.optInt("settings_version", 0)
        val cacheDurationSeconds: Int = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute: Double = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase: Double = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds: Int = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        var sessionConfig: SessionConfig
        // The maximum number of custom exception events defaults to 8 whether or not "session" is
        // present, and the second SessionConfig value is always 4.
        if (json.has("session")) {
            sessionConfig = SessionConfig(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4)
        } else {
            sessionConfig = SessionConfig(JSONObject().optInt("max_custom_exception_events", 8), 4)
        }
        val features: JSONObject = json.getJSONObject("features")
        val featureFlags: FeatureFlags = FeatureFlags(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false))
        // Default expiry is now plus cache_duration. For example, the 3600 s default gives
        // 3,600,000 ms past the time provider's current time.
        var expiresAt: Long = TimeUnit.SECONDS.toMillis(cacheDurationSeconds.toLong()) + uri.getCurrentTimeMillis()
        // An explicit expires_at replaces the computed expiry exactly as given, with no unit
        // conversion.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at")
        }
        return Venue(expiresAt, sessionConfig, featureFlags, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds)
    }

    public override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * elapsedRealtime counts milliseconds since boot, including deep sleep, so wall-clock changes
     * do not affect it.
     */
    public override fun getTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Variant 1 builds an executor wrapper around one worker thread. Any other variant builds a
     * scheduler config with one delay setting per priority.
     */
    public override fun get(): Any {
        when (this.variant) {
            1 ->{
                return ExecutorProvider(Executors.newSingleThreadExecutor(), 0)
            }

            else -> {
                val requestFactory: PairsFactory = PairsFactory(6)
                val priorityMap: MutableMap<Priority, BackendConfig> = HashMap()
                val flags: Set<Flag>? = Collections.emptySet()
                if (flags == null) {
                    throw NullPointerException("Null flags")
                }
                // DEFAULT gets a 30,000 ms delta and a one-day (86,400,000 ms) maximum delay, with
                // no flags.
                priorityMap.put(Priority.DEFAULT, BackendConfig(30000L, 86400000L, flags))
                if (flags == null) {
                    throw NullPointerException("Null flags")
                }
                // HIGHEST retries after 1,000 ms and has the same one-day limit.
                priorityMap.put(Priority.HIGHEST, BackendConfig(1000L, 86400000L, flags))
                if (flags == null) {
                    throw NullPointerException("Null flags")
                }
                val deviceIdleFlags: Set<Flag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(Flag.DEVICE_IDLE)))
                if (deviceIdleFlags == null) {
                    throw NullPointerException("Null flags")
                }
                // VERY_LOW waits a full day and also carries the DEVICE_IDLE flag.
                priorityMap.put(Priority.VERY_LOW, BackendConfig(86400000L, 86400000L, deviceIdleFlags))
                // Three keys are put, so this passes only while the Priority enum has no more than
                // three constants.
                if (priorityMap.keys.size < Priority.values().size) {
                    throw IllegalStateException("Not all priorities have been configured")
                }

                HashMap<Any, Any>()
                return SchedulerConfig(requestFactory, priorityMap)
            }

        }

    }

    /**
     * Variant 20 returns a new event sink. Variant 21 wraps a provider for ConfigSource, fetched
     * with getProvider rather than getComponent. Variant 22 calls zzss.zzb("common") and returns
     * SettingsSource(0). Any other variant assembles a ManagerImpl.
     */
    public override fun create(container: ComponentContainer): Any {
        when (this.variant) {
            20 ->{
                val continuation: ReturnRequestContinuation = container.getComponent(ReturnRequestContinuation::class.java)
                return AnalyticsEventSink()
            }

            21 ->{
                val provider: ProviderHandle = container.getProvider(ConfigSource::class.java)
                return HandleWrapper(provider)
            }

            22 ->{
                val continuation: ReturnRequestContinuation = container.getComponent(ReturnRequestContinuation::class.java)
                zzss.zzb("common")
                return SettingsSource(0)
            }

            else ->{
                // The container must supply ConfigRegistry, HandleWrapper and
                // ReturnRequestContinuation here. Variant 21 returns a HandleWrapper, so one
                // variant can feed another.
                val registry: ConfigRegistry = container.getComponent(ConfigRegistry::class.java)
                val handle: HandleWrapper = container.getComponent(HandleWrapper::class.java)
                val continuation: ReturnRequestContinuation = container.getComponent(ReturnRequestContinuation::class.java)
                return ManagerImpl(registry, handle, continuation)
            }

        }

    }

    /**
     * Writes one debug line only when the FirebaseCrashlytics tag is loggable at level 3 (DEBUG).
     * The Bundle is never read.
     */
    public override fun logAnalyticsEvent(params: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics"
                , null
            )
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on others. Nothing in this
         * class assigns it.
         */
        @Volatile
        @JvmField
        var instance: AppComponents? = null

        /**
         * The match ignores case, so "A.CLASS" also counts as a class file.
         */
        @JvmStatic
        public fun isNotClassFile(path: FilePath): Boolean {
            return !path.name.endsWith(".class", true)
        }

        /** Names of the given protocols, leaving out HTTP/1.0. */
        @JvmStatic
        fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            // Keeps input order. For example, [HTTP_1_0, HTTP_2] gives ["h2"], because toString
            // returns each protocol's ALPN id.
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.toString())
            }
            return names
        }

        @JvmStatic
        fun computeProjection(
            parameter: TypeParameterDescriptor,
            typeAttr: TypeAttr,
            typeParameterUpperBoundEraser: TypeEraser,
            erasedUpperBound: SimpleType
        ): TypeProjection {
            // Attributes that are not raw are forced to INFLEXIBLE, so only raw attributes can
            // reach the lower-bound branch.
            val attr: TypeAttr = if (!typeAttr.isRaw) typeAttr.withFlexibility(Flexibility.INFLEXIBLE) else typeAttr
            return when (attr.flexibility) {
                Flexibility.FLEXIBLE_LOWER_BOUND -> TypeProjectionImpl(Variance.INVARIANT, erasedUpperBound)
                Flexibility.FLEXIBLE_UPPER_BOUND, Flexibility.INFLEXIBLE -> {
                    // A parameter that cannot appear in out position gets an invariant Any?.
                    // Otherwise, a bound whose constructor has type parameters is out-projected.
                    // All other cases get a star projection.
                    if (!parameter.variance.allowsOutPosition) {
                        TypeProjectionImpl(Variance.INVARIANT, DescriptorUtilsKt.getBuiltIns(parameter).nullableAnyType)
                    } else if (erasedUpperBound.constructor.parameters.isNotEmpty()) {
                        TypeProjectionImpl(Variance.OUT_VARIANCE, erasedUpperBound)
                    } else {
                        TypeUtils.makeStarProjection(parameter, attr)
                    }
                }
            }
        }

        /** Each protocol name prefixed by its length in one byte. */
        @JvmStatic
        @Throws(EOFException::class)
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            val buffer = ProtocolBuffer()
            for (name in alpnProtocolNames(protocols)) {
                // writeByte keeps only the low 8 bits of the length. For example, [HTTP_1_1,
                // HTTP_2] encodes as 8,"http/1.1",2,"h2", which is 12 bytes.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            // Reading buffer.size bytes drains the whole buffer into the returned array.
            return buffer.readByteArray(buffer.size)
        }

        /** Bits 4 and 8 of [mask] select the default font weight and letter spacing. */
        @JvmStatic
        fun bodyTextStyles(color: Long, fontWeight: FontWeight?, mask: Int): BodyTextStyles {
            val letterSpacing = LetterSpacing.DEFAULT
            val fontFamily = FontFamilies.DEFAULT
            // Unless bit 4 is set, fontWeight must be non-null or !! throws NullPointerException.
            // Mask 12 ignores fontWeight entirely.
            val weight: FontWeight = if ((mask and 4) != 0) FontWeight.DEFAULT else fontWeight!!
            // With bit 8 set, null spacing is passed on. Otherwise LetterSpacing.DEFAULT is used.
            val spacing = if ((mask and 8) != 0) null else letterSpacing
            // Builds four styles with shrinking sp pairs (16/24, 14/20, 12/16, 10/14), all sharing
            // the same color, weight, family and spacing.
            return BodyTextStyles(
                TextStyleFactory.create(color, ComposeNavUtils.sp(16), weight, fontFamily, spacing, ComposeNavUtils.sp(24), 16642008),
                TextStyleFactory.create(color, ComposeNavUtils.sp(14), weight, fontFamily, spacing, ComposeNavUtils.sp(20), 16642008),
                TextStyleFactory.create(color, ComposeNavUtils.sp(12), weight, fontFamily, spacing, ComposeNavUtils.sp(16), 16642008),
                TextStyleFactory.create(color, ComposeNavUtils.sp(10), weight, fontFamily, spacing, ComposeNavUtils.sp(14), 16642008)
            )
        }

        @JvmStatic
        fun toPath(path: String, normalize: Boolean): FilePath {
            // The path string goes through a buffer because Paths.toPath reads from one, and
            // normalize is passed on unchanged.
            val buffer = ProtocolBuffer()
            buffer.writeUtf8(path)
            return Paths.toPath(buffer, normalize)
        }

        @JvmStatic
        fun toFilePath(file: File): FilePath {
            // Always converts without normalizing, so "a/../b" keeps its ".." segment.
            val path: String = file.toString()
            return toPath(path, false)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // An exact, case-sensitive match. Any other or missing java.vm.name gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }
}
