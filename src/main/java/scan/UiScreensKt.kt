package scan

import Af.F_2
import Ai.W_2
import Ai.m0_2
import C4.I_2
import D0.L0_2
import D0.U3_2
import D0.p0_2
import D0.v0_2
import F0.H_2
import Hd.A0_2
import Hd.E0_2
import Hd.I0_2
import Hd.j1_2
import Hd.w1_2
import Hd.x1_2
import Hd.z0
import Vi.g0_2
import Wj.x0_2
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.ViewGroup
import android.view.ViewStructure
import android.view.autofill.AutofillValue
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidAutofill
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.F0_2
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.y0
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.DataStateKt
import com.evvolio.android.data.model.ExcludedIngredient
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import com.google.firebase.analytics.ParametersBuilder
import com.nimbusds.jose.Algorithm
import com.nimbusds.jose.jwk.KeyRevocation
import com.nimbusds.jose.jwk.KeyType
import com.nimbusds.jose.jwk.KeyUse
import com.nimbusds.jose.util.JSONObjectUtils
import i0.C0_2
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.io.ByteArrayInputStream
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.ParseException
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import org.koin.androidx.compose.defaultExtras

// Cleared once the hidden suppressLayout method turns out to be missing on older platforms.
@JvmField
var suppressLayoutSupported: Boolean = true

@JvmField
var bouncyCastleProvider: BouncyCastleProvider? = null

@JvmField
var sharedSettings: Qm.c_2? = null

/**
 * Builds cached function references to the subcategory and products-search destinations. Both are
 * handed to SubcategoryScreen with a null view model, so it resolves its own.
 */
fun SearchSubcategoryScreen(navigator: tb.m, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-687937451)
    val dirty = (if (composer.changed(navigator)) 4 else 2) or changed
    // Only the navigator has a slot here. 2 in the low bits with bit 0 clear allows the skip.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val subcategoryDestination = w1_2.a
        composer.startReplaceGroup(5004770)
        val subcategoryChanged = composer.changedInstance(subcategoryDestination)
        var cachedSubcategory = composer.rememberedValue()
        val empty = Composer.Empty
        // The reference is rebuilt only when the destination object changes or nothing is cached.
        // Otherwise the same instance is passed down each time.
        if (subcategoryChanged || cachedSubcategory === empty) {
            val reference = Gf.c_2(1, subcategoryDestination, w1_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/search/subcategory/data/SubcategoryNavArgs;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 11)
            composer.updateRememberedValue(reference)
            cachedSubcategory = reference
        }
        val subcategoryReference = cachedSubcategory as Ch.g_2
        composer.endReplaceGroup()
        val subcategoryDirection = subcategoryReference as Function1<Any?, Any?>
        val productsSearchDestination = E0_2.a
        composer.startReplaceGroup(5004770)
        val productsSearchChanged = composer.changedInstance(productsSearchDestination)
        var cachedProductsSearch = composer.rememberedValue()
        if (productsSearchChanged || cachedProductsSearch === empty) {
            cachedProductsSearch = Gf.c_2(1, productsSearchDestination, E0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/productssearch/data/ProductsSearchNavArgs;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 12)
            composer.updateRememberedValue(cachedProductsSearch)
        }
        val productsSearchReference = cachedProductsSearch as Ch.g_2
        composer.endReplaceGroup()
        // dirty and 0xe forwards only the navigator slot. The direction arguments are checked
        // again inside SubcategoryScreen.
        SubcategoryScreen(navigator, subcategoryDirection, productsSearchReference as Function1<Any?, Any?>, null,
                composer, dirty and 0xe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Fe.i_2(navigator, changed, 1)
    }
}

/**
 * Same wiring as SearchSubcategoryScreen, but with the x1_2 and I0_2 destinations.
 */
