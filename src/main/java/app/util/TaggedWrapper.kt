/*
 * Wraps one target object and adapts it to many unrelated callback and helper interfaces. Each
 * method casts `target` to the type it needs: a Bundle for notification parameters, Resources for
 * track text, an OutputStream for the byte encoder, a Wrapper for list layout, a PreviewLayout for
 * camera surfaces, and so on. The constructor that was used therefore decides which methods can
 * work; calling any other cast-based method fails with ClassCastException. The `kind` tag only
 * changes `clone` and `toString`. The companion's size helpers mirror the encoder methods, so
 * computed sizes equal the bytes actually written.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.compose.foundation.layout.InsetsListener
import androidx.compose.foundation.layout.WindowInsets
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.paging.LoadType
import animation.AnimationSpecs
import animation.DecayAnimation
import animation.MatrixState
import api.ApiClient
import app.imageconvert.DisposableScope
import app.imageconvert.MutableStateHolder
import cache.Cache
import callbacks.EventCallback
import capabilities.Support
import charsets.TextCharsets
import collect.Lazy
import com.google.android.material.appbar.AppBarLayout
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent.Status
import compat.ContextHolder
import compat.PanelEntry
import constants.ClassLiteral
import contact.ContactInfo
import container.PreviewCallbacks
import contextcompat.ContextHelper
import crypto.CryptoSettings
import drm.ConfigSource
import drmevents.TrackCue
import encoding.Element
import encoding.Node
import encoding.ProtoStreamWriter
import encoding.ProtoWriter
import entries.TaggedEntry
import errors.ErrorMessages
import fragments.PackageFragment
import gestures.AnimationDecays
import gestures.AnimationListener
import gestures.AnimationOutcome
import gestures.FloatSpec
import gestures.IntSpec
import header.ClassHeaderData
import header.StringArrayCollector
import holders.Holder
import imagetarget.ImageLoadListener
import lazylist.Entry
import lazylist.Wrapper
import listutil.EmptyDefaults
import mapping.Resolver
import mediacommon.Api29
import mediacommon.Api32
import mediacommon.AudioConfig
import mediacommon.Constants
import mediacommon.FormatBuilder
import mediautil.BufferReader
import mediautil.Checks
import mediautil.Util
import menu.PanelCallback
import menu.PanelState
import metadata.ArrayArgumentVisitor
import metadata.GetCheckoutTotalContinuation
import names.ClassIdentifier
import names.Identifier
import painter.ImagePainter
import painter.LoadingState
import payment.CardPaymentIntent
import payment.ErrorType
import payment.PaymentIntentWithStatus
import payment.PaymentMethodType
import payment.VoucherErrorType
import preview.CartProductOptionsNavArgs
import preview.PreviewLayout
import preview.SurfaceBackedImplementation
import registry.ListenerRegistry
import requests.RequestOptions
import rules.HomeModal
import scroll.ScrollHandle
import session.IntersectionTypeBuilder
import session.Listener
import session.ListenerHolder
import session.SessionEvent
import signatures.MethodSignature
import state.CloneableState
import storage.StorageUtils
import subtitle.ChangeCartProductQuantityRepository
import support.SupportCallback
import parcel.AnalyticsEvent
import threads.ThreadChecks
import tracks.TrackListener
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.collections.EmptyList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONArray
import org.json.JSONException

/**
 * Every method reads the same `target`. Several constructors replace it after the primary
 * constructor has stored null, so it is never read before the chosen constructor body finishes.
 */
