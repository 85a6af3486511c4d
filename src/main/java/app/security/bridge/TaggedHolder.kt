/*
 * Wraps one untyped value plus an integer kind, and each method casts that value to the type it
 * needs, so a method works only on an instance built by the matching constructor. The secondary
 * constructors fix the pairing: the configuration constructor stores kind 0, the container
 * constructor kind 3, the float pair kind 11, the ShortcutInfo copy kind 14, and the int
 * constructor picks a MutableVector for kind 15. The companion holds one process-wide TrustKit
 * instance. initialize must run before getTrustManager, which checks that instance and J_2.a
 * first. The remaining methods handle Parcelable route strings, SQLite argument binding,
 * pointer-input list upkeep, form validation, path transforms and Tink streaming key templates,
 * each reading value through its own cast.
 */
package app.security.bridge

import Ch.J_2

import E6.j_2

import Fh.M_2
import Fh.O_2
import Fh.Q_2
import Fh.T_2
import Fh.e0_2
import Fh.h0_2
import Fh.k0_2

import H4.s_2

import I6.p_2
import I6.z_2

import L7.a0_2

import Lh.n_2
import Lh.v_2

import Oh.A_2
import Oh.B_2
import Oh.K_2
import Oh.h_2
import Oh.y_2

import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.app.Person
import androidx.core.content.LocusIdCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import com.ramcosta.composedestinations.navargs.utils.base64ToByteArray
import com.ramcosta.composedestinations.navargs.utils.toBase64Str
import form.FieldKey
import form.FieldRule
import form.FieldState
import app.forms.FormState

import Z.o_2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.os.BadParcelableException
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.input.TextFieldValue
import com.datatheorem.android.trustkit.config.ConfigurationException
import com.evvolio.android.EvvolioApplication
import com.google.crypto.tink.proto.AesCtrHmacStreamingKeyFormat
import com.google.crypto.tink.proto.AesGcmHkdfStreamingKeyFormat
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters

import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Modifier
import java.security.GeneralSecurityException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock

import javax.net.ssl.X509TrustManager

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

import app.security.bridge.a_2

import com.stripe.android.uicore.elements.FieldError

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

import p5.e_2

import r6.c_2

import v0.L

/**
 * kind is read only by get(); every other method relies on the runtime type of value, and a
 * mismatched instance fails at the cast rather than through a kind check.
 */
