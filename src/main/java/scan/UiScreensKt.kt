package scan

import A1.O_2
import A1.Y_2
import Af.F_2
import Ai.W_2
import Ai.m0_2
import C4.I_2
import D0.L0_2
import D0.R1_2
import D0.U3_2
import D0.W5_2
import D0.X4_2
import D0.o5_2
import D0.p0_2
import D0.r0_2
import D0.u0_2
import D0.v0_2
import F0.H_2
import G0.X_2
import G0.d1_2
import G0.e1_2
import G0.q0_2
import G0.w0_2
import Hd.A0_2
import Hd.E0_2
import Hd.I0_2
import Hd.j1_2
import Hd.w1_2
import Hd.x1_2
import Hd.z0
import Vi.g0_2
import Wj.x0_2
import Z0.a0_2
import Z0.f0_2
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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SwitchColors
import androidx.compose.ui.autofill.AndroidAutofill
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.F0_2
import androidx.lifecycle.y0
import androidx.compose.ui.unit.dp
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import app.outline.ComposerSequences
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.DataStateKt
import com.evvolio.android.data.model.ExcludedIngredient
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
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

// Cleared once the hidden suppressLayout method turns out to be missing on older platforms.
@JvmField
var suppressLayoutSupported: Boolean = true

@JvmField
var bouncyCastleProvider: BouncyCastleProvider? = null

@JvmField
var sharedSettings: Qm.c_2? = null

/**
 * Renders SubcategoryScreen with the navigator and two function references built over the
 * destination objects w1_2.a and E0_2.a, passing a null view model so that SubcategoryScreen
 * obtains its own. Only the navigator is compared here: its slot gets 4 when composer.g(navigator)
 * is true and 2 otherwise, ORed into changed.
 */
fun SearchSubcategoryScreen(navigator: tb.m, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-687937451)
    // Example: changed = 0 and composer.g returning false give dirty = 2, and (2 and 3) == 2, so
    // if composer.y() is also true only composer.L() runs. A 4 from composer.g or a set bit 0 in
    // changed makes the masked value differ from 2, and the body runs.
    val dirty = (if (composer.g(navigator)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composer.y()) {
        composer.L()
    } else {
        val subcategoryDestination = w1_2.a
        composer.R(5004770)
        val subcategoryChanged = composer.i(subcategoryDestination)
        var cachedSubcategory = composer.H()
        val empty = G0.l.a
        // A new reference is built only when composer.i(subcategoryDestination) is true or
        // composer.H returns the G0.l.a marker. Otherwise the object H returned is reused, so
        // SubcategoryScreen receives the same function instance on later passes.
        if (subcategoryChanged || cachedSubcategory === empty) {
            val reference = Gf.c_2(1, subcategoryDestination, w1_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/search/subcategory/data/SubcategoryNavArgs;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 11)
            composer.b0(reference)
            cachedSubcategory = reference
        }
        val subcategoryReference = cachedSubcategory as Ch.g_2
        composer.q(false)
        val subcategoryDirection = subcategoryReference as Function1<Any?, Any?>
        val productsSearchDestination = E0_2.a
        composer.R(5004770)
        val productsSearchChanged = composer.i(productsSearchDestination)
        var cachedProductsSearch = composer.H()
        if (productsSearchChanged || cachedProductsSearch === empty) {
            cachedProductsSearch = Gf.c_2(1, productsSearchDestination, E0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/productssearch/data/ProductsSearchNavArgs;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 12)
            composer.b0(cachedProductsSearch)
        }
        val productsSearchReference = cachedProductsSearch as Ch.g_2
        composer.q(false)
        // Only the navigator slot (dirty and 0xe) is forwarded. SubcategoryScreen computes the
        // bits for both function arguments itself and forces its own view-model slot, which
        // matches the null passed here.
        SubcategoryScreen(navigator, subcategoryDirection, productsSearchReference as Function1<Any?, Any?>, null,
                composer, dirty and 0xe)
    }
    // The stored Fe.i_2 receives changed, not dirty, and the constant 1; ProductsSubcategoryScreen
    // builds the same kind of object with 2.
    val scope = composer.s()
    if (scope != null) {
        scope.d = Fe.i_2(navigator, changed, 1)
    }
}

/**
 * Same flow as SearchSubcategoryScreen, but with the destination objects x1_2.a and I0_2.a. The
 * two functions differ only in those objects, the integers passed to Gf.c_2 (13 and 14 here) and
 * the Fe.i_2 constant 2.
 */