fun ProductsSubcategoryScreen(navigator: tb.m, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(247218113)
    val dirty = (if (composer.changed(navigator)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val subcategoryDestination = x1_2.a
        composer.startReplaceGroup(5004770)
        val subcategoryChanged = composer.changedInstance(subcategoryDestination)
        var cachedSubcategory = composer.rememberedValue()
        val empty = Composer.Empty
        if (subcategoryChanged || cachedSubcategory === empty) {
            val reference = Gf.c_2(1, subcategoryDestination, x1_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/search/subcategory/data/SubcategoryNavArgs;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 13)
            composer.updateRememberedValue(reference)
            cachedSubcategory = reference
        }
        val subcategoryReference = cachedSubcategory as Ch.g_2
        composer.endReplaceGroup()
        val subcategoryDirection = subcategoryReference as Function1<Any?, Any?>
        val productsSearchDestination = I0_2.a
        composer.startReplaceGroup(5004770)
        val productsSearchChanged = composer.changedInstance(productsSearchDestination)
        var cachedProductsSearch = composer.rememberedValue()
        if (productsSearchChanged || cachedProductsSearch === empty) {
            cachedProductsSearch = Gf.c_2(1, productsSearchDestination, I0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/productssearch/data/ProductsSearchNavArgs;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 14)
            composer.updateRememberedValue(cachedProductsSearch)
        }
        val productsSearchReference = cachedProductsSearch as Ch.g_2
        composer.endReplaceGroup()
        SubcategoryScreen(navigator, subcategoryDirection, productsSearchReference as Function1<Any?, Any?>, null,
                composer, dirty and 0xe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Fe.i_2(navigator, changed, 2)
    }
}

/**
 * The passed modifier is never used. The modifier slot is set to 0x180 without checking the
 * argument, and the drawing branch always scales Modifier by 0.8 on both axes.
 */
fun SmallSwitch(checked: Boolean, onCheckedChange: Function1<Any?, Any?>, modifier: Modifier.Companion?, enabled: Boolean,
        parentComposer: Composer, changed: Int, defaults: Int) {
    var enabledValue = enabled
    val composer = parentComposer as Composer
    composer.startRestartGroup(468127418)
    val dirtyBase = changed or (if (composer.changed(checked)) 4 else 2) or (if (composer.changedInstance(onCheckedChange)) 32 else 16)
    // 0x180 fills both bits of the modifier slot, so the modifier never blocks a skip. Only
    // checked, onCheckedChange and, when not defaulted, enabled can do that.
    val dirtyWithModifier = dirtyBase or 0x180
    val enabledDefault = defaults and 8
    val dirty: Int
    if (enabledDefault != 0) {
        // With defaults bit 8 set, enabled is taken as true, and its slot is filled with 0xc00
        // without reading the argument.
        dirty = dirtyBase or 0xd80
    } else {
        dirty = dirtyWithModifier or (if (composer.changed(enabledValue)) 2048 else 1024)
    }
    val resolvedModifier: Modifier.Companion?
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        resolvedModifier = Modifier
        // enabled falls back to true only when defaults has bit 8 set. Otherwise the argument is
        // used as given.
        enabledValue = if (enabledDefault != 0) true else enabledValue
        val checkedThumb = Ig.a_2.E(composer).g
        val checkedTrack = Ig.a_2.E(composer).j.a
        val transparent = Color.Unspecified
        val uncheckedThumb = Ig.a_2.E(composer).g
        val uncheckedTrack = Ig.a_2.E(composer).d
        val disabledCheckedThumb = Ig.a_2.E(composer).g
        val disabledCheckedTrack = Ig.a_2.E(composer).j.e
        val disabledUncheckedThumb = Ig.a_2.E(composer).g
        val disabledUncheckedTrack = Ig.a_2.E(composer).h
        val checkedIcon = L0_2.d(H_2.f, composer)
        val uncheckedIcon = L0_2.d(H_2.m, composer)
        val fadedIcon = L0_2.d(H_2.a, composer).copy(alpha = 0.38F)
        val localColorScheme: ProvidableCompositionLocal = LocalColorScheme
        val disabledCheckedIcon = fadedIcon.compositeOver((composer.consume(localColorScheme) as ColorScheme).p)
        val disabledUncheckedIcon = L0_2.d(H_2.b, composer).copy(alpha = 0.38F).compositeOver(
                (composer.consume(localColorScheme) as ColorScheme).p)
        val colors = SwitchColors(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                transparent, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, transparent,
                disabledUncheckedIcon)
        // The switch is drawn at 0.8 of its size on both axes. Bits 0x7e pass through the checked
        // and onCheckedChange slots, and the enabled slot is moved three bits up.
        androidx.compose.material3.a_2.a(checked, onCheckedChange, Mj.d_2.c0(0.8F, 0.8F, resolvedModifier),
                enabledValue, colors, composer, (dirty and 0x7e) or ((dirty shl 3) and 0xe000))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Cc.f_2(checked, onCheckedChange, resolvedModifier, enabledValue, changed, defaults)
    }
}

fun launchSheetAction(coroutineScope: Vi.B_2, sheetState: BottomSheetScaffoldState, viewModel: E_2) {
    Vi.E_2.y(coroutineScope, null, null, r_2(sheetState, viewModel, null), 3)
}

fun navigateToProductDetails(navigator: tb.m, product: Ve.f_2) {
    m0.o_2.L(navigator, product, u_2.a,
            sc.k_2(1, Hd.l.a, Hd.l::class.java, "invoke",
                    "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 19),
            Yb.l(1, j1_2.a, j1_2::class.java, "invoke",
                    "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 13))
}

/**
 * Gives "<emoji> <name>: <url>", with the emoji and url read from the entry cast to Kd.c_2. Any
 * other enum type throws ClassCastException.
 */
fun formatEmojiLabel(entry: Enum<*>): String {
    return "${(entry as Kd.c_2).emoji} " + entry.name + ": " + (entry as Kd.c_2).url
}

fun createIfEnabled(): Mj.c_2? {
    if (Mj.c_2.e) {
        return Mj.c_2()
    }
    return null
}

/**
 * The message is paired with isMainThread(), which compares thread identity against the main
 * looper.
 */
fun checkMainThread() {
    xh.a_2.m("Not in application's main thread", isMainThread())
}

/**
 * Returns a + b and throws ArithmeticException instead of wrapping. For example, Long.MAX_VALUE +
 * 1 throws, while 5 + (-3) returns 2.
 */
fun checkedAdd(a: Long, b: Long): Long {
    val result = a + b
    // Overflow is only possible when a and b have the same sign and the sum's sign differs from a.
    // For Long.MAX_VALUE + 1, a xor b is non-negative and a xor result is negative, so this
    // throws.
    if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
        // The message reads "overflow: checkedAdd(a, b)" with both operands written in.
        throw ArithmeticException(Xi.b_2.m(b, ")",
                StringBuilder("overflow: checkedAdd(").append(a).append(", ")))
    }
    return result
}

/**
 * Uses get first and containsKey only as a fallback. That tells a key mapped to null apart from a
 * missing key; both give null from get.
 */
fun containsEntry(map: gh.h_2, element: Map.Entry<*, *>): Boolean {
    val value = map.get(element.key)
    if (value != null) {
        return value == element.value
    }
    // A null value matches only when the entry's value is also null and the key is actually
    // present.
    return element.value == null && map.containsKey(element.key)
}

/**
 * Long division rounded by mode. A divisor of zero throws ArithmeticException from the first
 * division. Example: -7 / 2 truncates to -3 with remainder -1. FLOOR and UP give -4, DOWN and
 * CEILING give -3, HALF_UP and HALF_EVEN give -4 (-3 is odd), and HALF_DOWN gives -3.
 */
fun divide(dividend: Long, divisor: Long, mode: RoundingMode): Long {
    // Kotlin division truncates toward zero, so quotient is already the DOWN result. The branches
    // below only decide whether to step one unit away from zero.
    val quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    if (remainder != 0L) {
        // Sign of the exact quotient: -1 or +1.
        val signum = ((dividend xor divisor) shr 63).toInt() or 1
        val increment: Boolean = when (mode) {
            // This branch is only reached with a non-zero remainder, so UNNECESSARY always throws
            // here. An exact division returns below without reaching the mode check.
            RoundingMode.UNNECESSARY -> {
                if (remainder != 0L) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                false
            }
            RoundingMode.DOWN -> false
            RoundingMode.FLOOR -> signum < 0
            RoundingMode.UP -> true
            RoundingMode.CEILING -> signum > 0
            // The three HALF modes differ only on an exact tie. Away from a tie they all round to
            // the nearer integer.
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRemainder = Math.abs(remainder)
                // This is 2·|remainder| − |divisor|, written so the doubling cannot overflow.
                // Negative means below half, zero means an exact tie, positive means above half.
                // For 7 / 2: 1 − (2 − 1) = 0, a tie.
                val cmpRemainderToHalfDivisor = absRemainder - (Math.abs(divisor) - absRemainder)
                // On a tie, HALF_UP always steps away from zero, HALF_EVEN steps only when the
                // truncated quotient is odd, and HALF_DOWN never steps.
                if (cmpRemainderToHalfDivisor == 0L) {
                    mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L
                } else {
                    cmpRemainderToHalfDivisor > 0L
                }
            }
            else -> throw AssertionError()
        }
        // Adding signum moves the result one unit away from zero in the direction of the exact
        // quotient. For -7 / 2 that is -3 + (-1) = -4.
        return if (increment) quotient + signum else quotient
    }
    return quotient
}

/**
 * Binary GCD. A zero argument returns the other one unchanged, so gcd(0, 0) is 0. Example gcd(12,
 * 18): the odd parts are 3 and 9 with 2 and 1 trailing zeros. One step gives 3 and 3, and the
 * result is 3 shl min(2, 1) = 6.
 */
fun gcd(a: Long, b: Long): Long {
    D.e_2.G(a, "a")
    D.e_2.G(b, "b")
    // These two early returns are required: numberOfTrailingZeros(0) is 64, and the loop below
    // would never see odd parts on a zero value.
    if (a == 0L) {
        return b
    }
    if (b == 0L) {
        return a
    }
    // The common power of two is min(aTwos, bTwos), restored at the end. Each value is shifted
    // down to its odd part first.
    val aTwos = java.lang.Long.numberOfTrailingZeros(a)
    var oddA = a shr aTwos
    val bTwos = java.lang.Long.numberOfTrailingZeros(b)
    var oddB = b shr bTwos
    // Binary GCD on the odd parts, without branches on the sign of the difference.
    while (oddA != oddB) {
        // delta is the difference of two odd numbers, so it is even whenever it is non-zero.
        // Stripping its trailing zeros keeps oddA odd.
        val delta = oddA - oddB
        // This is delta when delta is negative and 0 otherwise. Adding it to oddB makes oddB the
        // smaller of the two, and subtracting it twice from delta gives |delta|.
        val minDeltaOrZero = (delta shr 63) and delta
        val absDelta = delta - minDeltaOrZero - minDeltaOrZero
        oddB += minDeltaOrZero
        oddA = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
    }
    // Example: for 12 and 18 the loop ends with 3, and 3 shl 1 = 6.
    return oddA shl Math.min(aTwos, bTwos)
}

/**
 * Compares thread identity with the main looper's thread. It is true only on the main thread,
 * whatever looper the current thread has.
 */
fun isMainThread(): Boolean {
    return Looper.getMainLooper().thread === Thread.currentThread()
}

fun matchesType(type: m0_2): Boolean {
    return Ai.c_2.f(Bi.o_2.a.r(), Ai.c_2.k(type), W_2.b)
}

fun isEnabled(): Boolean {
    return Mj.c_2.e
}

/**
 * Emits the cues of event index for the span up to the next event time. When the cue list is
 * empty, nothing is emitted. The last index has no next time, so a non-empty cue list there throws
 * IllegalStateException. A span of zero or negative length is dropped rather than emitted.
 */
fun addCuesForIndex(subtitle: Subtitle, index: Int, output: b3.c_2) {
    val startTimeUs = subtitle.g(index)
    val cues = subtitle.h(startTimeUs)
    if (!cues.isEmpty()) {
        // The last index has no successor for g(index + 1), so non-empty cues there are rejected
        // before the lookup.
        if (index == subtitle.j() - 1) {
            throw IllegalStateException()
        }
        val durationUs = subtitle.g(index + 1) - subtitle.g(index)
        if (durationUs > 0L) {
            output.a(CuesWithTiming(cues, startTimeUs, durationUs))
        }
    }
}

fun setItemListId(params: ParametersBuilder, item: Fa.b_2) {
    params.param("item_list_id", item.value)
}

/**
 * item_list_id is written first, then the product fields through Fa.d_2.b on the same params.
 */
fun setItemListAndProduct(params: ParametersBuilder, item: Fa.b_2, product: Ve.f_2) {
    setItemListId(params, item)
    Fa.d_2.b(params, product)
}

/**
 * Returns null when "alg" is missing. Otherwise a new Algorithm is built from the name.
 */
@Throws(ParseException::class)
fun parseAlgorithm(map: Map<String, Any?>): Algorithm? {
    val name = JSONObjectUtils.getString(map, "alg")
    if (name == null) {
        Algorithm.NONE
        return null
    }
    return Algorithm(name)
}

/**
 * Returns null when "exp" is missing or null. Otherwise the value is read as seconds and turned
 * into milliseconds, so 1000 becomes Date(1000000).
 */
@Throws(ParseException::class)
fun parseExpirationTime(map: Map<String, Any?>): Date? {
    if (map.get("exp") == null) {
        return null
    }
    val seconds = JSONObjectUtils.getLong(map, "exp")
    return Date(seconds * 1000L)
}

/**
 * Returns null when "iat" is missing or null. The seconds value is multiplied by 1000 for Date, as
 * with "exp".
 */
@Throws(ParseException::class)
fun parseIssueTime(map: Map<String, Any?>): Date? {
    if (map.get("iat") == null) {
        return null
    }
    val seconds = JSONObjectUtils.getLong(map, "iat")
    return Date(seconds * 1000L)
}

/**
 * Returns null when "revoked" is missing or null. Otherwise "revoked_at" is required and is read
 * as seconds.
 */
@Throws(ParseException::class)
fun parseRevocation(map: Map<String, Any?>): KeyRevocation? {
    val revoked = map.get("revoked")
    var reason: KeyRevocation.Reason? = null
    if (revoked == null) {
        return null
    }
    val revokedMap = JSONObjectUtils.getJSONObject(map, "revoked")
    val revokedAt = JSONObjectUtils.getLong(revokedMap, "revoked_at")
    val date = Date(revokedAt * 1000L)
    // Without a "reason" entry, the result has a null reason.
    if (revokedMap.get("reason") != null) {
        val value = V8.c_2.c(revokedMap, "reason", String::class.java) as String?
        reason = KeyRevocation.Reason.UNSPECIFIED
        if (reason.value != value) {
            reason = KeyRevocation.Reason.COMPROMISED
            if (reason.value != value) {
                reason = KeyRevocation.Reason.SUPERSEDED
                if (reason.value != value) {
                    // A reason that matches none of the three known constants is kept as a new
                    // KeyRevocation.Reason built from the raw string.
                    reason = KeyRevocation.Reason(value)
                }
            }
        }
    }
    return KeyRevocation(date, reason)
}

/**
 * Wraps the IllegalArgumentException from the "kty" lookup in a ParseException at offset 0.
 * Callers therefore only need to handle ParseException.
 */
@Throws(ParseException::class)
fun parseKeyType(map: Map<String, Any?>): KeyType {
    try {
        return KeyType.parse(JSONObjectUtils.getString(map, "kty"))
    } catch (e: IllegalArgumentException) {
        throw ParseException(e.message, 0)
    }
}

/**
 * Returns null when "use" is missing. A value equal to KeyUse.SIGNATURE or KeyUse.ENCRYPTION returns that shared
 * instance.
 */
@Throws(ParseException::class)
fun parseKeyUse(map: Map<String, Any?>): KeyUse? {
    val value = JSONObjectUtils.getString(map, "use")
    if (value == null) {
        return null
    }
    val signatureUse = KeyUse.SIGNATURE
    if (value == signatureUse.value) {
        return signatureUse
    }
    val encryptionUse = KeyUse.ENCRYPTION
    if (value == encryptionUse.value) {
        return encryptionUse
    }
    // Any other value must contain non-whitespace text. A blank or empty string throws instead of
    // producing a new KeyUse.
    if (value.trim().isEmpty()) {
        throw ParseException("JWK use value must not be empty or blank", 0)
    }
    return KeyUse(value)
}

/**
 * Returns null when "nbf" is missing or null. The value is seconds, multiplied by 1000 for Date.
 */
@Throws(ParseException::class)
fun parseNotBeforeTime(map: Map<String, Any?>): Date? {
    if (map.get("nbf") == null) {
        return null
    }
    val seconds = JSONObjectUtils.getLong(map, "nbf")
    return Date(seconds * 1000L)
}

/**
 * Returns null for a null or empty array. Bytes that are not an X.509 certificate throw
 * CertificateException, either from the factory or from the type check.
 */
@Throws(CertificateException::class)
fun parseX509Certificate(encoded: ByteArray?): X509Certificate? {
    if (encoded != null && encoded.size != 0) {
        val certificate: Certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(encoded))
        // The factory can return a Certificate of another type. The message then includes that
        // type.
        if (certificate !is X509Certificate) {
            throw CertificateException("Not a X.509 certificate: " + certificate.type)
        }
        return certificate
    }
    return null
}

/**
 * defaults bits: 1 modifier, 2 shape, 8 elevation, 0x10 border. The 3-bit slots, from the lowest,
 * are modifier, shape, colors, elevation, border and content.
 */
fun Card(modifier: Modifier?, shape: Shape?, colors: CardColors, elevation: CardElevation?, border: d0.w_2?, content: vh.n_2,
        parentComposer: Composer, changed: Int, defaults: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1179621553)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        // The argument is checked only when the caller's changed bits carry nothing for the slot.
        // Otherwise the caller's bits are kept as they are.
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    var resolvedShape: Shape?
    if ((changed and 0x30) == 0) {
        val shapeBits: Int
        if ((defaults and 2) == 0) {
            resolvedShape = shape
            shapeBits = if (composer.changed(shape)) 32 else 16
        } else {
            resolvedShape = shape
            // A defaulted shape gets 16 without a check. Its value is replaced below, so the
            // argument cannot block a skip.
            shapeBits = 16
        }
        dirty = dirty or shapeBits
    } else {
        resolvedShape = shape
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 256 else 128)
    }
    var resolvedElevation: CardElevation?
    if ((changed and 0xc00) == 0) {
        val elevationBits: Int
        if ((defaults and 8) == 0) {
            resolvedElevation = elevation
            elevationBits = if (composer.changed(elevation)) 2048 else 1024
        } else {
            resolvedElevation = elevation
            elevationBits = 1024
        }
        dirty = dirty or elevationBits
    } else {
        resolvedElevation = elevation
    }
    val borderDefault = defaults and 0x10
    var resolvedBorder: d0.w_2?
    if (borderDefault != 0) {
        // A defaulted border gets 0x6000 without a check, and border is set to null below.
        dirty = dirty or 0x6000
        resolvedBorder = border
    } else if ((changed and 0x6000) == 0) {
        resolvedBorder = border
        dirty = dirty or (if (composer.changed(border)) 16384 else 8192)
    } else {
        resolvedBorder = border
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the low bit of all six slots. The mask 0x12493
    // also takes bit 0, which must be clear.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and composer.defaultsInvalid is false, the values passed in are kept.
        // Only the slots of defaulted shape and elevation are cleared. Defaults are filled in only
        // on the other branch.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                // The shape slot is cleared because shape now comes from a default, not from the
                // caller's argument.
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                // A defaulted modifier becomes Modifier only here. In the branch above, the value
                // passed in stays.
                resolvedModifier = Modifier
            }
            if ((defaults and 2) != 0) {
                resolvedShape = U3_2.a(F0.m.c, composer)
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 8) != 0) {
                resolvedElevation = kotlin.jvm.internal.l.x(0.0F, 63)
                dirty = dirty and 0x1c00.inv()
            }
            if (borderDefault != 0) {
                resolvedBorder = null
            }
        }
        composer.endDefaults()
        val containerColor = colors.a
        // elevation must be non-null by this point. A null elevation without defaults bit 8 throws
        // NullPointerException. The first argument is true because this card has no enabled
        // parameter.
        val shadowElevation = (resolvedElevation!!.a(true, null, composer, ((dirty shr 3) and 0x380) or 0x36)
                .value as Dp).a
        val cardContent = rememberComposableLambda(664103990, true, D0.A_2(content, 1), composer, 54)
        Surface(resolvedModifier, resolvedShape, containerColor, colors.b, 0.0F, shadowElevation, resolvedBorder,
                cardContent, composer,
                (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or ((dirty shl 6) and 0x380000), 16)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = v0_2(resolvedModifier, resolvedShape, colors, resolvedElevation, resolvedBorder, content, changed,
                defaults, 0)
    }
}

/**
 * An empty "x5c" list is returned as null, the same as when the key is missing.
 */
@Throws(ParseException::class)
fun parseX509CertChain(map: Map<String, Any?>): LinkedList<*>? {
    val chain = kotlin.jvm.internal.l.X(V8.c_2.c(map, "x5c", List::class.java) as List<*>?)
    return if (chain != null && chain.isEmpty()) null else chain
}

/**
 * Clickable variant of Card. defaults bits: 4 enabled, 8 shape, 0x20 elevation, 0x40 border, 0x80
 * interactionSource. enabled picks between colors a/b and c/d.
 */