class TaggedHolder(
    val value: Any?,
    val kind: Int,
) : D5.b_2, n_2, N7.b_2, Animations, SupportSQLiteQuery, c_2, zi.n_2 {
    /**
     * These descriptor callbacks all return null, so for these descriptor types the holder builds
     * nothing; objects are built only in b, c, e, g and n.
     */
    override fun i(descriptor: Oh.D_2, data: Any?) = null
    override fun a(descriptor: B_2, data: Any?) = null
    override fun d(descriptor: y_2, data: Any?) = null
    override fun j(descriptor: Oh.w_2, data: Any?) = null
    override fun f(descriptor: Oh.T_2, data: Any?) = null
    override fun s(descriptor: Oh.f_2, data: Any?) = null

    override fun k(descriptor: h_2, data: Any?) = null

    override fun l(descriptor: A_2, data: Any?) = null

    /**
     * Returns the b string of the wrapped q4.g_2 as the query text; h binds the arguments that go
     * with it.
     */
    override fun m(): String = (value as q4.g_2).b

    /**
     * Positions start at 1 because SQLite binding is 1-based, so slot 0 of each array is never
     * read. For each index, the type code in d chooses which parallel array supplies the value.
     * For example, with d = [0, 3, 1], index 1 reads g[1] through o and index 2 reads e[2] through
     * c. A code outside 1 to 5 binds nothing at that index.
     */
    override fun h(statement: SupportSQLiteProgram) {
        val length = ((value as q4.g_2).d.size)
        for (i in 1 until length) {
            when ((value as q4.g_2).d[i].toInt()) {
                1 -> statement.c(i, (value as q4.g_2).e[i])
                2 -> statement.d((value as q4.g_2).f[i], i)
                3 -> {
                    // The !! throws if the string slot for a code-3 index is null, so callers must
                    // fill g wherever d says 3.
                    val s = (value as q4.g_2).g[i]!!
                    statement.o(i, s)
                }
                4 -> {
                    val bs = (value as q4.g_2).h[i]!!
                    statement.L(i, bs)
                }
                5 -> statement.f(i)
            }
        }
    }

    /**
     * Only kind 1 builds C5.e_2 from an A2.T_2 value; any other kind, including 0 and 3, expects
     * an I6.v_2 value and builds a0_2 from its context.
     */
    override fun get(): Any = when (kind) {
        1 -> {
            C5.e_2(
                (value as A2.T_2).b as Context,
                v7.c_2(6),
                n8.b_2(6)
            )
        }
        else -> {
            a0_2((value as I6.v_2).a as Context)
        }
    }

    /**
     * Each lock must be matched by one unlock on the same thread, because ReentrantLock counts
     * holds per thread and throws IllegalMonitorStateException if the unlocking thread does not
     * hold it.
     */
    override fun lock() {
        (value as ReentrantLock).lock()
    }

    override fun unlock() {
        (value as ReentrantLock).unlock()
    }

    /**
     * Requires value to be a B2.a_2 whose b is an F1.a_2, and wraps that inner a in a new q6.i_2
     * on each call.
     */
    override fun zza(): Any = q6.i_2(((value as B2.a_2).b as F1.a_2).a)

    companion object {
        // Reads the public static CREATOR field, passing null as the receiver because the field is
        // static. An Exception is kept as the cause, while any other Throwable, such as an Error,
        // keeps only its message.
        fun getParcelableCreator(type: Class<*>): Parcelable.Creator<*> {
            // Parcelable.Creator has two methods: Parcelable[] newArray(int size), and T createFromParcel(Parcel).
            // In order to invoke the method we need an instance of Parcerable.Creator which we could obtain
            // from the expected class name.
            try {
                val f = type.getField("CREATOR")
                return f.get(null) as Parcelable.Creator<*>
            } catch (e: Exception) {
                throw BadParcelableException(e)
            } catch (e: Throwable) {
                throw BadParcelableException(e.message)
            }
        }

        // Throws IllegalStateException if J_2.a is unset or initialize has not run. When the
        // configuration has an entry for host and J_2.b is false, e_2 builds a manager from that
        // entry; otherwise the shared J_2.a is returned unchanged, including for a null host with
        // no match.
        fun getTrustManager(host: String?): X509TrustManager? {
            val trustManagerBuilder: X509TrustManager? = J_2.a
            check(trustManagerBuilder != null) { "TrustManagerBuilder has not been initialized" }
            val config =
                instance
            checkNotNull(config) { "TrustKit has not been initialized" }
            val serverConf = (config.value as S7.f_2).h(host)
            return if (serverConf != null && !J_2.b) {
                e_2(host, serverConf, J_2.a)
            } else J_2.a
        }

        // Synchronized on the companion so two threads cannot both pass the null check and each
        // create an instance.
        @Synchronized
        fun initialize(context: EvvolioApplication, xmlConfigId: Int): TaggedHolder {
            check(instance == null) { "TrustKit has already been initialized" }
            // The manifest's network security config id is read back from the ApplicationInfo dump
            val info = context.applicationInfo
            // attrs serves as the printer for ApplicationInfo.dump; its a field starts at -1 so
            // that a dump that never sets it can be told apart from a real resource id.
            val attrs = a_2()
            attrs.a = -1
            info.dump(attrs, "")
            val configMetaDatum = attrs.a
            // -1 means the manifest declares no readable policy, and any other value must equal
            // xmlConfigId exactly, or initialization stops here before the XML is parsed.
            if (configMetaDatum == -1) {
                throw ConfigurationException("TrustKit was initialized with a network policy that was not properly configured for Android N - make sure" +
                        " it is in the App's Manifest.")
            } else if (configMetaDatum != xmlConfigId) {
                throw ConfigurationException("TrustKit was initialized with a different network policy than the one configured in the App's manifest.")
            }
            try {
                val xmlConfig = context.resources.getXml(xmlConfigId)
                val config = S7.f_2.f(context, xmlConfig)
                // instance is assigned only after parsing succeeds, so a parse failure leaves it
                // null and initialize can be called again.
                instance =
                    TaggedHolder(context, config)
                return instance as TaggedHolder
            } catch (e: XmlPullParserException) {
                // Parse and I/O failures become ConfigurationException without the original
                // exception as cause, so the underlying error details are lost.
                throw ConfigurationException("Could not parse network security policy file")
            } catch (e: IOException) {
                throw ConfigurationException("Could not parse network security policy file")
            } catch (e: CertificateException) {
                throw ConfigurationException("Could not find the debug certificate in the network security police file")
            }
        }

        // Stays null until initialize succeeds; getTrustManager and the repeat check in initialize
        // both depend on it.
        var instance: TaggedHolder? = null
    }

    /**
     * Stores config with kind 0. Debug CA bundles and the override flag are taken from config only
     * when the app is built debuggable; otherwise they stay null and false.
     */
    constructor(context: EvvolioApplication, config: S7.f_2) : this(config, 0) {
        var isDebuggable = (context.applicationInfo.flags and
                ApplicationInfo.FLAG_DEBUGGABLE) != 0
        var debugCaBundles: HashSet<*>? = null
        var overridePins = false
        if (isDebuggable) {
            debugCaBundles = config.d as HashSet<*>
            overridePins = config.b
        }
        val packageName = context.packageName
        // Falls back to "N/A" both when the package lookup throws and when versionName is null.
        var appVersion: String? = "N/A"
        try {
            appVersion = context.packageManager.getPackageInfo(
                packageName,
                0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (appVersion == null) {
            appVersion = "N/A"
        }
        val sharedPrefs = context.getSharedPreferences(
            context.packageName + "_preferences", Context.MODE_PRIVATE
        )
        // The vendor id lives in the packageName + "_preferences" file. It is generated once per
        // install as a random UUID and then reused. apply writes asynchronously, so the value is
        // visible in memory at once even before it reaches disk.
        var vendorId = sharedPrefs.getString("TRUSTKIT_VENDOR_ID", "")
        if ("" == vendorId) {
            // Never created a vendorID on this device so generate a new one
            vendorId = UUID.randomUUID().toString()
            val sharedPrefsEditor = sharedPrefs.edit()
            sharedPrefsEditor.putString("TRUSTKIT_VENDOR_ID", vendorId)
            sharedPrefsEditor.apply()
        }
        val appInfo = P4.o_2().also {
            it.d = context
            it.a = packageName
            it.b = appVersion
            it.c = vendorId!!
        }
        // All four checked failures from J_2.e0 map to the same ConfigurationException, so the
        // message does not say which one occurred.
        try {
            J_2.e0(debugCaBundles, overridePins, appInfo)
        } catch (e: CertificateException) {
            throw ConfigurationException("Could not parse <debug-overrides> certificates")
        } catch (e: NoSuchAlgorithmException) {
            throw ConfigurationException("Could not parse <debug-overrides> certificates")
        } catch (e: KeyStoreException) {
            throw ConfigurationException("Could not parse <debug-overrides> certificates")
        } catch (e: IOException) {
            throw ConfigurationException("Could not parse <debug-overrides> certificates")
        }
    }

    // Copies an existing ShortcutInfo into a new shortcut holder
    constructor(context: Context, info: ShortcutInfo) : this(ShortcutInfoCompat(), 14) {
        // value was just built as a ShortcutInfoCompat by the delegated constructor, so this cast
        // cannot fail here.
        val shortcut = value as ShortcutInfoCompat
        shortcut.a = context
        shortcut.b = info.id
        g2.c_2.h(info)
        val intents = info.intents
        // Copies the intents array so later changes to the platform object's array do not reach
        // this shortcut.
        shortcut.c = Arrays.copyOf(intents, intents.size)
        shortcut.d = info.activity
        shortcut.e_3 = info.shortLabel
        shortcut.f = info.longLabel
        shortcut.g = info.disabledMessage
        if (Build.VERSION.SDK_INT >= 28) {
            g2.e_2.n(info)
        } else {
            g2.c_2.u(info)
        }
        shortcut.j = info.categories
        val extras = info.extras
        val persons: Array<Person?>?
        if (extras != null && extras.containsKey("extraPersonCount")) {
            val count = extras.getInt("extraPersonCount")
            val array = arrayOfNulls<Person>(count)
            for (index in 0 until count) {
                array[index] = Person.fromPersistableBundle(extras.getPersistableBundle("extraPerson_" + (index + 1)))
            }
            persons = array
        } else {
            persons = null
        }
        shortcut.i = persons
        g2.c_2.n(info)
        g2.c_2.p(info)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            B1.k_2.p(info)
        }
        g2.c_2.q(info)
        g2.c_2.r(info)
        g2.c_2.s(info)
        g2.c_2.t(info)
        g2.c_2.u(info)
        g2.c_2.v(info)
        // From API 29 the platform locus id is used; before that it comes from the extraLocusId
        // string extra. It stays null when neither source has one.
        var locusId: LocusIdCompat? = null
        if (sdk >= 29) {
            val platformLocusId = info.locusId
            if (platformLocusId != null) {
                locusId = LocusIdCompat.toLocusIdCompat(platformLocusId)
            }
        } else {
            val legacyExtras = info.extras
            if (legacyExtras != null) {
                val id = legacyExtras.getString("extraLocusId")
                if (id != null) {
                    locusId = LocusIdCompat(id)
                }
            }
        }
        shortcut.k = locusId
        shortcut.m = info.rank
        shortcut.n = info.extras
    }

    /**
     * Kind 3 marks the container form that b and e cast back to Fh.J_2.
     */
    constructor(container: Fh.J_2) : this(container, 3)

    /**
     * Kind 15 holds a MutableVector backed by a 16-slot array; every other kind holds a SparseArray with
     * initial capacity 10.
     */
    constructor(kind: Int) : this(
        when (kind) {
            // Only kind 15 yields the MutableVector that removeDisabled, dispatchEvent and
            // pruneInactive cast to; any other kind makes those methods fail at the cast.
            15 -> MutableVector(arrayOfNulls<l1.f_2>(16))
            else -> SparseArray<Any>(10)
        },
        kind
    )

    /**
     * Wraps source.a under kind 4; no method in this class reads kind 4 specially.
     */
    constructor(source: m8.d_2) : this(source.a, 4)

    /**
     * first and second become the spring's damping ratio and stiffness, with the visibility
     * threshold fixed at 0.01f.
     */
    constructor(first: Float, second: Float) : this(FloatSpringSpec(first, second, 0.01f), 11)

    /**
     * Every index returns the same spring spec, so all animated dimensions share one spec.
     */
    override operator fun get(index: Int): FloatAnimationSpec = value as FloatSpringSpec

    /**
     * Boolean.compareTo(false) gives 1 for true and 0 for false, so numConstructors counts how
     * many of B2 and C2 are non-null. For example, B2 set and C2 null gives 1. descriptor.f then
     * chooses between the O_2/Q_2/T_2 family and the e0_2/h0_2/k0_2 family.
     */
    override fun b(descriptor: Oh.J_2, data: Any?): Any? {
        val numConstructors = (descriptor.B2 != null).compareTo(false) +
                (descriptor.C2 != null).compareTo(
                    false
                )

        if (descriptor.f) when (numConstructors) {
            0 -> return O_2(value as Fh.J_2, descriptor)
            1 -> return Q_2(value as Fh.J_2, descriptor)
            2 -> return T_2(value as Fh.J_2, descriptor)
        } else when (numConstructors) {
            0 -> return e0_2(value as Fh.J_2, descriptor)
            1 -> return h0_2(value as Fh.J_2, descriptor)
            2 -> return k0_2(value as Fh.J_2, descriptor)
        }

        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
    }

    /**
     * c, g and n all forward to e, so every descriptor type they accept ends up as an M_2 over the
     * same container.
     */
    override fun c(descriptor: Oh.L, data: Any?): Any? {

        return e(descriptor, data)
    }

    override fun e(descriptor: v_2, data: Any?): Any? {
        return M_2(value as Fh.J_2, descriptor)
    }

    override fun g(descriptor: Oh.i_2, data: Any?) = e(descriptor, data)

    override fun n(descriptor: K_2, data: Any?) = e(descriptor, data)

    fun doNothing() {}

    /**
     * value supplies the four writer settings. The writer writes obj, c runs, and only then is b
     * flushed into the StringWriter. An IOException is swallowed, so the caller gets whatever text
     * reached sw, which may be partial or empty.
     */
    fun serialize(obj: Any?): String {
        val sw = StringWriter()
        try {
            val encoderConfig = value as s7.d_2
            val writer = s7.e_2(sw, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d)
            writer.a(obj)
            writer.c()
            writer.b.flush()
        } catch (ignored: IOException) {
        }
        return sw.toString()
    }

    /**
     * Produces "className@base64". Base64 output contains no '@', so deserialize can split at that
     * character. The parcel is recycled only after marshall has copied its bytes.
     */
    fun serializeParcelable(obj: Any?): String {
        val parcelable = obj as Parcelable
        val className = parcelable.javaClass.name
        val parcel = Parcel.obtain()
        parcelable.writeToParcel(parcel, 0)
        val data = parcel.marshall()
        parcel.recycle()
        return className + "@" + toBase64Str(data)
    }

    /**
     * value is the expected class. A final expected class is used as is and the class name in the
     * route is ignored. An interface or non-final class instead loads the named subclass, which
     * resolveRouteClass checks first.
     */
    fun deserialize(routeStr: String): Any? {
        val parts = routeStr.split("@").toTypedArray()

        // Anything other than exactly one '@' is rejected, including an empty class name part that
        // still yields two pieces.
        if (parts.size != 2) {
            throw  IllegalArgumentException("Impossible to get Parcelable from ${routeStr}")
        }
        val classNameStr = parts[0]
        val bundleStr = parts[1]

        val localClass = value as Class<*>

        // A final, non-interface class is used directly; otherwise the class named in the route is loaded
        val parcelableCreator =
                if (localClass.isInterface) {
                    getParcelableCreator(resolveRouteClass(classNameStr, localClass))
                } else {
                    val isFinal = Modifier.isFinal(localClass.modifiers)
                    if (isFinal) {

                        getParcelableCreator((localClass))

                    } else {

                            getParcelableCreator(resolveRouteClass(classNameStr, localClass))
                    }
                }

        val data: ByteArray = base64ToByteArray(bundleStr)
        val parcel = Parcel.obtain()
        parcel.unmarshall(data, 0, data.size)
        // unmarshall leaves the read position at the end of the data, so it must be reset to 0 or
        // createFromParcel would read nothing.
        parcel.setDataPosition(0)
        val result : Any? = parcelableCreator.createFromParcel(parcel)
        parcel.recycle()

        return result
    }

    /**
     * Loads without running static initializers. ClassNotFoundException propagates unchanged, and
     * a class that is not both a subtype of expected and a Parcelable is rejected before its
     * CREATOR is touched.
     */
    private fun resolveRouteClass(className: String, expected: Class<*>): Class<*> {
        val type = Class.forName(className, false, TaggedHolder::class.java.classLoader)
        if (!expected.isAssignableFrom(type) || !Parcelable::class.java.isAssignableFrom(type)) {
            throw IllegalArgumentException("Impossible to get Parcelable from $className")
        }
        return type
    }

    /**
     * Walks indices from c - 1 down to 0, so removing slot i with n never shifts an item that has
     * not yet been checked.
     */
    fun removeDisabled(event: S7.f_2) {
        val list = (value as MutableVector)
        var i = list.c - 1
        while (i >= 0) {
            val item =list.a[i] as l1.f_2
            if (item.e.a == 0) {
                list.n(i)
            }
            i--
        }
    }

    /**
     * The call is placed before || result, so p runs on every item even after an earlier one
     * returned true. The result is true if any item returned true, and false for an empty list.
     */
    fun dispatchEvent(changes: o_2, coordinates: LayoutCoordinates, event: S7.f_2, isInBounds: Boolean): Boolean {
        val list = (value as MutableVector)
        var result = false
        for (i in 0 until list.c) {
            val item =list.a[i] as l1.f_2
            result = item.p(changes, coordinates, event, isInBounds) || result
        }
        return result
    }

    @Throws(JSONException::class)
    fun parseSettings(obj: JSONObject): l7.b_2 {
        val settingsVersion: Int = obj.getInt("settings_version")
        val transform: l7.d_2 = if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null as Throwable?)
            l8.a_2(24)
        } else {
            n8.b_2(24)
        }
        return transform.d(value as l8.a_2, obj)
    }

    /**
     * After a removal, i is not advanced because the next item has shifted into slot i. For
     * example, with [A inactive, B], A is handled at i = 0 and B is then checked at i = 0. Removed
     * items get K but never E.
     */
    fun pruneInactive() {
        val list = (value as MutableVector)
        var i = 0
        while (i < list.c){
            val item =list.a[i] as l1.f_2
            if (!item.d.x) {
                item.K()
                list.n(i)
                continue
            }
            i++
            item.E()
        }
    }

    /**
     * The new size is the current r() size minus (dx + setX) and (dy + setY). For example, a width
     * of 100 with setX 10 and dx 5 gives 85.
     */
    fun resizeTo(setX: Float, setY: Float, dx: Float, dy: Float) {
        val rr = value as B5.k_2
        val path = rr.i()
        val size = Size(
            Y0.f_2.d(rr.r()) - (dx + setX),
            Y0.f_2.b(rr.r()) - (dy + setY),
        )
        // The negated >= comparisons also send NaN sizes to Wf.m.Z along with negative ones.
        if (!(Y0.f_2.d(size) >= 0.0f) || !(Y0.f_2.b(size) >= 0.0f)) {
            Wf.m.Z("Width and height must be greater than or equal to zero")
        }
        // The size is set with J before the path from i() is moved by setX and setY.
        rr.J(size)
        path.r(setX, setY)
    }

    fun translate(dx: Float, dy: Float) {
        (value as B5.k_2).i().r(dx, dy).let {
            return
        }
    }

    /**
     * r is called with (id.x, id.y) before c and with the negatives after it. The two r calls
     * cancel, so only the c step remains, applied relative to that point.
     */
    fun translateByOffset(pathId: Float, id: Long) {
        (value as B5.k_2).i().let { rm ->
            rm.r(id.x, id.y)
            rm.c(pathId)
            rm.r(-id.x, -id.y)
        }
    }

    /**
     * Same bracketing as translateByOffset: b(x, y) runs between r by (id.x, id.y) and r by its
     * negatives.
     */
    fun translateByXY(x: Float, y: Float, id: Long) {
        (value as B5.k_2).i().let { t ->
            t.r(id.x, id.y)
            t.b(
                    x,
                    y
                )
            t.r(
                    -id.x,
                    -id.y
                )
        }
    }

    fun updateHandleState(node: TextFieldValue, position: Long, isStart: Boolean, adjustment: n3.b_2) {
        // A collapsed TextRange from L.a chooses Cursor; anything else is Selection.
        val state = if (L.a(value as L, node, position, isStart, false, adjustment, false).collapsed) HandleState.Cursor else HandleState.Selection
        (value as L).n(state)
    }

    /**
     * A value that is an I6.g_2 is rejected with NullPointerException. Otherwise the registry must
     * hold a serializer for this parameters class, or GeneralSecurityException is thrown.
     * Serializer code 14 builds an AES-CTR-HMAC streaming template, and any other code casts to
     * the AES-GCM-HKDF parameters.
     */
    fun toKeyTemplate(): KeyTemplate {
        val parameters = value as j_2
        if (parameters is I6.g_2) {
            throw NullPointerException()
        }
        val registry = I6.m.b.a.get() as I6.A_2
        val serializerKey = z_2(parameters.javaClass, I6.v_2::class.java)
        val serializers = registry.c
        if (!serializers.containsKey(serializerKey)) {
            throw GeneralSecurityException("No Key Format serializer for $serializerKey available")
        }
        val serialization: I6.v_2 = when ((serializers.get(serializerKey) as p_2).b.a) {
            14 -> {
                val streamingParameters = parameters as AesCtrHmacStreamingParameters
                val builder: KeyTemplate.Builder = KeyTemplate.newBuilder()
                builder.h("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey")
                val formatBuilder: AesCtrHmacStreamingKeyFormat.Builder = AesCtrHmacStreamingKeyFormat.newBuilder()
                formatBuilder.g(streamingParameters.a)
                formatBuilder.h(N6.b_2.d(streamingParameters))
                builder.i((formatBuilder.b() as AesCtrHmacStreamingKeyFormat).f())
                // RAW output prefix means ciphertexts from keys made with this template carry no
                // key-id prefix.
                builder.g(OutputPrefixType.RAW)
                val template = builder.b() as KeyTemplate
                I6.v_2(template, I6.B_2.b(template.C()))
            }
            else -> {
                val streamingParameters = parameters as AesGcmHkdfStreamingParameters
                val builder: KeyTemplate.Builder = KeyTemplate.newBuilder()
                builder.h("type.googleapis.com/google.crypto.tink.AesGcmHkdfStreamingKey")
                val formatBuilder: AesGcmHkdfStreamingKeyFormat.Builder = AesGcmHkdfStreamingKeyFormat.newBuilder()
                formatBuilder.g(streamingParameters.a)
                formatBuilder.h(N6.d_2.b(streamingParameters))
                builder.i((formatBuilder.b() as AesGcmHkdfStreamingKeyFormat).f())
                builder.g(OutputPrefixType.RAW)
                val template = builder.b() as KeyTemplate
                I6.v_2(template, I6.B_2.b(template.C()))
            }
        }
        return serialization.a as KeyTemplate
    }

    fun updateField(field: FieldKey, unlocked: Boolean, state: FormState): FormState {
        // getValue throws NoSuchElementException if field is missing from either the rules map or
        // the form.
        val regexOptions: FieldRule = (value as Map<*, *>).let { it.getValue(field) } as FieldRule
        val oldField = state.fields.let { it.getValue(field) } as FieldState
        val oldValue = oldField.value

        //valida o valor do campo e salva o resultado da validação em um val
        val validationResult: FieldError? =
            if (unlocked && (!regexOptions.fixedLength || oldValue.length < regexOptions.maxLength)) {
                null
            } else {
                regexOptions.validate(oldValue)
            }

        val ie = FieldState(oldValue, validationResult)
        val newField = state.fields.plus(Pair(field, ie))
        return FormState(newField, state.isValid)
    }

    fun updateFieldValue(field: FieldKey, str: String, state: FormState): FormState {
        val rules = value as Map<*, *>
        val regexOptions: FieldRule = rules.let { it.getValue(field) } as FieldRule

        // take throws IllegalArgumentException if a rule's maxLength is negative.
        val cleaned = s_2.n0(str)
        // Input is cleaned first, formatted only when the rule asks, then cut by take to
        // maxLength.
        val formatted = if (regexOptions.formatsValue) s_2.D(cleaned) else cleaned
        val maxLength = regexOptions.maxLength
        val newValue = formatted.take(maxLength)

        //valida o valor do campo e salva o resultado da validação em um val (iValidation)
        val iValidation = regexOptions.validate(newValue)
        // The field shows an error only once a fixed-length value reaches maxLength. iValidation
        // still counts toward allValid, so a partly typed value can make the form invalid while
        // the field shows no error.
        val validationResult = when {
            regexOptions.fixedLength && newValue.length >= maxLength -> iValidation
            else -> null
        }

        //em um delegate (ie) salva o valor adaptado e a validação do novo campo
        val ie = FieldState(newValue, validationResult)
        //salva o campo com a adaptação aplicada e o valor da validação
        val ieField = Pair(field, ie)

        val newField = state.fields.plus(ieField)
        //remove o campo atual da cópia dos campos
        val otherFields = state.fields.toMutableMap()
        otherFields.remove(field)
        val updatedFields = otherFields.toMap()

        // valida todos os campos e retorna true se todos forem validados com sucesso
        val listiValidation = ArrayList<FieldError?>(updatedFields.size)
        for (entry in updatedFields.entries) {
            val key = entry.key as FieldKey
            val fieldState = entry.value as FieldState
            listiValidation.add((rules.getValue(key) as FieldRule).validate(fieldState.value))
        }
        val allValidations = listiValidation.plus(iValidation)
        val allValid = allValidations.isEmpty() || allValidations.all { it == null }

        return FormState(newField, allValid)
    }

    /**
     * e_3 holds the shortLabel and c the intents array copied in the ShortcutInfo constructor.
     * Both must be non-empty, or IllegalArgumentException is thrown.
     */
    fun validateShortcut(): ShortcutInfoCompat {
        val info = value as ShortcutInfoCompat
        if (TextUtils.isEmpty(info.e_3)) {
            throw IllegalArgumentException("Shortcut must have a non-empty label")
        }
        val intent = info.c
        if (intent == null || intent.isEmpty()) {
            throw IllegalArgumentException("Shortcut must have an intent")
        }
        return info
    }

    /**
     * Passes all five arguments unchanged, in the same order, to q on the path from i().
     */
    fun drawRoundedRect(ratio: Float, midX: Float, startAngle: Float, midY: Float, color: Int) {
        (value as B5.k_2).i().q(ratio, midX, startAngle, midY, color)
    }

}