fun ProductsSubcategoryScreen(navigator: tb.m, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(247218113)
    val dirty = (if (composer.g(navigator)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composer.y()) {
        composer.L()
    } else {
        val subcategoryDestination = x1_2.a
        composer.R(5004770)
        val subcategoryChanged = composer.i(subcategoryDestination)
        var cachedSubcategory = composer.H()
        val empty = G0.l.a
        if (subcategoryChanged || cachedSubcategory === empty) {
            val reference = Gf.c_2(1, subcategoryDestination, x1_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/search/subcategory/data/SubcategoryNavArgs;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 13)
            composer.b0(reference)
            cachedSubcategory = reference
        }
        val subcategoryReference = cachedSubcategory as Ch.g_2
        composer.q(false)
        val subcategoryDirection = subcategoryReference as Function1<Any?, Any?>
        val productsSearchDestination = I0_2.a
        composer.R(5004770)
        val productsSearchChanged = composer.i(productsSearchDestination)
        var cachedProductsSearch = composer.H()
        if (productsSearchChanged || cachedProductsSearch === empty) {
            cachedProductsSearch = Gf.c_2(1, productsSearchDestination, I0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/productssearch/data/ProductsSearchNavArgs;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 14)
            composer.b0(cachedProductsSearch)
        }
        val productsSearchReference = cachedProductsSearch as Ch.g_2
        composer.q(false)
        SubcategoryScreen(navigator, subcategoryDirection, productsSearchReference as Function1<Any?, Any?>, null,
                composer, dirty and 0xe)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Fe.i_2(navigator, changed, 2)
    }
}

/**
 * Draws a material3 switch. Its SwitchColors entries come from Ig.a_2.E(composer), from L0_2.d
 * colors and from the L0_2.a local, and the modifier passes through Mj.d_2.c0 with 0.8 for both
 * factors. The modifier slot is always forced to 0x180 without a comparison. Bit 8 of defaults
 * forces the enabled slot to 0xc00 and, when the body runs, sets enabled to true.
 */
fun SmallSwitch(checked: Boolean, onCheckedChange: Function1<Any?, Any?>, modifier: S0.p_2?, enabled: Boolean,
        parentComposer: G0.m, changed: Int, defaults: Int) {
    var enabledValue = enabled
    val composer = parentComposer as G0.q_2
    composer.T(468127418)
    val dirtyBase = changed or (if (composer.h(checked)) 4 else 2) or (if (composer.i(onCheckedChange)) 32 else 16)
    val dirtyWithModifier = dirtyBase or 0x180
    val enabledDefault = defaults and 8
    val dirty: Int
    if (enabledDefault != 0) {
        dirty = dirtyBase or 0xd80
    } else {
        dirty = dirtyWithModifier or (if (composer.h(enabledValue)) 2048 else 1024)
    }
    val resolvedModifier: S0.p_2?
    if ((dirty and 0x493) == 1170 && composer.y()) {
        composer.L()
        // On this path the caller's modifier is kept, so the stored lambda replays it. When the
        // body runs, the modifier is replaced by S0.p_2.a whatever was passed.
        resolvedModifier = modifier
    } else {
        resolvedModifier = S0.p_2.a
        enabledValue = if (enabledDefault != 0) true else enabledValue
        // The checked, unchecked and both disabled thumb colors all read the same g field. The
        // four track colors differ: j.a, d, j.e and h.
        val checkedThumb = Ig.a_2.E(composer).g
        val checkedTrack = Ig.a_2.E(composer).j.a
        // In material3's SwitchColors constructor order, transparent fills the four border
        // positions, so no state gets a visible border color from this object.
        val transparent = Z0.z_2.k
        val uncheckedThumb = Ig.a_2.E(composer).g
        val uncheckedTrack = Ig.a_2.E(composer).d
        val disabledCheckedThumb = Ig.a_2.E(composer).g
        val disabledCheckedTrack = Ig.a_2.E(composer).j.e
        val disabledUncheckedThumb = Ig.a_2.E(composer).g
        val disabledUncheckedTrack = Ig.a_2.E(composer).h
        val checkedIcon = L0_2.d(H_2.f, composer)
        val uncheckedIcon = L0_2.d(H_2.m, composer)
        // Disabled icon colors start from L0_2.d colors passed through Z0.z_2.b with 0.38. a0_2.n
        // then combines them with the p field of the D0.I0_2 read from L0_2.a, and both disabled
        // states read that same local.
        val fadedIcon = Z0.z_2.b(0.38F, L0_2.d(H_2.a, composer))
        val localColorScheme: e1_2 = L0_2.a
        val disabledCheckedIcon = a0_2.n(fadedIcon, (composer.l(localColorScheme) as D0.I0_2).p)
        val disabledUncheckedIcon = a0_2.n(Z0.z_2.b(0.38F, L0_2.d(H_2.b, composer)),
                (composer.l(localColorScheme) as D0.I0_2).p)
        val colors = SwitchColors(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                transparent, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, transparent,
                disabledUncheckedIcon)
        // Flags: dirty and 0x7e keeps the checked and onCheckedChange slots in place. (dirty shl
        // 3) and 0xe000 moves the enabled slot from bits 10-12 to 13-15, so 2048 becomes 16384.
        // This matches the extra colors argument that sits before enabled in the callee's order.
        androidx.compose.material3.a_2.a(checked, onCheckedChange, Mj.d_2.c0(0.8F, 0.8F, resolvedModifier),
                enabledValue, colors, composer, (dirty and 0x7e) or ((dirty shl 3) and 0xe000))
    }
    val scope = composer.s()
    if (scope != null) {
        // The stored lambda receives the resolved modifier and enabled value together with the
        // original changed and defaults, so the values filled on this pass are replayed as
        // arguments.
        scope.d = Cc.f_2(checked, onCheckedChange, resolvedModifier, enabledValue, changed, defaults)
    }
}

fun launchSheetAction(coroutineScope: Vi.B_2, sheetState: BottomSheetScaffoldState, viewModel: E_2) {
    Vi.E_2.y(coroutineScope, null, null, r_2(sheetState, viewModel, null), 3)
}

/**
 * Passes the product and u_2.a to m0.o_2.L with two function references over Hd.l.a and j1_2.a.
 * Per their JVM signatures, the first takes a String and the second a String and a Boolean, and
 * both return a Direction.
 */
fun navigateToProductDetails(navigator: tb.m, product: Ve.f_2) {
    m0.o_2.L(navigator, product, u_2.a,
            sc.k_2(1, Hd.l.a, Hd.l::class.java, "invoke",
                    "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 19),
            Yb.l(1, j1_2.a, j1_2::class.java, "invoke",
                    "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 13))
}

/**
 * entry must be a Kd.c_2; any other enum throws ClassCastException at the first cast. Example
 * result shape: emoji, a space, the constant name, a colon and a space, then url.
 */
fun formatEmojiLabel(entry: Enum<*>): String {
    return "${(entry as Kd.c_2).emoji} " + entry.name + ": " + (entry as Kd.c_2).url
}

/**
 * Returns a new Mj.c_2 on every call while the static flag Mj.c_2.e is true, and null otherwise.
 * isEnabled reads the same flag, so a true from isEnabled means this returns an instance for the
 * same flag value.
 */
fun createIfEnabled(): Mj.c_2? {
    if (Mj.c_2.e) {
        return Mj.c_2()
    }
    return null
}

fun checkMainThread() {
    xh.a_2.m("Not in application's main thread", isMainThread())
}

/**
 * Overflow is only possible when a and b share a sign, and it has happened exactly when the
 * result's sign then differs from a's.
 */
fun checkedAdd(a: Long, b: Long): Long {
    val result = a + b
    // (a xor b) < 0 means opposite signs and (a xor result) >= 0 means a kept sign; either lets
    // the sum through. Example: Long.MAX_VALUE + 1 has two non-negative inputs and a negative
    // result, so both tests fail and ArithmeticException is thrown.
    if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }
    return result
}

/**
 * Follows Map-entry equality. A non-null stored value must equal the entry's value. A null from
 * get may mean a missing key or a stored null, so the entry counts only when its value is null and
 * containsKey confirms the key. An absent key with a null entry value gives false.
 */
fun containsEntry(map: gh.h_2, element: Map.Entry<*, *>): Boolean {
    val value = map.get(element.key)
    if (value != null) {
        return value == element.value
    }
    return element.value == null && map.containsKey(element.key)
}

/**
 * Divides with Long truncation toward zero, then uses the remainder to decide whether to move the
 * quotient one step further in the direction of the exact result. A zero divisor throws
 * ArithmeticException at the first division. When the division is exact, the quotient is returned
 * without consulting mode, so UNNECESSARY only throws when rounding is needed.
 */
fun divide(dividend: Long, divisor: Long, mode: RoundingMode): Long {
    val quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    if (remainder != 0L) {
        // Sign of the exact quotient: -1 or +1.
        val signum = ((dividend xor divisor) shr 63).toInt() or 1
        // Example: -7 / 2 gives quotient -3, remainder -1 and signum -1. DOWN and CEILING keep -3;
        // FLOOR and UP move to -4.
        val increment: Boolean = when (mode) {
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
            // cmpRemainderToHalfDivisor is |r| - (|d| - |r|), which equals 2|r| - |d| without
            // computing 2|r|, a doubling that could exceed the Long range. It is negative below
            // half, zero at exactly half and positive above. For -7 / 2 it is 1 - 1 = 0, a tie:
            // HALF_UP increments, HALF_EVEN increments because -3 is odd, and HALF_DOWN keeps -3.
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRemainder = Math.abs(remainder)
                val cmpRemainderToHalfDivisor = absRemainder - (Math.abs(divisor) - absRemainder)
                if (cmpRemainderToHalfDivisor == 0L) {
                    mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L
                } else {
                    cmpRemainderToHalfDivisor > 0L
                }
            }
            else -> throw AssertionError()
        }
        // Adding signum moves away from zero: -3 + -1 = -4, and 3 + 1 = 4.
        return if (increment) quotient + signum else quotient
    }
    return quotient
}

/**
 * Computes the greatest common divisor by taking out the factors of two, then repeatedly replacing
 * the larger odd part by the odd part of the difference. Zero acts as the identity, so gcd(0, b)
 * returns b unchanged and gcd(a, 0) returns a.
 */
fun gcd(a: Long, b: Long): Long {
    D.e_2.G(a, "a")
    D.e_2.G(b, "b")
    if (a == 0L) {
        return b
    }
    if (b == 0L) {
        return a
    }
    val aTwos = java.lang.Long.numberOfTrailingZeros(a)
    var oddA = a shr aTwos
    val bTwos = java.lang.Long.numberOfTrailingZeros(b)
    var oddB = b shr bTwos
    // Binary GCD on the odd parts, without branches on the sign of the difference.
    while (oddA != oddB) {
        val delta = oddA - oddB
        // minDeltaOrZero equals delta when delta is negative (the arithmetic shift gives all ones)
        // and 0 otherwise. So oddB becomes the smaller odd part and absDelta becomes |delta|.
        // Example gcd(12, 18): odd parts 3 and 9 with two and one trailing zeros. Delta -6 gives
        // oddB 3 and oddA 6 shr 1 = 3, the loop stops, and 3 shl min(2, 1) = 6.
        val minDeltaOrZero = (delta shr 63) and delta
        val absDelta = delta - minDeltaOrZero - minDeltaOrZero
        oddB += minDeltaOrZero
        oddA = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
    }
    // The shared power of two is the smaller trailing-zero count, restored by this final shift.
    return oddA shl Math.min(aTwos, bTwos)
}

/**
 * Compares Thread identity, so this is true only on the thread that owns the main Looper.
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
 * Emits one CuesWithTiming for an event. It starts at the time subtitle.g gives for index and
 * lasts until the time g gives for index + 1. Nothing is emitted when subtitle.h returns an empty
 * list or the difference is not positive, as with two events at the same time. A non-empty event
 * at index subtitle.j() - 1 throws IllegalStateException before g is read for index + 1.
 */
fun addCuesForIndex(subtitle: Subtitle, index: Int, output: b3.c_2) {
    val startTimeUs = subtitle.g(index)
    val cues = subtitle.h(startTimeUs)
    if (!cues.isEmpty()) {
        if (index == subtitle.j() - 1) {
            throw IllegalStateException()
        }
        // Example: g(3) = 1000 and g(4) = 2500 give cues starting at 1000 and lasting 1500.
        val durationUs = subtitle.g(index + 1) - subtitle.g(index)
        if (durationUs > 0L) {
            output.a(CuesWithTiming(cues, startTimeUs, durationUs))
        }
    }
}

fun setItemListId(params: T6.b_2, item: Fa.b_2) {
    params.a("item_list_id", item.value)
}

/**
 * The list id is written first, then Fa.d_2.b adds the product data to the same params object.
 */
fun setItemListAndProduct(params: T6.b_2, item: Fa.b_2, product: Ve.f_2) {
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
 * Reads exp as whole seconds and multiplies by 1000 for Date, so 90 becomes Date(90000). Only
 * map.get is tested, so a key present with a JSON null value is treated like a missing key. A
 * non-numeric value is left to JSONObjectUtils.getLong, which declares ParseException.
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
 * Same seconds-to-milliseconds conversion as parseExpirationTime, applied to iat; a present JSON
 * null also counts as absent.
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
 * Returns null when revoked is missing or null. Otherwise revoked must be a JSON object with
 * revoked_at in seconds, which is converted like the other time fields. reason is optional and
 * stays null when absent, giving a KeyRevocation with only a date.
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
    // Each known constant is tried in turn by comparing its value string, so a matching reason
    // yields the shared UNSPECIFIED, COMPROMISED or SUPERSEDED instance rather than a new one.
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
 * Any IllegalArgumentException from KeyType.parse is rethrown as a ParseException with offset 0
 * and the same message, so callers catch a single exception type for every field parser here.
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
 * Same seconds-to-milliseconds conversion for nbf; a present JSON null counts as absent.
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
 * A null or zero-length array returns null without touching CertificateFactory. Otherwise the
 * bytes go through an X.509 factory. Malformed bytes surface as the factory's
 * CertificateException, and a generated object that is not an X509Certificate is rejected with one
 * naming its type.
 */
@Throws(CertificateException::class)
fun parseX509Certificate(encoded: ByteArray?): X509Certificate? {
    if (encoded != null && encoded.size != 0) {
        val certificate: Certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(encoded))
        if (certificate !is X509Certificate) {
            throw CertificateException("Not a X.509 certificate: " + certificate.type)
        }
        return certificate
    }
    return null
}

/**
 * Draws o5_2.a with the resolved modifier and shape, colors.a and colors.b, 0.0F, a shadow
 * elevation read from the elevation object, the border, and content wrapped by O0.c_2.b. Defaults
 * bits are 1 modifier, 2 shape, 8 elevation and 0x10 border. colors and content are always taken
 * from the caller.
 */
fun Card(modifier: S0.s_2?, shape: f0_2?, colors: r0_2, elevation: u0_2?, border: d0.w_2?, content: vh.n_2,
        parentComposer: G0.m, changed: Int, defaults: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(1179621553)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: S0.s_2?
    if (modifierDefault != 0) {
        // A defaulted modifier or border sets its whole slot outright (6 or 0x6000). Defaulted
        // shape and elevation get their lower value (16 or 1024) without a comparison. Any slot
        // that changed already fills is left as the caller gave it.
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    var resolvedShape: f0_2?
    if ((changed and 0x30) == 0) {
        val shapeBits: Int
        if ((defaults and 2) == 0) {
            resolvedShape = shape
            shapeBits = if (composer.g(shape)) 32 else 16
        } else {
            resolvedShape = shape
            shapeBits = 16
        }
        dirty = dirty or shapeBits
    } else {
        resolvedShape = shape
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(colors)) 256 else 128)
    }
    var resolvedElevation: u0_2?
    if ((changed and 0xc00) == 0) {
        val elevationBits: Int
        if ((defaults and 8) == 0) {
            resolvedElevation = elevation
            elevationBits = if (composer.g(elevation)) 2048 else 1024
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
        dirty = dirty or 0x6000
        resolvedBorder = border
    } else if ((changed and 0x6000) == 0) {
        resolvedBorder = border
        dirty = dirty or (if (composer.g(border)) 16384 else 8192)
    } else {
        resolvedBorder = border
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(content)) 131072 else 65536)
    }
    // 0x12493 picks bit 0 and the lower-value bit of each of the six slots, and 74898 is 0x12492.
    // Example: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, so with composer.y() true only
    // composer.L() runs.
    if ((0x12493 and dirty) == 74898 && composer.y()) {
        composer.L()
    } else {
        composer.N()
        // When changed bit 0 is set and composer.x() is false, the caller's values are kept even
        // for defaulted parameters, and only the shape and elevation slots are cleared. Otherwise
        // the defaults are filled in below.
        if ((changed and 1) != 0 && !composer.x()) {
            composer.L()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = S0.p_2.a
            }
            if ((defaults and 2) != 0) {
                // Defaults: the shape from U3_2.a(F0.m.c), the elevation from l.x(0.0F, 63), the
                // border null and the modifier S0.p_2.a. The shape and elevation slots are cleared
                // once filled.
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
        composer.r()
        val containerColor = colors.a
        // resolvedElevation must be non-null here; a null argument with defaults bit 8 clear
        // throws at !!. Its a call receives true and a null source. The flags move the elevation
        // slot from bits 10-12 down to 7-9 and add 0x36.
        val shadowElevation = (resolvedElevation!!.a(true, null, composer, ((dirty shr 3) and 0x380) or 0x36)
                .value as O1.e_2).a
        val cardContent = O0.c_2.b(664103990, D0.A_2(content, 1), composer)
        // Flags: the modifier and shape slots stay in place (0xe, 0x70). The border slot moves
        // from bits 13-15 up by six to 19-21 (0x380000), which matches the border's position in
        // o5_2.a. 0xc00000 is added, and 16 is passed unchanged.
        o5_2.a(resolvedModifier, resolvedShape, containerColor, colors.b, 0.0F, shadowElevation, resolvedBorder,
                cardContent, composer,
                (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or ((dirty shl 6) and 0x380000), 16)
    }
    val scope = composer.s()
    if (scope != null) {
        // The stored lambda replays the resolved values with the original changed and defaults.
        // Its last argument is 0 here and 1 in DefaultCard.
        scope.d = v0_2(resolvedModifier, resolvedShape, colors, resolvedElevation, resolvedBorder, content, changed,
                defaults, 0)
    }
}

/**
 * x5c is read as a List and handed to kotlin.jvm.internal.l.X. An empty result is reported as
 * null, so callers get null both when l.X returns null and when the chain has no entries.
 */
@Throws(ParseException::class)
fun parseX509CertChain(map: Map<String, Any?>): LinkedList<*>? {
    val chain = kotlin.jvm.internal.l.X(V8.c_2.c(map, "x5c", List::class.java) as List<*>?)
    return if (chain != null && chain.isEmpty()) null else chain
}

/**
 * Clickable counterpart of Card. o5_2.b receives onClick, the enabled flag, colors chosen by
 * enabled, a shadow elevation queried with the enabled state and the interaction source, and the
 * content lambda. Defaults bits are 4 enabled, 8 shape, 0x20 elevation, 0x40 border and 0x80
 * interaction source; onClick, modifier, colors and content have none.
 */
fun ClickableCard(onClick: vh.a_2, modifier: S0.s_2, enabled: Boolean, shape: f0_2?, colors: r0_2,
        elevation: u0_2?, border: d0.w_2?, interactionSource: h0.l?, content: vh.n_2, parentComposer: G0.m,
        changed: Int, defaults: Int) {
    var enabledValue = enabled
    val composer = parentComposer as G0.q_2
    composer.T(-2024281376)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(enabledValue)) 256 else 128)
    }
    var resolvedShape: f0_2?
    if ((changed and 0xc00) == 0) {
        val shapeBits: Int
        if ((defaults and 8) == 0) {
            resolvedShape = shape
            shapeBits = if (composer.g(shape)) 2048 else 1024
        } else {
            resolvedShape = shape
            shapeBits = 1024
        }
        dirty = dirty or shapeBits
    } else {
        resolvedShape = shape
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(colors)) 16384 else 8192)
    }
    var resolvedElevation: u0_2?
    if ((0x30000 and changed) == 0) {
        val elevationBits: Int
        if ((defaults and 0x20) == 0) {
            resolvedElevation = elevation
            elevationBits = if (composer.g(elevation)) 131072 else 65536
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
        dirty = dirty or (if (composer.g(border)) 1048576 else 524288)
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
        dirty = dirty or (if (composer.g(interactionSource)) 8388608 else 4194304)
    } else {
        resolvedInteraction = interactionSource
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.i(content)) 67108864 else 33554432)
    }
    // 0x2492493 covers bit 0 and nine slots, and 38347922 is 0x2492492. Example: 2 + 16 + 128 +
    // 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432 reaches it, so only composer.L() runs when
    // composer.y() is true.
    if ((dirty and 0x2492493) == 38347922 && composer.y()) {
        composer.L()
    } else {
        composer.N()
        val explicitInteraction: h0.l?
        if ((changed and 1) != 0 && !composer.x()) {
            composer.L()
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
            // A defaulted interaction source becomes null here, which sends the code below to the
            // locally obtained source.
            explicitInteraction = if (interactionDefault == 0) resolvedInteraction else null
        }
        composer.r()
        composer.R(1976524431)
        val interaction: h0.l
        // With no explicit source, composer.H is consulted. When it returns the G0.l.a marker, a
        // new source comes from ComposerSequences.rememberNewInteractionSource; otherwise the
        // returned object is reused. The same source then goes to both the elevation query and
        // o5_2.b.
        if (explicitInteraction == null) {
            val cachedInteraction = composer.H()
            interaction = (if (cachedInteraction === G0.l.a)
                ComposerSequences.rememberNewInteractionSource(composer) else cachedInteraction) as h0.l
        } else {
            interaction = explicitInteraction
        }
        composer.q(false)
        // Enabled uses colors.a and colors.b; disabled uses colors.c and colors.d. The elevation
        // flags move the enabled slot from bits 7-9 to 1-3 and the elevation slot from 16-18 to
        // 7-9. The o5_2.b flags keep slots 0-3 (0x1ffe) and move the border slot from bits 19-21
        // up by six to 25-27.
        o5_2.b(onClick, modifier, enabledValue, resolvedShape, if (enabledValue) colors.a else colors.c,
                if (enabledValue) colors.b else colors.d, 0.0F,
                (resolvedElevation!!.a(enabledValue, interaction, composer,
                        ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x380)).value as O1.e_2).a,
                resolvedBorder, interaction, O0.c_2.b(776921067, D0.A_2(content, 2), composer), composer,
                (dirty and 0x1ffe) or ((dirty shl 6) and 0xe000000), 64)
        // The stored lambda receives explicitInteraction, which is null when the source was
        // defaulted, so a locally obtained source is never passed back as an argument.
        resolvedInteraction = explicitInteraction
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = D0.w0_2(onClick, modifier, enabledValue, resolvedShape, colors, resolvedElevation, resolvedBorder,
                resolvedInteraction, content, changed, defaults)
    }
}