fun ClickableCard(onClick: vh.a_2, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: CardColors,
        elevation: CardElevation?, border: d0.w_2?, interactionSource: h0.l?, content: vh.n_2, parentComposer: Composer,
        changed: Int, defaults: Int) {
    var enabledValue = enabled
    val composer = parentComposer as Composer
    composer.startRestartGroup(-2024281376)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        // A defaulted enabled gets 0x180 without a check, and becomes true below.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabledValue)) 256 else 128)
    }
    var resolvedShape: Shape?
    if ((changed and 0xc00) == 0) {
        val shapeBits: Int
        if ((defaults and 8) == 0) {
            resolvedShape = shape
            shapeBits = if (composer.changed(shape)) 2048 else 1024
        } else {
            resolvedShape = shape
            shapeBits = 1024
        }
        dirty = dirty or shapeBits
    } else {
        resolvedShape = shape
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 16384 else 8192)
    }
    var resolvedElevation: CardElevation?
    if ((0x30000 and changed) == 0) {
        val elevationBits: Int
        if ((defaults and 0x20) == 0) {
            resolvedElevation = elevation
            elevationBits = if (composer.changed(elevation)) 131072 else 65536
        } else {
            resolvedElevation = elevation
            elevationBits = 65536
        }
        dirty = dirty or elevationBits
    } else {
        resolvedElevation = elevation
    }
    val borderDefault = defaults and 0x40
    var resolvedBorder: d0.w_2?
    if (borderDefault != 0) {
        dirty = dirty or 0x180000
        resolvedBorder = border
    } else if ((0x180000 and changed) == 0) {
        resolvedBorder = border
        dirty = dirty or (if (composer.changed(border)) 1048576 else 524288)
    } else {
        resolvedBorder = border
    }
    val interactionDefault = defaults and 0x80
    var resolvedInteraction: h0.l?
    if (interactionDefault != 0) {
        dirty = dirty or 0xc00000
        resolvedInteraction = interactionSource
    } else if ((0xc00000 and changed) == 0) {
        resolvedInteraction = interactionSource
        dirty = dirty or (if (composer.changed(interactionSource)) 8388608 else 4194304)
    } else {
        resolvedInteraction = interactionSource
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 67108864 else 33554432)
    }
    // 38347922 is the low bit of nine slots: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304
    // + 33554432.
    if ((dirty and 0x2492493) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val explicitInteraction: h0.l?
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            explicitInteraction = resolvedInteraction
        } else {
            if (enabledDefault != 0) {
                enabledValue = true
            }
            if ((defaults and 8) != 0) {
                resolvedShape = U3_2.a(F0.m.c, composer)
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x20) != 0) {
                resolvedElevation = kotlin.jvm.internal.l.x(0.0F, 63)
                dirty = dirty and 0x70000.inv()
            }
            if (borderDefault != 0) {
                resolvedBorder = null
            }
            // A defaulted interactionSource counts as null, so one is created and cached below.
            explicitInteraction = if (interactionDefault == 0) resolvedInteraction else null
        }
        composer.endDefaults()
        composer.startReplaceGroup(1976524431)
        val interaction: h0.l
        if (explicitInteraction == null) {
            val cachedInteraction = composer.rememberedValue()
            // When no interaction source is given, one is created on first composition and the
            // same one is reused afterwards. Elevation and the clickable surface then share it.
            interaction = (if (cachedInteraction === Composer.Empty)
                androidx.datastore.preferences.protobuf.X_2.i(composer) else cachedInteraction) as h0.l
        } else {
            interaction = explicitInteraction
        }
        composer.endReplaceGroup()
        // The colors follow enabled: a and b when enabled, c and d when disabled.
        Surface(onClick, modifier, enabledValue, resolvedShape, if (enabledValue) colors.a else colors.c,
                if (enabledValue) colors.b else colors.d, 0.0F,
                (resolvedElevation!!.a(enabledValue, interaction, composer,
                        ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x380)).value as Dp).a,
                resolvedBorder, interaction, rememberComposableLambda(776921067, true, D0.A_2(content, 2), composer, 54), composer,
                (dirty and 0x1ffe) or ((dirty shl 6) and 0xe000000), 64)
        // The restart lambda gets the caller's interaction source, null when defaulted, not the
        // created one. The created one is then looked up in the cache again.
        resolvedInteraction = explicitInteraction
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = D0.w0_2(onClick, modifier, enabledValue, resolvedShape, colors, resolvedElevation, resolvedBorder,
                resolvedInteraction, content, changed, defaults)
    }
}

/**
 * Text values require that the tree holds nothing for their key. Date, list and toggle values
 * throw NotImplementedError.
 */
fun performAutofill(autofill: AndroidAutofill, values: SparseArray<*>) {
    val size = values.size()
    for (index in 0 until size) {
        val key = values.keyAt(index)
        val value = values.get(key) as AutofillValue?
        val autofillApi = T0.e_2.a
        if (autofillApi.d(value)) {
            val tree = autofill.b
            autofillApi.i(value).toString()
            if (tree.a.get(key) != null) {
                throw ClassCastException()
            }
        } else {
            if (autofillApi.b(value)) {
                throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date")
            }
            if (autofillApi.c(value)) {
                throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list")
            }
            if (autofillApi.e(value)) {
                throw NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle")
            }
        }
    }
}

fun DevelopmentConfigurationContent(state: DataState, onNavigateUp: vh.a_2, onNavigate: Function1<Any?, Any?>,
        onOpenEnvironments: vh.a_2, onCopyText: Function1<Any?, Any?>, onActivityAction: vh.a_2,
        onRestartApp: vh.a_2, onOpenOverrides: vh.a_2, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1366409328)
    // Eight slots. 4793490 is the low bit of each, 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 +
    // 4194304, with bit 0 clear.
    if (((changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onNavigateUp)) 32 else 16)
                    or (if (composer.changedInstance(onNavigate)) 256 else 128)
                    or (if (composer.changedInstance(onOpenEnvironments)) 2048 else 1024)
                    or (if (composer.changedInstance(onCopyText)) 16384 else 8192)
                    or (if (composer.changedInstance(onActivityAction)) 131072 else 65536)
                    or (if (composer.changedInstance(onRestartApp)) 1048576 else 524288)
                    or (if (composer.changedInstance(onOpenOverrides)) 8388608 else 4194304)) and 0x492493) == 4793490
            && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        gh.r_2.c(null, false, null, DataStateKt.isLoadingOrRefreshing(state), false,
                rememberComposableLambda(-1353128655, true, Dd.k_2(onNavigateUp, state, onOpenOverrides, onNavigate, onOpenEnvironments,
                        onCopyText, onActivityAction, onRestartApp, 1, false), composer, 54),
                composer, 196608, 23)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Bc.i_2(state, onNavigateUp, onNavigate, onOpenEnvironments, onCopyText, onActivityAction,
                onRestartApp, onOpenOverrides, changed, 3)
    }
}

fun populateViewStructure(autofill: AndroidAutofill, root: ViewStructure) {
    val structureApi = T0.c_2.a
    var childIndex = structureApi.a(root, autofill.b.a.size)
    for (entry in autofill.b.a.entries) {
        val id = (entry.key as Number).toInt()
        if (entry.value != null) {
            throw ClassCastException()
        }
        val child = structureApi.b(root, childIndex)
        if (child == null) {
            childIndex++
            continue
        }
        val autofillApi = T0.e_2.a
        val parentId = autofillApi.a(root)
        autofillApi.g(child, parentId!!, id)
        structureApi.d(child, id, autofill.a.context.packageName, null, null)
        autofillApi.h(child, 1)
        throw NullPointerException()
    }
}

/**
 * Resolves Id.p_2 when none is given. The navigator callbacks are cached and rebuilt only when the
 * navigator slot reads 4. 0x2000 fills the view-model slot without a check.
 */
fun DevelopmentConfigurationScreen(navigator: tb.m, snackbarHostState: SnackbarHostState, environmentResultRecipient: i9.g_2,
        remoteConfigOverridesResultRecipient: i9.g_2, viewModel: Id.p_2?, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1945792605)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or (if (composer.changed(snackbarHostState)) 32 else 16) or
            (if (composer.changed(environmentResultRecipient)) 256 else 128) or
            (if (composer.changed(remoteConfigOverridesResultRecipient)) 2048 else 1024) or 0x2000
    var resolvedViewModel: Id.p_2?
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedViewModel = viewModel
    } else {
        composer.startDefaults()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // 0xe000 is cleared because the view model is resolved here, not passed by the caller.
            dirtyResolved = dirty and 0xe000.inv()
            resolvedViewModel = viewModel
        } else {
            composer.startReplaceableGroup(-1614864554)
            val storeOwner: F0_2? = LocalViewModelStoreOwner.current(composer)
            // Throws with this message when the composition has no ViewModelStoreOwner, before any
            // view model lookup.
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = defaultExtras(storeOwner)
            val koinScope = lm.a_2.b(composer)
            composer.startReplaceableGroup(-924953623)
            val created: y0 = Ig.a_2.W(Id.p_2::class, storeOwner.viewModelStore, extras, koinScope)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            resolvedViewModel = created as Id.p_2
            dirtyResolved = dirty and 0xe000.inv()
        }
        composer.endDefaults()
        val clipboard = xh.a_2.Q(snackbarHostState, composer, (dirtyResolved shr 3) and 0xe)
        val activity = composer.consume(f.i_2.a) as Activity
        val uiState: State = g7.v0_2.m(resolvedViewModel!!.j, composer)
        composer.startReplaceGroup(5004770)
        val selectChanged = composer.changedInstance(resolvedViewModel)
        var cachedSelect = composer.rememberedValue()
        val empty = Composer.Empty
        if (selectChanged || cachedSelect === empty) {
            cachedSelect = Gf.c_2(1, resolvedViewModel, Id.p_2::class.java, "selectEnvironment",
                    "selectEnvironment(Lcom/evvolio/android/ui/developmentconfiguration/data/EvvolioEnvironment;)V",
                    0, 8)
            composer.updateRememberedValue(cachedSelect)
        }
        val selectReference = cachedSelect as Ch.g_2
        composer.endReplaceGroup()
        val onEnvironmentResult = selectReference as Function1<Any?, Any?>
        val recipientBits = dirtyResolved shr 6
        gh.r_2.Y(environmentResultRecipient, onEnvironmentResult, composer, recipientBits and 0xe)
        composer.startReplaceGroup(5004770)
        val overridesChanged = composer.changedInstance(resolvedViewModel)
        var cachedOverrides = composer.rememberedValue()
        if (overridesChanged || cachedOverrides === empty) {
            cachedOverrides = Bc.a_2(resolvedViewModel, 10)
            composer.updateRememberedValue(cachedOverrides)
        }
        val onOverridesResult = cachedOverrides as Function1<Any?, Any?>
        composer.endReplaceGroup()
        remoteConfigOverridesResultRecipient.a(onOverridesResult, composer, recipientBits and 0x70)
        val state = uiState.value as DataState
        composer.startReplaceGroup(5004770)
        val navigatorBits = dirtyResolved and 0xe
        var cachedNavigateUp = composer.rememberedValue()
        // 4 in the navigator slot means a new navigator, so the navigateUp reference is rebuilt to
        // capture it.
        if (navigatorBits == 4 || cachedNavigateUp === empty) {
            val reference = Be.c_2(0, navigator, tb.m::class.java, "navigateUp", "navigateUp()Z", 8, 9)
            composer.updateRememberedValue(reference)
            cachedNavigateUp = reference
        }
        val onNavigateUp = cachedNavigateUp as vh.a_2
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var cachedNavigate = composer.rememberedValue()
        if (navigatorBits == 4 || cachedNavigate === empty) {
            cachedNavigate = Id.h_2(navigator, 0)
            composer.updateRememberedValue(cachedNavigate)
        }
        val onNavigate = cachedNavigate as Function1<Any?, Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var cachedEnvironments = composer.rememberedValue()
        if (navigatorBits == 4 || cachedEnvironments === empty) {
            cachedEnvironments = Bc.g_2(navigator, 7)
            composer.updateRememberedValue(cachedEnvironments)
        }
        val onOpenEnvironments = cachedEnvironments as vh.a_2
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val clipboardChanged = composer.changed(clipboard)
        var cachedCopy = composer.rememberedValue()
        if (clipboardChanged || cachedCopy === empty) {
            cachedCopy = Gf.c_2(1, clipboard, Ic.o_2::class.java, "setTextCompat",
                    "setTextCompat(Ljava/lang/String;)V", 0, 9)
            composer.updateRememberedValue(cachedCopy)
        }
        val copyReference = cachedCopy as Ch.g_2
        composer.endReplaceGroup()
        val onCopyText = copyReference as Function1<Any?, Any?>
        composer.startReplaceGroup(-1633490746)
        val activityActionChanged = composer.changedInstance(activity) or composer.changedInstance(resolvedViewModel)
        var cachedActivityAction = composer.rememberedValue()
        if (activityActionChanged || cachedActivityAction === empty) {
            cachedActivityAction = Af.x_2(8, activity, resolvedViewModel)
            composer.updateRememberedValue(cachedActivityAction)
        }
        val onActivityAction = cachedActivityAction as vh.a_2
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val restartChanged = composer.changedInstance(resolvedViewModel)
        var cachedRestart = composer.rememberedValue()
        if (restartChanged || cachedRestart === empty) {
            val reference = Id.l(0, resolvedViewModel, Id.p_2::class.java, "restartApp", "restartApp()V", 0, 0)
            composer.updateRememberedValue(reference)
            cachedRestart = reference
        }
        val restartReference = cachedRestart as Ch.g_2
        composer.endReplaceGroup()
        val onRestartApp = restartReference as vh.a_2
        composer.startReplaceGroup(5004770)
        var cachedOverridesScreen = composer.rememberedValue()
        if (navigatorBits == 4 || cachedOverridesScreen === empty) {
            cachedOverridesScreen = Bc.g_2(navigator, 8)
            composer.updateRememberedValue(cachedOverridesScreen)
        }
        val onOpenOverrides = cachedOverridesScreen as vh.a_2
        composer.endReplaceGroup()
        DevelopmentConfigurationContent(state, onNavigateUp, onNavigate, onOpenEnvironments, onCopyText,
                onActivityAction, onRestartApp, onOpenOverrides, composer, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Cb.a_2(navigator, snackbarHostState, environmentResultRecipient,
                remoteConfigOverridesResultRecipient, resolvedViewModel, changed)
    }
}