class TaggedWrapper(var target: Any?, val kind: Int) : ConfigSource, InsetsListener,
  DisposableScope, ImageLoadListener, ChangeCartProductQuantityRepository, ContactInfo, GetCheckoutTotalContinuation, IntersectionTypeBuilder, AnimationListener,
  MenuPresenter, TrackListener, SupportCallback, PanelCallback, PanelState {

  /**
   * Kind 4 stores a Holder whose value is a Cache of compiled Patterns, created with 134, 0.75f
   * and true; `getCachedPattern` reads that holder. Kind 6 leaves target null. Kind 25 wraps a
   * TaggedEntry. Any other kind, such as 3 from `createDefault`, gets a nested kind-4 wrapper,
   * which is what `matchesRule` reaches through `target`.
   */
  constructor(kind: Int) : this(null, kind) {
    when (kind) {
      4 -> {
        val holder = Holder()
        holder.value = Cache<String, Pattern>(134, 0.75f, true)
        this.target = holder
      }
      6 -> {}
      25 -> this.target = TaggedEntry(25)
      else -> this.target = TaggedWrapper(4)
    }
  }

  /**
   * The Context target serves `getIntentErrorMessage`, which resolves its messages through this
   * context's resources.
   */
  constructor(context: Context) : this(context, 16)
  /**
   * Kind 13 makes `toString` list the package fragment's binary class keys.
   */
  constructor(packageFragment: PackageFragment) : this(packageFragment, 13)
  /**
   * The Resources target is required by `getRoleDescription`, `joinNonEmpty`, `getTrackLabel` and
   * `getTrackDescription`.
   */
  constructor(resources: Resources) : this(resources, 11)
  /**
   * Builds platform AudioAttributes from the config. The capture policy is applied only from SDK
   * 29 and spatialization only from SDK 32, so on older devices those two config fields have no
   * effect.
   */
  constructor(audio: AudioConfig) : this(null, 8) {
    val builder = AudioAttributes.Builder()
      .setContentType(audio.contentType)
      .setFlags(audio.flags)
      .setUsage(audio.usage)
    if (Util.SDK_INT >= 29) {
      Api29.apply(builder, audio.allowedCapturePolicy)
    }
    if (Util.SDK_INT >= 32) {
      Api32.apply(builder, audio.spatializationBehavior)
    }
    this.target = builder.build()
  }
  /**
   * A null bundle throws NullPointerException with the message "data". Otherwise the mappings are
   * copied, so later changes to the caller's bundle are not seen by the parameter getters.
   */
  constructor(bundle: Bundle?) : this(Bundle(bundle ?: throw NullPointerException("data")), 14)
  /**
   * `floats` holds count+1 boundaries, `intArr` holds one mode code per interval, and `floats1`
   * holds count+1 rows. Interval k pairs row k with row k+1, so row k+1 must be at least as long
   * as row k. Mode trace for codes [3,3,0,3], starting with j=1: the first 3 sets j=2 and i=2; the
   * next 3 sets j=1 and i=1; the 0 sets i=3 and leaves j=1; the last 3 sets j=2 and i=2. Codes
   * outside 0..5 keep the previous i.
   */
  constructor(intArr: IntArray, floats: FloatArray, floats1: Array<FloatArray>) : this(null, 12) {
    val count = floats.size - 1
    val arr = arrayOfNulls<Array<MatrixState?>>(count)
    var j = 1 // mode last chosen by an explicit or alternating entry
    var i = 1 // mode applied to the current row

    for (k in 0 until count) {
      when (intArr[k]) {
        0 -> i = 3
        1 -> {
          j = 1
          i = j
        }
        2 -> {
          j = 2
          i = j
        }
        3 -> {
          j = if (j != 1) 1 else 2
          i = j
        }
        4 -> i = 4
        5 -> i = 5
      }

      val row = floats1[k]
      // Half the row length, rounded up; for example, a row of 4 values gives 2 segments. Each
      // segment reads the pair at (2l, 2l+1) from both rows.
      val segmentCount = row.size % 2 + row.size / 2
      val segments = arrayOfNulls<MatrixState>(segmentCount)
      for (l in 0 until segmentCount) {
        val index = l * 2
        segments[l] = MatrixState(
          i,
          floats[k],
          floats[k + 1],
          floats1[k][index],
          floats1[k][index + 1],
          floats1[k + 1][index],
          floats1[k + 1][index + 1]
        )
      }
      arr[k] = segments
    }
    this.target = arr
  }

  // Companion object for static methods
  companion object {
    /**
     * Kind 3 falls into the constructor's else branch, so the result carries a nested
     * pattern-cache wrapper.
     */
    @JvmStatic
    fun createDefault(): TaggedWrapper {
      return TaggedWrapper(3)
    }

    /**
     * Returns the byte count that `writeVarint` emits: 1 below 128, otherwise one count byte plus
     * the significant bytes. For 70000, the shifts give 273, then 1, then 0, so the result is 4,
     * which is a count byte plus three data bytes.
     */
    @JvmStatic
    fun varintLength8(value: Int): Int {
      if (value < 128) {
        return 1
      }
      var sum = 2
      var v = value
      while (true) {
        v = v ushr 8
        if (v == 0) {
          return sum
        }
        sum++
      }
    }

    /**
     * Counts the length prefix, one tag byte when the flag is set, and the content. This is the
     * same layout `writeByteArray` writes: size 200 with the flag gives 2 + 1 + 200 = 203.
     */
    @JvmStatic
    fun sizeWithFlag(size: Int, sizeKnown: Boolean): Int {
      return varintLength8(size) + (if (sizeKnown) 1 else 0) + size
    }

    /**
     * Mirrors `writeTaggedVarint`: 1 below 31, otherwise a marker byte plus 7-bit groups. For 200,
     * one shift leaves 1 and the next leaves 0, giving 3, which matches the three bytes that
     * method writes.
     */
    @JvmStatic
    fun varintLength7(value: Int): Int {
      if (value < 31) {
        return 1
      }
      var sum = 2
      var v = value
      while (true) {
        v = v ushr 7
        if (v == 0) {
          return sum
        }
        sum++
      }
    }

    @JvmStatic
    fun isNotificationEnabled(data: Bundle): Boolean {
      // Both the short "gcm.n." key and its long "gcm.notification." form are checked. Only the
      // exact string "1" counts as enabled.
      return "1" == data.getString("gcm.n.e") ||
        "1" == data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
    }

    @JvmStatic
    fun stripGcmPrefix(paramKey: String): String {
      // Only the short prefix is removed; a "gcm.notification." key comes back unchanged. Callers
      // use the result only in log messages.
      return if (paramKey.startsWith("gcm.n.")) {
        paramKey.substring("gcm.n.".length)
      } else {
        paramKey
      }
    }
  }

  /**
   * Language text comes first, then role text; `Format.label` is used only when both are empty. An
   * empty language or "und" contributes nothing.
   */
  fun getTrackLabel(q: Format): String {
    val languageLabel: String
    val language: String? = q.language
    if (TextUtils.isEmpty(language) || "und" == language) {
      languageLabel = ""
    } else {
      // Each branch selects an API by SDK level; from 24, the display category of the default
      // locale is used for rendering.
      val displayLocale: Locale = if (Util.SDK_INT >= 21) {
        Locale.forLanguageTag(language)
      } else {
        Locale(language)
      }
      val contentLocale: Locale = if (Util.SDK_INT >= 24) {
        Locale.getDefault(Locale.Category.DISPLAY)
      } else {
        Locale.getDefault()
      }
      val languageName = displayLocale.getDisplayName(contentLocale)
      languageLabel = if (!TextUtils.isEmpty(languageName)) {
        try {
          // Splits after the first code point rather than the first char, so a surrogate pair is
          // upper-cased as one unit. The catch returns the name unchanged.
          val firstCodePointOffset = languageName.offsetByCodePoints(0, 1)
          languageName.substring(0, firstCodePointOffset).uppercase(contentLocale) +
            languageName.substring(firstCodePointOffset)
        } catch (e: IndexOutOfBoundsException) {
          languageName
        }
      } else {
        ""
      }
    }
    // `joinNonEmpty` skips whichever part is empty, so a track with only roles still gets a label.
    var label = joinNonEmpty(languageLabel, getRoleDescription(q))
    if (TextUtils.isEmpty(label)) {
      val trackLabel = q.label
      label = if (!TextUtils.isEmpty(trackLabel)) trackLabel else ""
    }
    return label
  }

  /**
   * Each set role bit appends one string resource in a fixed order, combined through
   * `joinNonEmpty`. The mask 0x440 matches when either of its two bits is set.
   */
  fun getRoleDescription(q: Format): String {
    val resources = target as Resources
    var roleDescription = ""
    if (q.roleFlags and 2 != 0) {
      roleDescription = resources.getString(2131952016)
    }
    if (q.roleFlags and 4 != 0) {
      roleDescription = joinNonEmpty(roleDescription, resources.getString(2131952019))
    }
    if (q.roleFlags and 8 != 0) {
      roleDescription = joinNonEmpty(roleDescription, resources.getString(2131952018))
    }
    if (q.roleFlags and 0x440 != 0) {
      roleDescription = joinNonEmpty(roleDescription, resources.getString(2131952017))
    }
    return roleDescription
  }

  /**
   * Returns null when no message should be shown. Outcome 4 short-circuits to a fixed resource
   * before the intent is inspected at all.
   */
  fun getIntentErrorMessage(paymentIntent: PaymentIntent, flowOutcome: Int): String? {
    val context = target as Context
    val contextResources: Resources = context.getResources()

    if (flowOutcome == 4) {
      return contextResources.getString(2131953624)
    }

    // A card payment whose next-action data is a CardPaymentIntent never produces a message,
    // whatever its status.
    val isCardPaymentWithNextAction = paymentIntent.getPaymentMethod()?.type == PaymentMethodType.Card &&
      paymentIntent.getNextActionData() is CardPaymentIntent

    // Only the RequiresPaymentMethod and RequiresAction statuses can reach the per-type branches.
    if (isCardPaymentWithNextAction ||
      (paymentIntent.getStatus() != Status.RequiresPaymentMethod && paymentIntent.getStatus() != Status.RequiresAction)) {
      return null
    }

    return when (paymentIntent) {
      is PaymentIntentWithStatus -> {
        // A pending action on a non-voucher method, or the authentication-failure code, gives the
        // shared authentication message. Other card errors use the local text when local messages
        // are preferred; otherwise the decline code is used when present.
        if (paymentIntent.lastStatus == Status.RequiresAction &&
          paymentIntent.paymentMethod?.type?.isVoucher != true) {
          contextResources.getString(2131953623)
        } else if (paymentIntent.lastPaymentError?.code == "payment_intent_authentication_failure") {
          contextResources.getString(2131953623)
        } else {
          val error = paymentIntent.lastPaymentError
          if (error != null && error.type == ErrorType.CardError) {
            val preferLocal = ErrorMessages.preferLocalMessages()
            val code = error.code
            if (preferLocal) {
              ErrorMessages.localizedMessage(context, code)
            } else {
              error.declineCode ?: ErrorMessages.localizedMessage(context, code)
            }
          } else {
            null
          }
        }
      }
      is SetupIntent -> {
        // Setup intents follow the same order: the authentication-failure code first, then card
        // errors, and null for any other error or for no error.
        val error = paymentIntent.lastSetupError
        if (error?.code == "setup_intent_authentication_failure") {
          contextResources.getString(2131953623)
        } else if (error != null && error.type == VoucherErrorType.CardError) {
          val preferLocal = ErrorMessages.preferLocalMessages()
          val code = error.code
          if (preferLocal) {
            ErrorMessages.localizedMessage(context, code)
          } else {
            error.declineCode ?: ErrorMessages.localizedMessage(context, code)
          }
        } else {
          null
        }
      }
      else -> {
        // Any intent that is neither of the two handled subtypes throws.
        throw NoWhenBranchMatchedException()
      }
    }
  }

  fun getBooleanParam(paramKey: String): Boolean {
    val paramValue = getStringParam(paramKey)
    // "1" and any case of "true" give true. A missing key gives false, because `parseBoolean`
    // treats null as false.
    return "1" == paramValue || java.lang.Boolean.parseBoolean(paramValue)
  }

  /**
   * Walks the descriptor bytes. Each entry starts with two bytes: the first is compared with 134,
   * and the second is a byte count added to the current position. The reader then jumps to that
   * end point, so unrecognised entries and unread trailing bytes are skipped. With no 134 entry,
   * the `Lazy` target is returned. Each 134 entry replaces the result with a fresh list, so only
   * the last one's tracks survive.
   */
  fun parseCea608Tracks(metadata: LoadType): List<*> {
    val userDataReader = BufferReader(metadata.descriptorBytes as ByteArray)
    var tracks: List<*> = target as Lazy<*>
    while (userDataReader.bytesLeft() > 0) {
      val userDataSize = userDataReader.readUnsignedByte()
      val userDataTag = userDataReader.readUnsignedByte()
      val endReadIndex = userDataReader.position + userDataTag
      if (userDataSize == 134) {
        val captionTracks = ArrayList<Format>()
        tracks = captionTracks
        // Only the low 5 bits hold the service count, so at most 31 services are read.
        val captionServiceCount = userDataReader.readUnsignedByte() and 0x1F
        for (i in 0 until captionServiceCount) {
          val captionServiceNumber = userDataReader.readString(3, TextCharsets.DEFAULT)
          val captionServiceByte = userDataReader.readUnsignedByte()
          // The high bit selects the 708 type, whose low 6 bits become the accessibility channel.
          // The 608 type always uses channel 1.
          val isDigital = captionServiceByte and 0x80 != 0
          val accessibility: Int
          val mimeType: String
          if (isDigital) {
            accessibility = captionServiceByte and 0x3F
            mimeType = "application/cea-708"
          } else {
            mimeType = "application/cea-608"
            accessibility = 1
          }
          val flags = userDataReader.readUnsignedByte()
          // After the flags byte, one byte is skipped so the next service starts at the right
          // offset.
          userDataReader.skipBytes(1)
          val initializationData = if (isDigital) {
            // Only the 708 type gets initialization data: one byte, 1 when flag bit 0x40 is set
            // and 0 otherwise.
            val isWideAspectRatio = flags and 0x40 != 0
            Collections.singletonList(if (isWideAspectRatio) byteArrayOf(1) else byteArrayOf(0))
          } else {
            null
          }
          val builder = FormatBuilder()
          builder.sampleMimeType = MimeTypes.normalize(mimeType)
          builder.language = captionServiceNumber
          builder.accessibilityChannel = accessibility
          builder.initializationData = initializationData
          captionTracks.add(Format(builder))
        }
      }
      userDataReader.setPosition(endReadIndex)
    }
    return tracks
  }

  fun getPlaceholder(): CryptoSettings? {
    return null
  }

  fun createOutputWriter(): ProtoWriter {
    // Both writer factories wrap the OutputStream target with the same argument 7.
    return ProtoWriter(target as OutputStream, 7)
  }

  fun createPlainWriter(): ProtoStreamWriter {
    return ProtoStreamWriter(target as OutputStream, 7)
  }

  fun getDrmException(): DrmSessionException {
    return target as DrmSessionException
  }

  /**
   * An empty or missing value returns null silently. A non-numeric value logs the stripped key and
   * returns null instead of throwing.
   */
  fun getIntParam(paramKey: String): Int? {
    val paramValue = getStringParam(paramKey)
    return if (!TextUtils.isEmpty(paramValue)) {
      try {
        Integer.parseInt(paramValue!!)
      } catch (e: NumberFormatException) {
        Log.w("NotificationParams",
          "Couldn't parse value of ${stripGcmPrefix(paramKey)}($paramValue) into an int")
        null
      }
    } else {
      null
    }
  }

  /**
   * Parse failures are logged and turned into null, so callers fall back to their defaults.
   */
  fun getJsonArrayParam(paramKey: String): JSONArray? {
    val paramValue = getStringParam(paramKey)
    return if (!TextUtils.isEmpty(paramValue)) {
      try {
        JSONArray(paramValue)
      } catch (e: JSONException) {
        Log.w("NotificationParams",
          "Malformed JSON for key ${stripGcmPrefix(paramKey)}: $paramValue, falling back to default")
        null
      }
    } else {
      null
    }
  }

  /**
   * Expects exactly three entries: a color string, then two integers. A wrong length and an
   * unparsable color both end in the catch blocks and return null.
   */
  fun getLightSettings(): IntArray? {
    val lightSettings = getJsonArrayParam("gcm.n.light_settings") ?: return null
    val lightSettingsInt = IntArray(3)
    return try {
      if (lightSettings.length() != 3) {
        throw JSONException("lightSettings don't have all three fields")
      }
      val parsedColor = Color.parseColor(lightSettings.optString(0))
      // A parsed color equal to -16777216 is rejected through the IllegalArgumentException path.
      if (parsedColor == -16777216) {
        throw IllegalArgumentException("Transparent color is invalid")
      }
      lightSettingsInt[0] = parsedColor
      // `optInt` yields 0 for an entry that is not numeric, so only the color entry can make the
      // settings invalid.
      lightSettingsInt[1] = lightSettings.optInt(1)
      lightSettingsInt[2] = lightSettings.optInt(2)
      lightSettingsInt
    } catch (e: JSONException) {
      Log.w("NotificationParams", "LightSettings is invalid: $lightSettings. Skipping setting LightSettings")
      null
    } catch (ex: IllegalArgumentException) {
      Log.w(
        "NotificationParams", "LightSettings is invalid: $lightSettings. "
          + ex.message + ". Skipping setting LightSettings"
      )
      null
    }
  }

  fun getLinkUri(): Uri? {
    // The Android-specific link wins. Both lookups go through `getStringParam`, so the long-prefix
    // fallback applies to each.
    var linkUri = getStringParam("gcm.n.link_android")
    if (TextUtils.isEmpty(linkUri)) {
      linkUri = getStringParam("gcm.n.link")
    }
    return if (!TextUtils.isEmpty(linkUri)) {
      Uri.parse(linkUri)
    } else {
      null
    }
  }

  fun getLocArgs(baseKey: String): Array<out Any?>? {
    // Reads the key with "_loc_args" appended as a JSON array. Each element is converted to its
    // string form by `optString`.
    val locArgsArray = getJsonArrayParam(baseKey + "_loc_args") ?: return null
    val locArgs = arrayOfNulls<String>(locArgsArray.length())
    for (i in locArgs.indices) {
      locArgs[i] = locArgsArray.optString(i)
    }
    return locArgs
  }

  fun getLocKey(baseKey: String): String? {
    return getStringParam(baseKey + "_loc_key")
  }

  fun getEventTime(): Long? {
    val eventTime = getStringParam("gcm.n.event_time")
    return if (!TextUtils.isEmpty(eventTime)) {
      try {
        eventTime!!.toLong()
      } catch (e: NumberFormatException) {
        Log.w("NotificationParams",
          "Couldn't parse value of ${stripGcmPrefix("gcm.n.event_time")}($eventTime) into a long")
        null
      }
    } else {
      null // Return null if eventTime is empty or null
    }
  }

  /**
   * Requires the kind-4 Holder. Lookup and insert each lock the holder, but compiling happens
   * outside the lock. Two threads that miss on the same string can both compile, and the later put
   * replaces the earlier entry. An invalid pattern throws from `compile`, so nothing is cached for
   * it.
   */
  fun getCachedPattern(pattern: String): Pattern {
    var patternObj: Pattern?
    val cache = target as Holder
    synchronized(cache) {
      patternObj = (cache.value as Cache<String, Pattern>).get(pattern)
    }
    if (patternObj == null) {
      val compiled = Pattern.compile(pattern)
      val cacheToPut = target as Holder
      synchronized(cacheToPut) {
        (cacheToPut.value as Cache<String, Pattern>).put(pattern, compiled)
      }
      return compiled
    }
    return patternObj!!
  }

  /**
   * Resolution order: a literal value under the key; otherwise the resource named by the
   * "_loc_key" parameter in the package's "string" type, formatted with the "_loc_args" values. A
   * missing resource or a missing format argument logs a warning and returns null.
   */
  fun getLocalizedString(
    packageName: String, resources: Resources, key: String
  ): String? {
    val customizedString = getStringParam(key)
    if (!TextUtils.isEmpty(customizedString)) {
      return customizedString
    }
    val locKey = getLocKey(key)
    return if (!TextUtils.isEmpty(locKey)) {
      val id = resources.getIdentifier(locKey, "string", packageName)
      // `getIdentifier` returns 0 when no resource has that name.
      if (id == 0) {
        Log.w("NotificationParams", "${stripGcmPrefix("${key}_loc_key")} resource not found: $key Default value will be used.")
        return null // Resource not found
      }
      val locArgs = getLocArgs(key)
      if (locArgs == null) {
        resources.getString(id) // Format arguments not found, returning raw String
      } else {
        try {
          resources.getString(id, *locArgs)
        } catch (e: MissingFormatArgumentException) {
          Log.w("NotificationParams", "Missing format argument for ${stripGcmPrefix(key)}: ${locArgs.contentToString()} Default value will be used.", e)
          null // Fail to apply format arguments, fallback to default string
        }
      }
    } else {
      null // Resource key not found, fallback to default string
    }
  }

  fun getDefaultUuid(): UUID {
    return Constants.DEFAULT_UUID
  }

  fun getSoundParam(): String? {
    // "sound2" is preferred; "sound" is read only when it is empty or missing.
    val soundName = getStringParam("gcm.n.sound2")
    return if (TextUtils.isEmpty(soundName)) getStringParam("gcm.n.sound") else soundName
  }

  fun getPriority(): Int {
    return 1
  }

  override fun getItemCount(): Int {
    return (this.target as Wrapper).layoutInfo().totalItemsCount
  }

  /**
   * If the short key is absent, the long "gcm.notification." form is tried. For example, a missing
   * "gcm.n.title" is looked up as "gcm.notification.title". The key is swapped only when that form
   * exists, so otherwise the lookup of the original key returns null.
   */
  fun getStringParam(paramKey: String): String? {
    val data: BaseBundle = this.target as Bundle
    var keyString = paramKey
    if (!data.containsKey(keyString) && keyString.startsWith("gcm.n.")) {
      val key2 = keyString.replace("gcm.n.", "gcm.notification.")
      if (data.containsKey(key2)) {
        keyString = key2
      }
    }
    return data.getString(keyString)
  }

  /**
   * Negative input gives 0. Zero and positive input give -1.
   */
  override fun compareSign(n: Long): Int =
    if (n < 0L) {
      0
    } else {
      -1
    }

  /**
   * When the sample MIME type gives no track type (-1), the type is inferred from the codecs
   * string. The first video codec decides 2; otherwise the first audio codec decides 1. Without
   * either, set width or height means 2, missing channel count and sample rate means -1, and
   * anything else means 1.
   */
  fun getTrackDescription(q: Format): String {
    var trackType = MimeTypes.trackTypeOf(q.sampleMimeType)
    val channelCount = q.channelCount
    val height = q.height
    val width = q.width
    if (trackType == -1) {
      val codecs = q.codecs
      var videoMimeType: String? = null
      if (codecs != null) {
        val codecParts = if (TextUtils.isEmpty(codecs)) {
          arrayOf<String>()
        } else {
          // Splits on commas with any surrounding whitespace; the limit -1 keeps trailing empty
          // parts.
          Pattern.compile("(\\s*,\\s*)").split(codecs.trim { it <= ' ' }, -1)
        }
        for (part in codecParts) {
          val mimeType = MimeTypes.mediaMimeType(part)
          if (mimeType != null && MimeTypes.isVideo(mimeType)) {
            videoMimeType = mimeType
            break
          }
        }
      }
      if (videoMimeType == null) {
        var audioMimeType: String? = null
        if (codecs != null) {
          val codecParts = if (TextUtils.isEmpty(codecs)) {
            arrayOf<String>()
          } else {
            Pattern.compile("(\\s*,\\s*)").split(codecs.trim { it <= ' ' }, -1)
          }
          for (part in codecParts) {
            val mimeType = MimeTypes.mediaMimeType(part)
            if (mimeType != null && MimeTypes.isAudio(mimeType)) {
              audioMimeType = mimeType
              break
            }
          }
        }
        trackType = if (audioMimeType == null) {
          if (width != -1 || height != -1) {
            2
          } else if (channelCount == -1 && q.sampleRate == -1) {
            -1
          } else {
            1
          }
        } else {
          1
        }
      } else {
        trackType = 2
      }
    }
    val resources = this.target as Resources
    val bitrate = q.bitrate

    // The bitrate is shown in millions, so 2,500,000 becomes 2.5.
    val description: String = if (trackType == 2) {
      joinNonEmpty(
        getRoleDescription(q),
        if (width != -1 && height != -1) resources.getString(2131952015, width, height) else "",
        if (bitrate != -1) resources.getString(2131952013, bitrate / 1E06f) else ""
      )
    } else if (trackType == 1) {
      joinNonEmpty(
        getTrackLabel(q),
        if (channelCount != -1 && channelCount >= 1) {
          when (channelCount) {
            1 -> resources.getString(2131952014)
            2 -> resources.getString(2131952023)
            // Counts 6 and 7 share one string. Counts 3 to 5 and above 8 use the else string.
            6, 7 -> resources.getString(2131952025)
            8 -> resources.getString(2131952026)
            else -> resources.getString(2131952024)
          }
        } else {
          ""
        },
        if (bitrate != -1) resources.getString(2131952013, bitrate / 1E06f) else ""
      )
    } else {
      getTrackLabel(q)
    }
    // An empty description falls back to the raw language string, and finally to a generic
    // resource.
    if (description.length != 0) {
      return description
    }
    val language = q.language
    if (language != null && !language.trim { it <= ' ' }.isEmpty()) {
      return resources.getString(2131952028, language)
    }
    return resources.getString(2131952027)
  }

  /**
   * A submenu is matched by its root menu. For a submenu, the panel-closed callback receives the
   * root, and the panel is then closed with true. A root menu passes the caller's `closed` flag
   * through. When no panel matches, nothing happens; a null panel list counts as empty.
   */
  override fun onMenuStateChanged(menu: MenuBuilder, closed: Boolean) {
    var closedMenu = menu
    val rootMenu = menu.rootMenu()
    val isSubMenu = rootMenu !== menu
    if (isSubMenu) {
      closedMenu = rootMenu
    }
    val holder = target as ContextHolder
    val panels = holder.panels
    val count = panels?.size ?: 0
    var panel: PanelEntry? = null
    for (index in 0 until count) {
      val candidate = panels!![index]
      if (candidate != null && candidate.menu === closedMenu) {
        panel = candidate
        break
      }
    }
    if (panel != null) {
      if (isSubMenu) {
        holder.callOnPanelClosed(panel.featureId, panel, rootMenu)
        holder.closePanel(panel, true)
        return
      }
      holder.closePanel(panel, closed)
    }
  }

  override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
    return false
  }

  suspend fun fetch(key: String, region: String): Result<Any?> {
    // Builds options with a null second argument and 6, then delegates to the ApiClient target
    // with empty defaults.
    val options = RequestOptions(key, null, 6)
    return (target as ApiClient).request(region, options, EmptyDefaults.INSTANCE)
  }

  /**
   * A showing overflow menu reports the panel as closed and stops. Otherwise the menu-opened
   * callback runs only when the prepare-panel callback accepts the menu.
   */
  override fun onPanelPrepared(menu: MenuBuilder) {
    val callback = target as AppCompatCallback
    val overflowMenuShowing = callback.decorToolbar.toolbar.isOverflowMenuShowing()
    val windowCallback = callback.windowCallback
    if (overflowMenuShowing) {
      windowCallback.onPanelClosed(108, menu)
      return
    }
    if (windowCallback.onPreparePanel(0, null, menu)) {
      windowCallback.onMenuOpened(108, menu)
    }
  }

  /**
   * Returns the index of the last visible entry, or 0 when nothing is visible.
   */
  override fun getLastVisibleIndex(): Int {
    val k = this.target as Wrapper
    val entry = EmptyList.lastOrNull(k.layoutInfo().visibleItems as List<*>) as Entry?
    return entry?.index ?: 0
  }

  // Custom public method, not from interfaces
  fun joinNonEmpty(vararg items: String): String {
    // Folds left over the non-empty items through a two-argument format resource. For example,
    // ("A", "", "B", "C") becomes format(format("A","B"),"C"). All items empty gives "".
    var joinedString = ""
    for (itemValue in items) {
      if (itemValue.isNotEmpty()) {
        joinedString = if (TextUtils.isEmpty(joinedString)) {
          itemValue
        } else {
          (this.target as Resources).getString(2131952012, joinedString, itemValue)
        }
      }
    }
    return joinedString
  }

  override fun getTimestampUs(periodIndex: Int): Long {
    // Only period 0 passes the argument check, and its timestamp is always 0.
    Checks.checkArgument(periodIndex == 0)
    return 0L
  }

  fun matchesRule(keyText: CharSequence, k: HomeModal): Boolean {
    val pattern = k.pattern
    // An empty pattern never matches. `lookingAt` tests a prefix and `matches` the whole text, so
    // the result is true only for a full match.
    if (pattern.isNotEmpty()) {
      val matcher: Matcher = (target as TaggedWrapper).getCachedPattern(pattern).matcher(keyText)
      if (matcher.lookingAt()) {
        return matcher.matches()
      }
    }
    return false
  }

  override fun getEntries(n: Long): List<Any?> {
    // A non-negative argument returns the target list itself; a negative one returns the shared
    // empty list.
    return if (n >= 0) {
      this.target as List<Any?>
    } else {
      Collections.EMPTY_LIST
    }
  }

  fun copyWithoutGoogleKeys(): Bundle {
    val data = this.target as Bundle
    val copy = Bundle(data)
    // Iterates the original's keys and removes from the copy, so the set being iterated is not
    // modified. Only "google.c.a." keys and "from" survive.
    for (key in data.keySet()) {
      if (!key.startsWith("google.c.a.") && key != "from") {
        copy.remove(key)
      }
    }
    return copy
  }

  override fun animateOffset(e0: ScrollHandle, initialVelocity: Float, initialOffset: Float, animationSpec: FloatSpec, createTransitionAnimation: IntSpec): Any? {
    // Builds an animation state from 0 toward the initial offset, with 28 as its extra argument.
    val targetOffset = AnimationSpecs.animationState(0.0f, initialOffset, 28)
    val initialAbs = Math.abs(initialVelocity)

    // The speed is the velocity's magnitude, signed by the offset. A velocity of -300 with an
    // offset of 40 gives 300, and a zero offset gives 0.
    val result = AnimationDecays.animate(
      e0,
      Math.signum(initialOffset) * initialAbs,
      initialVelocity,
      targetOffset,
      this.target as DecayAnimation,
      animationSpec,
      createTransitionAnimation
    )
    // The suspension marker must be passed through unchanged so the caller's coroutine can resume
    // later.
    if (result === COROUTINE_SUSPENDED) {
      return result
    }
    return result as AnimationOutcome
  }

  fun onCueAdded(c: TrackCue?) {}

  fun onTrackRemoved(c: TrackCue?) {}

  override fun getViewType(): Int {
    return 1
  }

  override fun onReset() {}

  // Custom public method
  fun isTrusted(str: String): Boolean {
    return false
  }

  override fun setRange(i: Int, i2: Int) {
    (this.target as Wrapper).scrollTo(i, i2)
  }

  fun getImageFormatSupport(q: Format): Int {
    val sampleMimeType = q.sampleMimeType
    return if (sampleMimeType != null && MimeTypes.isImage(sampleMimeType)) {
      // Scores 4 for types the platform always decodes. AVIF scores 4 from SDK 34 and HEIC/HEIF
      // from SDK 26, otherwise 1. Other image types score 1, and non-image formats score 0.
      val imageFormatScore = when (sampleMimeType) {
        "image/avif" -> if (Util.SDK_INT >= 34) 4 else 1
        "image/heic", "image/heif" -> if (Util.SDK_INT >= 26) 4 else 1
        "image/jpeg", "image/webp", "image/bmp", "image/png" -> 4
        else -> 1
      }
      Support.create(imageFormatScore, 0, 0, 0)
    } else {
      Support.create(0, 0, 0, 0)
    }
  }

  override fun getMaxHeight(): Int {
    // Returns the scroll position's offset state, which `getInterpolatedValue` subtracts.
    return (this.target as Wrapper).scrollPosition.offsetState.intValue()
  }

  override fun onSessionEvent(event: SessionEvent) {
    // The event is registered as a listener only if it implements Listener, otherwise null is
    // passed. The callback wraps the event either way.
    val listeners = (this.target as ListenerHolder).listeners
    val listener = if (event is Listener) event else null
    val callback = EventCallback(event, 11)
    (listeners.value as ListenerRegistry).register(listener, callback)
  }

  // Custom public method
  @Throws(IOException::class)
  fun writeByte(i: Int) {
    (this.target as OutputStream).write(i)
  }

  override fun getMinHeight(): Int {
    // Returns the scroll position's index state, used as the base index when estimating offsets.
    return (this.target as Wrapper).scrollPosition.indexState.intValue()
  }

  /**
   * A visible item returns its own offset. Otherwise the offset is estimated from the average
   * visible size plus spacing. For example, sizes 100, 120 and 110 with spacing 10 give 120; with
   * i=10, base index 4 and offset 30, the result is 6*120 - 30 = 690. Integer division truncates
   * the average.
   */
  override fun getInterpolatedValue(i: Int): Float {
    val k = (this.target as Wrapper).layoutInfo()
    if ((k.visibleItems as List<*>).isEmpty()) {
      return 0.0f
    }
    val items = k.visibleItems as List<*>

    var rowAtHeight: Entry? = null
    for (item in items) {
      val entry = item as Entry
      if (entry.index == i) {
        rowAtHeight = entry
        break
      }
    }

    if (rowAtHeight == null) {
      var heightAverage = 0
      for (item in items) {
        heightAverage += (item as Entry).size
      }
      heightAverage = heightAverage / items.size + k.spacing

      val minHeightDifference = i - getMinHeight()
      return (minHeightDifference * heightAverage).toFloat() - getMaxHeight()
    }
    return rowAtHeight.offset.toFloat()
  }

  override fun onSurfaceRequested(token: MutableStateHolder) {
    // Off the main thread, the whole call is re-posted to the main executor and returns at once,
    // so the rest always runs on the main thread.
    if (!ThreadChecks.isMainThread()) {
      ContextHelper.getMainExecutor((target as PreviewLayout).context)
        .execute {
          onSurfaceRequested(token)
        }
      return
    }
    b_2.G("PreviewView", "Surface requested by Preview.")
    val camera = token.camera
    (target as PreviewLayout).cameraInfo = camera.cameraInfo()
    val transform = (target as PreviewLayout).transform
    val rect = camera.sensorInfo().sensorArea()
    Rational(rect.width(), rect.height())
    // The crop rectangle is written under the transform's lock because it is shared with other
    // users of that transform.
    synchronized(transform) {
      transform.cropRect = rect
    }
    token.setInfoListener(
      ContextHelper.getMainExecutor((target as PreviewLayout).context),
      PreviewCallbacks(this, camera, token, 6)
    )
    val current = target as PreviewLayout
    // The implementation is replaced when the current one is not surface-backed or a texture view
    // is required. On the texture path, the ready flag and pending frame are reset before use.
    if (current.implementation !is SurfaceBackedImplementation ||
      PreviewLayout.shouldUseTextureView(token, current.mode)
    ) {
      val owner = target as PreviewLayout
      owner.implementation = if (PreviewLayout.shouldUseTextureView(token, owner.mode)) {
        val textureImplementation = CartProductOptionsNavArgs(target as PreviewLayout, (target as PreviewLayout).implementationCallback)
        textureImplementation.surfaceReady = false
        textureImplementation.pendingFrame = AtomicReference()
        textureImplementation
      } else {
        SurfaceBackedImplementation(target as PreviewLayout, (target as PreviewLayout).implementationCallback)
      }
    }

    val previewView = target as PreviewLayout
    // The bridge is stored as the active observer and attached to the camera state before the
    // surface is requested, so state changes reach it from the start.
    val bridge = AnalyticsEvent(camera.cameraInfo(), previewView.streamState,
      previewView.implementation)
    (target as PreviewLayout).activeObserver.set(
      bridge
    )
    camera.stateSource().addObserver(ContextHelper.getMainExecutor((target as PreviewLayout).context), bridge)
    (target as PreviewLayout).implementation.requestSurface(token, PreviewCallbacks(this, bridge, camera, 7))
    // `indexOfChild` returns -1 when the frame is not yet a child, which prevents adding it twice.
    if ((target as PreviewLayout).indexOfChild((target as PreviewLayout).frame) ==
      -1
    ) {
      (target as PreviewLayout).addView((target as PreviewLayout).frame)
    }
  }

  // Custom public method
  @Throws(IOException::class)
  fun writeBytes(bs: ByteArray, off: Int, len: Int) {
    (this.target as OutputStream).write(bs, off, len)
  }

  override fun onError(drawable: Drawable?) {}

  /**
   * A null drawable sets a loading state with no placeholder.
   */
  override fun onStart(drawable: Drawable?) {
    val imagePainter = target as ImagePainter
    val placeholder = if (drawable != null) imagePainter.toPainter(drawable) else null
    imagePainter.updateState(LoadingState(placeholder))
  }

  override fun onSuccess(drawable: Drawable?) {}

  override fun onVisit(f: Identifier, f1: ClassLiteral) {}

  // Custom public method
  @Throws(IOException::class)
  fun writeAll(fs: Array<Element>) {
    for (f in fs) {
      // Each element is encoded through its primitive form, passing true.
      f.primitive().encode(this, true)
    }
  }

  override fun visitField(f: Identifier): ArrayArgumentVisitor? {
    // "data" and "filePartClassNames" share collector mode 0, and "strings" uses mode 1. Any other
    // field returns null and is not visited.
    return when (f.text()) {
      "data", "filePartClassNames" -> StringArrayCollector(this, 0)
      "strings" -> StringArrayCollector(this, 1)
      else -> null
    }
  }

  // Custom public method
  @Throws(IOException::class)
  fun writeByteArray(i: Int, boolean: Boolean, bs: ByteArray) {
    // Writes an optional tag, then the length, then the bytes. The total equals
    // `sizeWithFlag(bs.size, boolean)`.
    writeTagIfNeeded(i, boolean)
    writeVarint(bs.size)
    writeBytes(bs, 0, bs.size)
  }

  override fun resolveValue(o: Any?, o2: Any?): Any? {
    val newValue = o2 as String
    val resolver = target as Resolver
    val values = resolver.values
    // The string becomes its list index plus the offset, is passed through the mapper, and is
    // turned back into a string. With values ["a","b","c"] and offset 1, "b" maps to 2; a mapper
    // result of 3 reads values[2], which is "c". A string not in the list contributes index -1.
    val intValue = resolver.config.mapper.map(o, values.indexOf(newValue) + resolver.config.offset) as Int?
    return if (intValue != null) {
      values[intValue - resolver.config.offset] as String
    } else {
      null
    }
  }

  // Writes a length: one byte below 128, otherwise a count byte (high bit set) followed by the big-endian bytes
  @Throws(IOException::class)
  fun writeVarint(w: Int) {
    var currentObj = w
    if (currentObj < 128) { // 0b1000_0000
      writeByte(currentObj)
      return
    }
    // Fills the buffer from the end. For 300, bytes 0x2C and 0x01 land at indexes 4 and 3, the
    // count byte 0x82 lands at index 2, and three bytes are written: 0x82 0x01 0x2C.
    var byteCount = 5
    val buffer = ByteArray(5)
    while (true) {
      val index = byteCount - 1
      buffer[index] = currentObj.toByte()
      currentObj = currentObj ushr 8
      if (currentObj == 0) {
        byteCount -= 2
        buffer[byteCount] = ((5 - index) or 0x80).toByte()
        writeBytes(buffer, byteCount, 6 - index)
        return
      }
      byteCount = index
    }
  }

  override fun onVisitEnd(f: Identifier, b: ClassIdentifier, f1: Identifier) {}

  // Custom public method
  @Throws(IOException::class)
  fun writeTagIfNeeded(tag: Int, boolean: Boolean) {
    // The tag byte is written only when the flag is set; the flag is passed through unchanged from
    // the writer methods above.
    if (boolean) {
      writeByte(tag)
    }
  }

  // Writes a tag: single byte below 31, otherwise the marker byte followed by base-128 digits
  @Throws(IOException::class)
  fun writeTaggedVarint(tag: Int, w: Int) {
    if (w < 31) { // 0b0001_1111
      writeByte(tag or w)
      return
    }
    // Fills the buffer backwards, with continuation bits on every group except the last. For 200,
    // the bytes written are (tag or 31), 0x81, 0x48.
    val buffer = ByteArray(6)
    var i = 5
    buffer[5] = (w and 127).toByte()
    var currentObj = w
    while (currentObj > 127) { // 0b0111_1111
      currentObj = currentObj ushr 7
      i--
      buffer[i] = ((currentObj and 127) or 128).toByte() // 0b1000_0000
    }
    i--
    buffer[i] = (tag or 31).toByte() // 0b0001_1111
    writeBytes(buffer, i, 6 - i)
  }

  // Custom public method
  @Throws(IOException::class)
  fun writeArrayWithTag(
    b: Boolean, i: Int, fs: Array<Element>
  ) {
    writeTagIfNeeded(i, b)
    // The 128 byte starts the contents without a length prefix; the two zero bytes that follow the
    // elements close them.
    writeByte(128) // 1000_0000
    writeAll(fs)
    writeByte(0)
    writeByte(0)
  }

  override fun visitConstantValue(f: Identifier, o: Any?) {
    val fieldName = f.text()
    val matches = "version" == fieldName
    val moduleData = target as ClassHeaderData
    if (matches) {
      // "version" is kept only as an IntArray, and other value types are ignored.
      // "multifileClassName" stores null for any non-string value.
      if (o is IntArray) {
        moduleData.version = o
        return
      }
    } else if ("multifileClassName" == fieldName) {
      moduleData.multifileClassName = if (o is String) o else null
    }
  }

  override fun visitMethodAnnotation(b: ClassIdentifier, f: Identifier): GetCheckoutTotalContinuation? {
    // Returning null means no visitor is created, so method annotations are skipped.
    return null
  }

  // Custom public method
  @Throws(IOException::class)
  fun writeMessage(s: Node) {
    // Each node encodes itself into this writer, passing true, as `writeMessages` does for every
    // node in order.
    s.encode(this, true)
  }

  // Custom public method
  @Throws(IOException::class)
  fun writeMessages(
    ss: Array<Node>
  ) {
    for (s in ss) {
      s.encode(this, true)
    }
  }

  override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsets): WindowInsets {
    val appBarLayout = target as AppBarLayout
    // The insets are kept only when the layout fits system windows; otherwise null is stored.
    val insets = if (
      appBarLayout
        .fitsSystemWindows
    ) {
      windowInsetsCompat
    } else {
      null
    }
    // Only a change updates the stored insets, recomputes `willNotDraw` from `topInset` and
    // another field, and requests layout. The incoming insets are returned unchanged.
    if (!Objects.equals(appBarLayout.f, insets)) {
      appBarLayout.f = insets
      appBarLayout.setWillNotDraw(!(appBarLayout.E2 != null && appBarLayout.topInset > 0))
      appBarLayout.requestLayout()
    }
    return windowInsetsCompat
  }

  override fun onMenuOpened(menu: MenuBuilder): Boolean {
    // Only a root menu is forwarded, and only with an action bar, a non-null window callback and a
    // holder that is not destroyed. The method always returns true.
    if (menu === menu.rootMenu()) {
      val holder = target as ContextHolder
      if (holder.hasActionBar) {
        val appCompatCallback: Window.Callback? = holder.window.callback
        if (appCompatCallback != null && !holder.destroyed) {
          appCompatCallback.onMenuOpened(108, menu)
        }
      }
    }
    return true
  }

  @Throws(CloneNotSupportedException::class)
  override fun clone(): Any {
    // Kind 10 delegates to the cloneable target; every other kind uses the inherited clone.
    return when (kind) {
      10 -> (target as CloneableState).clone()
      else -> super.clone()
    }
  }

  override fun toString(): String {
    return when (kind) {
      // substring(7) turns "method-execution" into "execution", giving "execution(<signature>)".
      6 -> StringBuffer().append("method-execution".substring(7)).append("(")
        .append((target as MethodSignature).describe()).append(")").toString()
      // Reads the fragment's binary class map through the first property entry and prints its keys
      // after the fragment.
      13 -> {
        val fragment = target as PackageFragment
        "$fragment: " + (StorageUtils.getValue(fragment.binaryClassesValue, PackageFragment.PROPERTIES[0]) as Map<*, *>).keys
      }
      else -> super.toString()
    }
  }
}