/**
 * Walks the SparseArray by position, getting each key with keyAt and its AutofillValue with
 * get(key). Values accepted by autofillApi.d are converted with autofillApi.i and their key is
 * looked up in autofill.b.a. Values classified by b, c or e raise NotImplementedError with the
 * matching message.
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

/**
 * Wraps gh.r_2.c around a Dd.k_2 content lambda that holds the state and all seven callbacks, with
 * the loading flag from DataStateKt.isLoadingOrRefreshing(state). Every slot is compared
 * regardless of what changed already holds.
 */
fun DevelopmentConfigurationContent(state: DataState, onNavigateUp: vh.a_2, onNavigate: Function1<Any?, Any?>,
        onOpenEnvironments: vh.a_2, onCopyText: Function1<Any?, Any?>, onActivityAction: vh.a_2,
        onRestartApp: vh.a_2, onOpenOverrides: vh.a_2, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-1366409328)
    // 0x492493 masks bit 0 and the lower-value bit of the eight slots. 4793490 (0x492492) is
    // reached, for example, by 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, which is
    // every comparison returning false with an empty changed.
    if (((changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(onNavigateUp)) 32 else 16)
                    or (if (composer.i(onNavigate)) 256 else 128)
                    or (if (composer.i(onOpenEnvironments)) 2048 else 1024)
                    or (if (composer.i(onCopyText)) 16384 else 8192)
                    or (if (composer.i(onActivityAction)) 131072 else 65536)
                    or (if (composer.i(onRestartApp)) 1048576 else 524288)
                    or (if (composer.i(onOpenOverrides)) 8388608 else 4194304)) and 0x492493) == 4793490
            && composer.y()) {
        composer.L()
    } else {
        gh.r_2.c(null, false, null, DataStateKt.isLoadingOrRefreshing(state), false,
                O0.c_2.b(-1353128655, Dd.k_2(onNavigateUp, state, onOpenOverrides, onNavigate, onOpenEnvironments,
                        onCopyText, onActivityAction, onRestartApp, 1, false), composer),
                composer, 196608, 23)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Bc.i_2(state, onNavigateUp, onNavigate, onOpenEnvironments, onCopyText, onActivityAction,
                onRestartApp, onOpenOverrides, changed, 3)
    }
}

/**
 * Gets a starting child index from structureApi.a for root and the entry count of autofill.b.a,
 * then visits the entries in map order. A null child from structureApi.b advances the index and
 * moves to the next entry. For a present child, the autofill id of root, the entry key and the
 * package name of autofill.a's context go through autofillApi and structureApi.
 */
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
 * Obtains an Id.p_2 view model, observes its j state, registers handlers for the environment and
 * remote-config-overrides results, and builds seven callbacks for DevelopmentConfigurationContent:
 * navigate up, navigate, open environments, copy text, an activity action, restart and open
 * overrides.
 */
fun DevelopmentConfigurationScreen(navigator: tb.m, snackbarHostState: X4_2, environmentResultRecipient: i9.g_2,
        remoteConfigOverridesResultRecipient: i9.g_2, viewModel: Id.p_2?, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(1945792605)
    // The view-model slot 4 is forced to its lower value 0x2000 and never compared. It is cleared
    // again with 0xe000 on both branches below.
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or (if (composer.g(snackbarHostState)) 32 else 16) or
            (if (composer.g(environmentResultRecipient)) 256 else 128) or
            (if (composer.g(remoteConfigOverridesResultRecipient)) 2048 else 1024) or 0x2000
    var resolvedViewModel: Id.p_2?
    if ((dirty and 0x2493) == 9362 && composer.y()) {
        composer.L()
        resolvedViewModel = viewModel
    } else {
        composer.N()
        val dirtyResolved: Int
        // The view-model argument is used only when changed bit 0 is set and composer.x() is
        // false. Otherwise a store owner is required from T2.b_2.a, and Ig.a_2.W supplies the
        // instance from its viewModelStore, the H4.s_2.z extras and the lm.a_2.b scope.
        if ((changed and 1) != 0 && !composer.x()) {
            composer.L()
            dirtyResolved = dirty and 0xe000.inv()
            resolvedViewModel = viewModel
        } else {
            composer.S(-1614864554)
            val storeOwner: F0_2? = T2.b_2.a(composer)
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = H4.s_2.z(storeOwner)
            val koinScope = lm.a_2.b(composer)
            composer.S(-924953623)
            val created: y0 = Ig.a_2.W(Id.p_2::class, storeOwner.viewModelStore, extras, koinScope)
            composer.q(false)
            composer.q(false)
            resolvedViewModel = created as Id.p_2
            dirtyResolved = dirty and 0xe000.inv()
        }
        composer.r()
        // clipboard comes from xh.a_2.Q with the snackbar host state. The flags move the snackbar
        // slot from bits 4-6 down to slot 0.
        val clipboard = xh.a_2.Q(snackbarHostState, composer, (dirtyResolved shr 3) and 0xe)
        // The f.i_2.a local must hold an Activity, or this cast throws ClassCastException.
        val activity = composer.l(f.i_2.a) as Activity
        val uiState: d1_2 = g7.v0_2.m(resolvedViewModel!!.j, composer)
        composer.R(5004770)
        val selectChanged = composer.i(resolvedViewModel)
        var cachedSelect = composer.H()
        val empty = G0.l.a
        if (selectChanged || cachedSelect === empty) {
            // The view model's selectEnvironment becomes the environment result handler. It is
            // rebuilt only when composer.i(resolvedViewModel) is true or H returns the marker.
            cachedSelect = Gf.c_2(1, resolvedViewModel, Id.p_2::class.java, "selectEnvironment",
                    "selectEnvironment(Lcom/evvolio/android/ui/developmentconfiguration/data/EvvolioEnvironment;)V",
                    0, 8)
            composer.b0(cachedSelect)
        }
        val selectReference = cachedSelect as Ch.g_2
        composer.q(false)
        val onEnvironmentResult = selectReference as Function1<Any?, Any?>
        // Shifting by six moves the environment recipient slot (bits 7-9) to bits 1-3 and the
        // overrides recipient slot (bits 10-12) to bits 4-6. Example: 256 becomes 4 and 2048
        // becomes 32.
        val recipientBits = dirtyResolved shr 6
        gh.r_2.Y(environmentResultRecipient, onEnvironmentResult, composer, recipientBits and 0xe)
        composer.R(5004770)
        val overridesChanged = composer.i(resolvedViewModel)
        var cachedOverrides = composer.H()
        if (overridesChanged || cachedOverrides === empty) {
            cachedOverrides = Bc.a_2(resolvedViewModel, 10)
            composer.b0(cachedOverrides)
        }
        val onOverridesResult = cachedOverrides as Function1<Any?, Any?>
        composer.q(false)
        remoteConfigOverridesResultRecipient.a(onOverridesResult, composer, recipientBits and 0x70)
        val state = uiState.value as DataState
        composer.R(5004770)
        val navigatorBits = dirtyResolved and 0xe
        var cachedNavigateUp = composer.H()
        // Every navigator-based callback is rebuilt when the navigator slot equals 4, which means
        // composer.g(navigator) returned true and changed added nothing else there. The two Bc.g_2
        // callbacks differ only in the 7 and 8 passed with the navigator.
        if (navigatorBits == 4 || cachedNavigateUp === empty) {
            val reference = Be.c_2(0, navigator, tb.m::class.java, "navigateUp", "navigateUp()Z", 8, 9)
            composer.b0(reference)
            cachedNavigateUp = reference
        }
        val onNavigateUp = cachedNavigateUp as vh.a_2
        composer.q(false)
        composer.R(5004770)
        var cachedNavigate = composer.H()
        if (navigatorBits == 4 || cachedNavigate === empty) {
            cachedNavigate = Id.h_2(navigator, 0)
            composer.b0(cachedNavigate)
        }
        val onNavigate = cachedNavigate as Function1<Any?, Any?>
        composer.q(false)
        composer.R(5004770)
        var cachedEnvironments = composer.H()
        if (navigatorBits == 4 || cachedEnvironments === empty) {
            cachedEnvironments = Bc.g_2(navigator, 7)
            composer.b0(cachedEnvironments)
        }
        val onOpenEnvironments = cachedEnvironments as vh.a_2
        composer.q(false)
        composer.R(5004770)
        val clipboardChanged = composer.g(clipboard)
        var cachedCopy = composer.H()
        if (clipboardChanged || cachedCopy === empty) {
            cachedCopy = Gf.c_2(1, clipboard, Ic.o_2::class.java, "setTextCompat",
                    "setTextCompat(Ljava/lang/String;)V", 0, 9)
            composer.b0(cachedCopy)
        }
        val copyReference = cachedCopy as Ch.g_2
        composer.q(false)
        val onCopyText = copyReference as Function1<Any?, Any?>
        composer.R(-1633490746)
        // Keyed on both the activity and the view model, because Af.x_2 receives both.
        val activityActionChanged = composer.i(activity) or composer.i(resolvedViewModel)
        var cachedActivityAction = composer.H()
        if (activityActionChanged || cachedActivityAction === empty) {
            cachedActivityAction = Af.x_2(8, activity, resolvedViewModel)
            composer.b0(cachedActivityAction)
        }
        val onActivityAction = cachedActivityAction as vh.a_2
        composer.q(false)
        composer.R(5004770)
        val restartChanged = composer.i(resolvedViewModel)
        var cachedRestart = composer.H()
        if (restartChanged || cachedRestart === empty) {
            val reference = Id.l(0, resolvedViewModel, Id.p_2::class.java, "restartApp", "restartApp()V", 0, 0)
            composer.b0(reference)
            cachedRestart = reference
        }
        val restartReference = cachedRestart as Ch.g_2
        composer.q(false)
        val onRestartApp = restartReference as vh.a_2
        composer.R(5004770)
        var cachedOverridesScreen = composer.H()
        if (navigatorBits == 4 || cachedOverridesScreen === empty) {
            cachedOverridesScreen = Bc.g_2(navigator, 8)
            composer.b0(cachedOverridesScreen)
        }
        val onOpenOverrides = cachedOverridesScreen as vh.a_2
        composer.q(false)
        // changed is 0, so DevelopmentConfigurationContent compares all eight arguments itself.
        DevelopmentConfigurationContent(state, onNavigateUp, onNavigate, onOpenEnvironments, onCopyText,
                onActivityAction, onRestartApp, onOpenOverrides, composer, 0)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Cb.a_2(navigator, snackbarHostState, environmentResultRecipient,
                remoteConfigOverridesResultRecipient, resolvedViewModel, changed)
    }
}

fun runWithContext(block: vh.a_2, continuation: mh.c_2): Any? {
    return Vi.E_2.I(kh.i_2.a, g0_2(block, null), continuation)
}

/**
 * Supplies Card with its own defaults. When defaults bit 2 is set, the shape comes from
 * U3_2.a(F0.v_2.c). The elevation is always built from F0.v_2, so the caller's elevation is used
 * only on the composer.L() paths.
 */
fun DefaultCard(modifier: S0.s_2, shape: f0_2?, colors: r0_2, elevation: u0_2?, border: d0.w_2?, content: O0.b_2,
        parentComposer: G0.m, changed: Int, defaults: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(740336179)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var resolvedShape: f0_2?
    if ((changed and 0x30) == 0) {
        val shapeBits: Int
        if ((defaults and 2) == 0) {
            resolvedShape = shape
            shapeBits = if (composer.g(shape)) 32 else 16
        } else {
            resolvedShape = shape
            shapeBits = 16
        }
        dirty = dirty or shapeBits
    } else {
        resolvedShape = shape
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(colors)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The elevation slot is forced to 0x400 without comparing the argument.
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(border)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(content)) 131072 else 65536)
    }
    var resolvedElevation: u0_2?
    if ((0x12493 and dirty) == 74898 && composer.y()) {
        composer.L()
        resolvedElevation = elevation
    } else {
        composer.N()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.x()) {
            composer.L()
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
            // The first four elevation positions all take F0.v_2.b; F0.v_2.e and F0.v_2.d fill the
            // last two.
            resolvedElevation = u0_2(defaultElevation, defaultElevation, defaultElevation, defaultElevation,
                    draggedElevation, disabledElevation)
            dirtyResolved = dirty and 0x1c00.inv()
        }
        composer.r()
        // dirtyResolved and 0x7fffe hands Card slots 0-5 with bit 0 cleared. Together with
        // defaults 0, this makes Card keep every value given here, including a null border.
        Card(modifier, resolvedShape, colors, resolvedElevation, border, content, composer, dirtyResolved and 0x7fffe, 0)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = v0_2(modifier, resolvedShape, colors, resolvedElevation, border, content, changed, defaults, 1)
    }
}

/**
 * On the main thread the runnable runs synchronously and finishes before this returns. Elsewhere
 * it is posted to a Handler on the main Looper and runs later, and Handler.post's boolean result
 * goes to xh.a_2.m with the failure message.
 */