fun runWithContext(block: vh.a_2, continuation: mh.c_2): Any? {
    return Vi.E_2.I(kh.i_2.a, g0_2(block, null), continuation)
}

/**
 * Card with elevation built from F0.v_2. Four states share F0.v_2.b, followed by the dragged and
 * disabled values. The shape default (defaults bit 2) comes from F0.v_2.c.
 */
fun DefaultCard(modifier: Modifier, shape: Shape?, colors: CardColors, elevation: CardElevation?, border: d0.w_2?, content: ComposableLambda,
        parentComposer: Composer, changed: Int, defaults: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(740336179)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var resolvedShape: Shape?
    if ((changed and 0x30) == 0) {
        val shapeBits: Int
        if ((defaults and 2) == 0) {
            resolvedShape = shape
            shapeBits = if (composer.changed(shape)) 32 else 16
        } else {
            resolvedShape = shape
            shapeBits = 16
        }
        dirty = dirty or shapeBits
    } else {
        resolvedShape = shape
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The elevation slot is set to 0x400 without checking the argument. When defaults are
        // filled in, the argument is replaced by the F0.v_2 values.
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(border)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    var resolvedElevation: CardElevation?
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedElevation = elevation
    } else {
        composer.startDefaults()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // On this branch the elevation passed in is kept, and its slot is cleared along with a
            // defaulted shape's.
            dirtyResolved = (if ((defaults and 2) != 0) dirty and 0x70.inv() else dirty) and 0x1c00.inv()
            resolvedElevation = elevation
        } else {
            if ((defaults and 2) != 0) {
                resolvedShape = U3_2.a(F0.v_2.c, composer)
                dirty = dirty and 0x70.inv()
            }
            val defaultElevation = F0.v_2.b
            val draggedElevation = F0.v_2.e
            val disabledElevation = F0.v_2.d
            resolvedElevation = CardElevation(defaultElevation, defaultElevation, defaultElevation, defaultElevation,
                    draggedElevation, disabledElevation)
            dirtyResolved = dirty and 0x1c00.inv()
        }
        composer.endDefaults()
        // 0x7fffe passes all six slots without bit 0. defaults is 0 because every value has been
        // resolved by now.
        Card(modifier, resolvedShape, colors, resolvedElevation, border, content, composer, dirtyResolved and 0x7fffe, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = v0_2(modifier, resolvedShape, colors, resolvedElevation, border, content, changed, defaults, 1)
    }
}

/**
 * On the main thread the runnable runs before this returns. On any other thread it is queued and
 * runs later. post returns false when the main looper is quitting, and that result is what is
 * passed to the check with the message.
 */