fun runOnMainThread(runnable: Runnable) {
    if (isMainThread()) {
        runnable.run()
        return
    }
    xh.a_2.m("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable))
}

/**
 * Supplies ClickableCard with its own defaults: enabled true for bit 4, the shape from
 * U3_2.a(F0.v_2.c) for bit 8, an elevation always built from F0.v_2, and a null interaction
 * source. It has no interaction parameter, but its dirty layout still reserves ClickableCard's
 * slot 7 for it.
 */
fun DefaultClickableCard(onClick: vh.a_2, modifier: S0.s_2, enabled: Boolean, shape: f0_2?, colors: r0_2,
        elevation: u0_2?, border: d0.w_2?, content: O0.b_2, parentComposer: G0.m, changed: Int, defaults: Int) {
    var enabledValue = enabled
    val composer = parentComposer as G0.q_2
    composer.T(-727137250)
    var dirtyBase: Int
    if ((changed and 6) == 0) {
        dirtyBase = (if (composer.i(onClick)) 4 else 2) or changed
    } else {
        dirtyBase = changed
    }
    if ((changed and 0x30) == 0) {
        dirtyBase = dirtyBase or (if (composer.g(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirtyBase = dirtyBase or 0x180
    } else if ((changed and 0x180) == 0) {
        dirtyBase = dirtyBase or (if (composer.h(enabledValue)) 256 else 128)
    }
    var resolvedShape: f0_2?
    if ((changed and 0xc00) == 0) {
        val shapeBits: Int
        if ((defaults and 8) == 0) {
            resolvedShape = shape
            shapeBits = if (composer.g(shape)) 2048 else 1024
        } else {
            resolvedShape = shape
            shapeBits = 1024
        }
        dirtyBase = dirtyBase or shapeBits
    } else {
        resolvedShape = shape
    }
    if ((changed and 0x6000) == 0) {
        dirtyBase = dirtyBase or (if (composer.g(colors)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // The elevation slot 5 is forced to 0x10000 without comparing the argument.
        dirtyBase = dirtyBase or 0x10000
    }
    // Slot 7 is forced to 0xc00000 for the null interaction source passed below, and content sits
    // in slot 8 as in ClickableCard, so dirtyResolved can be forwarded without shifting.
    var dirty = (if ((0x180000 and changed) == 0) dirtyBase or (if (composer.g(border)) 1048576 else 524288)
            else dirtyBase) or 0xc00000
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.i(content)) 67108864 else 33554432)
    }
    var resolvedElevation: u0_2?
    if ((0x2492493 and dirty) == 38347922 && composer.y()) {
        composer.L()
        resolvedElevation = elevation
    } else {
        composer.N()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.x()) {
            composer.L()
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
            resolvedElevation = u0_2(defaultElevation, defaultElevation, defaultElevation, defaultElevation,
                    draggedElevation, disabledElevation)
            dirtyResolved = dirty and 0x70000.inv()
        }
        composer.r()
        // With interactionSource null and defaults 0, ClickableCard takes the path that gets its
        // own source from composer.H or ComposerSequences.rememberNewInteractionSource. The mask
        // 0xffffffe clears only bit 0.
        ClickableCard(onClick, modifier, enabledValue, resolvedShape, colors, resolvedElevation, border, null, content,
                composer, dirtyResolved and 0xffffffe, 0)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = p0_2(onClick, modifier, enabledValue, resolvedShape, colors, resolvedElevation, border, content,
                changed, defaults)
    }
}

/**
 * Multiplies two longs and returns Long.MAX_VALUE or Long.MIN_VALUE instead of a wrapped product.
 * The sum of the leading-zero counts of each value and its complement bounds how many bits the
 * product needs. Above 65 the product is returned directly, below 64 the limit is returned, and 64
 * or 65 get an exact check by division.
 */
fun saturatedMultiply(a: Long, b: Long): Long {
    val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
            java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
    // Example: 3 * 5 gives 62 + 0 + 61 + 0 = 123, so 15 is returned directly. 2^40 * 2^40 gives 23
    // + 0 + 23 + 0 = 46, so the limit Long.MAX_VALUE is returned.
    if (leadingZeros > 65) {
        return a * b
    }
    // Long.MAX_VALUE for a non-negative result, Long.MIN_VALUE for a negative one.
    val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
    // A negative a times Long.MIN_VALUE goes straight to the limit. The division test alone would
    // accept Long.MIN_VALUE * -1, because that product wraps to Long.MIN_VALUE and Long.MIN_VALUE
    // / -1 wraps back to Long.MIN_VALUE. When a is 0, the division is skipped and 0 is returned.
    if (!((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
        val result = a * b
        if (a == 0L || result / a == b) {
            return result
        }
    }
    return limit
}

/**
 * Draws a clickable product row: an image from Mj.l.C, a text column with the name, the
 * manufacturer 4 dp below it, a match summary from Wf.m.q and a labels row, then a 24 dp icon in a
 * column wrapped in VerticalAlignElement. The modifier is fixed to S0.p_2.a, and label becomes
 * null when defaults bit 0x100 is set.
 */
fun ProductListItem(imageUrl: String, name: String, manufacturer: String, matchedCount: Int, totalCount: Int,
        status: ProductStatus, onNavigateToProduct: vh.a_2, label: gj.B_2?, showWarningLabel: Boolean,
        parentComposer: G0.m, changed: Int, defaults: Int) {
    val modifier = S0.p_2.a
    val composer = parentComposer as G0.q_2
    composer.T(-1757206123)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(imageUrl)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(name)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(manufacturer)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(matchedCount)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.e(totalCount)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // status is compared through its ordinal as an Int.
        dirty = dirty or (if (composer.e(status.ordinal)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onNavigateToProduct)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 8388608 else 4194304)
    }
    val labelDefault = defaults and 0x100
    var resolvedLabel: gj.B_2?
    if (labelDefault != 0) {
        dirty = dirty or 0x6000000
        resolvedLabel = label
    } else {
        resolvedLabel = label
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.i(label)) 67108864 else 33554432)
        }
    }
    val dirtyAll = if ((changed and 0x30000000) == 0)
        dirty or (if (composer.h(showWarningLabel)) 536870912 else 268435456) else dirty
    // 0x12492493 covers bit 0 and slots 0-9. Example: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288
    // + 4194304 + 33554432 + 268435456 = 306783378, so only composer.L() runs when composer.y() is
    // true.
    if ((dirtyAll and 0x12492493) == 306783378 && composer.y()) {
        composer.L()
    } else {
        if (labelDefault != 0) {
            resolvedLabel = null
        }
        val clickableModifier = androidx.compose.foundation.a_2.e(modifier, false, null, null, onNavigateToProduct, 7)
        val startArrangement = i0.o_2.a
        val topAlignment = S0.b_2.j
        val outerRowPolicy: i0.E0_2 = C0_2.b(startArrangement, topAlignment, composer, 0)
        val outerKeyHash = composer.P
        val outerLocals: q0_2 = composer.n()
        val outerModifier = S0.t_2.c(composer, clickableModifier)
        val nodeConstructor = r1.k_2.b
        // The same node sequence repeats for each row and column below. V() is called, then
        // composer.m(nodeConstructor) when composer.O is true or e0() otherwise, then the policy,
        // locals, key hash and modifier are applied with G0.r_2.Z and the r1.k_2 setters.
        composer.V()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.e0()
        }
        val setMeasurePolicy = r1.k_2.g
        G0.r_2.Z(composer, outerRowPolicy, setMeasurePolicy)
        val setLocals = r1.k_2.f
        G0.r_2.Z(composer, outerLocals, setLocals)
        val setKeyHash = r1.k_2.j
        // The key hash is stored only when composer.O is true or composer.H() differs from it.
        if (composer.O || composer.H() != outerKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = r1.k_2.d
        G0.r_2.Z(composer, outerModifier, setModifier)
        val largeSpacing = 20f
        val paddedModifier = androidx.compose.foundation.layout.d_2.h(modifier, largeSpacing)
        val innerRowPolicy: i0.E0_2 = C0_2.b(startArrangement, topAlignment, composer, 0)
        val innerKeyHash = composer.P
        val innerLocals: q0_2 = composer.n()
        val innerModifier = S0.t_2.c(composer, paddedModifier)
        composer.V()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.e0()
        }
        G0.r_2.Z(composer, innerRowPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, innerLocals, setLocals)
        if (composer.O || composer.H() != innerKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, innerModifier, setModifier)
        val weight = 1.0F
        if (!(1.0F > 0.0)) {
            val message = "invalid weight ${1.0F}; must be greater than zero"
            throw IllegalArgumentException(message.toString())
        }
        // The weight element is built with fill set to true and the weight capped at
        // Float.MAX_VALUE, which leaves 1.0 unchanged.
        val weightElement = LayoutWeightElement(true, if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else weight)
        val weightedRowPolicy: i0.E0_2 = C0_2.b(startArrangement, topAlignment, composer, 0)
        val weightedKeyHash = composer.P
        val weightedLocals: q0_2 = composer.n()
        val weightedModifier = S0.t_2.c(composer, weightElement)
        composer.V()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.e0()
        }
        G0.r_2.Z(composer, weightedRowPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, weightedLocals, setLocals)
        if (composer.O || composer.H() != weightedKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(weightedKeyHash, composer, weightedKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, weightedModifier, setModifier)
        val smallSpacing = 8f
        // (dirtyAll and 0xe) forwards the imageUrl slot unchanged; 80 and smallSpacing are the
        // size values given to Mj.l.C.
        Mj.l.C(imageUrl, 80f, smallSpacing, null, null, composer, (dirtyAll and 0xe) or 0x1b0, 24)
        val mediumSpacing = 12f
        val textColumnModifier = androidx.compose.foundation.layout.d_2.l(modifier, mediumSpacing, 0.0F, 0.0F, 0.0F, 14)
        val topArrangement = i0.o_2.c
        val startAlignment = S0.b_2.x
        val textColumnPolicy: i0.B_2 = i0.A_2.a(topArrangement, startAlignment, composer, 0)
        val textColumnKeyHash = composer.P
        val textColumnLocals: q0_2 = composer.n()
        val textColumnMaterialized = S0.t_2.c(composer, textColumnModifier)
        composer.V()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.e0()
        }
        G0.r_2.Z(composer, textColumnPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, textColumnLocals, setLocals)
        if (composer.O || composer.H() != textColumnKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, textColumnMaterialized, setModifier)
        val localTypography: e1_2 = qg.p_2.a
        // The name's flags take its slot from bits 4-6 down to 1-3. The style is the d.a field of
        // the typography read from qg.p_2.a.
        W5_2.b(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                (composer.l(localTypography) as qg.o_2).d.a, composer, (dirtyAll shr 3) and 0xe, 3120, 55294)
        val manufacturerModifier = modifier.padding(top = 4.dp)
        val manufacturerStyle: Y_2 = (composer.l(localTypography) as qg.o_2).b.c
        val shiftedDirty = dirtyAll shr 6
        W5_2.b(manufacturer, manufacturerModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                manufacturerStyle, composer, (shiftedDirty and 0xe) or 0x30, 0, 65532)
        // Flags for Wf.m.q: status moves from bits 16-18 to 1-3, matchedCount from 10-12 to 4-6
        // and totalCount from 13-15 to 7-9, with 0xc00 added. Those slot positions differ from the
        // order in which the arguments are written.
        Wf.m.q(matchedCount, totalCount,
                ((dirtyAll shr 15) and 0xe) or 0xc00 or (shiftedDirty and 0x70) or (shiftedDirty and 0x380), composer,
                androidx.compose.foundation.layout.d_2.l(modifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13), status)
        val labelsRowModifier = androidx.compose.foundation.layout.d_2.l(modifier, 0.0F, mediumSpacing, 0.0F, 0.0F, 13)
        // The labels row spaces its children with i0.o_2.g(8) and passes 6 as its flags.
        val labelsRowPolicy: i0.E0_2 = C0_2.b(i0.o_2.g(smallSpacing), topAlignment, composer, 6)
        val labelsRowKeyHash = composer.P
        val labelsRowLocals: q0_2 = composer.n()
        val labelsRowMaterialized = S0.t_2.c(composer, labelsRowModifier)
        composer.V()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.e0()
        }
        G0.r_2.Z(composer, labelsRowPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, labelsRowLocals, setLocals)
        if (composer.O || composer.H() != labelsRowKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(labelsRowKeyHash, composer, labelsRowKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, labelsRowMaterialized, setModifier)
        composer.R(-306445198)
        // A null or defaulted label draws nothing. The warning label appears only when
        // showWarningLabel is true, with a string resource and Lc.a_2.RED.
        if (resolvedLabel != null) {
            android.support.v4.media.session.b_2.A(Xd.b_2.L(resolvedLabel, composer), null, composer, 0, 2)
        }
        composer.q(false)
        composer.R(-306439050)
        if (showWarningLabel) {
            a.a_2.c(P4.g_2.Z(composer, 2131952053), false, Lc.a_2.RED, null, null, 0L, composer, 432, 56)
        }
        composer.q(false)
        composer.q(true)
        composer.q(true)
        composer.q(true)
        val centerVertically = S0.b_2.k
        val iconColumnModifier = androidx.compose.foundation.layout.d_2.l(VerticalAlignElement(centerVertically),
                largeSpacing, 0.0F, 0.0F, 0.0F, 14)
        val iconColumnPolicy: i0.B_2 = i0.A_2.a(topArrangement, startAlignment, composer, 0)
        val iconColumnKeyHash = composer.P
        val iconColumnLocals: q0_2 = composer.n()
        val iconColumnMaterialized = S0.t_2.c(composer, iconColumnModifier)
        composer.V()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.e0()
        }
        G0.r_2.Z(composer, iconColumnPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, iconColumnLocals, setLocals)
        if (composer.O || composer.H() != iconColumnKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(iconColumnKeyHash, composer, iconColumnKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, iconColumnMaterialized, setModifier)
        // The trailing icon color is the a field of qg.l.t when qg.b_2.a(composer) is true, and of
        // qg.l.s otherwise.
        R1_2.a(H4.s_2.X(2131231127, composer, 0), null, modifier.size(24.dp),
                (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).a, composer, 432, 0)
        Cb.d_2.q(composer, true, true, true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Uc.e_2(imageUrl, name, manufacturer, matchedCount, totalCount, status, onNavigateToProduct,
                resolvedLabel, showWarningLabel, changed, defaults)
    }
}

/**
 * Sends text as a plain-text SEND intent through a chooser. title is used both as the EXTRA_TITLE
 * extra and as the chooser title, and a null title or subject is stored as a null extra. The
 * chooser's IntentSender comes from a broadcast PendingIntent aimed at Ag.a_2 on the application
 * context. The chooser is started with request code 1002, so its result returns to this activity
 * under that code.
 */
fun shareText(text: String, title: String?, subject: String?, activity: Activity) {
    val intent = Intent()
    intent.setAction("android.intent.action.SEND")
    intent.setType("text/plain")
    intent.putExtra("android.intent.extra.TEXT", text)
    intent.putExtra("android.intent.extra.TITLE", title)
    intent.putExtra("android.intent.extra.SUBJECT", subject)
    activity.startActivityForResult(Intent.createChooser(intent, title,
            PendingIntent.getBroadcast(activity.applicationContext, 0,
                    Intent(activity.applicationContext, Ag.a_2::class.java), 0x8000000 or 0x2000000).intentSender),
            1002)
}

/**
 * Product card: Mj.l.x receives onClick and a Re.f_2 content lambda carrying every display value.
 * The modifier slot 8 is forced to 0x6000000, and when the body runs it always uses S0.p_2.a.
 */
fun ProductCard(imageUrl: String, name: String, manufacturer: String, label: gj.B_2?, status: ProductStatus,
        matchedCount: Int, totalCount: Int, onClick: vh.a_2, modifier: S0.p_2?, showWarningLabel: Boolean,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-2007022140)
    val dirtyBase = changed or (if (composer.g(imageUrl)) 4 else 2) or (if (composer.g(name)) 32 else 16) or
            (if (composer.g(manufacturer)) 256 else 128) or (if (composer.i(label)) 2048 else 1024) or
            (if (composer.e(status.ordinal)) 16384 else 8192) or (if (composer.e(matchedCount)) 131072 else 65536) or
            (if (composer.e(totalCount)) 1048576 else 524288) or (if (composer.i(onClick)) 8388608 else 4194304) or
            0x6000000
    val dirty = (if (composer.h(showWarningLabel)) 536870912 else 268435456) or dirtyBase
    val resolvedModifier: S0.p_2?
    if ((0x12492493 and dirty) == 306783378 && composer.y()) {
        composer.L()
        resolvedModifier = modifier
    } else {
        resolvedModifier = S0.p_2.a
        // Flags: 6 for the modifier in slot 0, plus the onClick slot moved from bits 22-24 down by
        // 18 to 4-6, so 8388608 becomes 32.
        Mj.l.x(resolvedModifier, onClick, false, null, 0L, 0L, 0L, 0L, 0L, null,
                O0.c_2.b(1107591402, Re.f_2(imageUrl, showWarningLabel, label, name, manufacturer, matchedCount,
                        totalCount, status), composer),
                composer, 6 or ((dirty shr 18) and 0x70), 1020)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Re.e_2(imageUrl, name, manufacturer, label, status, matchedCount, totalCount, onClick,
                resolvedModifier, showWarningLabel, changed)
    }
}

/**
 * From API 29 the call goes straight to I_2.b. Below that it is tried while
 * suppressLayoutSupported is true. The first NoSuchMethodError clears the flag for the whole
 * process, and every later call on that platform returns without doing anything.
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
            suppressLayoutSupported = false
            return
        }
    }
}

/**
 * Full product screen. It obtains analytics and a Qe.y_2 view model, reads the current Se.h_2 from
 * the view model's a state, and connects the review-details, review-form and report result
 * recipients to handlers. It runs the skin-profile flow through x0_2.i0 and hands everything to
 * gh.r_2.c. productDirection is the only value that differs between the ProductScreenFrom*
 * callers.
 */