fun runOnMainThread(runnable: Runnable) {
    if (isMainThread()) {
        runnable.run()
        return
    }
    xh.a_2.m("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable))
}

/**
 * Clickable counterpart of DefaultCard. It always passes a null interaction source, so
 * ClickableCard creates and caches one.
 */
fun DefaultClickableCard(onClick: vh.a_2, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: CardColors,
        elevation: CardElevation?, border: d0.w_2?, content: ComposableLambda, parentComposer: Composer, changed: Int, defaults: Int) {
    var enabledValue = enabled
    val composer = parentComposer as Composer
    composer.startRestartGroup(-727137250)
    var dirtyBase: Int
    if ((changed and 6) == 0) {
        dirtyBase = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirtyBase = changed
    }
    if ((changed and 0x30) == 0) {
        dirtyBase = dirtyBase or (if (composer.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirtyBase = dirtyBase or 0x180
    } else if ((changed and 0x180) == 0) {
        dirtyBase = dirtyBase or (if (composer.changed(enabledValue)) 256 else 128)
    }
    var resolvedShape: Shape?
    if ((changed and 0xc00) == 0) {
        val shapeBits: Int
        if ((defaults and 8) == 0) {
            resolvedShape = shape
            shapeBits = if (composer.changed(shape)) 2048 else 1024
        } else {
            resolvedShape = shape
            shapeBits = 1024
        }
        dirtyBase = dirtyBase or shapeBits
    } else {
        resolvedShape = shape
    }
    if ((changed and 0x6000) == 0) {
        dirtyBase = dirtyBase or (if (composer.changed(colors)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // The elevation slot is set to 0x10000 without checking the argument. When defaults are
        // filled in, elevation is rebuilt from F0.v_2.
        dirtyBase = dirtyBase or 0x10000
    }
    // The interaction slot is set to 0xc00000 without a check, because this function has no
    // interaction parameter.
    var dirty = (if ((0x180000 and changed) == 0) dirtyBase or (if (composer.changed(border)) 1048576 else 524288)
            else dirtyBase) or 0xc00000
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 67108864 else 33554432)
    }
    var resolvedElevation: CardElevation?
    if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedElevation = elevation
    } else {
        composer.startDefaults()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirtyResolved = (if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty) and 0x70000.inv()
            resolvedElevation = elevation
        } else {
            enabledValue = if (enabledDefault != 0) true else enabledValue
            if ((defaults and 8) != 0) {
                resolvedShape = U3_2.a(F0.v_2.c, composer)
                dirty = dirty and 0x1c00.inv()
            }
            val defaultElevation = F0.v_2.b
            val draggedElevation = F0.v_2.e
            val disabledElevation = F0.v_2.d
            resolvedElevation = CardElevation(defaultElevation, defaultElevation, defaultElevation, defaultElevation,
                    draggedElevation, disabledElevation)
            dirtyResolved = dirty and 0x70000.inv()
        }
        composer.endDefaults()
        // 0xffffffe passes all nine slots without bit 0 to ClickableCard.
        ClickableCard(onClick, modifier, enabledValue, resolvedShape, colors, resolvedElevation, border, null, content,
                composer, dirtyResolved and 0xffffffe, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = p0_2(onClick, modifier, enabledValue, resolvedShape, colors, resolvedElevation, border, content,
                changed, defaults)
    }
}

/**
 * Returns a * b, but clamps to Long.MAX_VALUE or Long.MIN_VALUE on overflow instead of wrapping.
 * Examples: 3 * 4 = 12, (2^32) * (2^31) gives Long.MAX_VALUE, and -1 * Long.MIN_VALUE gives
 * Long.MAX_VALUE.
 */
fun saturatedMultiply(a: Long, b: Long): Long {
    // This sum estimates how many significant bits the two factors leave free. For 3 and 4 it is
    // 62 + 0 + 61 + 0 = 123. For 2^32 and 2^31 it is 31 + 0 + 32 + 0 = 63.
    val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
            java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
    // Above 65 the product always fits in a Long, so the plain multiply is returned without
    // checks.
    if (leadingZeros > 65) {
        return a * b
    }
    // Long.MAX_VALUE for a non-negative result, Long.MIN_VALUE for a negative one.
    val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
    // Below 64 the product always overflows. A negative a times Long.MIN_VALUE also always
    // overflows. Only sums of 64 or 65 reach the trial multiply. Example: -1 and Long.MIN_VALUE
    // sum to 0 + 64 + 0 + 1 = 65, so they are caught by the Long.MIN_VALUE case.
    if (!((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
        val result = a * b
        // The a == 0 test must come first. A zero a can reach this point when b's count is 1 (for
        // example Long.MAX_VALUE), and result / a would then divide by zero.
        if (a == 0L || result / a == b) {
            return result
        }
    }
    return limit
}

/**
 * The modifier is always Modifier; it is not a parameter. defaults bit 0x100 makes the label null.
 * The warning label is shown only when showWarningLabel is true.
 */
fun ProductListItem(imageUrl: String, name: String, manufacturer: String, matchedCount: Int, totalCount: Int,
        status: ProductStatus, onNavigateToProduct: vh.a_2, label: gj.B_2?, showWarningLabel: Boolean,
        parentComposer: Composer, changed: Int, defaults: Int) {
    val modifier = Modifier
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1757206123)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(imageUrl)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(name)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(manufacturer)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(matchedCount)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(totalCount)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(status.ordinal)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNavigateToProduct)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 8388608 else 4194304)
    }
    val labelDefault = defaults and 0x100
    var resolvedLabel: gj.B_2?
    if (labelDefault != 0) {
        dirty = dirty or 0x6000000
        resolvedLabel = label
    } else {
        resolvedLabel = label
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 67108864 else 33554432)
        }
    }
    val dirtyAll = if ((changed and 0x30000000) == 0)
        dirty or (if (composer.changed(showWarningLabel)) 536870912 else 268435456) else dirty
    // 306783378 is the low bit of all ten slots, with bit 0 clear.
    if ((dirtyAll and 0x12492493) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // A defaulted label becomes null only here, after the slots are computed. The labels row
        // then shows just the warning, if any.
        if (labelDefault != 0) {
            resolvedLabel = null
        }
        val clickableModifier = androidx.compose.foundation.a_2.e(modifier, false, null, null, onNavigateToProduct, 7)
        val startArrangement = i0.o_2.a
        val topAlignment = Alignment.Top
        val outerRowPolicy: i0.E0_2 = C0_2.b(startArrangement, topAlignment, composer, 0)
        val outerKeyHash = composer.compoundKeyHash
        val outerLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val outerModifier = materializeModifier(composer, clickableModifier)
        val nodeConstructor = r1.k_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = r1.k_2.g
        G0.r_2.Z(composer, outerRowPolicy, setMeasurePolicy)
        val setLocals = r1.k_2.f
        G0.r_2.Z(composer, outerLocals, setLocals)
        val setKeyHash = r1.k_2.j
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            androidx.datastore.preferences.protobuf.X_2.x(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = r1.k_2.d
        G0.r_2.Z(composer, outerModifier, setModifier)
        val largeSpacing = 20f
        val paddedModifier = androidx.compose.foundation.layout.d_2.h(modifier, largeSpacing)
        val innerRowPolicy: i0.E0_2 = C0_2.b(startArrangement, topAlignment, composer, 0)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val innerModifier = materializeModifier(composer, paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        G0.r_2.Z(composer, innerRowPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, innerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            androidx.datastore.preferences.protobuf.X_2.x(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, innerModifier, setModifier)
        val weight = 1.0F
        if (!(1.0F > 0.0)) {
            val message = B5.a_2.h("invalid weight ", 1.0F, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        val weightElement = LayoutWeightElement(true, if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else weight)
        val weightedRowPolicy: i0.E0_2 = C0_2.b(startArrangement, topAlignment, composer, 0)
        val weightedKeyHash = composer.compoundKeyHash
        val weightedLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val weightedModifier = materializeModifier(composer, weightElement)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        G0.r_2.Z(composer, weightedRowPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, weightedLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != weightedKeyHash) {
            androidx.datastore.preferences.protobuf.X_2.x(weightedKeyHash, composer, weightedKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, weightedModifier, setModifier)
        val smallSpacing = 8f
        Mj.l.C(imageUrl, 80f, smallSpacing, null, null, composer, (dirtyAll and 0xe) or 0x1b0, 24)
        val mediumSpacing = 12f
        val textColumnModifier = androidx.compose.foundation.layout.d_2.l(modifier, mediumSpacing, 0.0F, 0.0F, 0.0F, 14)
        val topArrangement = i0.o_2.c
        val startAlignment = Alignment.Start
        val textColumnPolicy: i0.B_2 = i0.A_2.a(topArrangement, startAlignment, composer, 0)
        val textColumnKeyHash = composer.compoundKeyHash
        val textColumnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val textColumnMaterialized = materializeModifier(composer, textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        G0.r_2.Z(composer, textColumnPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, textColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
            androidx.datastore.preferences.protobuf.X_2.x(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, textColumnMaterialized, setModifier)
        val localTypography: ProvidableCompositionLocal = qg.p_2.a
        Text(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                (composer.consume(localTypography) as qg.o_2).d.a, composer, (dirtyAll shr 3) and 0xe, 3120, 55294)
        val manufacturerModifier = androidx.compose.foundation.layout.d_2.l(modifier, 0.0F, 4f, 0.0F, 0.0F, 13)
        val manufacturerStyle: TextStyle = (composer.consume(localTypography) as qg.o_2).b.c
        val shiftedDirty = dirtyAll shr 6
        Text(manufacturer, manufacturerModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                manufacturerStyle, composer, (shiftedDirty and 0xe) or 0x30, 0, 65532)
        Wf.m.q(matchedCount, totalCount,
                ((dirtyAll shr 15) and 0xe) or 0xc00 or (shiftedDirty and 0x70) or (shiftedDirty and 0x380), composer,
                androidx.compose.foundation.layout.d_2.l(modifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13), status)
        val labelsRowModifier = androidx.compose.foundation.layout.d_2.l(modifier, 0.0F, mediumSpacing, 0.0F, 0.0F, 13)
        val labelsRowPolicy: i0.E0_2 = C0_2.b(i0.o_2.g(smallSpacing), topAlignment, composer, 6)
        val labelsRowKeyHash = composer.compoundKeyHash
        val labelsRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val labelsRowMaterialized = materializeModifier(composer, labelsRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        G0.r_2.Z(composer, labelsRowPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, labelsRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != labelsRowKeyHash) {
            androidx.datastore.preferences.protobuf.X_2.x(labelsRowKeyHash, composer, labelsRowKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, labelsRowMaterialized, setModifier)
        composer.startReplaceGroup(-306445198)
        if (resolvedLabel != null) {
            android.support.v4.media.session.b_2.A(Xd.b_2.L(resolvedLabel, composer), null, composer, 0, 2)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-306439050)
        if (showWarningLabel) {
            a.a_2.c(stringResource(2131952053, composer, 0), false, Lc.a_2.RED, null, null, 0L, composer, 432, 56)
        }
        composer.endReplaceGroup()
        composer.endNode()
        composer.endNode()
        composer.endNode()
        val centerVertically = Alignment.CenterVertically
        val iconColumnModifier = androidx.compose.foundation.layout.d_2.l(VerticalAlignElement(centerVertically),
                largeSpacing, 0.0F, 0.0F, 0.0F, 14)
        val iconColumnPolicy: i0.B_2 = i0.A_2.a(topArrangement, startAlignment, composer, 0)
        val iconColumnKeyHash = composer.compoundKeyHash
        val iconColumnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val iconColumnMaterialized = materializeModifier(composer, iconColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        G0.r_2.Z(composer, iconColumnPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, iconColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != iconColumnKeyHash) {
            androidx.datastore.preferences.protobuf.X_2.x(iconColumnKeyHash, composer, iconColumnKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, iconColumnMaterialized, setModifier)
        Icon(painterResource(2131231127, composer, 0), null, androidx.compose.foundation.layout.e_2.k(modifier, 24f),
                (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).a, composer, 432, 0)
        Cb.d_2.q(composer, true, true, true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Uc.e_2(imageUrl, name, manufacturer, matchedCount, totalCount, status, onNavigateToProduct,
                resolvedLabel, showWarningLabel, changed, defaults)
    }
}

/**
 * Opens the system chooser for a text/plain share with requestCode 1002. title is used both as
 * EXTRA_TITLE and as the chooser title. subject and title may be null.
 */
fun shareText(text: String, title: String?, subject: String?, activity: Activity) {
    val intent = Intent()
    intent.setAction("android.intent.action.SEND")
    intent.setType("text/plain")
    intent.putExtra("android.intent.extra.TEXT", text)
    intent.putExtra("android.intent.extra.TITLE", title)
    intent.putExtra("android.intent.extra.SUBJECT", subject)
    // Through the IntentSender the chooser reports the picked target to Ag.a_2. Every call uses
    // request code 0 and the same receiver intent.
    activity.startActivityForResult(Intent.createChooser(intent, title,
            PendingIntent.getBroadcast(activity.applicationContext, 0,
                    Intent(activity.applicationContext, Ag.a_2::class.java), 0x8000000 or 0x2000000).intentSender),
            1002)
}

/**
 * The modifier slot is set to 0x6000000 without a check, and the drawing branch always uses
 * Modifier. Only onClick's slot is forwarded to Mj.l.x.
 */
fun ProductCard(imageUrl: String, name: String, manufacturer: String, label: gj.B_2?, status: ProductStatus,
        matchedCount: Int, totalCount: Int, onClick: vh.a_2, modifier: Modifier.Companion?, showWarningLabel: Boolean,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-2007022140)
    val dirtyBase = changed or (if (composer.changed(imageUrl)) 4 else 2) or (if (composer.changed(name)) 32 else 16) or
            (if (composer.changed(manufacturer)) 256 else 128) or (if (composer.changedInstance(label)) 2048 else 1024) or
            (if (composer.changed(status.ordinal)) 16384 else 8192) or (if (composer.changed(matchedCount)) 131072 else 65536) or
            (if (composer.changed(totalCount)) 1048576 else 524288) or (if (composer.changedInstance(onClick)) 8388608 else 4194304) or
            0x6000000
    val dirty = (if (composer.changed(showWarningLabel)) 536870912 else 268435456) or dirtyBase
    val resolvedModifier: Modifier.Companion?
    if ((0x12492493 and dirty) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        resolvedModifier = Modifier
        Mj.l.x(resolvedModifier, onClick, false, null, 0L, 0L, 0L, 0L, 0L, null,
                rememberComposableLambda(1107591402, true, Re.f_2(imageUrl, showWarningLabel, label, name, manufacturer, matchedCount,
                        totalCount, status), composer, 54),
                composer, 6 or ((dirty shr 18) and 0x70), 1020)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Re.e_2(imageUrl, name, manufacturer, label, status, matchedCount, totalCount, onClick,
                resolvedModifier, showWarningLabel, changed)
    }
}

/**
 * On API 29 and up, I_2.b is always called. Below that it is tried until it fails once with
 * NoSuchMethodError. After that, calls on older platforms do nothing.
 */
fun suppressLayout(group: ViewGroup, suppress: Boolean) {
    if (Build.VERSION.SDK_INT >= 29) {
        I_2.b(group, suppress)
        return
    }
    if (suppressLayoutSupported) {
        try {
            I_2.b(group, suppress)
            return
        } catch (e: NoSuchMethodError) {
            // The flag is cleared, so the missing method is not looked up again on every call.
            suppressLayoutSupported = false
            return
        }
    }
}

/**
 * Shared product screen behind all ProductScreenFrom* entry points. Analytics come from the Koin
 * scope and the view model from the ViewModelStoreOwner when they are not passed. A missing owner
 * throws IllegalStateException.
 */
fun ProductScreen(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2, reviewFormResultRecipient: i9.g_2,
        sendReportResultRecipient: i9.g_2, skinProfileOnboardingResultRecipient: i9.g_2,
        skinProfileHypeUpResultRecipient: i9.g_2, skinProfileQuestionnaireResultRecipient: i9.g_2,
        skinProfileQuestionnaireFinishedResultRecipient: i9.g_2, productDirection: Function1<Any?, Any?>,
        analytics: Ea.a_2?, viewModel: Qe.y_2?, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1548606218)
    // 0x10000000 fills the analytics slot without a check. The resolved value is used, never the
    // argument.
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
            (if (composer.changed(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.changed(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.changed(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.changed(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.changed(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.changed(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.changed(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304) or
            (if (composer.changedInstance(productDirection)) 67108864 else 33554432) or 0x10000000
    var resolvedAnalytics: Ea.a_2?
    var resolvedViewModel: Qe.y_2?
    if ((0x12492493 and dirty) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedAnalytics = analytics
        resolvedViewModel = viewModel
    } else {
        composer.startDefaults()
        val empty = Composer.Empty
        val currentAnalytics: Ea.a_2?
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            currentAnalytics = analytics
            resolvedViewModel = viewModel
            dirtyResolved = dirty and 0x70000000.inv()
        } else {
            val koinScope = B5.a_2.v(composer, -1168520582, composer, 855682618)
            val analyticsChanged = composer.changed(null) or composer.changed(koinScope)
            var cachedAnalytics = composer.rememberedValue()
            // Analytics are looked up again only when the Koin scope changes. Otherwise the cached
            // instance is reused.
            if (analyticsChanged || cachedAnalytics === empty) {
                cachedAnalytics = koinScope.a(Ea.a_2::class, null, null)
                composer.updateRememberedValue(cachedAnalytics)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            currentAnalytics = cachedAnalytics as Ea.a_2
            dirtyResolved = dirty and 0x70000000.inv()
            composer.startReplaceableGroup(-1614864554)
            val storeOwner: F0_2? = LocalViewModelStoreOwner.current(composer)
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = defaultExtras(storeOwner)
            val viewModelScope = lm.a_2.b(composer)
            composer.startReplaceableGroup(-924953623)
            val created: y0 = Ig.a_2.W(Qe.y_2::class, storeOwner.viewModelStore, extras, viewModelScope)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            resolvedViewModel = created as Qe.y_2
        }
        composer.endDefaults()
        val uiState: State = g7.v0_2.m(resolvedViewModel!!.a, composer)
        val product: ProductItem = ((uiState.value as ab.a_2).c as Se.h_2).a
        val productState: Se.a_2 = ((uiState.value as ab.a_2).c as Se.h_2).b
        val isFavorite = ((uiState.value as ab.a_2).c as Se.h_2).d
        val reviewCount = ((uiState.value as ab.a_2).c as Se.h_2).e
        val completionState: CompletionState = ((uiState.value as ab.a_2).c as Se.h_2).k
        val navigatorBits = dirtyResolved and 0xe
        val shiftedDirty = dirtyResolved shr 9
        val skinProfileFlow: bg.b_2 = x0_2.i0(navigator, skinProfileOnboardingResultRecipient,
                skinProfileHypeUpResultRecipient, skinProfileQuestionnaireResultRecipient,
                skinProfileQuestionnaireFinishedResultRecipient, composer,
                navigatorBits or (shiftedDirty and 0x70) or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00) or
                        (shiftedDirty and 0xe000))
        composer.startReplaceGroup(-1633490746)
        // The review handlers capture both navigator and view model. They are rebuilt when the
        // navigator slot reads 4 or the view model changes.
        val reviewDetailsChanged = (navigatorBits == 4) or composer.changedInstance(resolvedViewModel)
        var cachedReviewDetails = composer.rememberedValue()
        if (reviewDetailsChanged || cachedReviewDetails === empty) {
            cachedReviewDetails = Qe.o_2(navigator, resolvedViewModel, 0)
            composer.updateRememberedValue(cachedReviewDetails)
        }
        val reviewDetailsHandler = cachedReviewDetails as Ch.g_2
        composer.endReplaceGroup()
        gh.r_2.Y(reviewDetailsResultRecipient, reviewDetailsHandler as Function1<Any?, Any?>, composer,
                (dirtyResolved shr 3) and 0xe)
        composer.startReplaceGroup(-1633490746)
        val reviewFormChanged = (navigatorBits == 4) or composer.changedInstance(resolvedViewModel)
        var cachedReviewForm = composer.rememberedValue()
        if (reviewFormChanged || cachedReviewForm === empty) {
            cachedReviewForm = Qe.o_2(navigator, resolvedViewModel, 1)
            composer.updateRememberedValue(cachedReviewForm)
        }
        val reviewFormHandler = cachedReviewForm as Ch.g_2
        composer.endReplaceGroup()
        gh.r_2.Y(reviewFormResultRecipient, reviewFormHandler as Function1<Any?, Any?>, composer,
                (dirtyResolved shr 6) and 0xe)
        composer.startReplaceGroup(5004770)
        val reportChanged = composer.changedInstance(resolvedViewModel)
        var cachedReport = composer.rememberedValue()
        if (reportChanged || cachedReport === empty) {
            cachedReport = Od.m(1, resolvedViewModel, Qe.y_2::class.java, "onReportSentResult",
                    "onReportSentResult(Z)V", 0, 4)
            composer.updateRememberedValue(cachedReport)
        }
        val reportHandler = cachedReport as Ch.g_2
        composer.endReplaceGroup()
        gh.r_2.Y(sendReportResultRecipient, reportHandler as Function1<Any?, Any?>, composer, shiftedDirty and 0xe)
        composer.startReplaceGroup(-2143005466)
        // The report-sent dialog is composed only while flag i of the product state is set. Its
        // dismiss reference is cached on the view model.
        if (((uiState.value as ab.a_2).c as Se.h_2).i) {
            composer.startReplaceGroup(5004770)
            val dismissChanged = composer.changedInstance(resolvedViewModel)
            var cachedDismiss = composer.rememberedValue()
            if (dismissChanged || cachedDismiss === empty) {
                cachedDismiss = Id.l(0, resolvedViewModel, Qe.y_2::class.java, "onReportSentDialogDismiss",
                        "onReportSentDialogDismiss()V", 0, 28)
                composer.updateRememberedValue(cachedDismiss)
            }
            val dismissReference = cachedDismiss as Ch.g_2
            composer.endReplaceGroup()
            Mj.d_2.m(dismissReference as vh.a_2, composer, 0)
        }
        composer.endReplaceGroup()
        if (productState.c) {
            navigator.e()
        }
        val unitKey = fh.B_2.a
        composer.startReplaceGroup(-1633490746)
        val favoriteChanged = composer.changed(isFavorite) or composer.changedInstance(resolvedViewModel)
        var cachedFavoriteEffect = composer.rememberedValue()
        if (favoriteChanged || cachedFavoriteEffect === empty) {
            cachedFavoriteEffect = Qe.p_2(resolvedViewModel, null, isFavorite)
            composer.updateRememberedValue(cachedFavoriteEffect)
        }
        val favoriteEffect = cachedFavoriteEffect as vh.m
        composer.endReplaceGroup()
        LaunchedEffect(composer, unitKey, favoriteEffect)
        val isLoading = (uiState.value as ab.a_2).a
        resolvedAnalytics = currentAnalytics
        gh.r_2.c(null, false, rememberComposableLambda(1783178510, true, Qe.q_2(reviewCount, product, navigator), composer, 54), isLoading,
                false,
                rememberComposableLambda(209705067, true, Qe.s_2(product, navigator, resolvedViewModel, completionState, currentAnalytics,
                        productDirection, skinProfileFlow, productState, uiState, 0), composer, 54),
                composer, 196992, 19)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Qe.n_2(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                productDirection, resolvedAnalytics, resolvedViewModel, changed)
    }
}

/**
 * Emits subtitle events from options.a onward. When options.b is set, it then also emits the
 * events before that time. An event that spans the start time is split: the part from the start
 * time to the next event comes first, and with options.b the earlier part comes last. Example:
 * times 0, 10, 20, 30, eventIndex 2 and start 15. It emits cues at 15 for 5 µs, then indexes 2 and
 * on. With options.b it lowers eventIndex to 1, emits index 0, and finally emits the cues at 15
 * from 10 for 5 µs.
 */
fun outputCues(subtitle: Subtitle, options: SubtitleParser.OutputOptions, output: b3.c_2) {
    val startTimeUs = options.a
    var earlierIndex = 0
    var eventIndex: Int
    // With this sentinel start time, everything is emitted from index 0, no event is split, and
    // the options.b pass adds nothing.
    if (startTimeUs == -9223372036854775807L) {
        eventIndex = 0
    } else {
        eventIndex = subtitle.b(startTimeUs)
        // -1 is mapped to j(), past the last index. The forward loop then emits nothing, and only
        // the split and options.b parts can produce output.
        if (eventIndex == -1) {
            eventIndex = subtitle.j()
        }
        // If the entry just before eventIndex has exactly the start time, it is taken as the first
        // event. The event is then emitted whole instead of being split at a zero-length boundary.
        if (eventIndex > 0 && subtitle.g(eventIndex - 1) == startTimeUs) {
            eventIndex--
        }
    }
    // Whether the event spanning the start time was split and its first part already emitted.
    val splitFirstEvent: Boolean
    // Splitting needs a real start time and an entry at eventIndex whose time bounds the first
    // part.
    if (startTimeUs != -9223372036854775807L && eventIndex < subtitle.j()) {
        val cues = subtitle.h(startTimeUs)
        val nextEventTimeUs = subtitle.g(eventIndex)
        if (!cues.isEmpty()) {
            val start = options.a
            // The split part is emitted only when it has positive length. A start at or after the
            // next event time emits nothing here and leaves splitFirstEvent false.
            if (start < nextEventTimeUs) {
                output.a(CuesWithTiming(cues, start, nextEventTimeUs - start))
                splitFirstEvent = true
            } else {
                splitFirstEvent = false
            }
        } else {
            splitFirstEvent = false
        }
    } else {
        splitFirstEvent = false
    }
    var index = eventIndex
    while (index < subtitle.j()) {
        addCuesForIndex(subtitle, index, output)
        index++
    }
    if (options.b) {
        // After a split, eventIndex is lowered so the earlier pass stops before the split event.
        // The event's head part is then emitted on its own below.
        if (splitFirstEvent) {
            eventIndex--
        }
        while (earlierIndex < eventIndex) {
            addCuesForIndex(subtitle, earlierIndex, output)
            earlierIndex++
        }
        if (splitFirstEvent) {
            // The head of the split event runs from that event's own time up to the start time. It
            // reuses the cues found at the start time.
            output.a(CuesWithTiming(subtitle.h(startTimeUs), subtitle.g(eventIndex), startTimeUs - subtitle.g(eventIndex)))
        }
    }
}

/**
 * Passes null analytics and view model so that ProductScreen resolves both. 0x1fffffe forwards
 * only the eight recipient and navigator slots, and ProductScreen fills the rest itself.
 */
fun ProductScreenFromSearch(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-239391334)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
            (if (composer.changed(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.changed(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.changed(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.changed(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.changed(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.changed(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.changed(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val productDestination = Hd.u0_2.a
        composer.startReplaceGroup(5004770)
        val destinationChanged = composer.changedInstance(productDestination)
        var cachedDirection = composer.rememberedValue()
        if (destinationChanged || cachedDirection === Composer.Empty) {
            val reference = Od.m(1, productDestination, Hd.u0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 5)
            composer.updateRememberedValue(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.endReplaceGroup()
        // The direction reference is cached per destination object. ProductScreen therefore
        // receives the same function instance across recompositions.
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 2)
    }
}

fun createWrapper(source: pc.e_2): Hc.c_2 {
    return Hc.c_2(source)
}

fun ProductScreenFromScanner(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(988634548)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
            (if (composer.changed(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.changed(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.changed(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.changed(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.changed(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.changed(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.changed(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val productDestination = Hd.v0_2.a
        composer.startReplaceGroup(5004770)
        val destinationChanged = composer.changedInstance(productDestination)
        var cachedDirection = composer.rememberedValue()
        if (destinationChanged || cachedDirection === Composer.Empty) {
            val reference = Od.m(1, productDestination, Hd.v0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 6)
            composer.updateRememberedValue(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.endReplaceGroup()
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 1)
    }
}

/**
 * XORs length bytes of x and y into output. It advances all three buffers' positions by length.
 * Nothing is written unless all three buffers have at least length bytes remaining. A length of
 * zero changes nothing.
 */
fun xorBuffers(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, length: Int) {
    // All bounds are checked before the loop. A short buffer therefore throws before any byte is
    // read or written, and leaves no partial output.
    if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
        throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
    }
    for (i in 0 until length) {
        output.put((x.get().toInt() xor y.get().toInt()).toByte())
    }
}

fun ProductScreenFromHome(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-461009861)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
            (if (composer.changed(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.changed(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.changed(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.changed(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.changed(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.changed(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.changed(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val productDestination = Hd.w0_2.a
        composer.startReplaceGroup(5004770)
        val destinationChanged = composer.changedInstance(productDestination)
        var cachedDirection = composer.rememberedValue()
        if (destinationChanged || cachedDirection === Composer.Empty) {
            val reference = Od.m(1, productDestination, Hd.w0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 7)
            composer.updateRememberedValue(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.endReplaceGroup()
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 6)
    }
}

fun ProductScreenFromCategory(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1057391550)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
            (if (composer.changed(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.changed(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.changed(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.changed(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.changed(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.changed(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.changed(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val productDestination = Hd.x0_2.a
        composer.startReplaceGroup(5004770)
        val destinationChanged = composer.changedInstance(productDestination)
        var cachedDirection = composer.rememberedValue()
        if (destinationChanged || cachedDirection === Composer.Empty) {
            val reference = Od.m(1, productDestination, Hd.x0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 8)
            composer.updateRememberedValue(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.endReplaceGroup()
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 4)
    }
}

fun ProductScreenFromSkinProfile(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-361475905)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
            (if (composer.changed(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.changed(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.changed(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.changed(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.changed(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.changed(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.changed(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val productDestination = Hd.y0.a
        composer.startReplaceGroup(5004770)
        val destinationChanged = composer.changedInstance(productDestination)
        var cachedDirection = composer.rememberedValue()
        if (destinationChanged || cachedDirection === Composer.Empty) {
            val reference = Od.m(1, productDestination, Hd.y0::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 9)
            composer.updateRememberedValue(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.endReplaceGroup()
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 5)
    }
}

fun ProductScreenFromFavorites(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1948836003)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
            (if (composer.changed(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.changed(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.changed(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.changed(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.changed(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.changed(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.changed(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val productDestination = z0.a
        composer.startReplaceGroup(5004770)
        val destinationChanged = composer.changedInstance(productDestination)
        var cachedDirection = composer.rememberedValue()
        if (destinationChanged || cachedDirection === Composer.Empty) {
            val reference = Od.m(1, productDestination, z0::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 10)
            composer.updateRememberedValue(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.endReplaceGroup()
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 3)
    }
}

fun ProductScreenFromRoutine(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(901523922)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
            (if (composer.changed(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.changed(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.changed(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.changed(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.changed(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.changed(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.changed(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val productDestination = A0_2.a
        composer.startReplaceGroup(5004770)
        val destinationChanged = composer.changedInstance(productDestination)
        var cachedDirection = composer.rememberedValue()
        if (destinationChanged || cachedDirection === Composer.Empty) {
            val reference = Od.m(1, productDestination, A0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 11)
            composer.updateRememberedValue(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.endReplaceGroup()
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 0)
    }
}

/**
 * A null result list goes to the list branch. Only a non-null empty list shows the no-results view
 * with its button. The effect keyed on onInitiateSearch runs again whenever that callback changes.
 */
fun ProductSearchResults(results: List<*>?, onProductSelect: Function1<Any?, Any?>, onInitiateSearch: vh.a_2,
        onNoResultsFoundButtonClick: vh.a_2, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-2141560861)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(results)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onProductSelect)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onInitiateSearch)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNoResultsFoundButtonClick)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(5004770)
        // 256 in the third slot means onInitiateSearch was reported as changed, so the effect body
        // is rebuilt.
        val searchChanged = (dirty and 0x380) == 256
        var cachedSearchEffect = composer.rememberedValue()
        if (searchChanged || cachedSearchEffect === Composer.Empty) {
            cachedSearchEffect = Ef.l(onInitiateSearch, null)
            composer.updateRememberedValue(cachedSearchEffect)
        }
        val searchEffect = cachedSearchEffect as vh.m
        composer.endReplaceGroup()
        LaunchedEffect(composer, onInitiateSearch, searchEffect)
        // null and empty are kept apart on purpose: only an empty list shows the no-results text.
        if (results != null && results.isEmpty()) {
            composer.startReplaceGroup(-1795051413)
            val topPadding = androidx.compose.foundation.layout.d_2.l(Modifier, 0.0F, 20f, 0.0F, 0.0F, 13)
            kotlin.jvm.internal.l.d(stringResource(2131953325, composer, 0), stringResource(2131953324, composer, 0),
                    onNoResultsFoundButtonClick, topPadding, 0, 0, composer, ((dirty shr 3) and 0x380) or 0xc00, 48)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1794714412)
            H.i_2.z(results, onProductSelect, composer, dirty and 0x7e)
            composer.endReplaceGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Ef.k_2(results, onProductSelect, onInitiateSearch, onNoResultsFoundButtonClick, changed, 0)
    }
}

/**
 * The dialog body gets both onDismiss and count. Bits 0xe of the shifted value pass the onDismiss
 * slot to D.e_2.j.
 */
fun CountDialog(count: Int, onDismiss: vh.a_2, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(536604417)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(count)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        D.e_2.j(onDismiss, null,
                H4.s_2.Q(stringResource(2131953308, composer, 0), stringResource(2131953309, composer, 0),
                        SpanStyle(0L, 0L, F1.u_2.h, FontStyle(1), null, null, null, 0L, null, null, null, 0L, null, null,
                                65523), null, 12),
                null, rememberComposableLambda(-417634432, true, Cf.f_2(onDismiss, count), composer, 54), composer,
                ((dirty shr 3) and 0xe) or 0x6000, 10)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Cf.d_2(count, changed, onDismiss)
    }
}

/**
 * Dismissing the dialog calls navigateUp on the navigator. The reference is rebuilt when the
 * navigator slot reads 4.
 */
fun CountDialogScreen(navigator: tb.m, count: Int, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1111021564)
    val dirty = (if (composer.changed(navigator)) 4 else 2) or changed or (if (composer.changed(count)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(5004770)
        val navigatorChanged = (dirty and 0xe) == 4
        var cachedNavigateUp = composer.rememberedValue()
        if (navigatorChanged || cachedNavigateUp === Composer.Empty) {
            val reference = Be.c_2(0, navigator, tb.m::class.java, "navigateUp", "navigateUp()Z", 8, 2)
            composer.updateRememberedValue(reference)
            cachedNavigateUp = reference
        }
        val onNavigateUp = cachedNavigateUp as vh.a_2
        composer.endReplaceGroup()
        CountDialog(count, onNavigateUp, composer, (dirty shr 3) and 0xe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = F_2(navigator, count, changed, 1)
    }
}

/**
 * Without an onClick the card is a plain surface; with one it is clickable. defaults bit 0x10
 * makes onClick null. Bit 0x40 makes enabled follow whether onClick is non-null.
 */
fun ProductHeaderCard(imageUrl: String?, brand: String, name: String, modifier: Modifier.Companion?, onClick: vh.a_2?,
        content: ComposableLambda?, enabled: Boolean, parentComposer: Composer, changed: Int, defaults: Int) {
    var enabledValue = enabled
    val composer = parentComposer as Composer
    composer.startRestartGroup(-317254951)
    val dirtyBase = changed or (if (composer.changed(imageUrl)) 4 else 2) or (if (composer.changed(brand)) 32 else 16) or
            (if (composer.changed(name)) 256 else 128)
    val dirtyWithModifier = dirtyBase or 0xc00
    val onClickDefault = defaults and 0x10
    var dirty: Int
    var resolvedOnClick: vh.a_2?
    if (onClickDefault != 0) {
        dirty = dirtyBase or 0x6c00
        resolvedOnClick = onClick
    } else {
        resolvedOnClick = onClick
        dirty = dirtyWithModifier or (if (composer.changedInstance(onClick)) 16384 else 8192)
    }
    if ((changed and 0x180000) == 0) {
        val enabledBits: Int
        // A defaulted enabled is never checked; it always gets 524288.
        if ((defaults and 0x40) == 0 && composer.changed(enabledValue)) {
            enabledBits = 1048576
        } else {
            enabledBits = 524288
        }
        dirty = dirty or enabledBits
    }
    val resolvedModifier: Modifier.Companion?
    if ((0x92493 and dirty) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            resolvedModifier = modifier
        } else {
            resolvedModifier = Modifier
            if (onClickDefault != 0) {
                resolvedOnClick = null
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
                // enabled is derived after onClick's default is applied. A defaulted onClick
                // therefore gives enabled false.
                enabledValue = resolvedOnClick != null
            }
        }
        composer.endDefaults()
        // Both paths use a transparent Color.Transparent border colour and the same container colour. Only
        // the clickable path passes enabled through.
        if (resolvedOnClick == null) {
            composer.startReplaceGroup(1881085799)
            Surface(resolvedModifier, null, Color.Transparent, (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).b, 0.0F, 0.0F,
                    null, rememberComposableLambda(1333340771, true, Af.D_2(imageUrl, brand, name, enabledValue, content, 0), composer, 54),
                    composer, 12583302, 114)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1881540042)
            val transparent = Color.Transparent
            val containerColor = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).b
            val cardContent = rememberComposableLambda(1984008650, true, Af.D_2(imageUrl, brand, name, enabledValue, content, 1), composer, 54)
            val shiftedDirty = dirty shr 12
            Surface(resolvedOnClick, resolvedModifier, enabledValue, null, transparent, containerColor, 0.0F, 0.0F,
                    null, null, cardContent, composer, (shiftedDirty and 0x380) or ((shiftedDirty and 0xe) or 0x6030),
                    968)
            composer.endReplaceGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Af.B_2(imageUrl, brand, name, resolvedModifier, resolvedOnClick, content, enabledValue, changed,
                defaults, 0)
    }
}

/**
 * showCheckmark has no check of its own. Its slot reads only what changed carries, so a skip needs
 * the caller to report it there. The title and subtitle colours switch with selected.
 */
fun SelectableProductRow(imageUrl: String?, title: String?, subtitle: String?, modifier: Modifier?, selected: Boolean,
        showCheckmark: Boolean, trailingContent: ComposableLambda?, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(257687454)
    val dirty = changed or (if (composer.changed(imageUrl)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
            (if (composer.changed(subtitle)) 256 else 128) or 0xc00 or (if (composer.changed(selected)) 16384 else 8192) or
            (if (composer.changedInstance(trailingContent)) 1048576 else 524288)
    val resolvedModifier: Modifier?
    if ((0x92493 and dirty) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        resolvedModifier = Modifier
        val spacing = 12f
        val rowArrangement: i0.l = i0.o_2.g(spacing)
        val centerVertically = Alignment.CenterVertically
        val paddedModifier = androidx.compose.foundation.layout.d_2.h(resolvedModifier, 20f)
        val rowPolicy: i0.E0_2 = C0_2.b(rowArrangement, centerVertically, composer, 54)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val rowModifier = materializeModifier(composer, paddedModifier)
        val nodeConstructor = r1.k_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = r1.k_2.g
        G0.r_2.Z(composer, rowPolicy, setMeasurePolicy)
        val setLocals = r1.k_2.f
        G0.r_2.Z(composer, rowLocals, setLocals)
        val setKeyHash = r1.k_2.j
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            androidx.datastore.preferences.protobuf.X_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = r1.k_2.d
        G0.r_2.Z(composer, rowModifier, setModifier)
        Mj.l.C(imageUrl, 72f, spacing, null, null, composer, (dirty and 0xe) or 0x1b0, 24)
        val weight = 1.0F
        if (!(1.0F > 0.0)) {
            val message = B5.a_2.h("invalid weight ", 1.0F, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        val weightElement = LayoutWeightElement(true, if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else weight)
        val columnPolicy: i0.B_2 = i0.A_2.a(i0.o_2.c, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val columnModifier = materializeModifier(composer, weightElement)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        G0.r_2.Z(composer, columnPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            androidx.datastore.preferences.protobuf.X_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, columnModifier, setModifier)
        val columnScope = i0.D_2.a
        val titleStyle: TextStyle = Ig.a_2.K(composer).c.c
        val titleColor: Long
        if (selected) {
            composer.startReplaceGroup(-191622814)
            titleColor = Ig.a_2.E(composer).a
        } else {
            composer.startReplaceGroup(-191621688)
            titleColor = Ig.a_2.E(composer).e
        }
        composer.endReplaceGroup()
        Text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                (dirty shr 3) and 0xe, 3120, 55290)
        g7.v0_2.c(composer, androidx.compose.foundation.layout.e_2.d(resolvedModifier, 4f))
        val subtitleStyle: TextStyle = Ig.a_2.K(composer).d.b
        val subtitleColor: Long
        if (selected) {
            composer.startReplaceGroup(-191611198)
            subtitleColor = Ig.a_2.E(composer).b
        } else {
            composer.startReplaceGroup(-191610072)
            subtitleColor = Ig.a_2.E(composer).e
        }
        composer.endReplaceGroup()
        Text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle,
                composer, (dirty shr 6) and 0xe, 3120, 55290)
        composer.startReplaceGroup(-191605981)
        // The trailing content is preceded by an 8 spacer only when it exists, so rows without it
        // do not end in a gap.
        if (trailingContent != null) {
            g7.v0_2.c(composer, androidx.compose.foundation.layout.e_2.d(resolvedModifier, 8f))
            trailingContent.invoke(columnScope, composer, ((dirty shr 15) and 0x70) or 6)
        }
        composer.endReplaceGroup()
        composer.endNode()
        composer.startReplaceGroup(-447576008)
        if (showCheckmark) {
            Icon(painterResource(2131231127, composer, 0), null,
                    androidx.compose.foundation.layout.e_2.k(resolvedModifier, 24f), Ig.a_2.E(composer).a, composer,
                    432, 0)
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Af.C_2(imageUrl, title, subtitle, resolvedModifier, selected, showCheckmark, trailingContent, changed)
    }
}

/**
 * Resolves the E_2 view model from the ViewModelStoreOwner when none is given. It wires four
 * result recipients and reacts to scanner events. The Context from the composition must be an
 * Activity, or the cast below throws ClassCastException.
 */
fun ScannerScreen(navigator: tb.m, enterBarcodeResultRecipient: i9.g_2, addProductResultRecipient: i9.g_2,
        partialProductResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2, snackbarHostState: SnackbarHostState,
        viewModel: E_2?, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(188219353)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
            (if (composer.changed(enterBarcodeResultRecipient)) 32 else 16) or
            (if (composer.changed(addProductResultRecipient)) 256 else 128) or
            (if (composer.changed(partialProductResultRecipient)) 2048 else 1024) or
            (if (composer.changed(sendReportResultRecipient)) 16384 else 8192) or
            (if (composer.changed(snackbarHostState)) 131072 else 65536) or 0x80000
    // 0x80000 in dirty is the view-model slot, set without a check. The view model itself is
    // resolved below.
    var resolvedViewModel: E_2?
    if ((0x92493 and dirty) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedViewModel = viewModel
    } else {
        composer.startDefaults()
        var currentViewModel: E_2?
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirtyResolved = dirty and 0x380000.inv()
            currentViewModel = viewModel
        } else {
            composer.startReplaceableGroup(-1614864554)
            val storeOwner: F0_2? = LocalViewModelStoreOwner.current(composer)
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = defaultExtras(storeOwner)
            val koinScope = lm.a_2.b(composer)
            composer.startReplaceableGroup(-924953623)
            val created: y0 = Ig.a_2.W(E_2::class, storeOwner.viewModelStore, extras, koinScope)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            currentViewModel = created as E_2
            dirtyResolved = dirty and 0x380000.inv()
        }
        composer.endDefaults()
        val scannerState = g7.v0_2.m(currentViewModel!!.k, composer).value as Bf.l
        val cachedScope = composer.rememberedValue()
        val empty = Composer.Empty
        // The coroutine scope is created on first composition and then reused from the cache.
        // Handlers built below keep the same scope across recompositions.
        val coroutineScope: aj.d_2 = ((if (cachedScope === empty)
            androidx.datastore.preferences.protobuf.X_2.h(createCompositionCoroutineScope(composer), composer) else cachedScope)
                as androidx.compose.runtime.a_2).a
        composer.startReplaceGroup(5004770)
        val confirmChanged = composer.changed(currentViewModel)
        var cachedConfirm = composer.rememberedValue()
        if (confirmChanged || cachedConfirm === empty) {
            cachedConfirm = i_2(currentViewModel, 0)
            composer.updateRememberedValue(cachedConfirm)
        }
        val confirmValueChange = cachedConfirm as Function1<Any?, Any?>
        composer.endReplaceGroup()
        val sheetState: BottomSheetScaffoldState = j1.c_2.U(j1.c_2.V(SheetValue.Hidden, confirmValueChange, composer, 390, 0), composer, 2)
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.startReplaceGroup(1849434622)
        var cachedPermission = composer.rememberedValue()
        // The camera permission is read once, when nothing is cached. 0 from checkSelfPermission
        // means granted. Later changes reach this state only through the callback built at 2318,
        // which captures it.
        if (cachedPermission === empty) {
            cachedPermission = mutableStateOf(
                    f2.a_2.checkSelfPermission(context, "android.permission.CAMERA") == 0, structuralEqualityPolicy())
            composer.updateRememberedValue(cachedPermission)
        }
        val cameraPermissionGranted = cachedPermission as MutableState
        composer.endReplaceGroup()
        val activity = context as Activity
        composer.startReplaceGroup(5004770)
        val barcodeChanged = composer.changedInstance(currentViewModel)
        var cachedBarcode = composer.rememberedValue()
        if (barcodeChanged || cachedBarcode === empty) {
            cachedBarcode = i_2(currentViewModel, 1)
            composer.updateRememberedValue(cachedBarcode)
        }
        val onBarcodeResult = cachedBarcode as Function1<Any?, Any?>
        composer.endReplaceGroup()
        gh.r_2.Y(enterBarcodeResultRecipient, onBarcodeResult, composer, (dirtyResolved shr 3) and 0xe)
        composer.startReplaceGroup(-1224400529)
        val addDependenciesChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(currentViewModel) or
                composer.changed(sheetState)
        val snackbarBits = dirtyResolved and 0x70000
        // 131072 is the snackbar slot holding 4, so a new snackbarHostState rebuilds both
        // product-result handlers.
        val addProductChanged = (snackbarBits == 131072) or addDependenciesChanged or composer.changedInstance(context)
        var cachedAddProduct = composer.rememberedValue()
        if (addProductChanged || cachedAddProduct === empty) {
            cachedAddProduct = j_2(coroutineScope, currentViewModel, snackbarHostState, context, sheetState, 0)
            composer.updateRememberedValue(cachedAddProduct)
        }
        val addProductHandler = cachedAddProduct as Ch.g_2
        composer.endReplaceGroup()
        gh.r_2.Y(addProductResultRecipient, addProductHandler as Function1<Any?, Any?>, composer,
                (dirtyResolved shr 6) and 0xe)
        composer.startReplaceGroup(-1224400529)
        val partialProductChanged = (snackbarBits == 131072) or
                (composer.changedInstance(coroutineScope) or composer.changedInstance(currentViewModel) or composer.changed(sheetState)) or
                composer.changedInstance(context)
        var cachedPartialProduct = composer.rememberedValue()
        if (partialProductChanged || cachedPartialProduct === empty) {
            val handler = j_2(coroutineScope, currentViewModel, snackbarHostState, context, sheetState, 1)
            composer.updateRememberedValue(handler)
            cachedPartialProduct = handler
        }
        val partialProductHandler = cachedPartialProduct as Ch.g_2
        composer.endReplaceGroup()
        gh.r_2.Y(partialProductResultRecipient, partialProductHandler as Function1<Any?, Any?>, composer,
                (dirtyResolved shr 9) and 0xe)
        composer.startReplaceGroup(5004770)
        val reportChanged = composer.changedInstance(currentViewModel)
        var cachedReport = composer.rememberedValue()
        if (reportChanged || cachedReport === empty) {
            cachedReport = i_2(currentViewModel, 2)
            composer.updateRememberedValue(cachedReport)
        }
        val onReportResult = cachedReport as Function1<Any?, Any?>
        composer.endReplaceGroup()
        gh.r_2.Y(sendReportResultRecipient, onReportResult, composer, (dirtyResolved shr 12) and 0xe)
        val sheetExpanded = sheetState.a.c() == SheetValue.Expanded
        composer.startReplaceGroup(-1746271574)
        val backChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or composer.changedInstance(currentViewModel)
        var cachedBack = composer.rememberedValue()
        if (backChanged || cachedBack === empty) {
            cachedBack = k_2(coroutineScope, sheetState, currentViewModel, 0)
            composer.updateRememberedValue(cachedBack)
        }
        val backHandler = cachedBack as Ch.g_2
        composer.endReplaceGroup()
        Xc.c_2.b(0, 0, composer, backHandler as vh.a_2, sheetExpanded)
        val unitKey = fh.B_2.a
        composer.startReplaceGroup(5004770)
        val startChanged = composer.changedInstance(currentViewModel)
        var cachedStartEffect = composer.rememberedValue()
        if (startChanged || cachedStartEffect === empty) {
            cachedStartEffect = l(currentViewModel, null)
            composer.updateRememberedValue(cachedStartEffect)
        }
        val startEffect = cachedStartEffect as vh.m
        composer.endReplaceGroup()
        LaunchedEffect(composer, unitKey, startEffect)
        composer.startReplaceGroup(-1633490746)
        val permissionChanged = composer.changedInstance(context)
        var cachedPermissionResult = composer.rememberedValue()
        if (permissionChanged || cachedPermissionResult === empty) {
            cachedPermissionResult = ca.f_2(24, context, cameraPermissionGranted)
            composer.updateRememberedValue(cachedPermissionResult)
        }
        val onPermissionResult = cachedPermissionResult as Function1<Any?, Any?>
        composer.endReplaceGroup()
        H.i_2.h(context, null, onPermissionResult, composer, 0)
        // The event effect is keyed on scannerState.f, so it restarts each time that value
        // changes. Its body is rebuilt when the state, sheet, view model or activity changes.
        val eventKey: Bf.k_2 = scannerState.f
        composer.startReplaceGroup(-1224400529)
        val eventChanged = composer.changedInstance(scannerState) or composer.changed(sheetState) or composer.changedInstance(currentViewModel) or
                composer.changedInstance(activity)
        var cachedEventEffect = composer.rememberedValue()
        if (eventChanged || cachedEventEffect === empty) {
            val effect = m(scannerState, sheetState, currentViewModel, activity, null)
            composer.updateRememberedValue(effect)
            cachedEventEffect = effect
        }
        val eventEffect = cachedEventEffect as vh.m
        composer.endReplaceGroup()
        LaunchedEffect(composer, eventKey, eventEffect)
        resolvedViewModel = currentViewModel
        gh.r_2.c(null, true, null, false, false,
                rememberComposableLambda(-1757826822, true, Md.g_2(navigator, sheetState, cameraPermissionGranted, scannerState,
                        coroutineScope, currentViewModel), composer, 54),
                composer, 196656, 29)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Df.h_2(navigator, enterBarcodeResultRecipient, addProductResultRecipient,
                partialProductResultRecipient, sendReportResultRecipient, snackbarHostState, resolvedViewModel,
                changed, 3)
    }
}

/**
 * Lists ingredients with their names formatted for a locale that is read once and cached for the
 * lifetime of this composition. A locale change is not picked up while the composition stays.
 */
fun IngredientSearchResults(searchResults: List<*>, onSearchResultClick: Function1<Any?, Any?>,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1256929039)
    val dirty = (if (composer.changedInstance(searchResults)) 4 else 2) or changed or
            (if (composer.changedInstance(onSearchResultClick)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        var cachedLocale = composer.rememberedValue()
        val empty = Composer.Empty
        if (cachedLocale === empty) {
            cachedLocale = Q6.b_2.D()
            composer.updateRememberedValue(cachedLocale)
        }
        val locale = cachedLocale as Locale
        composer.endReplaceGroup()
        a.a_2.k(stringResource(2131951975, composer, 0), composer, 0)
        var index = 0
        for (item in searchResults) {
            val nextIndex = index + 1
            if (index < 0) {
                gh.r_2.k0()
                throw NullPointerException()
            }
            val ingredient = item as ExcludedIngredient
            val displayName = H4.s_2.j0(ingredient.name, locale)
            val selected = ingredient.isSelected
            composer.startReplaceGroup(-1633490746)
            // A row's click lambda is rebuilt when the callback slot reads 32 or the ingredient
            // differs, so each row keeps a lambda bound to its own item.
            val clickChanged = ((dirty and 0x70) == 32) or composer.changed(ingredient)
            var cachedClick = composer.rememberedValue()
            if (clickChanged || cachedClick === empty) {
                cachedClick = Pd.f_2(onSearchResultClick, ingredient, 1)
                composer.updateRememberedValue(cachedClick)
            }
            val onClick = cachedClick as vh.a_2
            composer.endReplaceGroup()
            D.e_2.r(displayName, onClick, null, null, null, true, selected, false,
                    rememberComposableLambda(-1166384487, true, Od.c_2(ingredient, 3), composer, 54), 0L, 0L, composer, 806879232, 3388)
            composer.startReplaceGroup(-1022971172)
            // The separator is skipped when index equals gh.r_2.L(searchResults), so it is not
            // drawn after that entry.
            if (index != gh.r_2.L(searchResults)) {
                H4.s_2.h(null, 0L, false, composer, 0, 7)
            }
            composer.endReplaceGroup()
            index = nextIndex
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Pd.c_2(searchResults, onSearchResultClick, changed, 2)
    }
}

/**
 * The title is padded 20 at both sides below a 16 spacer. Products are drawn by Wc.v_2.a with the
 * products and callback slots moved down by three bits.
 */
fun ProductsSection(title: String, products: DataState, onProductClick: Function1<Any?, Any?>, modifier: Modifier.Companion?,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1600012187)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(products)) 32 else 16) or
            (if (composer.changedInstance(onProductClick)) 256 else 128) or 0xc00
    val resolvedModifier: Modifier.Companion?
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        resolvedModifier = Modifier
        val backgroundModifier = androidx.compose.foundation.a_2.b(resolvedModifier,
                (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).h, RectangleShape)
        val columnPolicy: i0.B_2 = i0.A_2.a(i0.o_2.c, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val columnModifier = materializeModifier(composer, backgroundModifier)
        val nodeConstructor = r1.k_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        G0.r_2.Z(composer, columnPolicy, r1.k_2.g)
        G0.r_2.Z(composer, columnLocals, r1.k_2.f)
        val setKeyHash = r1.k_2.j
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            androidx.datastore.preferences.protobuf.X_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, columnModifier, r1.k_2.d)
        g7.v0_2.c(composer, androidx.compose.foundation.layout.e_2.d(resolvedModifier, 16f))
        val titleStyle: TextStyle = (composer.consume(qg.p_2.a) as qg.o_2).a.e
        Text(title, androidx.compose.foundation.layout.d_2.j(resolvedModifier, 20f, 0.0F, 2), 0L, 0L, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (dirty and 0xe) or 0x30, 0, 65532)
        Wc.v_2.a(products, onProductClick, null, null, composer, (dirty shr 3) and 0x7e)
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Be.a_2(title, products, onProductClick, resolvedModifier, changed, 12)
    }
}

/**
 * Resolves Jf.g_2 when viewModel is null. The ViewModelStoreOwner is required and its absence
 * throws. 0x400 fills the view-model slot without a check.
 */
fun SubcategoryScreen(navigator: tb.m, subcategoryDirection: Function1<Any?, Any?>,
        productsSearchDirection: Function1<Any?, Any?>, viewModel: Jf.g_2?, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1320315703)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or (if (composer.changedInstance(subcategoryDirection)) 32 else 16) or
            (if (composer.changedInstance(productsSearchDirection)) 256 else 128) or 0x400
    var resolvedViewModel: Jf.g_2?
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedViewModel = viewModel
    } else {
        composer.startDefaults()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirtyResolved = dirty and 0x1c00.inv()
            resolvedViewModel = viewModel
        } else {
            composer.startReplaceableGroup(-1614864554)
            val storeOwner: F0_2? = LocalViewModelStoreOwner.current(composer)
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = defaultExtras(storeOwner)
            val koinScope = lm.a_2.b(composer)
            composer.startReplaceableGroup(-924953623)
            val created: y0 = Ig.a_2.W(Jf.g_2::class, storeOwner.viewModelStore, extras, koinScope)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            resolvedViewModel = created as Jf.g_2
            dirtyResolved = dirty and 0x1c00.inv()
        }
        composer.endDefaults()
        val uiState: State = g7.v0_2.m(resolvedViewModel!!.e, composer)
        composer.startReplaceGroup(-1224400529)
        // The event handler is restarted when navigator, view model or either direction changes.
        // Slot values 4, 32 and 256 mark those changes.
        val eventsChanged = ((dirtyResolved and 0xe) == 4) or composer.changedInstance(resolvedViewModel) or
                ((dirtyResolved and 0x70) == 32) or ((dirtyResolved and 0x380) == 256)
        var cachedEventsHandler = composer.rememberedValue()
        if (eventsChanged || cachedEventsHandler === Composer.Empty) {
            val handler = Jf.c_2(resolvedViewModel, navigator, subcategoryDirection, productsSearchDirection, null)
            composer.updateRememberedValue(handler)
            cachedEventsHandler = handler
        }
        val eventsHandler = cachedEventsHandler as vh.m
        composer.endReplaceGroup()
        Ig.a_2.i(resolvedViewModel.g, null, eventsHandler, composer, 0)
        gh.r_2.c(null, false, null, DataStateKt.isLoadingOrRefreshing((uiState.value as Kf.e_2).a), false,
                rememberComposableLambda(-1172820920, true, Ee.m(2, resolvedViewModel, uiState, navigator), composer, 54), composer, 196608,
                23)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Be.a_2(navigator, subcategoryDirection, productsSearchDirection, resolvedViewModel, changed, 6)
    }
}

/**
 * The list state and padding are created here. The list-content lambda is rebuilt when the
 * callback slot reads 32, or the list or list state changes.
 */
fun SubcategoryList(subcategories: List<*>, onSubcategorySelect: Function1<Any?, Any?>, contentPadding: i0.v0_2?,
        parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1146717283)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(subcategories)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSubcategorySelect)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val listState: j0.w_2 = j0.z_2.a(0, composer, 0, 3)
        val padding: rg.d_2 = g2.i_2.Q(contentPadding,
                androidx.compose.foundation.layout.d_2.c(0.0F, 0.0F, 0.0F, 20f, 7))
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.e_2.c
        composer.startReplaceGroup(-1746271574)
        // 32 in the second slot means onSubcategorySelect changed, so the lambda that captures it
        // is rebuilt.
        val listChanged = ((dirty and 0x70) == 32) or composer.changedInstance(subcategories) or composer.changed(listState)
        var cachedListContent = composer.rememberedValue()
        if (listChanged || cachedListContent === Composer.Empty) {
            cachedListContent = Jf.a_2(subcategories, onSubcategorySelect, listState, 0)
            composer.updateRememberedValue(cachedListContent)
        }
        val listContent = cachedListContent as Function1<Any?, Any?>
        composer.endReplaceGroup()
        Wf.k_2.p(fillMaxSize, listState, padding, null, null, null, false, listContent, composer, 6, 248)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Jf.b_2(subcategories, onSubcategorySelect, contentPadding, changed, 0)
    }
}