fun ProductScreen(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2, reviewFormResultRecipient: i9.g_2,
        sendReportResultRecipient: i9.g_2, skinProfileOnboardingResultRecipient: i9.g_2,
        skinProfileHypeUpResultRecipient: i9.g_2, skinProfileQuestionnaireResultRecipient: i9.g_2,
        skinProfileQuestionnaireFinishedResultRecipient: i9.g_2, productDirection: Function1<Any?, Any?>,
        analytics: Ea.a_2?, viewModel: Qe.y_2?, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(1548606218)
    // Slots 0-9 cover navigator through analytics. Analytics is forced to its lower value
    // 0x10000000 so it is never compared, and the view model has no slot in this Int.
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or
            (if (composer.g(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.g(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.g(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.g(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.g(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.g(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.g(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304) or
            (if (composer.i(productDirection)) 67108864 else 33554432) or 0x10000000
    var resolvedAnalytics: Ea.a_2?
    var resolvedViewModel: Qe.y_2?
    if ((0x12492493 and dirty) == 306783378 && composer.y()) {
        composer.L()
        resolvedAnalytics = analytics
        resolvedViewModel = viewModel
    } else {
        composer.N()
        val empty = G0.l.a
        val currentAnalytics: Ea.a_2?
        val dirtyResolved: Int
        // With changed bit 0 set and composer.x() false, both the analytics and view-model
        // arguments are kept. Otherwise both are looked up below, and the analytics slot is
        // cleared on either branch.
        if ((changed and 1) != 0 && !composer.x()) {
            composer.L()
            currentAnalytics = analytics
            resolvedViewModel = viewModel
            dirtyResolved = dirty and 0x70000000.inv()
        } else {
            val koinScope = ComposerSequences.startKoinInject(composer, -1168520582, composer, 855682618)
            val analyticsChanged = composer.g(null) or composer.g(koinScope)
            var cachedAnalytics = composer.H()
            // Analytics comes from koinScope.a for Ea.a_2. It is fetched again only when
            // composer.g(null) or composer.g(koinScope) is true or H returns the marker.
            if (analyticsChanged || cachedAnalytics === empty) {
                cachedAnalytics = koinScope.a(Ea.a_2::class, null, null)
                composer.b0(cachedAnalytics)
            }
            composer.q(false)
            composer.q(false)
            currentAnalytics = cachedAnalytics as Ea.a_2
            dirtyResolved = dirty and 0x70000000.inv()
            composer.S(-1614864554)
            // A store owner from T2.b_2.a is required, or the screen throws IllegalStateException.
            // Ig.a_2.W then receives the Qe.y_2 class, the owner's viewModelStore, the H4.s_2.z
            // extras and the lm.a_2.b scope.
            val storeOwner: F0_2? = T2.b_2.a(composer)
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = H4.s_2.z(storeOwner)
            val viewModelScope = lm.a_2.b(composer)
            composer.S(-924953623)
            val created: y0 = Ig.a_2.W(Qe.y_2::class, storeOwner.viewModelStore, extras, viewModelScope)
            composer.q(false)
            composer.q(false)
            resolvedViewModel = created as Qe.y_2
        }
        composer.r()
        val uiState: d1_2 = g7.v0_2.m(resolvedViewModel!!.a, composer)
        // All five values come from the same state value cast to ab.a_2, with its c field cast to
        // Se.h_2. Any other type in c throws ClassCastException during composition.
        val product: ProductItem = ((uiState.value as ab.a_2).c as Se.h_2).a
        val productState: Se.a_2 = ((uiState.value as ab.a_2).c as Se.h_2).b
        val isFavorite = ((uiState.value as ab.a_2).c as Se.h_2).d
        val reviewCount = ((uiState.value as ab.a_2).c as Se.h_2).e
        val completionState: CompletionState = ((uiState.value as ab.a_2).c as Se.h_2).k
        val navigatorBits = dirtyResolved and 0xe
        val shiftedDirty = dirtyResolved shr 9
        // Flags for x0_2.i0: the navigator slot stays, and shifting by nine moves the onboarding,
        // hype-up, questionnaire and questionnaire-finished slots from bits 13-24 down to 4-15,
        // each kept by its own mask.
        val skinProfileFlow: bg.b_2 = x0_2.i0(navigator, skinProfileOnboardingResultRecipient,
                skinProfileHypeUpResultRecipient, skinProfileQuestionnaireResultRecipient,
                skinProfileQuestionnaireFinishedResultRecipient, composer,
                navigatorBits or (shiftedDirty and 0x70) or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00) or
                        (shiftedDirty and 0xe000))
        composer.R(-1633490746)
        // The review-details and review-form handlers are rebuilt when the navigator slot holds 4
        // or composer.i(resolvedViewModel) is true. They differ only in the 0 or 1 passed to
        // Qe.o_2.
        val reviewDetailsChanged = (navigatorBits == 4) or composer.i(resolvedViewModel)
        var cachedReviewDetails = composer.H()
        if (reviewDetailsChanged || cachedReviewDetails === empty) {
            cachedReviewDetails = Qe.o_2(navigator, resolvedViewModel, 0)
            composer.b0(cachedReviewDetails)
        }
        val reviewDetailsHandler = cachedReviewDetails as Ch.g_2
        composer.q(false)
        gh.r_2.Y(reviewDetailsResultRecipient, reviewDetailsHandler as Function1<Any?, Any?>, composer,
                (dirtyResolved shr 3) and 0xe)
        composer.R(-1633490746)
        val reviewFormChanged = (navigatorBits == 4) or composer.i(resolvedViewModel)
        var cachedReviewForm = composer.H()
        if (reviewFormChanged || cachedReviewForm === empty) {
            cachedReviewForm = Qe.o_2(navigator, resolvedViewModel, 1)
            composer.b0(cachedReviewForm)
        }
        val reviewFormHandler = cachedReviewForm as Ch.g_2
        composer.q(false)
        gh.r_2.Y(reviewFormResultRecipient, reviewFormHandler as Function1<Any?, Any?>, composer,
                (dirtyResolved shr 6) and 0xe)
        composer.R(5004770)
        val reportChanged = composer.i(resolvedViewModel)
        var cachedReport = composer.H()
        if (reportChanged || cachedReport === empty) {
            cachedReport = Od.m(1, resolvedViewModel, Qe.y_2::class.java, "onReportSentResult",
                    "onReportSentResult(Z)V", 0, 4)
            composer.b0(cachedReport)
        }
        val reportHandler = cachedReport as Ch.g_2
        composer.q(false)
        gh.r_2.Y(sendReportResultRecipient, reportHandler as Function1<Any?, Any?>, composer, shiftedDirty and 0xe)
        composer.R(-2143005466)
        // The dismiss callback and Mj.d_2.m are reached only while the i flag of Se.h_2 is true.
        // The outer R(-2143005466) and q(false) calls run whether or not the flag is set.
        if (((uiState.value as ab.a_2).c as Se.h_2).i) {
            composer.R(5004770)
            val dismissChanged = composer.i(resolvedViewModel)
            var cachedDismiss = composer.H()
            if (dismissChanged || cachedDismiss === empty) {
                cachedDismiss = Id.l(0, resolvedViewModel, Qe.y_2::class.java, "onReportSentDialogDismiss",
                        "onReportSentDialogDismiss()V", 0, 28)
                composer.b0(cachedDismiss)
            }
            val dismissReference = cachedDismiss as Ch.g_2
            composer.q(false)
            Mj.d_2.m(dismissReference as vh.a_2, composer, 0)
        }
        composer.q(false)
        // navigator.e() is called directly in the body, so it runs on every pass through this
        // branch while productState.c stays true, not once per change.
        if (productState.c) {
            navigator.e()
        }
        val unitKey = fh.B_2.a
        composer.R(-1633490746)
        // The effect body is rebuilt when isFavorite or the view model changes, but G0.r_2.g is
        // always keyed on the constant fh.B_2.a.
        val favoriteChanged = composer.h(isFavorite) or composer.i(resolvedViewModel)
        var cachedFavoriteEffect = composer.H()
        if (favoriteChanged || cachedFavoriteEffect === empty) {
            cachedFavoriteEffect = Qe.p_2(resolvedViewModel, null, isFavorite)
            composer.b0(cachedFavoriteEffect)
        }
        val favoriteEffect = cachedFavoriteEffect as vh.m
        composer.q(false)
        G0.r_2.g(composer, unitKey, favoriteEffect)
        val isLoading = (uiState.value as ab.a_2).a
        // resolvedAnalytics is set only on this path, so the stored lambda receives the looked-up
        // analytics instead of the caller's argument.
        resolvedAnalytics = currentAnalytics
        // The first lambda gets the review count, product and navigator. The second gets the
        // product, navigator, view model, completion state, analytics, productDirection,
        // skin-profile flow, product state and the state holder. isLoading is read from ab.a_2.a.
        gh.r_2.c(null, false, O0.c_2.b(1783178510, Qe.q_2(reviewCount, product, navigator), composer), isLoading,
                false,
                O0.c_2.b(209705067, Qe.s_2(product, navigator, resolvedViewModel, completionState, currentAnalytics,
                        productDirection, skinProfileFlow, productState, uiState, 0), composer),
                composer, 196992, 19)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Qe.n_2(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                productDirection, resolvedAnalytics, resolvedViewModel, changed)
    }
}

/**
 * Emits the cues of a legacy subtitle as CuesWithTiming, starting from options.a and, when
 * options.b is set, continuing with the events before that time. An event that spans the start
 * time is split into two pieces: the part after the start is emitted first and the part before it
 * last.
 */
fun outputCues(subtitle: Subtitle, options: SubtitleParser.OutputOptions, output: b3.c_2) {
    val startTimeUs = options.a
    var earlierIndex = 0
    var eventIndex: Int
    // The sentinel -9223372036854775807 in options.a starts output at event 0 with nothing split.
    // Otherwise subtitle.b picks the start index, -1 maps to subtitle.j(), and the index steps
    // back by one when g of the previous index equals the start time exactly.
    if (startTimeUs == -9223372036854775807L) {
        eventIndex = 0
    } else {
        eventIndex = subtitle.b(startTimeUs)
        if (eventIndex == -1) {
            eventIndex = subtitle.j()
        }
        if (eventIndex > 0 && subtitle.g(eventIndex - 1) == startTimeUs) {
            eventIndex--
        }
    }
    // Whether the event spanning the start time was split and its first part already emitted.
    val splitFirstEvent: Boolean
    // Example: event times 0, 1000 and 2000, a start of 1500, and subtitle.b returning 2. g(1) is
    // 1000, so there is no step back. h(1500) is non-empty and 1500 < 2000, so cues from 1500
    // lasting 500 are emitted and splitFirstEvent becomes true.
    if (startTimeUs != -9223372036854775807L && eventIndex < subtitle.j()) {
        val cues = subtitle.h(startTimeUs)
        val nextEventTimeUs = subtitle.g(eventIndex)
        if (!cues.isEmpty()) {
            val start = options.a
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
    // The main loop emits every event from eventIndex onward through addCuesForIndex, which skips
    // empty and non-positive-length events.
    while (index < subtitle.j()) {
        addCuesForIndex(subtitle, index, output)
        index++
    }
    // In the example, eventIndex drops to 1, event 0 is emitted whole, and then the split event's
    // leading part is emitted from g(1) = 1000 for 1500 - 1000 = 500. Output runs from the start
    // time to the end and then wraps to the earlier events.
    if (options.b) {
        if (splitFirstEvent) {
            eventIndex--
        }
        while (earlierIndex < eventIndex) {
            addCuesForIndex(subtitle, earlierIndex, output)
            earlierIndex++
        }
        if (splitFirstEvent) {
            output.a(CuesWithTiming(subtitle.h(startTimeUs), subtitle.g(eventIndex), startTimeUs - subtitle.g(eventIndex)))
        }
    }
}

/**
 * Renders ProductScreen with a function reference over Hd.u0_2.a, whose JVM signature takes a
 * ProductMode and returns a Direction. It passes null analytics and view model so that
 * ProductScreen looks both up. The seven ProductScreenFrom* functions share this body and differ
 * only in the destination object and the integers given to Od.m and Qe.m.
 */
fun ProductScreenFromSearch(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-239391334)
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or
            (if (composer.g(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.g(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.g(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.g(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.g(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.g(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.g(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    // 0x492493 covers bit 0 and the eight slots. 4793490 (0x492492) is reached, for example, by 2
    // + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304.
    if ((0x492493 and dirty) == 4793490 && composer.y()) {
        composer.L()
    } else {
        val productDestination = Hd.u0_2.a
        composer.R(5004770)
        val destinationChanged = composer.i(productDestination)
        var cachedDirection = composer.H()
        // The reference is rebuilt only when composer.i(productDestination) is true or H returns
        // the marker.
        if (destinationChanged || cachedDirection === G0.l.a) {
            val reference = Od.m(1, productDestination, Hd.u0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 5)
            composer.b0(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.q(false)
        // dirty and 0x1fffffe keeps bits 1-24, the eight slots shared with ProductScreen, and
        // drops bit 0. The productDirection slot is left empty for ProductScreen to compute.
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.s()
    if (scope != null) {
        // Qe.m gets changed and the constant 2. The sibling wrappers each pass their own constant
        // from 0 to 6.
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 2)
    }
}

fun createWrapper(source: pc.e_2): Hc.c_2 {
    return Hc.c_2(source)
}

/**
 * Same as ProductScreenFromSearch, with Hd.v0_2.a, the Od.m integer 6 and the Qe.m constant 1.
 */
fun ProductScreenFromScanner(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(988634548)
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or
            (if (composer.g(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.g(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.g(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.g(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.g(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.g(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.g(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.y()) {
        composer.L()
    } else {
        val productDestination = Hd.v0_2.a
        composer.R(5004770)
        val destinationChanged = composer.i(productDestination)
        var cachedDirection = composer.H()
        if (destinationChanged || cachedDirection === G0.l.a) {
            val reference = Od.m(1, productDestination, Hd.v0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 6)
            composer.b0(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.q(false)
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 1)
    }
}

/**
 * Reads length bytes from the current positions of x and y and writes their xor into output,
 * advancing all three buffers by length. length must be non-negative and no larger than what each
 * buffer has remaining; this is checked before any byte is written, so a failing call changes no
 * position. Zero length changes nothing.
 */
fun xorBuffers(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, length: Int) {
    if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
        throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
    }
    for (i in 0 until length) {
        output.put((x.get().toInt() xor y.get().toInt()).toByte())
    }
}

/**
 * Same as ProductScreenFromSearch, with Hd.w0_2.a, the Od.m integer 7 and the Qe.m constant 6.
 */
fun ProductScreenFromHome(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-461009861)
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or
            (if (composer.g(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.g(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.g(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.g(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.g(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.g(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.g(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.y()) {
        composer.L()
    } else {
        val productDestination = Hd.w0_2.a
        composer.R(5004770)
        val destinationChanged = composer.i(productDestination)
        var cachedDirection = composer.H()
        if (destinationChanged || cachedDirection === G0.l.a) {
            val reference = Od.m(1, productDestination, Hd.w0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 7)
            composer.b0(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.q(false)
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 6)
    }
}

/**
 * Same as ProductScreenFromSearch, with Hd.x0_2.a, the Od.m integer 8 and the Qe.m constant 4.
 */
fun ProductScreenFromCategory(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(1057391550)
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or
            (if (composer.g(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.g(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.g(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.g(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.g(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.g(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.g(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.y()) {
        composer.L()
    } else {
        val productDestination = Hd.x0_2.a
        composer.R(5004770)
        val destinationChanged = composer.i(productDestination)
        var cachedDirection = composer.H()
        if (destinationChanged || cachedDirection === G0.l.a) {
            val reference = Od.m(1, productDestination, Hd.x0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 8)
            composer.b0(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.q(false)
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 4)
    }
}

/**
 * Same as ProductScreenFromSearch, with Hd.y0.a, the Od.m integer 9 and the Qe.m constant 5.
 */
fun ProductScreenFromSkinProfile(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-361475905)
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or
            (if (composer.g(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.g(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.g(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.g(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.g(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.g(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.g(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.y()) {
        composer.L()
    } else {
        val productDestination = Hd.y0.a
        composer.R(5004770)
        val destinationChanged = composer.i(productDestination)
        var cachedDirection = composer.H()
        if (destinationChanged || cachedDirection === G0.l.a) {
            val reference = Od.m(1, productDestination, Hd.y0::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 9)
            composer.b0(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.q(false)
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 5)
    }
}

/**
 * Same as ProductScreenFromSearch, with z0.a, the Od.m integer 10 and the Qe.m constant 3.
 */
fun ProductScreenFromFavorites(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-1948836003)
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or
            (if (composer.g(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.g(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.g(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.g(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.g(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.g(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.g(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.y()) {
        composer.L()
    } else {
        val productDestination = z0.a
        composer.R(5004770)
        val destinationChanged = composer.i(productDestination)
        var cachedDirection = composer.H()
        if (destinationChanged || cachedDirection === G0.l.a) {
            val reference = Od.m(1, productDestination, z0::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 10)
            composer.b0(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.q(false)
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 3)
    }
}

/**
 * Same as ProductScreenFromSearch, with A0_2.a, the Od.m integer 11 and the Qe.m constant 0.
 */
fun ProductScreenFromRoutine(navigator: tb.m, reviewDetailsResultRecipient: i9.g_2,
        reviewFormResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2,
        skinProfileOnboardingResultRecipient: i9.g_2, skinProfileHypeUpResultRecipient: i9.g_2,
        skinProfileQuestionnaireResultRecipient: i9.g_2, skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(901523922)
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or
            (if (composer.g(reviewDetailsResultRecipient)) 32 else 16) or
            (if (composer.g(reviewFormResultRecipient)) 256 else 128) or
            (if (composer.g(sendReportResultRecipient)) 2048 else 1024) or
            (if (composer.g(skinProfileOnboardingResultRecipient)) 16384 else 8192) or
            (if (composer.g(skinProfileHypeUpResultRecipient)) 131072 else 65536) or
            (if (composer.g(skinProfileQuestionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.g(skinProfileQuestionnaireFinishedResultRecipient)) 8388608 else 4194304)
    if ((0x492493 and dirty) == 4793490 && composer.y()) {
        composer.L()
    } else {
        val productDestination = A0_2.a
        composer.R(5004770)
        val destinationChanged = composer.i(productDestination)
        var cachedDirection = composer.H()
        if (destinationChanged || cachedDirection === G0.l.a) {
            val reference = Od.m(1, productDestination, A0_2::class.java, "invoke",
                    "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                    0, 11)
            composer.b0(reference)
            cachedDirection = reference
        }
        val directionReference = cachedDirection as Ch.g_2
        composer.q(false)
        ProductScreen(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                directionReference as Function1<Any?, Any?>, null, null, composer, dirty and 0x1fffffe)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Qe.m(navigator, reviewDetailsResultRecipient, reviewFormResultRecipient, sendReportResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, changed, 0)
    }
}

/**
 * Registers an effect for onInitiateSearch, then shows either a no-results block or the list. Only
 * a non-null empty list takes the no-results branch; null and non-empty lists both go to H.i_2.z.
 */
fun ProductSearchResults(results: List<*>?, onProductSelect: Function1<Any?, Any?>, onInitiateSearch: vh.a_2,
        onNoResultsFoundButtonClick: vh.a_2, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-2141560861)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(results)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onProductSelect)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onInitiateSearch)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onNoResultsFoundButtonClick)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.y()) {
        composer.L()
    } else {
        composer.R(5004770)
        // The Ef.l effect body is rebuilt when the onInitiateSearch slot holds 256, which means
        // composer.i(onInitiateSearch) returned true. The same function is also the key given to
        // G0.r_2.g.
        val searchChanged = (dirty and 0x380) == 256
        var cachedSearchEffect = composer.H()
        if (searchChanged || cachedSearchEffect === G0.l.a) {
            cachedSearchEffect = Ef.l(onInitiateSearch, null)
            composer.b0(cachedSearchEffect)
        }
        val searchEffect = cachedSearchEffect as vh.m
        composer.q(false)
        G0.r_2.g(composer, onInitiateSearch, searchEffect)
        if (results != null && results.isEmpty()) {
            composer.R(-1795051413)
            val topPadding = S0.p_2.a.padding(top = 20.dp)
            // Two string resources, the no-results callback and a 20 dp top padding go to l.d. The
            // flags move the callback's slot from bits 10-12 to 7-9 and mark the padding slot with
            // 0xc00.
            kotlin.jvm.internal.l.d(P4.g_2.Z(composer, 2131953325), P4.g_2.Z(composer, 2131953324),
                    onNoResultsFoundButtonClick, topPadding, 0, 0, composer, ((dirty shr 3) and 0x380) or 0xc00, 48)
            composer.q(false)
        } else {
            composer.R(-1794714412)
            // dirty and 0x7e forwards the results and onProductSelect slots unchanged.
            H.i_2.z(results, onProductSelect, composer, dirty and 0x7e)
            composer.q(false)
        }
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Ef.k_2(results, onProductSelect, onInitiateSearch, onNoResultsFoundButtonClick, changed, 0)
    }
}

/**
 * Shows a dialog through D.e_2.j with onDismiss, a title and message built by H4.s_2.Q from two
 * string resources and a text style, and a Cf.f_2 content lambda that holds count and onDismiss.
 * The flags move the onDismiss slot from bits 4-6 down to 1-3 and add 0x6000.
 */
fun CountDialog(count: Int, onDismiss: vh.a_2, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(536604417)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(count)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onDismiss)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.y()) {
        composer.L()
    } else {
        D.e_2.j(onDismiss, null,
                H4.s_2.Q(P4.g_2.Z(composer, 2131953308), P4.g_2.Z(composer, 2131953309),
                        O_2(0L, 0L, F1.u_2.h, F1.q_2(1), null, null, null, 0L, null, null, null, 0L, null, null,
                                65523), null, 12),
                null, O0.c_2.b(-417634432, Cf.f_2(onDismiss, count), composer), composer,
                ((dirty shr 3) and 0xe) or 0x6000, 10)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Cf.d_2(count, changed, onDismiss)
    }
}

/**
 * Renders CountDialog with a navigateUp reference on the navigator as the dismiss callback. The
 * reference is rebuilt when the navigator slot holds 4 or H returns the marker. (dirty shr 3) and
 * 0xe moves the count slot into CountDialog's slot 0, so 32 becomes 4.
 */
fun CountDialogScreen(navigator: tb.m, count: Int, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-1111021564)
    val dirty = (if (composer.g(navigator)) 4 else 2) or changed or (if (composer.e(count)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.y()) {
        composer.L()
    } else {
        composer.R(5004770)
        val navigatorChanged = (dirty and 0xe) == 4
        var cachedNavigateUp = composer.H()
        if (navigatorChanged || cachedNavigateUp === G0.l.a) {
            val reference = Be.c_2(0, navigator, tb.m::class.java, "navigateUp", "navigateUp()Z", 8, 2)
            composer.b0(reference)
            cachedNavigateUp = reference
        }
        val onNavigateUp = cachedNavigateUp as vh.a_2
        composer.q(false)
        CountDialog(count, onNavigateUp, composer, (dirty shr 3) and 0xe)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = F_2(navigator, count, changed, 1)
    }
}

/**
 * Product header card with two forms. Without an onClick it draws a non-clickable o5_2.a; with one
 * it draws a clickable o5_2.b. The modifier slot is forced to 0xc00 and the body uses S0.p_2.a.
 * Defaults bits are 0x10 for onClick, which becomes null, and 0x40 for enabled.
 */
fun ProductHeaderCard(imageUrl: String?, brand: String, name: String, modifier: S0.p_2?, onClick: vh.a_2?,
        content: O0.b_2?, enabled: Boolean, parentComposer: G0.m, changed: Int, defaults: Int) {
    var enabledValue = enabled
    val composer = parentComposer as G0.q_2
    composer.T(-317254951)
    val dirtyBase = changed or (if (composer.g(imageUrl)) 4 else 2) or (if (composer.g(brand)) 32 else 16) or
            (if (composer.g(name)) 256 else 128)
    val dirtyWithModifier = dirtyBase or 0xc00
    val onClickDefault = defaults and 0x10
    var dirty: Int
    var resolvedOnClick: vh.a_2?
    if (onClickDefault != 0) {
        dirty = dirtyBase or 0x6c00
        resolvedOnClick = onClick
    } else {
        resolvedOnClick = onClick
        dirty = dirtyWithModifier or (if (composer.i(onClick)) 16384 else 8192)
    }
    if ((changed and 0x180000) == 0) {
        val enabledBits: Int
        // With the enabled default bit set, the slot gets 524288 without calling composer.h;
        // otherwise 1048576 when composer.h(enabled) is true.
        if ((defaults and 0x40) == 0 && composer.h(enabledValue)) {
            enabledBits = 1048576
        } else {
            enabledBits = 524288
        }
        dirty = dirty or enabledBits
    }
    val resolvedModifier: S0.p_2?
    if ((0x92493 and dirty) == 599186 && composer.y()) {
        composer.L()
        resolvedModifier = modifier
    } else {
        composer.N()
        if ((changed and 1) != 0 && !composer.x()) {
            composer.L()
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            resolvedModifier = modifier
        } else {
            resolvedModifier = S0.p_2.a
            if (onClickDefault != 0) {
                resolvedOnClick = null
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
                // A defaulted enabled follows onClick: true when onClick is present, false when it
                // is null. That includes an onClick nulled just above, so onClick must be resolved
                // first.
                enabledValue = resolvedOnClick != null
            }
        }
        composer.r()
        if (resolvedOnClick == null) {
            composer.R(1881085799)
            // The container color is the b field of qg.l.t or qg.l.s, depending on
            // qg.b_2.a(composer). Af.D_2 receives the same values in both branches and differs
            // only in its last integer, 0 here and 1 below.
            o5_2.a(resolvedModifier, null, Z0.z_2.j, (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).b, 0.0F, 0.0F,
                    null, O0.c_2.b(1333340771, Af.D_2(imageUrl, brand, name, enabledValue, content, 0), composer),
                    composer, 12583302, 114)
            composer.q(false)
        } else {
            composer.R(1881540042)
            val transparent = Z0.z_2.j
            val containerColor = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).b
            val cardContent = O0.c_2.b(1984008650, Af.D_2(imageUrl, brand, name, enabledValue, content, 1), composer)
            val shiftedDirty = dirty shr 12
            // shiftedDirty moves the onClick slot from bits 13-15 to 1-3 and the enabled slot from
            // bits 19-21 to 7-9, matching onClick and enabled in o5_2.b's argument order. 0x6030
            // marks two further slots.
            o5_2.b(resolvedOnClick, resolvedModifier, enabledValue, null, transparent, containerColor, 0.0F, 0.0F,
                    null, null, cardContent, composer, (shiftedDirty and 0x380) or ((shiftedDirty and 0xe) or 0x6030),
                    968)
            composer.q(false)
        }
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Af.B_2(imageUrl, brand, name, resolvedModifier, resolvedOnClick, content, enabledValue, changed,
                defaults, 0)
    }
}

/**
 * Draws a row: a 72-size image, a weighted column with the title, a 4 dp spacer, the subtitle and
 * optional trailing content, then an optional checkmark icon. The row is padded 20 dp with 12
 * spacing. selected changes the text colors, and the modifier slot is forced to 0xc00 with
 * S0.p_2.a used in the body.
 */
fun SelectableProductRow(imageUrl: String?, title: String?, subtitle: String?, modifier: S0.s_2?, selected: Boolean,
        showCheckmark: Boolean, trailingContent: O0.b_2?, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(257687454)
    // showCheckmark gets no comparison: its slot 5 (bits 16-18) holds only what changed brings.
    // trailingContent fills slot 6 with 1048576 or 524288.
    val dirty = changed or (if (composer.g(imageUrl)) 4 else 2) or (if (composer.g(title)) 32 else 16) or
            (if (composer.g(subtitle)) 256 else 128) or 0xc00 or (if (composer.h(selected)) 16384 else 8192) or
            (if (composer.i(trailingContent)) 1048576 else 524288)
    val resolvedModifier: S0.s_2?
    if ((0x92493 and dirty) == 599186 && composer.y()) {
        composer.L()
        resolvedModifier = modifier
    } else {
        resolvedModifier = S0.p_2.a
        val spacing = 12f
        val rowArrangement: i0.l = i0.o_2.g(spacing)
        val centerVertically = S0.b_2.k
        val paddedModifier = resolvedModifier.padding(20.dp)
        val rowPolicy: i0.E0_2 = C0_2.b(rowArrangement, centerVertically, composer, 54)
        val rowKeyHash = composer.P
        val rowLocals: q0_2 = composer.n()
        val rowModifier = S0.t_2.c(composer, paddedModifier)
        val nodeConstructor = r1.k_2.b
        composer.V()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.e0()
        }
        val setMeasurePolicy = r1.k_2.g
        G0.r_2.Z(composer, rowPolicy, setMeasurePolicy)
        val setLocals = r1.k_2.f
        G0.r_2.Z(composer, rowLocals, setLocals)
        val setKeyHash = r1.k_2.j
        if (composer.O || composer.H() != rowKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = r1.k_2.d
        G0.r_2.Z(composer, rowModifier, setModifier)
        Mj.l.C(imageUrl, 72f, spacing, null, null, composer, (dirty and 0xe) or 0x1b0, 24)
        val weight = 1.0F
        if (!(1.0F > 0.0)) {
            val message = "invalid weight ${1.0F}; must be greater than zero"
            throw IllegalArgumentException(message.toString())
        }
        val weightElement = LayoutWeightElement(true, if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else weight)
        val columnPolicy: i0.B_2 = i0.A_2.a(i0.o_2.c, S0.b_2.x, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals: q0_2 = composer.n()
        val columnModifier = S0.t_2.c(composer, weightElement)
        composer.V()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.e0()
        }
        G0.r_2.Z(composer, columnPolicy, setMeasurePolicy)
        G0.r_2.Z(composer, columnLocals, setLocals)
        if (composer.O || composer.H() != columnKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, columnModifier, setModifier)
        val columnScope = i0.D_2.a
        val titleStyle: Y_2 = Ig.a_2.K(composer).c.c
        val titleColor: Long
        // A selected row uses the a field of Ig.a_2.E(composer) for the title and b for the
        // subtitle. An unselected row uses e for both.
        if (selected) {
            composer.R(-191622814)
            titleColor = Ig.a_2.E(composer).a
        } else {
            composer.R(-191621688)
            titleColor = Ig.a_2.E(composer).e
        }
        composer.q(false)
        // Flags move the title slot from bits 4-6 to 1-3. The subtitle call below shifts by six
        // for its slot at bits 7-9.
        W5_2.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                (dirty shr 3) and 0xe, 3120, 55290)
        g7.v0_2.c(composer, resolvedModifier.height(4.dp))
        val subtitleStyle: Y_2 = Ig.a_2.K(composer).d.b
        val subtitleColor: Long
        if (selected) {
            composer.R(-191611198)
            subtitleColor = Ig.a_2.E(composer).b
        } else {
            composer.R(-191610072)
            subtitleColor = Ig.a_2.E(composer).e
        }
        composer.q(false)
        W5_2.b(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle,
                composer, (dirty shr 6) and 0xe, 3120, 55290)
        composer.R(-191605981)
        // When trailing content exists, an 8 dp spacer precedes it. It is invoked with i0.D_2.a as
        // its scope and with flags that move its slot from bits 19-21 to 4-6 plus 6.
        if (trailingContent != null) {
            g7.v0_2.c(composer, resolvedModifier.height(8.dp))
            trailingContent.invoke(columnScope, composer, ((dirty shr 15) and 0x70) or 6)
        }
        composer.q(false)
        composer.q(true)
        composer.R(-447576008)
        // The checkmark is drawn at 24 dp in the a color whenever showCheckmark is true,
        // independent of selected.
        if (showCheckmark) {
            R1_2.a(H4.s_2.X(2131231127, composer, 0), null,
                    resolvedModifier.size(24.dp), Ig.a_2.E(composer).a, composer,
                    432, 0)
        }
        composer.q(false)
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Af.C_2(imageUrl, title, subtitle, resolvedModifier, selected, showCheckmark, trailingContent, changed)
    }
}

/**
 * Scanner screen. It obtains an E_2 view model, reads its k state as Bf.l, and keeps a coroutine
 * scope, a bottom sheet state starting Hidden and a camera permission holder. It wires the four
 * result recipients, back handling, a start effect and an event effect, then hands everything to
 * gh.r_2.c through an Md.g_2 content lambda.
 */
fun ScannerScreen(navigator: tb.m, enterBarcodeResultRecipient: i9.g_2, addProductResultRecipient: i9.g_2,
        partialProductResultRecipient: i9.g_2, sendReportResultRecipient: i9.g_2, snackbarHostState: X4_2,
        viewModel: E_2?, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(188219353)
    // The view-model slot 6 is forced to its lower value 0x80000 and cleared with 0x380000 on both
    // branches before any flags are forwarded.
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or
            (if (composer.g(enterBarcodeResultRecipient)) 32 else 16) or
            (if (composer.g(addProductResultRecipient)) 256 else 128) or
            (if (composer.g(partialProductResultRecipient)) 2048 else 1024) or
            (if (composer.g(sendReportResultRecipient)) 16384 else 8192) or
            (if (composer.g(snackbarHostState)) 131072 else 65536) or 0x80000
    var resolvedViewModel: E_2?
    if ((0x92493 and dirty) == 599186 && composer.y()) {
        composer.L()
        resolvedViewModel = viewModel
    } else {
        composer.N()
        var currentViewModel: E_2?
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.x()) {
            composer.L()
            dirtyResolved = dirty and 0x380000.inv()
            currentViewModel = viewModel
        } else {
            composer.S(-1614864554)
            val storeOwner: F0_2? = T2.b_2.a(composer)
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = H4.s_2.z(storeOwner)
            val koinScope = lm.a_2.b(composer)
            composer.S(-924953623)
            val created: y0 = Ig.a_2.W(E_2::class, storeOwner.viewModelStore, extras, koinScope)
            composer.q(false)
            composer.q(false)
            currentViewModel = created as E_2
            dirtyResolved = dirty and 0x380000.inv()
        }
        composer.r()
        val scannerState = g7.v0_2.m(currentViewModel!!.k, composer).value as Bf.l
        val cachedScope = composer.H()
        val empty = G0.l.a
        // The scope object is what composer.H returned, unless that is the marker, in which case
        // it comes from X_2.h given G0.r_2.C(composer). Either way it is cast to
        // androidx.compose.runtime.a_2 and its a field is used.
        val coroutineScope: aj.d_2 = ((if (cachedScope === empty)
            androidx.datastore.preferences.protobuf.X_2.h(G0.r_2.C(composer), composer) else cachedScope)
                as androidx.compose.runtime.a_2).a
        composer.R(5004770)
        val confirmChanged = composer.g(currentViewModel)
        var cachedConfirm = composer.H()
        if (confirmChanged || cachedConfirm === empty) {
            cachedConfirm = i_2(currentViewModel, 0)
            composer.b0(cachedConfirm)
        }
        val confirmValueChange = cachedConfirm as Function1<Any?, Any?>
        composer.q(false)
        // The sheet starts in SheetValue.Hidden with i_2(vm, 0) as the second argument to
        // j1.c_2.V. That callback is rebuilt when composer.g(currentViewModel) is true.
        val sheetState: BottomSheetScaffoldState = j1.c_2.U(j1.c_2.V(SheetValue.Hidden, confirmValueChange, composer, 390, 0), composer, 2)
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        composer.R(1849434622)
        var cachedPermission = composer.H()
        if (cachedPermission === empty) {
            // The permission holder is created once, when composer.H returns the marker, from
            // whether the CAMERA checkSelfPermission result equals 0. Later passes reuse the
            // holder and do not call checkSelfPermission again; the holder itself is handed to
            // ca.f_2 and Md.g_2.
            cachedPermission = G0.r_2.Q(
                    f2.a_2.checkSelfPermission(context, "android.permission.CAMERA") == 0, X_2.f)
            composer.b0(cachedPermission)
        }
        val cameraPermissionGranted = cachedPermission as G0.f0_2
        composer.q(false)
        // The composition's Context must be an Activity, or this cast throws ClassCastException.
        val activity = context as Activity
        composer.R(5004770)
        val barcodeChanged = composer.i(currentViewModel)
        var cachedBarcode = composer.H()
        if (barcodeChanged || cachedBarcode === empty) {
            cachedBarcode = i_2(currentViewModel, 1)
            composer.b0(cachedBarcode)
        }
        val onBarcodeResult = cachedBarcode as Function1<Any?, Any?>
        composer.q(false)
        gh.r_2.Y(enterBarcodeResultRecipient, onBarcodeResult, composer, (dirtyResolved shr 3) and 0xe)
        composer.R(-1224400529)
        val addDependenciesChanged = composer.i(coroutineScope) or composer.i(currentViewModel) or
                composer.g(sheetState)
        val snackbarBits = dirtyResolved and 0x70000
        // Both the add-product and partial-product handlers are rebuilt when the snackbar slot
        // holds 131072, meaning composer.g(snackbarHostState) returned true, or when any scope,
        // view model, sheet or context comparison is true. They differ only in the 0 or 1 passed
        // to j_2.
        val addProductChanged = (snackbarBits == 131072) or addDependenciesChanged or composer.i(context)
        var cachedAddProduct = composer.H()
        if (addProductChanged || cachedAddProduct === empty) {
            cachedAddProduct = j_2(coroutineScope, currentViewModel, snackbarHostState, context, sheetState, 0)
            composer.b0(cachedAddProduct)
        }
        val addProductHandler = cachedAddProduct as Ch.g_2
        composer.q(false)
        gh.r_2.Y(addProductResultRecipient, addProductHandler as Function1<Any?, Any?>, composer,
                (dirtyResolved shr 6) and 0xe)
        composer.R(-1224400529)
        val partialProductChanged = (snackbarBits == 131072) or
                (composer.i(coroutineScope) or composer.i(currentViewModel) or composer.g(sheetState)) or
                composer.i(context)
        var cachedPartialProduct = composer.H()
        if (partialProductChanged || cachedPartialProduct === empty) {
            val handler = j_2(coroutineScope, currentViewModel, snackbarHostState, context, sheetState, 1)
            composer.b0(handler)
            cachedPartialProduct = handler
        }
        val partialProductHandler = cachedPartialProduct as Ch.g_2
        composer.q(false)
        gh.r_2.Y(partialProductResultRecipient, partialProductHandler as Function1<Any?, Any?>, composer,
                (dirtyResolved shr 9) and 0xe)
        composer.R(5004770)
        val reportChanged = composer.i(currentViewModel)
        var cachedReport = composer.H()
        if (reportChanged || cachedReport === empty) {
            cachedReport = i_2(currentViewModel, 2)
            composer.b0(cachedReport)
        }
        val onReportResult = cachedReport as Function1<Any?, Any?>
        composer.q(false)
        // Each recipient gets flags that move its own slot down to bits 1-3: shifts of 3, 6, 9 and
        // 12 for slots 1 to 4.
        gh.r_2.Y(sendReportResultRecipient, onReportResult, composer, (dirtyResolved shr 12) and 0xe)
        // Only SheetValue.Expanded counts here. A Hidden or PartiallyExpanded sheet passes false
        // to Xc.c_2.b along with the k_2 handler.
        val sheetExpanded = sheetState.a.c() == SheetValue.Expanded
        composer.R(-1746271574)
        val backChanged = composer.i(coroutineScope) or composer.g(sheetState) or composer.i(currentViewModel)
        var cachedBack = composer.H()
        if (backChanged || cachedBack === empty) {
            cachedBack = k_2(coroutineScope, sheetState, currentViewModel, 0)
            composer.b0(cachedBack)
        }
        val backHandler = cachedBack as Ch.g_2
        composer.q(false)
        Xc.c_2.b(0, 0, composer, backHandler as vh.a_2, sheetExpanded)
        val unitKey = fh.B_2.a
        composer.R(5004770)
        val startChanged = composer.i(currentViewModel)
        var cachedStartEffect = composer.H()
        if (startChanged || cachedStartEffect === empty) {
            cachedStartEffect = l(currentViewModel, null)
            composer.b0(cachedStartEffect)
        }
        val startEffect = cachedStartEffect as vh.m
        composer.q(false)
        // The start effect is keyed on the constant fh.B_2.a, while its body l(vm, null) is
        // rebuilt when composer.i(currentViewModel) is true.
        G0.r_2.g(composer, unitKey, startEffect)
        composer.R(-1633490746)
        val permissionChanged = composer.i(context)
        var cachedPermissionResult = composer.H()
        if (permissionChanged || cachedPermissionResult === empty) {
            cachedPermissionResult = ca.f_2(24, context, cameraPermissionGranted)
            composer.b0(cachedPermissionResult)
        }
        val onPermissionResult = cachedPermissionResult as Function1<Any?, Any?>
        composer.q(false)
        H.i_2.h(context, null, onPermissionResult, composer, 0)
        // The event effect is keyed on scannerState.f. Its body is rebuilt when the state, sheet,
        // view model or activity comparison is true.
        val eventKey: Bf.k_2 = scannerState.f
        composer.R(-1224400529)
        val eventChanged = composer.i(scannerState) or composer.g(sheetState) or composer.i(currentViewModel) or
                composer.i(activity)
        var cachedEventEffect = composer.H()
        if (eventChanged || cachedEventEffect === empty) {
            val effect = m(scannerState, sheetState, currentViewModel, activity, null)
            composer.b0(effect)
            cachedEventEffect = effect
        }
        val eventEffect = cachedEventEffect as vh.m
        composer.q(false)
        G0.r_2.g(composer, eventKey, eventEffect)
        resolvedViewModel = currentViewModel
        gh.r_2.c(null, true, null, false, false,
                O0.c_2.b(-1757826822, Md.g_2(navigator, sheetState, cameraPermissionGranted, scannerState,
                        coroutineScope, currentViewModel), composer),
                composer, 196656, 29)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Df.h_2(navigator, enterBarcodeResultRecipient, addProductResultRecipient,
                partialProductResultRecipient, sendReportResultRecipient, snackbarHostState, resolvedViewModel,
                changed, 3)
    }
}

/**
 * Shows a header string, then one row per search result, built from the ingredient's name passed
 * through H4.s_2.j0 with a locale, its isSelected flag and a click callback. H4.s_2.h is emitted
 * between rows.
 */
fun IngredientSearchResults(searchResults: List<*>, onSearchResultClick: Function1<Any?, Any?>,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-1256929039)
    val dirty = (if (composer.i(searchResults)) 4 else 2) or changed or
            (if (composer.i(onSearchResultClick)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.y()) {
        composer.L()
    } else {
        composer.R(1849434622)
        var cachedLocale = composer.H()
        val empty = G0.l.a
        if (cachedLocale === empty) {
            // The locale comes from Q6.b_2.D() once, when H returns the marker, and is reused on
            // later passes.
            cachedLocale = Q6.b_2.D()
            composer.b0(cachedLocale)
        }
        val locale = cachedLocale as Locale
        composer.q(false)
        a.a_2.k(P4.g_2.Z(composer, 2131951975), composer, 0)
        var index = 0
        for (item in searchResults) {
            val nextIndex = index + 1
            // index counts up from 0 by one per item, so it is negative only after Int overflow.
            // In that case gh.r_2.k0() is called and NullPointerException is thrown.
            if (index < 0) {
                gh.r_2.k0()
                throw NullPointerException()
            }
            // Every element must be an ExcludedIngredient; any other type throws
            // ClassCastException.
            val ingredient = item as ExcludedIngredient
            val displayName = H4.s_2.j0(ingredient.name, locale)
            val selected = ingredient.isSelected
            composer.R(-1633490746)
            // Each row's callback is rebuilt when the onSearchResultClick slot holds 32 or
            // composer.g(ingredient) is true.
            val clickChanged = ((dirty and 0x70) == 32) or composer.g(ingredient)
            var cachedClick = composer.H()
            if (clickChanged || cachedClick === empty) {
                cachedClick = Pd.f_2(onSearchResultClick, ingredient, 1)
                composer.b0(cachedClick)
            }
            val onClick = cachedClick as vh.a_2
            composer.q(false)
            D.e_2.r(displayName, onClick, null, null, null, true, selected, false,
                    O0.c_2.b(-1166384487, Od.c_2(ingredient, 3), composer), 0L, 0L, composer, 806879232, 3388)
            composer.R(-1022971172)
            // H4.s_2.h follows every row except the one whose index equals
            // gh.r_2.L(searchResults).
            if (index != gh.r_2.L(searchResults)) {
                H4.s_2.h(null, 0L, false, composer, 0, 7)
            }
            composer.q(false)
            index = nextIndex
        }
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Pd.c_2(searchResults, onSearchResultClick, changed, 2)
    }
}

/**
 * Draws a column with a background from the h field of qg.l.t or qg.l.s, depending on
 * qg.b_2.a(composer). It contains a 16 dp spacer, the title padded 20 dp horizontally and the
 * products through Wc.v_2.a. The modifier slot is forced to 0xc00, and the body uses S0.p_2.a.
 */
fun ProductsSection(title: String, products: DataState, onProductClick: Function1<Any?, Any?>, modifier: S0.p_2?,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-1600012187)
    val dirty = changed or (if (composer.g(title)) 4 else 2) or (if (composer.g(products)) 32 else 16) or
            (if (composer.i(onProductClick)) 256 else 128) or 0xc00
    val resolvedModifier: S0.p_2?
    if ((dirty and 0x493) == 1170 && composer.y()) {
        composer.L()
        resolvedModifier = modifier
    } else {
        resolvedModifier = S0.p_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(resolvedModifier,
                (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).h, a0_2.a)
        val columnPolicy: i0.B_2 = i0.A_2.a(i0.o_2.c, S0.b_2.x, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals: q0_2 = composer.n()
        val columnModifier = S0.t_2.c(composer, backgroundModifier)
        val nodeConstructor = r1.k_2.b
        composer.V()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.e0()
        }
        G0.r_2.Z(composer, columnPolicy, r1.k_2.g)
        G0.r_2.Z(composer, columnLocals, r1.k_2.f)
        val setKeyHash = r1.k_2.j
        if (composer.O || composer.H() != columnKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        G0.r_2.Z(composer, columnModifier, r1.k_2.d)
        g7.v0_2.c(composer, resolvedModifier.height(16.dp))
        val titleStyle: Y_2 = (composer.l(qg.p_2.a) as qg.o_2).a.e
        W5_2.b(title, resolvedModifier.padding(horizontal = 20.dp), 0L, 0L, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (dirty and 0xe) or 0x30, 0, 65532)
        // (dirty shr 3) and 0x7e moves the products and onProductClick slots from bits 4-9 down to
        // 1-6.
        Wc.v_2.a(products, onProductClick, null, null, composer, (dirty shr 3) and 0x7e)
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Be.a_2(title, products, onProductClick, resolvedModifier, changed, 12)
    }
}

/**
 * Obtains a Jf.g_2 view model the same way the other screens do, and sets up an events handler
 * over the view model, navigator and both direction functions. It then renders gh.r_2.c with a
 * loading flag from DataStateKt.isLoadingOrRefreshing on the a field of the Kf.e_2 state.
 */
fun SubcategoryScreen(navigator: tb.m, subcategoryDirection: Function1<Any?, Any?>,
        productsSearchDirection: Function1<Any?, Any?>, viewModel: Jf.g_2?, parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-1320315703)
    val dirty = changed or (if (composer.g(navigator)) 4 else 2) or (if (composer.i(subcategoryDirection)) 32 else 16) or
            (if (composer.i(productsSearchDirection)) 256 else 128) or 0x400
    var resolvedViewModel: Jf.g_2?
    if ((dirty and 0x493) == 1170 && composer.y()) {
        composer.L()
        resolvedViewModel = viewModel
    } else {
        composer.N()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.x()) {
            composer.L()
            dirtyResolved = dirty and 0x1c00.inv()
            resolvedViewModel = viewModel
        } else {
            composer.S(-1614864554)
            val storeOwner: F0_2? = T2.b_2.a(composer)
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = H4.s_2.z(storeOwner)
            val koinScope = lm.a_2.b(composer)
            composer.S(-924953623)
            val created: y0 = Ig.a_2.W(Jf.g_2::class, storeOwner.viewModelStore, extras, koinScope)
            composer.q(false)
            composer.q(false)
            resolvedViewModel = created as Jf.g_2
            dirtyResolved = dirty and 0x1c00.inv()
        }
        composer.r()
        val uiState: d1_2 = g7.v0_2.m(resolvedViewModel!!.e, composer)
        composer.R(-1224400529)
        // The handler is rebuilt when the navigator slot holds 4, the subcategory slot 32 or the
        // products-search slot 256, or when composer.i(resolvedViewModel) is true.
        val eventsChanged = ((dirtyResolved and 0xe) == 4) or composer.i(resolvedViewModel) or
                ((dirtyResolved and 0x70) == 32) or ((dirtyResolved and 0x380) == 256)
        var cachedEventsHandler = composer.H()
        if (eventsChanged || cachedEventsHandler === G0.l.a) {
            val handler = Jf.c_2(resolvedViewModel, navigator, subcategoryDirection, productsSearchDirection, null)
            composer.b0(handler)
            cachedEventsHandler = handler
        }
        val eventsHandler = cachedEventsHandler as vh.m
        composer.q(false)
        // The handler goes to Ig.a_2.i together with the view model's g field.
        Ig.a_2.i(resolvedViewModel.g, null, eventsHandler, composer, 0)
        gh.r_2.c(null, false, null, DataStateKt.isLoadingOrRefreshing((uiState.value as Kf.e_2).a), false,
                O0.c_2.b(-1172820920, Ee.m(2, resolvedViewModel, uiState, navigator), composer), composer, 196608,
                23)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Be.a_2(navigator, subcategoryDirection, productsSearchDirection, resolvedViewModel, changed, 6)
    }
}

/**
 * Draws a full-size list through Wf.k_2.p using a list state from j0.z_2.a starting at 0.
 * contentPadding is passed to g2.i_2.Q together with a PaddingValues that has only a 20 dp bottom.
 * The item content comes from Jf.a_2.
 */
fun SubcategoryList(subcategories: List<*>, onSubcategorySelect: Function1<Any?, Any?>, contentPadding: i0.v0_2?,
        parentComposer: G0.m, changed: Int) {
    val composer = parentComposer as G0.q_2
    composer.T(-1146717283)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(subcategories)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onSubcategorySelect)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(contentPadding)) 256 else 128)
    }
    // 0x93 masks bit 0 and three slots, and 146 is 0x92. Example: 2 + 16 + 128 = 146.
    if ((dirty and 0x93) == 146 && composer.y()) {
        composer.L()
    } else {
        val listState: j0.w_2 = j0.z_2.a(0, composer, 0, 3)
        val padding: rg.d_2 = g2.i_2.Q(contentPadding,
                PaddingValues(bottom = 20.dp))
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.e_2.c
        composer.R(-1746271574)
        // The list content is rebuilt when the onSubcategorySelect slot holds 32 or the list or
        // list-state comparison is true, so the content always receives a listState from the same
        // pass.
        val listChanged = ((dirty and 0x70) == 32) or composer.i(subcategories) or composer.g(listState)
        var cachedListContent = composer.H()
        if (listChanged || cachedListContent === G0.l.a) {
            cachedListContent = Jf.a_2(subcategories, onSubcategorySelect, listState, 0)
            composer.b0(cachedListContent)
        }
        val listContent = cachedListContent as Function1<Any?, Any?>
        composer.q(false)
        Wf.k_2.p(fillMaxSize, listState, padding, null, null, null, false, listContent, composer, 6, 248)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Jf.b_2(subcategories, onSubcategorySelect, contentPadding, changed, 0)
    }
}
