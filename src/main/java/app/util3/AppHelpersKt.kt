/*
 * Gathers unrelated top-level helpers: a reader for binary manifest bytes, a private-key decoder,
 * branch-free integer helpers, HTTP and text utilities, Compose screens and a multi-pointer
 * gesture loop. parseAppLinks drives the binary reader, fetching 32-bit words with
 * readInt32LittleEndian, strings with readUtf16Entry and filtering schemes with isCustomScheme,
 * while base64UrlCharFor is built on the four flag helpers. Among the composables,
 * ColoredTextButton and StatusTag take their text color from getStatusColor, LabeledValue forwards
 * to LabeledValueText, OrderSummaryContent lists rows with LabeledValue, and ItemsList orders its
 * groups with sortByCollation. ProductModeScreen and ProductModeSecondaryScreen feed
 * ProductScreen, and ViewModelBackScreen feeds DataStateScreen. Every composable builds a bit mask
 * from its changed argument, may skip its body, and ends by assigning an object built from its
 * arguments to d on the non-null result of cmp.s().
 */
@file:JvmName("AppHelpersKt")

package app.util3

import A1.H_2
import A1.X_2
import A1.Y_2
import A2.N_2
import Bj.M_2
import Bk.B_2
import Bk.F_2
import Bk.G_2
import Bk.b_2
import Bk.c0_2
import Bk.e0_2
import Bk.g0_2
import Bk.g_2
import Bk.h_2
import Bk.o_2
import Bk.t_2
import Bk.w_2
import Bk.x_2
import Bk.z_2
import Cj.K_2
import Cj.Q_2
import D.d_2
import D0.R1_2
import D0.W5_2
import D0.o5_2
import F.L
import G0.f0_2
import G0.r_2
import G4.D_2
import Hd.A1_2
import Hd.j1_2
import Mh.i_2
import Wj.f_2
import Wj.k_2
import Wj.l
import Wj.q_2
import Wj.s_2
import Wj.v_2
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.icu.text.Collator
import android.media.ImageReader
import android.text.Layout
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.y0
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import c0.J0_2
import c0.L0_2
import c0.M0_2
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.format
import dk.n_2
import dk.p_2
import dm.e_2
import f0.D1_2
import g7.v0_2
import gh.E_2
import i0.C0_2
import java.io.IOException
import java.math.BigInteger
import java.util.Locale
import kk.a0_2
import app.ui.helpers.c_2
import app.ui.helpers.j_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Reads an entry of a binary XML string pool; only the low byte of each UTF-16 unit is kept.
fun readUtf16Entry(stringPoolOffset: Int, index: Int, data: ByteArray): String? {
    // A negative index yields null before any bytes are read.
    if (index < 0) {
        return null
    }
    // The offset table starts at byte 36 with four bytes per string, and the value read there is
    // relative, so stringPoolOffset is added. Example: index 2 reads the word at 44; if it holds
    // 10 and stringPoolOffset is 76, the entry begins at 86.
    val entryOffset = readInt32LittleEndian(index * 4 + 36, data) + stringPoolOffset
    // The first two bytes of the entry hold the length in 16-bit units, low byte first: bytes 0x05
    // 0x00 give 5.
    val length = ((data[entryOffset + 1].toInt() shl 8) and 0xff00) or (data[entryOffset].toInt() and 0xff)
    val chars = ByteArray(length)
    for (i in 0 until length) {
        // Characters start two bytes after the length and lie two bytes apart; reading only
        // data[entryOffset + 2 + i * 2] keeps the low byte of each unit, so a character above 255
        // loses its high byte.
        chars[i] = data[i * 2 + (entryOffset + 2)]
    }
    // String(ByteArray) decodes with the platform default charset, so bytes above 0x7F depend on
    // that charset.
    return String(chars)
}

/**
 * When one argument is empty the other is returned unchanged and nothing new is built; only two
 * non-empty values go to Mh.m as a two-element array.
 */
fun concatSequences(first: i_2, second: i_2): i_2 {
    if (first.isEmpty()) {
        return second
    }
    if (second.isEmpty()) {
        return first
    }
    return Mh.m(arrayOf<i_2>(first, second))
}

/**
 * ImageReader.newInstance rejects a width, height or maxImages below 1 with
 * IllegalArgumentException; the reader it returns is wrapped in d_2.
 */
fun createImageReaderWrapper(width: Int, height: Int, format: Int, maxImages: Int): d_2 {
    val reader = ImageReader.newInstance(width, height, format, maxImages)
    return d_2(reader)
}

/**
 * Decodes DER private-key bytes into a key-parameter object chosen by the algorithm identifier.
 * The identifier is tested with t against a fixed sequence of constants; each branch reads its
 * parameters from algorithm.b and the key material from keyInfo, and the first match returns. An
 * identifier matched by none of the branches throws RuntimeException, while the three identifiers
 * tested first skip every branch and reach the eight-component reader at the end.
 */
@Throws(IOException::class)
fun parsePrivateKeyInfo(data: ByteArray): b_2 {
    // An empty array is rejected before s_2.u sees it, so the caller gets IllegalArgumentException
    // with a fixed message.
    if (data.isEmpty()) {
        throw IllegalArgumentException("privateKeyInfoData array empty")
    }
    // A null result from p_2.k also becomes IllegalArgumentException; exceptions thrown inside
    // s_2.u or p_2.k propagate, and the function declares IOException.
    val keyInfo = p_2.k(s_2.u(data)) ?: throw IllegalArgumentException("keyInfo argument null")
    val algorithm = keyInfo.b
    val algorithmId = algorithm.a
    // When the identifier equals any of these three constants, the whole branch chain is skipped
    // and the key is read as eight components at 242; any other identifier is tested in the order
    // below.
    if (!algorithmId.t(n_2.l0) && !algorithmId.t(n_2.t0) && !algorithmId.t(a0_2.E1)) {
        val isDh = algorithmId.t(n_2.A0)
        val parameters = algorithm.b
        if (isDh) {
            val dhParams = dk.d_2.k(parameters)
            val privateValue = keyInfo.n() as k_2
            val lengthValue = dhParams.l()
            // A missing length value becomes 0 and is passed to g_2 as its first argument.
            val length = lengthValue?.toInt() ?: 0
            val prime = dhParams.a.y()
            val generator = dhParams.b.y()
            val dhParameters = g_2(length, prime, generator)
            val x = privateValue.z()
            return h_2(x, dhParameters)
        }
        if (algorithmId.t(Vk.b_2.i)) {
            val elGamalParams = Vk.a_2.k(parameters)
            val x = (keyInfo.n() as k_2).z()
            val prime = elGamalParams.a.y()
            val generator = elGamalParams.b.y()
            // This branch passes a fixed 0 as the first argument of F_2 instead of reading a
            // length.
            val elGamalParameters = F_2(0, prime, generator)
            return G_2(x, elGamalParameters)
        }
        val isDsa = algorithmId.t(lk.n_2.r2)
        if (isDsa) {
            val privateValue = keyInfo.n() as k_2
            var dsaParameters: Bk.n_2? = null
            // parameters may be null here; the key is then built with null parameters instead of
            // failing.
            if (parameters != null) {
                val dsaParams = kk.p_2.k(parameters.b())
                val p = dsaParams.a.y()
                val q = dsaParams.b.y()
                val g = dsaParams.c.y()
                dsaParameters = Bk.n_2(p, q, g)
            }
            val x = privateValue.z()
            return o_2(x, dsaParameters)
        }
        if (algorithmId.t(lk.n_2.N1)) {
            val ecPrivateKey = ek.a_2.k(keyInfo.n())
            val curveParams = lk.g_2.k(parameters.b()).a
            val domainParameters: Bk.s_2
            // A named-curve identifier is looked up first in qk.b_2.c; when that map has no entry,
            // c_2.v(curveId) supplies the curve, and the identifier is kept in w_2. Explicit curve
            // parameters are decoded with lk.i_2.k instead.
            if (curveParams is Wj.p_2) {
                val curveId = Wj.p_2.C(curveParams)
                val namedCurve = qk.b_2.c.get(curveId) as j_2?
                var namedParameters: lk.i_2? = null
                if (namedCurve != null) {
                    namedParameters = namedCurve.d()
                }
                val curve = namedParameters ?: c_2.v(curveId)
                domainParameters = w_2(curveId, curve)
            } else {
                val curve = lk.i_2.k(curveParams)
                domainParameters = Bk.s_2(curve)
            }
            val d = ecPrivateKey.l()
            return x_2(d, domainParameters)
        }
        // The byte count of keyInfo.c decides how the key is read: exactly 32 bytes takes
        // keyInfo.l(), any other length goes through keyInfo.n() and q_2.x. The branch at 187
        // applies the same rule with 56 bytes.
        val isX25519 = algorithmId.t(Lk.a_2.a)
        val privateKeyOctets = keyInfo.c
        if (isX25519) {
            if (32 == privateKeyOctets.a.size) {
                return e0_2(keyInfo.l().a)
            }
            return e0_2(q_2.x(keyInfo.n()).a)
        }
        if (algorithmId.t(Lk.a_2.b)) {
            if (56 == privateKeyOctets.a.size) {
                return g0_2(keyInfo.l().a)
            }
            return g0_2(q_2.x(keyInfo.n()).a)
        }
        // These two identifiers have no size check and always read their bytes through q_2.x.
        if (algorithmId.t(Lk.a_2.c)) {
            return z_2(q_2.x(keyInfo.n()).a)
        }
        if (algorithmId.t(Lk.a_2.d)) {
            return B_2(q_2.x(keyInfo.n()).a)
        }
        // Only these three identifiers reach the parameter-set branch below; anything not matched
        // by this point throws.
        if (!algorithmId.t(Zj.a_2.l) && !algorithmId.t(Wk.a_2.f) && !algorithmId.t(Wk.a_2.e)) {
            throw RuntimeException("algorithm identifier in private key not recognised")
        }
        val gostParams = Zj.f_2.k(parameters)
        val parametersObject = parameters.b()
        var domainParameters: t_2? = null
        val privateScalar: BigInteger
        // A parameter sequence of two or three elements is read as a parameter set whose first
        // member names the curve; any other form is decoded as curve parameters at 225.
        if (parametersObject is v_2 && (v_2.B(parametersObject).size() == 2 || v_2.B(parametersObject).size() == 3)) {
            val curve = Zj.b_2.d(gostParams.a)
            val publicKeyParamSet = gostParams.a
            val ecDomain = w_2(publicKeyParamSet, curve)
            domainParameters = t_2(ecDomain, publicKeyParamSet, gostParams.b, gostParams.c)
            val length = privateKeyOctets.a.size
            // A key of exactly 32 or 64 bytes is read from keyInfo.l(); other lengths come from
            // keyInfo.n(), read either as a k_2 or through q_2.x.
            if (length != 32 && length != 64) {
                val privateKeyObject = keyInfo.n()
                if (privateKeyObject is k_2) {
                    privateScalar = k_2.x(privateKeyObject).y()
                } else {
                    val reversed = e_2.H(q_2.x(privateKeyObject).a)
                    // BigInteger(1, bytes) reads the bytes as an unsigned big-endian number, so a
                    // set high bit never makes the scalar negative; the bytes first pass through
                    // e_2.H.
                    privateScalar = BigInteger(1, reversed)
                }
            } else {
                val reversed = e_2.H(keyInfo.l().a)
                privateScalar = BigInteger(1, reversed)
            }
        } else {
            val curveParams = lk.g_2.k(parameters).a
            if (curveParams is Wj.p_2) {
                val curveId = Wj.p_2.C(curveParams)
                val curve = c_2.v(curveId)
                val ecDomain = w_2(curveId, curve)
                domainParameters = t_2(ecDomain, gostParams.a, gostParams.b, gostParams.c)
            } else if (curveParams !is l) {
                val curve = lk.i_2.k(curveParams)
                val ecDomain = w_2(algorithmId, curve)
                domainParameters = t_2(ecDomain, gostParams.a, gostParams.b, gostParams.c)
            }
            val privateKeyObject = keyInfo.n()
            privateScalar = if (privateKeyObject is k_2) k_2.x(privateKeyObject).z() else ek.a_2.k(privateKeyObject).l()
        }
        // domainParameters is wrapped again in both branches, so the result always carries the
        // three values taken from gostParams.
        val gostParameters = t_2(domainParameters, gostParams.a, gostParams.b, gostParams.c)
        return x_2(privateScalar, gostParameters)
    }
    // Reached only for the three identifiers excluded at 123; the eight fields b through i of
    // dk.s_2 are passed in order, with false as the last argument.
    val rsaKey = dk.s_2.k(keyInfo.n())
    return c0_2(rsaKey.b, rsaKey.c, rsaKey.d, rsaKey.e, rsaKey.f, rsaKey.g, rsaKey.h, rsaKey.i, false)
}

/**
 * Combines four bytes with the lowest address as the lowest byte. Example: 0x78 0x56 0x34 0x12 at
 * offset give 0x12345678. Each mask drops the sign extension that Byte.toInt adds to bytes above
 * 0x7F. offset + 3 must lie inside data, otherwise ArrayIndexOutOfBoundsException is thrown.
 */
fun readInt32LittleEndian(offset: Int, data: ByteArray): Int {
    // 0xffffff.inv() equals 0xFF000000, so only the shifted top byte survives.
    val upperBytes = ((data[offset + 3].toInt() shl 24) and 0xffffff.inv()) or
            ((data[offset + 2].toInt() shl 16) and 0xff0000) or
            ((data[offset + 1].toInt() shl 8) and 0xff00)
    return (data[offset].toInt() and 0xff) or upperBytes
}

// Constant-time helpers: each returns 1 or 0 without branching.
fun equalFlag(first: Int, second: Int): Int {
    // For Int, ushr uses only the low five bits of the count, so 63 acts as 31 and reads the sign
    // bit. difference.inv() and (difference - 1) is negative only when difference is 0:
    // equalFlag(62, 62) gives 1 and equalFlag(62, 63) gives 0.
    val difference = first xor second
    return (difference.inv() and (difference - 1)) ushr 63
}

fun greaterThanFlag(first: Int, second: Int): Int {
    // The subtraction is done in Long so extreme Int values cannot wrap; the Long sign bit is 1
    // exactly when second < first. Example: greaterThanFlag(30, 25) computes -5 and returns 1, and
    // equal inputs return 0.
    return ((second.toLong() - first) ushr 63).toInt()
}

fun lessThanFlag(first: Int, second: Int): Int {
    // Same Long subtraction in the other order, giving 1 when first < second: lessThanFlag(25, 26)
    // is 1.
    return ((first.toLong() - second) ushr 63).toInt()
}

// Returns ifTrue when flag is 1 and ifFalse when flag is 0.
fun selectByFlag(flag: Int, ifTrue: Int, ifFalse: Int): Int {
    // With flag 1 the mask flag - 1 is 0 and ifTrue passes through; with flag 0 the mask is all
    // ones and ifFalse xor ifTrue xor ifTrue leaves ifFalse. Any other flag value mixes bits of
    // both inputs.
    return ((flag - 1) and (ifFalse xor ifTrue)) xor ifTrue
}

fun buildTroubleshootingUrl(anchor: String): String {
    // anchor is appended without encoding, so the caller must supply a ready fragment.
    return "https://github.com/google/gson/blob/main/Troubleshooting.md#".plus(anchor)
}

/**
 * Uses the no-argument constructor found by getDeclaredConstructor. The three caught reflection
 * failures are rethrown as RuntimeException naming the class; other throwables, such as
 * InvocationTargetException from the constructor body or ClassCastException when the instance is
 * not a y0, propagate unchanged.
 */
fun createViewModelInstance(modelClass: Class<*>): y0 {
    try {
        return modelClass.getDeclaredConstructor().newInstance() as y0
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

// Walks a binary AndroidManifest and collects custom URI schemes with their hosts and http(s) app link hosts.
fun parseAppLinks(data: ByteArray, context: Context): JSONObject {
    val obj = JSONObject()
    val appLinksArray = JSONArray()
    val result = JSONObject()
    // The word at byte 16 is read as a string count; 36 plus four bytes per string lands just past
    // the offset table. Example: 10 strings give 76, the base that readUtf16Entry adds to each
    // table entry.
    val stringPoolOffset = readInt32LittleEndian(16, data) * 4 + 36
    // Scanning starts at the value stored at byte 12 and moves four bytes at a time to the first
    // word equal to the start-tag value; if none appears before the last four bytes, currentOffset
    // keeps that starting value.
    var currentOffset = readInt32LittleEndian(12, data)
    var scanOffset = currentOffset
    while (scanOffset < data.size - 4) {
        if (readInt32LittleEndian(scanOffset, data) == 1048834) {
            currentOffset = scanOffset
            break
        }
        scanOffset += 4
    }
    try {
        // currentParsedScheme carries the scheme from earlier attributes to later host attributes,
        // across tags as well. It starts empty and is set to null by a VIEW action name, so a host
        // that arrives with no recorded custom scheme and no http(s) scheme takes the pending "0"
        // path.
        var currentParsedScheme: String? = ""
        while (currentOffset < data.size) {
            val chunkType = readInt32LittleEndian(currentOffset, data)
            if (chunkType == 1048834) {
                // Start tag
                val attributeCount = readInt32LittleEndian(currentOffset + 28, data)
                // Attribute records begin 36 bytes into the tag, after the count read at +28; each
                // record is 20 bytes, with the name index at +4, the raw value index at +8 and the
                // typed data at +16.
                currentOffset += 36
                for (i in 0 until attributeCount) {
                    val nameIndex = readInt32LittleEndian(currentOffset + 4, data)
                    val rawValueIndex = readInt32LittleEndian(currentOffset + 8, data)
                    val resourceIdOrTypedValue = readInt32LittleEndian(currentOffset + 16, data)
                    currentOffset += 20
                    val attributeName = readUtf16Entry(stringPoolOffset, nameIndex, data)
                    if ("scheme" == attributeName) {
                        // A raw index of -1 means the value is not a pooled string, so the typed
                        // data word is handed with context to Dh.d_2.y instead; hosts and action
                        // names below follow the same rule.
                        val scheme = if (rawValueIndex != -1) {
                            readUtf16Entry(stringPoolOffset, rawValueIndex, data)
                        } else {
                            Dh.d_2.y(context, resourceIdOrTypedValue)
                        }
                        // A new custom scheme gets an empty host list. For a scheme already in
                        // obj, a pending "0" list replaces the scheme's list and is removed, so
                        // hosts read before a repeated scheme still land under it. Example: host
                        // "open" pending and scheme "myapp" already recorded give obj["myapp"] =
                        // ["open"].
                        if (isCustomScheme(scheme)) {
                            if (!obj.has(scheme)) {
                                obj.put(scheme, JSONArray())
                            } else if (obj.has("0")) {
                                obj.put(scheme, obj.get("0") as JSONArray)
                                obj.remove("0")
                            }
                            currentParsedScheme = scheme
                        }
                        // http and https become the current scheme only and are never keys of obj,
                        // so their hosts go to the app-link array.
                        if ("http" == scheme || "https" == scheme) {
                            currentParsedScheme = scheme
                        }
                    } else if ("host" == attributeName) {
                        val host = if (rawValueIndex != -1) {
                            readUtf16Entry(stringPoolOffset, rawValueIndex, data)
                        } else {
                            Dh.d_2.y(context, resourceIdOrTypedValue)
                        }
                        // Three outcomes: a recorded custom scheme gets the host appended to its
                        // list; no scheme, or a scheme that was not recorded, stores the host
                        // alone under "0", replacing an earlier pending host; http or https adds
                        // it to appLinksArray.
                        if (obj.has(currentParsedScheme) && currentParsedScheme != null &&
                            "https" != currentParsedScheme && "http" != currentParsedScheme
                        ) {
                            val schemeHosts = obj.getJSONArray(currentParsedScheme)
                            schemeHosts.put(host)
                            obj.put(currentParsedScheme, schemeHosts)
                        } else if ("https" != currentParsedScheme && "http" != currentParsedScheme) {
                            val pendingHosts = JSONArray()
                            pendingHosts.put(host)
                            obj.put("0", pendingHosts)
                        } else {
                            appLinksArray.put(host)
                        }
                    } else if ("name" == attributeName && "android.intent.action.VIEW" ==
                        (if (rawValueIndex != -1) readUtf16Entry(stringPoolOffset, rawValueIndex, data)
                        else Dh.d_2.y(context, resourceIdOrTypedValue))
                    ) {
                        // A VIEW action name starts a new context, so later hosts are not attached
                        // to the scheme of the previous element.
                        currentParsedScheme = null
                    }
                }
                // The attribute loop has already moved currentOffset past the tag, so the walk
                // continues without a further advance.
                continue
            }
            // Only start and end tags are walked; any other chunk type ends the loop and the
            // results gathered so far are returned.
            if (chunkType != 1048835) {
                break
            }
            // End tag
            currentOffset += 24
        }
        // A pending host that no later scheme claimed is dropped here.
        obj.remove("0")
        // Keys come from the key property of the Bg.v_2 constants; obj maps each custom scheme to
        // its host array.
        result.put(Bg.v_2.URIScheme.key, obj)
        result.put(Bg.v_2.AppLinks.key, appLinksArray)
        return result
    } catch (e: JSONException) {
        // Only JSONException is caught: it is passed to B5.a_2.z and result is returned as filled
        // so far. Reads past the end of short data throw ArrayIndexOutOfBoundsException out of
        // this function.
        B5.a_2.z(e, StringBuilder("Caught JSONException "))
    }
    return result
}

// Maps a 6-bit value to its URL-safe Base64 character.
fun base64UrlCharFor(value: Int): Byte {
    // For inputs 0..63 exactly one of the five flags is 1, so the ORs combine a single non-zero
    // term. Ranges: 0..25 add 65 (A..Z), 26..51 add 71 (a..z), 52..61 subtract 4 (0..9), 62 gives
    // 45 ('-') and 63 gives 95 ('_'). Example: 30 gives 101, 'e', and 55 gives 51, '3'.
    val isUpper = lessThanFlag(value, 26)
    val isLower = greaterThanFlag(value, 25) and lessThanFlag(value, 52)
    val isDigit = greaterThanFlag(value, 51) and lessThanFlag(value, 62)
    val isDash = equalFlag(value, 62)
    val isUnderscore = equalFlag(value, 63)
    val letters = selectByFlag(isUpper, value + 65, 0) or selectByFlag(isLower, value + 71, 0)
    return (selectByFlag(isDigit, value - 4, 0) or letters or selectByFlag(isDash, 45, 0) or
            selectByFlag(isUnderscore, 95, 0)).toByte()
}

fun getSharedInstance(): C9.a_2 {
    // Returns the object held in C9.a_2.c; nothing is created here.
    return C9.a_2.c
}

fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    if (offset <= 0) {
        return 0
    }
    if (offset >= layout.text.length) {
        return layout.lineCount - 1
    }
    val line = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    if (lineStart == offset || lineEnd == offset) {
        if (lineStart == offset) {
            if (upstream) {
                return line - 1
            }
        } else if (!upstream) {
            return line + 1
        }
    }
    return line
}

/**
 * Decides cacheability from the status code and the cache values of both request and response.
 * Codes in the first list go straight to the final check, 302 and 307 need extra freshness data,
 * and every other code, such as 500, returns false.
 */
fun isResponseCacheable(request: K_2, response: Q_2): Boolean {
    when (response.d) {
        200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
        }

        302, 307 -> {
            // A 302 or 307 with no Expires header, c equal to -1 and neither f nor e set returns
            // false; any one of those lets it continue.
            if (Q_2.e(response, "Expires") == null && response.a().c == -1 &&
                !response.a().f && !response.a().e
            ) {
                return false
            }
        }

        else -> return false
    }
    // Even an accepted code is refused when b is set on the response's or the request's a() value.
    // Example: 404 with b unset on both returns true.
    return !response.a().b && !request.a().b
}

/**
 * Moves two counters from a SharedPreferences file into the database. Nothing happens unless at
 * least one key exists, and a missing key is written as 0.
 */
fun migrateSchedulerIds(
    context: Context,
    sqLiteDatabase: x4.a_2
) {
    val idFile: SharedPreferences = context.getSharedPreferences("androidx.work.util.id", Context.MODE_PRIVATE)
    if (!idFile.contains("next_job_scheduler_id") && !idFile.contains("next_alarm_manager_id")) {
        return
    }
    val nextJobSchedulerId = idFile.getInt("next_job_scheduler_id", 0)
    val nextAlarmManagerId = idFile.getInt("next_alarm_manager_id", 0)
    // Call order is sqLiteDatabase.i(), both F calls, clearing the file, G(), then Q() in finally.
    // The file is cleared only after both F calls return, and Q runs even when one throws, so a
    // failure leaves the keys in place.
    sqLiteDatabase.i()
    try {
        sqLiteDatabase.F(arrayOf<Any?>("next_job_scheduler_id", nextJobSchedulerId))
        sqLiteDatabase.F(arrayOf<Any?>("next_alarm_manager_id", nextAlarmManagerId))
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        idFile.edit().clear().apply()
        sqLiteDatabase.G()
    } finally {
        sqLiteDatabase.Q()
    }
}

/**
 * Builds an error object from the "error" member; each string field comes from
 * kotlin.jvm.internal.l.P, given the error object and the key.
 */
fun parseErrorResponse(obj: JSONObject): C9.f_2 {
    // Any Throwable, including JSONException when "error" is missing, is passed to H4.s_2.v and
    // that call's return value becomes result.
    val result: Any? = try {
        val errorObject = obj.getJSONObject("error")
        val charge = kotlin.jvm.internal.l.P(errorObject, "charge")
        val code = kotlin.jvm.internal.l.P(errorObject, "code")
        val declineCode = kotlin.jvm.internal.l.P(errorObject, "decline_code")
        val message = kotlin.jvm.internal.l.P(errorObject, "message")
        val param = kotlin.jvm.internal.l.P(errorObject, "param")
        val type = kotlin.jvm.internal.l.P(errorObject, "type")
        val docUrl = kotlin.jvm.internal.l.P(errorObject, "doc_url")
        // extra_fields is optional. When present, each key is paired through
        // Bc.a_2(extraFieldsObject, 9) and collected into a LinkedHashMap, so keys keep the
        // iterator's order and a repeated key keeps its last value; when absent the field is null.
        val extraFieldsObject = errorObject.optJSONObject("extra_fields")
        val extraFields: Map<*, *>?
        if (extraFieldsObject != null) {
            val keys = extraFieldsObject.keys()
            val entries = Li.m.I0(Li.m.x0(keys), Bc.a_2(extraFieldsObject, 9))
            val collected = LinkedHashMap<Any?, Any?>()
            val entryIterator = entries.a.iterator()
            while (entryIterator.hasNext()) {
                val pair = entries.b.invoke(entryIterator.next()) as fh.k_2
                collected.put(pair.a, pair.b)
            }
            extraFields = E_2.d0(collected)
        } else {
            extraFields = null
        }
        // The argument order differs from the read order: type and message come first, then code,
        // param, decline code, charge, doc URL and extra fields.
        C9.f_2(type, message, code, param, declineCode, charge, docUrl, extraFields)
    } catch (e: Throwable) {
        H4.s_2.v(e)
    }
    // Built on every call but returned only when result is an fh.m; any other result is cast to
    // C9.f_2.
    val unknownError = C9.f_2(
        null, "An improperly formatted error response was found.", null, null, null, null, null,
        null
    )
    return (if (result is fh.m) unknownError else result) as C9.f_2
}

/**
 * Each element must be an L, whose c() result is wrapped by I.i_2.d. The wrapped values are
 * combined by I.m with false, a 5000 ms limit is applied through I.f_2 with timeoutExecutor, and
 * C4.i_2 receives that result, callbackExecutor and the original list.
 */
fun createMediaSource(list: List<*>, callbackExecutor: H.k_2, timeoutExecutor: H.e_2): T1.i_2 {
    val futures = ArrayList<Any?>()
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        futures.add(I.i_2.d((iterator.next() as L).c()))
    }
    val combined = I.m(ArrayList(futures), false, android.support.v4.media.session.b_2.H())
    val withTimeout = D_2.K(I.f_2(combined, 5000L, timeoutExecutor))
    return D_2.K(C4.i_2(withTimeout, callbackExecutor, list))
}

/**
 * Maps each Lc.a_2 constant to a color. GREEN, ORANGE, LIGHT_RED and STATIC_BLACK return qg.l.r
 * whatever the theme; the other constants read a member of qg.l.t or qg.l.s, chosen by
 * qg.b_2.a(cmp).
 */
fun getStatusColor(
    color: Lc.a_2,
    composer: G0.m,
): Long {
    val cmp = composer as G0.q_2
    // The key passed here is paired with the cmp.q(false) at 585; each branch adds its own cmp.R
    // key with a matching cmp.q(false), and a new constant needs the same pair to keep the calls
    // balanced.
    cmp.R(-768939793)
    val statusColor: Long
    when (color) {
        Lc.a_2.RED -> {
            cmp.R(-216762411)
            statusColor = (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).m_2.d
            cmp.q(false)
        }

        Lc.a_2.GREEN -> {
            cmp.R(-216761004)
            cmp.q(false)
            statusColor = qg.l.r
        }

        Lc.a_2.ORANGE -> {
            cmp.R(-216759596)
            cmp.q(false)
            statusColor = qg.l.r
        }

        Lc.a_2.LIGHT_RED -> {
            cmp.R(-216758092)
            cmp.q(false)
            statusColor = qg.l.r
        }

        Lc.a_2.LIGHT_GREEN -> {
            cmp.R(-216756074)
            statusColor = (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).j.c
            cmp.q(false)
        }

        Lc.a_2.LIGHT_ORANGE -> {
            cmp.R(-216753962)
            statusColor = (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).k.c
            cmp.q(false)
        }

        Lc.a_2.BLUE -> {
            cmp.R(-216752202)
            statusColor = (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).n.c
            cmp.q(false)
        }

        Lc.a_2.GRAY -> {
            cmp.R(-216750599)
            statusColor = (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).b
            cmp.q(false)
        }

        Lc.a_2.NEUTRAL -> {
            cmp.R(-216748807)
            statusColor = (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).b
            cmp.q(false)
        }

        Lc.a_2.YELLOW -> {
            cmp.R(-216746794)
            statusColor = (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).l.c
            cmp.q(false)
        }

        Lc.a_2.BLACK -> {
            cmp.R(-216745160)
            statusColor = (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).g
            cmp.q(false)
        }

        Lc.a_2.STATIC_BLACK -> {
            cmp.R(-216743436)
            cmp.q(false)
            statusColor = qg.l.r
        }

        else -> throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(-216763708, cmp, false)
    }
    cmp.q(false)
    return statusColor
}

fun toExtractedText(state: G1.D_2): ExtractedText {
    val extractedText = ExtractedText()
    // The whole text is reported: startOffset 0 with partialStartOffset -1, which ExtractedText
    // reads as the full text, and partialEndOffset set to the text length.
    extractedText.text = state.a.c()
    extractedText.startOffset = 0
    val annotatedText = state.a
    extractedText.partialEndOffset = annotatedText.c().length
    extractedText.partialStartOffset = -1
    val selection = state.b
    // selectionStart and selectionEnd come from X_2.e and X_2.d on the state's selection value.
    extractedText.selectionStart = X_2.e(selection)
    extractedText.selectionEnd = X_2.d(selection)
    // FLAG_SINGLE_LINE is set when Mi.l.f0 returns false for the newline character; otherwise
    // flags stays 0.
    extractedText.flags = if (!Mi.l.f0(annotatedText.c(), '\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extractedText
}

/**
 * Orders items by a key derived from each item's a field, compared with a Collator for the default
 * locale at call time. Each item is paired with its key, the pairs are sorted with a comparator
 * built from the collator, and the items are mapped back out in that order.
 */
fun sortByCollation(list: List<*>): List<*> {
    val collator = Collator.getInstance(Locale.getDefault())
    // The cast is unchecked; an element that is not an Xb.b_2 fails with ClassCastException when
    // the loop reads it.
    val items = list as Iterable<Xb.b_2>
    val keyedItems = ArrayList<Any?>(gh.s_2.n0(items, 10))
    for (item in items) {
        val sortKey = lj.l.j0(item.a)
        keyedItems.add(fh.k_2(item, sortKey))
    }
    val keyComparator = Af.p_2(collator, 7)
    return gh.q_2.m1(keyedItems, H9.g_2(keyComparator, 2)).map { (it as fh.k_2).a }
}

fun isCustomScheme(scheme: String?): Boolean {
    // Any non-null scheme outside the listed standard schemes counts as custom. Matching is exact
    // and case-sensitive: "myapp" and "HTTP" return true, while "tel" and null return false.
    return scheme != null && "http" != scheme
            && scheme != "https"
            && scheme != "geo"
            && scheme != "*"
            && scheme != "package"
            && scheme != "sms"
            && scheme != "smsto"
            && scheme != "mms"
            && scheme != "mmsto"
            && scheme != "tel"
            && scheme != "voicemail"
            && scheme != "file"
            && scheme != "content"
            && scheme != "mailto"
}

/**
 * Draws a button whose content, built by Db.c_2, gets label, text and the enabled value. The click
 * handler is optional, and a remembered placeholder action stands in when it is absent.
 */
fun LabeledActionButton(
    label: String,
    text: String?,
    modifier: S0.p_2?,
    enabled: Boolean,
    onClick: vh.a_2?,
    composer: G0.m,
    changed: Int,
    defaults: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(-1321821088)
    // Slots in dirty are three bits wide and start at bit 1: label uses 2 or 4, text 16 or 32,
    // modifier 128 or 256, enabled 1024 or 2048, onClick 8192 or 16384. A slot the caller left at
    // 0 is filled with the higher value when the cmp check returns true.
    var dirty = if ((changed and 6) == 0) (if (cmp.g(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.g(text)) 32 else 16)
    }
    // The modifier slot is forced to 0x180, both slot bits, without comparing modifier, since the
    // body below substitutes S0.p_2.a.
    var dirty1 = dirty or 0x180
    // In defaults, bit 8 marks enabled and bit 16 marks onClick as defaulted; a defaulted slot is
    // set to both of its bits instead of being compared.
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty1 = dirty or 0xd80
    } else if ((changed and 0xc00) == 0) {
        dirty1 = dirty1 or (if (cmp.h(enabled)) 2048 else 1024)
    }
    val onClickDefault = defaults and 0x10
    var currentOnClick: vh.a_2?
    if (onClickDefault != 0) {
        dirty1 = dirty1 or 0x6000
        currentOnClick = onClick
    } else if ((changed and 0x6000) == 0) {
        currentOnClick = onClick
        dirty1 = dirty1 or (if (cmp.i(onClick)) 16384 else 8192)
    } else {
        currentOnClick = onClick
    }
    var currentEnabled = enabled
    val currentModifier: S0.p_2?
    if ((dirty1 and 0x2493) == 9362 && cmp.y()) {
        cmp.L()
        currentModifier = modifier
    } else {
        // In this path the modifier argument is always replaced by S0.p_2.a, and a defaulted
        // enabled becomes false.
        currentModifier = S0.p_2.a
        if (enabledDefault != 0) {
            currentEnabled = false
        }
        val resolvedOnClick = if (onClickDefault != 0) null else onClick
        val containerColor = Z0.z_2.j
        val contentColor = (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).b
        cmp.R(1040264525)
        val clickAction: vh.a_2
        // With no click handler, a Db.a_2(0) object is stored once: cmp.H() returns G0.l.a on the
        // first pass, the new object goes to cmp.b0, and later passes get it back from cmp.H().
        if (resolvedOnClick == null) {
            cmp.R(1849434622)
            var remembered = cmp.H()
            if (remembered == G0.l.a) {
                remembered = Db.a_2(0)
                cmp.b0(remembered)
            }
            clickAction = remembered as vh.a_2
            cmp.q(false)
        } else {
            clickAction = resolvedOnClick
        }
        cmp.q(false)
        // The third argument is true only when a handler was supplied, whatever enabled says;
        // (dirty1 shr 3) and 0x70 moves the modifier slot from bits 7-9 to bits 4-6, the position
        // of the second argument.
        o5_2.b(
            clickAction, currentModifier, resolvedOnClick != null, null, containerColor, contentColor, 0.0f, 0.0f,
            null, null, O0.c_2.b(-904163339, Db.c_2(resolvedOnClick, label, currentEnabled, text, 0), cmp), cmp,
            ((dirty1 shr 3) and 0x70) or 0x6000, 968
        )
        currentOnClick = resolvedOnClick
    }
    // The object built here receives the resolved modifier, enabled and onClick values together
    // with the original changed and defaults.
    cmp.s()?.d = Db.b_2(label, text, currentModifier, currentEnabled, currentOnClick, changed, defaults, 0)
}

/**
 * Builds a button with 8 dp corners, a border and colors from Nm.g_2 for color, and content from
 * Kc.e_2 with the icon, text and text color.
 */
fun ColoredTextButton(
    text: String,
    color: Lc.a_2,
    onClick: vh.a_2,
    modifier: S0.s_2?,
    iconRes: Int?,
    contentColor: Long,
    composer: G0.m,
    changed: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(245267275)
    // The text, onClick, modifier and iconRes slots are always compared; 0x80000 sets the
    // following slot to its low bit without a comparison, and any other slot comes only from
    // changed.
    val dirty = changed or (if (cmp.g(text)) 4 else 2) or (if (cmp.i(onClick)) 2048 else 1024) or
            (if (cmp.g(modifier)) 16384 else 8192) or (if (cmp.g(iconRes)) 131072 else 65536) or 0x80000
    var currentContentColor = contentColor
    // 0x92493 tests bit 0 and seven slot low bits, and 599186 is the same mask without bit 0, so
    // skipping needs every slot unchanged and cmp.y() returning true.
    if ((0x92493 and dirty) == 599186 && cmp.y()) {
        cmp.L()
    } else {
        cmp.N()
        val dirtyResolved: Int
        // When bit 0 of changed is set and cmp.x() is false, the passed contentColor is kept; in
        // every other run it is replaced by getStatusColor(color), so the caller's value has no
        // effect there. Both paths clear bits 0x380000.
        if ((changed and 1) != 0 && !cmp.x()) {
            cmp.L()
            dirtyResolved = dirty and 0x380000.inv()
        } else {
            currentContentColor = getStatusColor(color, cmp)
            dirtyResolved = dirty and 0x380000.inv()
        }
        cmp.r()
        val shape = q0.f_2.b(8)
        val border = Nm.g_2.u(color, cmp)
        val colors = Nm.g_2.v(color, cmp, 54)
        val content = O0.c_2.b(1314321408, Kc.e_2(iconRes, text, currentContentColor, color), cmp)
        // Shifting by 9 moves the onClick slot to bits 1-3 and the modifier slot to bits 4-6,
        // matching the first two arguments of zf.v_2.b.
        val shifted = dirtyResolved shr 9
        zf.v_2.b(
            onClick, modifier, false, shape, colors, null, border, null, content, cmp,
            (shifted and 0x70) or ((shifted and 0xe) or 0x6000000), 164
        )
    }
    cmp.s()?.d = Kc.c_2(text, color, onClick, modifier, iconRes, currentContentColor, changed)
}

/**
 * Follows the same scheme as ColoredTextButton with a compact flag: corners shrink from 8 to 6 dp
 * and compact is passed on to Kc.d_2.
 */
fun StatusTag(
    text: String,
    compact: Boolean,
    color: Lc.a_2,
    modifier: S0.s_2?,
    iconRes: Int?,
    contentColor: Long,
    composer: G0.m,
    changed: Int,
    defaults: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(-1154695489)
    var dirty = if ((changed and 6) == 0) (if (cmp.g(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.h(compact)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The color slot compares color.ordinal with cmp.e, so two references to the same constant
        // count as equal.
        dirty = dirty or (if (cmp.e(color.ordinal)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cmp.g(modifier)) 2048 else 1024)
    }
    val iconDefault = defaults and 0x10
    var currentIcon = iconRes
    if (iconDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (cmp.g(iconRes)) 16384 else 8192)
    }
    // The content-color slot gets its low bit without comparing contentColor, which is replaced
    // below in the non-skipping default path.
    if ((changed and 0x30000) == 0) {
        dirty = dirty or 0x10000
    }
    var currentContentColor = contentColor
    // 74898 is 0x12492, the mask without bit 0: all six slots must read unchanged and cmp.y() must
    // return true to skip.
    if ((0x12493 and dirty) == 74898 && cmp.y()) {
        cmp.L()
    } else {
        cmp.N()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !cmp.x()) {
            cmp.L()
            dirtyResolved = dirty and 0x70000.inv()
        } else {
            // A defaulted modifier becomes S0.p_2.a and a defaulted icon becomes null;
            // contentColor is always replaced by getStatusColor(color) here.
            currentModifier = if (modifierDefault != 0) S0.p_2.a else currentModifier
            currentIcon = if (iconDefault != 0) null else currentIcon
            currentContentColor = getStatusColor(color, cmp)
            dirtyResolved = dirty and 0x70000.inv()
        }
        cmp.r()
        val shape = q0.f_2.b(if (compact) 6 else 8)
        val border = Nm.g_2.u(color, cmp)
        // ((dirtyResolved shr 6) and 0xe) hands the color slot to Nm.g_2.v, and ((dirtyResolved
        // shr 9) and 0xe) hands the modifier slot to zf.v_2.a.
        zf.v_2.a(
            currentModifier, shape, Nm.g_2.v(color, cmp, ((dirtyResolved shr 6) and 0xe) or 0x30), null, border,
            O0.c_2.b(312106033, Kc.d_2(currentIcon, text, compact, currentContentColor, color), cmp), cmp,
            ((dirtyResolved shr 9) and 0xe) or 0x30000, 8
        )
    }
    cmp.s()?.d = Kc.a_2(text, compact, color, currentModifier, currentIcon, currentContentColor, changed, defaults)
}

/**
 * Lays out an optional icon and one text in a row with 4 dp between children; all five parameters
 * are compared into dirty.
 */
fun IconTextRow(
    iconRes: Int?,
    text: String?,
    compact: Boolean,
    iconTint: Long,
    textColor: Long,
    composer: G0.m,
    changed: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(-525116364)
    val dirty = changed or (if (cmp.g(iconRes)) 4 else 2) or (if (cmp.g(text)) 32 else 16) or
            (if (cmp.h(compact)) 256 else 128) or (if (cmp.f(iconTint)) 2048 else 1024) or
            (if (cmp.f(textColor)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && cmp.y()) {
        cmp.L()
    } else {
        val base = S0.p_2.a
        // Start padding shrinks when an icon leads: compact gives 4 with an icon and 6 without,
        // regular gives 8 and 10; top and bottom are 2 or 4 and end is 6 or 10. Example: compact
        // without an icon yields 6, 2, 6, 2.
        val padded = androidx.compose.foundation.layout.d_2.k(
            base,
            if (iconRes != null) (if (compact) 4f else 8f) else (if (compact) 6f else 10f),
            if (compact) 2f else 4f,
            if (compact) 6f else 10f,
            if (compact) 2f else 4f
        )
        val verticalAlignment = S0.b_2.k
        val rowPolicy = C0_2.b(i0.o_2.g(4f), verticalAlignment, cmp, 54)
        // Emits the row layout node
        val keyHash = cmp.P
        val localMap = cmp.n()
        val materialized = S0.t_2.c(cmp, padded)
        val nodeConstructor = r1.k_2.b
        // The node steps keep a fixed order: cmp.V, then cmp.m with the constructor when cmp.O is
        // true or cmp.e0 otherwise, then r_2.Z for measure policy, local map, key hash and
        // modifier. Everything up to the cmp.q(true) at 884 is emitted into this node.
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        r_2.Z(cmp, rowPolicy, r1.k_2.g)
        r_2.Z(cmp, localMap, r1.k_2.f)
        val setKeyHash = r1.k_2.j
        // The key hash is stored again only on a cmp.O pass or when cmp.H() returns a different
        // value.
        if (cmp.O || cmp.H() != keyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, cmp, keyHash, setKeyHash)
        }
        r_2.Z(cmp, materialized, r1.k_2.d)
        cmp.R(-1986144620)
        // The icon call forwards the iconRes slot (dirty and 0xe) and the tint slot (dirty and
        // 0x1c00); its size is 12 dp when compact and 16 dp otherwise.
        if (iconRes != null) {
            R1_2.a(
                H4.s_2.X(iconRes, cmp, dirty and 0xe), null,
                androidx.compose.foundation.layout.e_2.k(base, if (compact) 12f else 16f),
                iconTint, cmp, (dirty and 0x1c00) or 0x30, 0
            )
        }
        cmp.q(false)
        val textModifier = androidx.compose.foundation.layout.a_2.d(0f, -0.8f, base)
        val textStyle: Y_2
        // Both styles copy a typography member with H_2(false) as the only change: compact uses
        // c.d, regular uses c.c.
        if (compact) {
            cmp.R(-1440474493)
            textStyle = Y_2.a(
                (cmp.l(qg.p_2.a) as qg.o_2).c.d, 0L, 0L, null, null, 0L, null, 0L, H_2(false), null,
                16252927
            )
            cmp.q(false)
        } else {
            cmp.R(-1440358336)
            textStyle = Y_2.a(
                (cmp.l(qg.p_2.a) as qg.o_2).c.c, 0L, 0L, null, null, 0L, null, 0L, H_2(false), null,
                16252927
            )
            cmp.q(false)
        }
        // The flags move text's slot from bits 4-6 to bits 1-3 and textColor's slot from bits
        // 13-15 to bits 7-9 for W5_2.b.
        W5_2.b(
            text, textModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, cmp,
            ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x380), 3456, 53240
        )
        cmp.q(true)
    }
    cmp.s()?.d = Kc.b_2(iconRes, text, compact, iconTint, textColor, changed)
}

/**
 * Wraps Bc.t_2(8, text, icon) content in the component built by Mj.l.x, passing modifier and
 * onClick first.
 */
fun ClickableLabel(
    text: String,
    icon: O0.b_2?,
    onClick: vh.a_2,
    modifier: S0.s_2?,
    composer: G0.m,
    changed: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(725431213)
    var dirty = if ((changed and 6) == 0) (if (cmp.g(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.i(icon)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.i(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cmp.g(modifier)) 2048 else 1024)
    }
    // 0x493 covers bit 0 and the low bits of four slots; 1170 is 0x492, so all four must read
    // unchanged.
    if ((dirty and 0x493) == 1170 && cmp.y()) {
        cmp.L()
    } else {
        // (dirty shr 9) and 0xe passes the modifier slot and (dirty shr 3) and 0x70 passes the
        // onClick slot, in the order of Mj.l.x's first two arguments.
        Mj.l.x(
            modifier, onClick, false, null, 0L, 0L, 0L, 0L, 0L, null,
            O0.c_2.b(-891604909, Bc.t_2(8, text, icon), cmp), cmp,
            ((dirty shr 9) and 0xe) or ((dirty shr 3) and 0x70), 1020
        )
    }
    cmp.s()?.d = Ef.k_2(text, icon, onClick, modifier, changed, 4)
}

/**
 * Shows a summary column with an illustration, title, subtitle, three labeled rows from data and a
 * continue button, all inside 20 dp horizontal padding.
 */
fun OrderSummaryContent(
    data: Fc.a_2,
    onContinueClick: vh.a_2,
    composer: G0.m,
    changed: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(350793002)
    val dirty = changed or (if (cmp.i(data)) 4 else 2) or (if (cmp.i(onContinueClick)) 32 else 16)
    // 0x13 covers bit 0 and the low bits of the data and callback slots; 18 requires both to read
    // unchanged.
    if ((dirty and 0x13) == 18 && cmp.y()) {
        cmp.L()
    } else {
        val base = S0.p_2.a
        val horizontalPadding = 20f
        val padded = androidx.compose.foundation.layout.d_2.j(base, horizontalPadding, 0.0f, 2)
        val columnPolicy = i0.A_2.a(i0.o_2.c, S0.b_2.x, cmp, 0)
        val keyHash = cmp.P
        val localMap = cmp.n()
        val materialized = S0.t_2.c(cmp, padded)
        val nodeConstructor = r1.k_2.b
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        r_2.Z(cmp, columnPolicy, r1.k_2.g)
        r_2.Z(cmp, localMap, r1.k_2.f)
        val setKeyHash = r1.k_2.j
        if (cmp.O || cmp.H() != keyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, cmp, keyHash, setKeyHash)
        }
        r_2.Z(cmp, materialized, r1.k_2.d)
        val topSpacing = 24f
        v0_2.c(cmp, androidx.compose.foundation.layout.e_2.d(base, topSpacing))
        // The illustration comes from qg.e_2.z or qg.e_2.y by qg.b_2.a(cmp), the same switch used
        // for the palette colors.
        val illustration = H4.s_2.X((if (qg.b_2.a(cmp)) qg.e_2.z else qg.e_2.y).n, cmp, 0)
        val centerHorizontally = S0.b_2.y
        v8.d_2.g(
            illustration, null,
            androidx.compose.foundation.layout.e_2.p(HorizontalAlignElement(centerHorizontally), 0.0f, 227f, 1),
            null, null, 0.0f, null, cmp, 48, 120
        )
        // Each B5.a_2.g call takes a spacing and a string resource and returns the text for the
        // next element: 20 before the title, 4 before the subtitle, 24 before the first row and 12
        // between rows.
        val title = B5.a_2.g(base, horizontalPadding, cmp, 2131951799, cmp)
        val typography = qg.p_2.a
        val titleStyle = (cmp.l(typography) as qg.o_2).a.e
        W5_2.b(
            title, base.fillMaxWidth(), 0L, 0L, null, null, 0L, null, L1.i_2(3),
            0L, 0, false, 0, 0, null, titleStyle, cmp, 48, 0, 65020
        )
        val subtitle = B5.a_2.g(base, 4f, cmp, 2131951795, cmp)
        val subtitleStyle = (cmp.l(typography) as qg.o_2).b.b
        W5_2.b(
            subtitle, base.fillMaxWidth(), 0L, 0L, null, null, 0L, null, L1.i_2(3),
            0L, 0, false, 0, 0, null, subtitleStyle, cmp, 48, 0, 65020
        )
        // The rows show data.a via toString, data.b via format(), and data.c formatted with the
        // WeekdayDayMonth pattern obtained through Xc.c_2.R.
        LabeledValue(B5.a_2.g(base, topSpacing, cmp, 2131951798, cmp), data.a.toString(), null, cmp, 0)
        val rowSpacing = 12f
        LabeledValue(B5.a_2.g(base, rowSpacing, cmp, 2131953427, cmp), data.b.format(), null, cmp, 0)
        LabeledValue(
            B5.a_2.g(base, rowSpacing, cmp, 2131951797, cmp),
            Xc.c_2.M(Xc.c_2.R(cb.b_2.WeekdayDayMonth, cmp, 6), data.c), null, cmp, 0
        )
        v0_2.c(cmp, androidx.compose.foundation.layout.e_2.d(base, horizontalPadding))
        // dirty and 0x70 forwards onContinueClick's slot into the second-argument position of
        // H4.s_2.j.
        H4.s_2.j(
            P4.g_2.Z(cmp, 2131951796), onContinueClick, null, null, null, null, null, null, false, cmp,
            dirty and 0x70, 508
        )
        Cb.d_2.r(base, horizontalPadding, cmp, true)
    }
    cmp.s()?.d = Bc.e_2(data, onContinueClick, changed, 2)
}

/**
 * Places label and value side by side: the label takes the remaining width with weight 1 and 8 dp
 * end padding, and the value keeps its own size.
 */
fun LabeledValueText(
    label: String?,
    value: A1.h_2?,
    modifier: S0.s_2?,
    composer: G0.m,
    changed: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(1796668026)
    var dirty = if ((changed and 6) == 0) (if (cmp.g(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.g(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.g(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && cmp.y()) {
        cmp.L()
    } else {
        val verticalAlignment = S0.b_2.k
        val rowPolicy = C0_2.b(i0.o_2.a, verticalAlignment, cmp, 48)
        val keyHash = cmp.P
        val localMap = cmp.n()
        val materialized = S0.t_2.c(cmp, modifier)
        val nodeConstructor = r1.k_2.b
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        r_2.Z(cmp, rowPolicy, r1.k_2.g)
        r_2.Z(cmp, localMap, r1.k_2.f)
        val setKeyHash = r1.k_2.j
        if (cmp.O || cmp.H() != keyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, cmp, keyHash, setKeyHash)
        }
        r_2.Z(cmp, materialized, r1.k_2.d)
        val typography = qg.p_2.a
        val labelStyle = (cmp.l(typography) as qg.o_2).c.b
        val labelColor = (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).a
        val base = S0.p_2.a
        val weight = 1.0f
        // The weight must be above zero and is capped at Float.MAX_VALUE; with the literal 1.0 the
        // check passes and the weight stays 1.0.
        if (!(1.0f > 0.0)) {
            val message = "invalid weight ${1.0f}; must be greater than zero"
            throw IllegalArgumentException(message.toString())
        }
        val labelModifier = androidx.compose.foundation.layout.d_2.l(
            LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight),
            0.0f, 0.0f, 8f, 0.0f, 11
        )
        val centerVertically = S0.b_2.j
        W5_2.b(
            label, labelModifier.then(VerticalAlignElement(centerVertically)), labelColor, 0L, null, null, 0L, null,
            null, 0L, 2, false, 1, 0, null, labelStyle, cmp, dirty and 0xe, 3120, 55288
        )
        val valueStyle = (cmp.l(typography) as qg.o_2).c.b
        // value's slot moves from bits 4-6 to bits 1-3 for W5_2.c.
        W5_2.c(
            value, xh.a_2.V(1, cmp, base, false), 0L, 0L, null, 0L, L1.i_2(6), 0L, 0, false, 0, 0, null, null,
            valueStyle, cmp, (dirty shr 3) and 0xe, 0, 130556
        )
        cmp.q(true)
    }
    cmp.s()?.d = Af.A_2(changed, 2, label, value, modifier)
}

/**
 * Wraps the string in A1.h_2(6, value, null) and delegates to LabeledValueText.
 */
fun LabeledValue(
    label: String?,
    value: String?,
    modifier: S0.p_2?,
    composer: G0.m,
    changed: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(-593083736)
    // label's slot is compared into bits 1-3 and value's into bits 4-6, while the modifier slot is
    // forced to 0x180.
    val dirty = (if (cmp.g(label)) 4 else 2) or changed or (if (cmp.g(value)) 32 else 16) or 0x180
    var currentModifier = modifier
    if ((dirty and 0x93) == 146 && cmp.y()) {
        cmp.L()
    } else {
        // The modifier argument is replaced by S0.p_2.a in every non-skipped run.
        currentModifier = S0.p_2.a
        // dirty and 0x38e keeps only the label and modifier slots; bit 0 and the value slot are
        // cleared.
        LabeledValueText(label, A1.h_2(6, value, null), currentModifier, cmp, dirty and 0x38e)
    }
    cmp.s()?.d = Ad.a_2(changed, 4, label, value, currentModifier)
}

/**
 * Top bar with a back action bound to navigator.navigateUp and a dialog whose visibility is a
 * remembered boolean state. When the default path runs, the view model is resolved from the
 * view-model owner, whatever viewModel was passed.
 */
fun TopBarWithBack(navigator: tb.m?, viewModel: Ud.p_2?, composer: G0.m, changed: Int) {
    val cmp = composer as G0.q_2
    cmp.T(1501699389)
    // 0x10 sets the viewModel slot to its low bit without comparing the argument.
    val dirty = (if (cmp.g(navigator)) 4 else 2) or changed or 0x10
    var currentViewModel = viewModel
    if ((dirty and 0x13) == 18 && cmp.y()) {
        cmp.L()
    } else {
        cmp.N()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !cmp.x()) {
            cmp.L()
            dirtyResolved = dirty and 0x70.inv()
        } else {
            cmp.S(-1614864554)
            // Throws IllegalStateException when no owner is present; the instance comes from
            // Ig.a_2.W with the owner's viewModelStore, extras from H4.s_2.z and a scope from
            // lm.a_2.b.
            val owner = T2.b_2.a(cmp)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = H4.s_2.z(owner)
            val scope = lm.a_2.b(cmp)
            cmp.S(-924953623)
            val created = Ig.a_2.W(Ud.p_2::class, owner.viewModelStore, extras, scope)
            cmp.q(false)
            cmp.q(false)
            currentViewModel = created as Ud.p_2?
            dirtyResolved = dirty and 0x70.inv()
        }
        cmp.r()
        cmp.R(1849434622)
        var remembered = cmp.H()
        val empty = G0.l.a
        if (remembered == empty) {
            // r_2.Q receives false, and the result is stored once; the content lambda Af.G_2 and
            // the confirm and dismiss actions all share showDialog.
            remembered = r_2.Q(false, G0.X_2.f)
            cmp.b0(remembered)
        }
        val showDialog = remembered as f0_2
        cmp.q(false)
        cmp.R(24110348)
        val isDialogShown = showDialog.value as Boolean
        if (isDialogShown) {
            cmp.R(-1746271574)
            val viewModelChanged = cmp.i(currentViewModel)
            val navigatorFlags = dirtyResolved and 0xe
            // The confirm action is rebuilt when cmp.i(currentViewModel) is true or navigator's
            // slot reads 4; the dismiss action below depends only on navigator.
            val invalid = viewModelChanged or (navigatorFlags == 4)
            var confirmAction = cmp.H()
            if (invalid || confirmAction == empty) {
                confirmAction = Dd.g_2(9, currentViewModel, showDialog, navigator)
                cmp.b0(confirmAction)
            }
            val onConfirm = confirmAction as vh.a_2
            cmp.q(false)
            cmp.R(-1633490746)
            val navigatorChanged = navigatorFlags == 4
            var dismissAction = cmp.H()
            if (navigatorChanged || dismissAction == empty) {
                dismissAction = Qa.c_2(1, showDialog, navigator)
                cmp.b0(dismissAction)
            }
            val onDismiss = dismissAction as vh.a_2
            cmp.q(false)
            android.support.v4.media.session.b_2.l(onConfirm, onDismiss, cmp, 0)
        }
        cmp.q(false)
        cmp.R(5004770)
        val navigatorChanged = (dirtyResolved and 0xe) == 4
        var backAction = cmp.H()
        if (navigatorChanged || backAction == empty) {
            // Bound to navigateUp on navigator and rebuilt only when navigator's slot reads 4 or
            // nothing is stored yet.
            backAction = Be.c_2(0, navigator, tb.m::class.java, "navigateUp", "navigateUp()Z", 8, 20)
            cmp.b0(backAction)
        }
        val onBack = backAction as vh.a_2
        cmp.q(false)
        D.e_2.h(2131952084, onBack, null, O0.c_2.b(-1976939170, Af.G_2(showDialog, 5), cmp), cmp, 24576)
    }
    cmp.s()?.d = A1_2(navigator, currentViewModel, changed, 15)
}

/**
 * Animates a panel between Collapsed and Expanded, with an icon frame that spins continuously.
 * Each animated value takes its start from the transition's current state and its end from the
 * target state, through the same when mapping written twice.
 */
fun AnimatedDescriptionPanel(
    descriptionPanelState: Bf.b_2,
    composer: G0.m,
    changed: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(364100106)
    val dirty = changed or (if (cmp.e(descriptionPanelState.ordinal)) 4 else 2)
    if ((dirty and 3) == 2 && cmp.y()) {
        cmp.L()
    } else {
        cmp.R(226810256)
        // transition is created from descriptionPanelState by J0_2.e; its a and d fields give the
        // current and target states, and the screen size comes from LocalConfiguration on each
        // composition.
        val transition = J0_2.e(descriptionPanelState, "transition", cmp, (dirty and 0xe) or 0x30, 0)
        val screenHeightDp = (cmp.l(LocalConfiguration) as Configuration).screenHeightDp
        val screenWidthDp = (cmp.l(LocalConfiguration) as Configuration).screenWidthDp
        val dpConverter = M0_2.c
        val currentState = transition.a
        val targetState = transition.d

        val offsetFromState = currentState.G0() as Bf.b_2
        cmp.R(-2088756923)
        val offsetFrom = when (offsetFromState) {
            // The collapsed bottom offset is 73 + 32 = 105 dp; expanded it is 0.
            Bf.b_2.Collapsed -> 73f + 32
            Bf.b_2.Expanded -> 0f
        }
        cmp.q(false)
        val offsetInitial = O1.e_2(offsetFrom)
        val offsetToState = targetState.value as Bf.b_2
        cmp.R(-2088756923)
        val offsetTo = when (offsetToState) {
            Bf.b_2.Collapsed -> 73f + 32
            Bf.b_2.Expanded -> 0f
        }
        cmp.q(false)
        val offsetTarget = O1.e_2(offsetTo)
        cmp.R(530294353)
        // Every spec here is c0.e_2.s(800, 0, null, 6), so all seven panel values move in step.
        val offsetSpec = c0.e_2.s(800, 0, null, 6)
        cmp.q(false)
        val bottomOffset = J0_2.c(transition, offsetInitial, offsetTarget, offsetSpec, dpConverter, cmp, 196608)

        val paddingFromState = currentState.G0() as Bf.b_2
        cmp.R(969737534)
        val paddingFrom = when (paddingFromState) {
            // Horizontal padding is 20 dp collapsed and 0 expanded, so the open frame reaches both
            // edges.
            Bf.b_2.Collapsed -> 20f
            Bf.b_2.Expanded -> 0f
        }
        cmp.q(false)
        val paddingInitial = O1.e_2(paddingFrom)
        val paddingToState = targetState.value as Bf.b_2
        cmp.R(969737534)
        val paddingTo = when (paddingToState) {
            Bf.b_2.Collapsed -> 20f
            Bf.b_2.Expanded -> 0f
        }
        cmp.q(false)
        val paddingTarget = O1.e_2(paddingTo)
        cmp.R(335752266)
        val paddingSpec = c0.e_2.s(800, 0, null, 6)
        cmp.q(false)
        val horizontalPadding = J0_2.c(transition, paddingInitial, paddingTarget, paddingSpec, dpConverter, cmp, 196608)

        val colorSpaceState = targetState.value as Bf.b_2
        cmp.R(-1442976691)
        val colorSpaceSource = when (colorSpaceState) {
            Bf.b_2.Collapsed -> Z0.z_2.j
            Bf.b_2.Expanded -> (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).b
        }
        cmp.q(false)
        // The color converter is built from the color space of the target color and rebuilt only
        // when that space changes.
        val colorSpace = Z0.z_2.f(colorSpaceSource)
        val colorSpaceChanged = cmp.g(colorSpace)
        var remembered = cmp.H()
        val empty = G0.l.a
        if (colorSpaceChanged || remembered == empty) {
            val convertToVector = b0.d_2.y
            val convertFromVector = N_2(colorSpace, 9)
            val converter = L0_2(convertToVector, convertFromVector)
            cmp.b0(converter)
            remembered = converter
        }
        val colorConverter = remembered as L0_2
        val colorFromState = currentState.G0() as Bf.b_2
        cmp.R(-1442976691)
        val colorFrom = when (colorFromState) {
            Bf.b_2.Collapsed -> Z0.z_2.j
            Bf.b_2.Expanded -> (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).b
        }
        cmp.q(false)
        val colorInitial = Z0.z_2(colorFrom)
        val colorToState = targetState.value as Bf.b_2
        cmp.R(-1442976691)
        val colorTo = when (colorToState) {
            Bf.b_2.Collapsed -> Z0.z_2.j
            Bf.b_2.Expanded -> (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).b
        }
        cmp.q(false)
        val colorTarget = Z0.z_2(colorTo)
        cmp.R(-2002698758)
        val colorSpec = c0.e_2.s(800, 0, null, 6)
        cmp.q(false)
        val frameColor = J0_2.c(transition, colorInitial, colorTarget, colorSpec, colorConverter, cmp, 196608)

        val heightFromState = currentState.G0() as Bf.b_2
        cmp.R(1689862604)
        val heightFrom = when (heightFromState) {
            Bf.b_2.Collapsed -> 96f
            // The expanded height equals screenHeightDp: on an 800 dp screen the frame grows from
            // 96 to 800.
            Bf.b_2.Expanded -> screenHeightDp.toFloat()
        }
        cmp.q(false)
        val heightInitial = O1.e_2(heightFrom)
        val heightToState = targetState.value as Bf.b_2
        cmp.R(1689862604)
        val heightTo = when (heightToState) {
            Bf.b_2.Collapsed -> 96f
            Bf.b_2.Expanded -> screenHeightDp.toFloat()
        }
        cmp.q(false)
        val heightTarget = O1.e_2(heightTo)
        cmp.R(1901398592)
        val heightSpec = c0.e_2.s(800, 0, null, 6)
        cmp.q(false)
        val panelHeight = J0_2.c(transition, heightInitial, heightTarget, heightSpec, dpConverter, cmp, 196608)

        val iconStartFromState = currentState.G0() as Bf.b_2
        cmp.R(-504963774)
        val iconStartFrom = when (iconStartFromState) {
            Bf.b_2.Collapsed -> 15f
            // (screenWidthDp - 51) / 2 centers the 51 dp icon frame: a 411 dp width gives a start
            // of 180.
            Bf.b_2.Expanded -> (screenWidthDp.toFloat() - 51) / 2
        }
        cmp.q(false)
        val iconStartInitial = O1.e_2(iconStartFrom)
        val iconStartToState = targetState.value as Bf.b_2
        cmp.R(-504963774)
        val iconStartTo = when (iconStartToState) {
            Bf.b_2.Collapsed -> 15f
            Bf.b_2.Expanded -> (screenWidthDp.toFloat() - 51) / 2
        }
        cmp.q(false)
        val iconStartTarget = O1.e_2(iconStartTo)
        cmp.R(-1923465906)
        val iconStartSpec = c0.e_2.s(800, 0, null, 6)
        cmp.q(false)
        val iconStart = J0_2.c(transition, iconStartInitial, iconStartTarget, iconStartSpec, dpConverter, cmp, 196608)

        val iconTopFromState = currentState.G0() as Bf.b_2
        cmp.R(-1752444689)
        val iconTopFrom = when (iconTopFromState) {
            Bf.b_2.Collapsed -> 18f
            // The expanded icon top is 38% of the screen height, 304 on an 800 dp screen, and the
            // text top at 1323 lies 64 dp lower, at 368.
            Bf.b_2.Expanded -> screenHeightDp * 0.38f
        }
        cmp.q(false)
        val iconTopInitial = O1.e_2(iconTopFrom)
        val iconTopToState = targetState.value as Bf.b_2
        cmp.R(-1752444689)
        val iconTopTo = when (iconTopToState) {
            Bf.b_2.Collapsed -> 18f
            Bf.b_2.Expanded -> screenHeightDp * 0.38f
        }
        cmp.q(false)
        val iconTopTarget = O1.e_2(iconTopTo)
        cmp.R(-600849413)
        val iconTopSpec = c0.e_2.s(800, 0, null, 6)
        cmp.q(false)
        val iconTop = J0_2.c(transition, iconTopInitial, iconTopTarget, iconTopSpec, dpConverter, cmp, 196608)

        val textTopFromState = currentState.G0() as Bf.b_2
        cmp.R(-1437783507)
        val textTopFrom = when (textTopFromState) {
            Bf.b_2.Collapsed -> 24f
            Bf.b_2.Expanded -> screenHeightDp * 0.38f + 64
        }
        cmp.q(false)
        val textTopInitial = O1.e_2(textTopFrom)
        val textTopToState = targetState.value as Bf.b_2
        cmp.R(-1437783507)
        val textTopTo = when (textTopToState) {
            Bf.b_2.Collapsed -> 24f
            Bf.b_2.Expanded -> screenHeightDp * 0.38f + 64
        }
        cmp.q(false)
        val textTopTarget = O1.e_2(textTopTo)
        cmp.R(-286188231)
        val textTopSpec = c0.e_2.s(800, 0, null, 6)
        cmp.q(false)
        val textTop = J0_2.c(transition, textTopInitial, textTopTarget, textTopSpec, dpConverter, cmp, 196608)

        cmp.R(5004770)
        val transitionChanged = cmp.g(transition)
        var rememberedPanel = cmp.H()
        if (transitionChanged || rememberedPanel == empty) {
            // The seven animation objects are captured once per transition, and the layout reads
            // their current values through j.value on each composition.
            rememberedPanel = Bf.m(horizontalPadding, bottomOffset, panelHeight, frameColor, iconStart, iconTop, textTop)
            cmp.b0(rememberedPanel)
        }
        val panel = rememberedPanel as Bf.m
        cmp.q(false)
        cmp.q(false)
        // Runs regardless of the panel state: 0 to 359 degrees over a 2160 ms spec with Restart
        // repetition.
        val rotation = c0.e_2.g(
            c0.e_2.q("info frame", cmp, 0), 0.0f, 359.0f,
            c0.e_2.p(c0.e_2.s(2160, 0, null, 6), c0.X_2.Restart, 4), "Info frame animation", cmp, 29112, 0
        )
        val base = S0.p_2.a
        val fillSize = androidx.compose.foundation.layout.e_2.c
        // The outer box uses panel.a as the padding on both sides and panel.b as the bottom
        // padding.
        val outerModifier = androidx.compose.foundation.layout.d_2.l(
            i0.f_2.l(fillSize), (panel.a.j.value as O1.e_2).a, 0.0f,
            (panel.a.j.value as O1.e_2).a, (panel.b.j.value as O1.e_2).a, 2
        )
        val topStart = S0.b_2.a
        val outerPolicy = i0.t_2.e(topStart, false)
        val outerKeyHash = cmp.P
        val outerLocalMap = cmp.n()
        val outerMaterialized = S0.t_2.c(cmp, outerModifier)
        val nodeConstructor = r1.k_2.b
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        val setMeasurePolicy = r1.k_2.g
        r_2.Z(cmp, outerPolicy, setMeasurePolicy)
        val setLocalMap = r1.k_2.f
        r_2.Z(cmp, outerLocalMap, setLocalMap)
        val setKeyHash = r1.k_2.j
        if (cmp.O || cmp.H() != outerKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(outerKeyHash, cmp, outerKeyHash, setKeyHash)
        }
        val setModifier = r1.k_2.d
        r_2.Z(cmp, outerMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val bottomAligned = boxScope.a(base, S0.b_2.h)
        // The corner radius follows descriptionPanelState directly, so it switches as soon as the
        // state changes while size and position are still animating.
        val cornerRadius = when (descriptionPanelState) {
            Bf.b_2.Collapsed -> 8
            Bf.b_2.Expanded -> 0
        }
        val frameModifier = androidx.compose.foundation.layout.e_2.c(
            androidx.compose.foundation.a_2.b(
                Q6.b_2.n(bottomAligned, q0.f_2.b(cornerRadius)), Ig.a_2.E(cmp).f, Z0.a0_2.a
            ), 1.0f
        )
        val heightAnimation = panel.c
        // The height comes from panel.c, and the inner box repeats it so both layers grow
        // together.
        val sizedFrameModifier = androidx.compose.foundation.layout.e_2.d(
            frameModifier, (heightAnimation.j.value as O1.e_2).a
        )
        val framePolicy = i0.t_2.e(topStart, false)
        val frameKeyHash = cmp.P
        val frameLocalMap = cmp.n()
        val frameMaterialized = S0.t_2.c(cmp, sizedFrameModifier)
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        r_2.Z(cmp, framePolicy, setMeasurePolicy)
        r_2.Z(cmp, frameLocalMap, setLocalMap)
        if (cmp.O || cmp.H() != frameKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(frameKeyHash, cmp, frameKeyHash, setKeyHash)
        }
        r_2.Z(cmp, frameMaterialized, setModifier)
        // The inner padding places the icon frame at the animated start from panel.e and top from
        // panel.f.
        val innerModifier = androidx.compose.foundation.layout.d_2.l(
            androidx.compose.foundation.layout.e_2.c(
                androidx.compose.foundation.layout.e_2.d(base, (heightAnimation.j.value as O1.e_2).a), 1.0f
            ),
            (panel.e.j.value as O1.e_2).a, (panel.f.j.value as O1.e_2).a, 0.0f, 0.0f, 12
        )
        val innerPolicy = i0.t_2.e(topStart, false)
        val innerKeyHash = cmp.P
        val innerLocalMap = cmp.n()
        val innerMaterialized = S0.t_2.c(cmp, innerModifier)
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        r_2.Z(cmp, innerPolicy, setMeasurePolicy)
        r_2.Z(cmp, innerLocalMap, setLocalMap)
        if (cmp.O || cmp.H() != innerKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(innerKeyHash, cmp, innerKeyHash, setKeyHash)
        }
        r_2.Z(cmp, innerMaterialized, setModifier)
        val iconFrameModifier = boxScope.a(base.size(51.dp), topStart)
        val iconFramePolicy = i0.t_2.e(topStart, false)
        val iconFrameKeyHash = cmp.P
        val iconFrameLocalMap = cmp.n()
        val iconFrameMaterialized = S0.t_2.c(cmp, iconFrameModifier)
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        r_2.Z(cmp, iconFramePolicy, setMeasurePolicy)
        r_2.Z(cmp, iconFrameLocalMap, setLocalMap)
        if (cmp.O || cmp.H() != iconFrameKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(iconFrameKeyHash, cmp, iconFrameKeyHash, setKeyHash)
        }
        r_2.Z(cmp, iconFrameMaterialized, setModifier)
        // Only the rotation value from the repeating animation is set on this graphics layer.
        val rotatedModifier = androidx.compose.ui.graphics.a_2.b(
            fillSize, 0.0f, 0.0f, 0.0f, 0.0f,
            (rotation.d.value as Number).toFloat(), null, false, 130815
        )
        val rotatedPolicy = i0.t_2.e(topStart, false)
        val rotatedKeyHash = cmp.P
        val rotatedLocalMap = cmp.n()
        val rotatedMaterialized = S0.t_2.c(cmp, rotatedModifier)
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        r_2.Z(cmp, rotatedPolicy, setMeasurePolicy)
        r_2.Z(cmp, rotatedLocalMap, setLocalMap)
        if (cmp.O || cmp.H() != rotatedKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(rotatedKeyHash, cmp, rotatedKeyHash, setKeyHash)
        }
        r_2.Z(cmp, rotatedMaterialized, setModifier)
        // The 2 dp ring with 15 dp corners, drawn in the animated frame color, is what rotates;
        // the icon drawn after the next cmp.q(true) sits outside the rotating box.
        i0.t_2.a(Q6.b_2.j(fillSize, 2f, (panel.d.j.value as Z0.z_2).a, q0.f_2.b(15)), cmp, 0)
        cmp.q(true)
        val center = S0.b_2.e
        // The icon follows the state directly: a 24 dp icon when collapsed and a 30 by 27 dp icon
        // when expanded.
        when (descriptionPanelState) {
            Bf.b_2.Collapsed -> {
                cmp.R(1391514201)
                R1_2.a(
                    H4.s_2.X(2131231111, cmp, 0), null,
                    boxScope.a(base.size(24.dp), center),
                    Ig.a_2.E(cmp).j.a, cmp, 48, 0
                )
                cmp.q(false)
            }

            Bf.b_2.Expanded -> {
                cmp.R(1391530596)
                R1_2.a(
                    H4.s_2.X(2131231110, cmp, 0), null,
                    boxScope.a(
                        androidx.compose.foundation.layout.e_2.d(
                            base.width(30.dp), 27f
                        ), center
                    ),
                    Ig.a_2.E(cmp).b, cmp, 48, 0
                )
                cmp.q(false)
            }

            else -> throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(1391511119, cmp, false)
        }
        // This call closes the icon frame and the next one the inner box, so the text below
        // becomes a child of the frame box; 1537 and 1538 then close the frame and the outer box.
        cmp.q(true)
        cmp.q(true)
        val textTopAnimation = panel.g
        // The collapsed text starts 65 dp in with 28 dp end and 24 dp bottom padding, while the
        // expanded text sits 20 dp from each side; both take their top from panel.g.
        when (descriptionPanelState) {
            Bf.b_2.Collapsed -> {
                cmp.R(13581885)
                W5_2.b(
                    P4.g_2.Z(cmp, 2131953317),
                    androidx.compose.foundation.layout.d_2.k(
                        boxScope.a(base.fillMaxWidth(), center),
                        65f, (textTopAnimation.j.value as O1.e_2).a, 28f, 24f
                    ),
                    0L, 0L, null, null, 0L, null, L1.i_2(5), 0L, 0, false, 0, 0, null, Ig.a_2.K(cmp).b.c, cmp,
                    0, 0, 65020
                )
                cmp.q(false)
            }

            Bf.b_2.Expanded -> {
                cmp.R(13602974)
                val description = P4.g_2.Z(cmp, 2131953315)
                val topCentered = boxScope.a(base.fillMaxWidth(), S0.b_2.b)
                val top = (textTopAnimation.j.value as O1.e_2).a
                val sidePadding = 20f
                W5_2.b(
                    description,
                    androidx.compose.foundation.layout.d_2.l(topCentered, sidePadding, top, sidePadding, 0.0f, 8),
                    0L, 0L, null, null, 0L, null, L1.i_2(3), 0L, 0, false, 0, 0, null, Ig.a_2.K(cmp).d.a, cmp,
                    0, 0, 65020
                )
                cmp.q(false)
            }

            else -> throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(13580017, cmp, false)
        }
        cmp.q(true)
        cmp.q(true)
    }
    cmp.s()?.d = Af.p_2(descriptionPanelState, changed, 0)
}

/**
 * Text with 20 dp side, 40 dp top and 16 dp bottom padding, styled with typography member a.d.
 */
fun SectionTitle(text: String, composer: G0.m, changed: Int) {
    val cmp = composer as G0.q_2
    cmp.T(1729116661)
    val dirty = changed or (if (cmp.g(text)) 4 else 2)
    if ((dirty and 3) == 2 && cmp.y()) {
        cmp.L()
    } else {
        W5_2.b(
            text,
            androidx.compose.foundation.layout.d_2.l(
                S0.p_2.a.padding(horizontal = 20.dp), 0.0f, 40f, 0.0f, 16f, 5
            ),
            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (cmp.l(qg.p_2.a) as qg.o_2).a.d, cmp, (dirty and 0xe) or 0x30, 0, 65532
        )
    }
    cmp.s()?.d = Ca.q_2(text, changed, 3)
}

/**
 * Lazy list whose content comes from Le.a_2 with the list, the remembered locale, the click
 * callback and the list state.
 */
fun ExcludedItemsList(
    list: List<*>?,
    onExcludedItemClick: Function1<*, *>,
    contentPadding: i0.v0_2?,
    composer: G0.m,
    changed: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(551270088)
    var dirty = if ((changed and 6) == 0) (if (cmp.i(list)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.i(onExcludedItemClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.g(contentPadding)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && cmp.y()) {
        cmp.L()
    } else {
        val listState = j0.z_2.a(0, cmp, 0, 3)
        cmp.R(1849434622)
        var remembered = cmp.H()
        val empty = G0.l.a
        if (remembered == empty) {
            // The locale is read once by Q6.b_2.D and reused while the stored value lives, so a
            // later locale change is not picked up by it.
            remembered = Q6.b_2.D()
            cmp.b0(remembered)
        }
        val locale = remembered as Locale
        cmp.q(false)
        // contentPadding is combined with a fixed 20 dp bottom padding through g2.i_2.Q.
        val padding = g2.i_2.Q(contentPadding, PaddingValues(bottom = 20.dp))
        val fillSize = androidx.compose.foundation.layout.e_2.c
        cmp.R(-1224400529)
        // The content lambda is rebuilt when the callback slot reads 32 or when list, locale or
        // listState differ.
        val invalid = ((dirty and 0x70) == 32) or (cmp.i(list) or cmp.i(locale)) or cmp.g(listState)
        var content = cmp.H()
        if (invalid || content == empty) {
            content = Le.a_2(list, locale, onExcludedItemClick, listState, 5)
            cmp.b0(content)
        }
        val listContent = content as Function1<*, *>
        cmp.q(false)
        Wf.k_2.p(fillSize, listState, padding, null, null, null, false, listContent, cmp, 6, 248)
    }
    cmp.s()?.d = Jf.b_2(list, onExcludedItemClick, contentPadding, changed, 1)
}

/**
 * Product screen host: resolves a dependency from the injection scope and a view model from the
 * owner, reads the UI state, starts an effect holding the three direction callbacks, and renders
 * Ud.k_2 content inside gh.r_2.c.
 */
fun ProductScreen(
    navigator: tb.m?,
    productModeDirection: Function1<*, *>?,
    productIdDirection: Function1<*, *>?,
    productIdWithFlagDirection: Function1<*, *>?,
    dependency: Ea.a_2?,
    viewModel: Ud.p_2?,
    flag: Boolean,
    composer: G0.m,
    changed: Int,
    defaults: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(131902882)
    val dirty = changed or (if (cmp.g(navigator)) 4 else 2) or (if (cmp.i(productModeDirection)) 32 else 16) or
            (if (cmp.i(productIdDirection)) 256 else 128) or (if (cmp.i(productIdWithFlagDirection)) 2048 else 1024)
    // 0x12000 sets the dependency and viewModel slots to their low bits; both values are resolved
    // inside rather than compared.
    var dirty1 = 0x12000 or dirty
    // Bit 0x40 of defaults marks flag as defaulted; its slot then reads both bits (0x180000) and
    // the value becomes false in the default path.
    val flagDefault = defaults and 0x40
    if (flagDefault != 0) {
        dirty1 = 0x192000 or dirty
    } else if ((changed and 0x180000) == 0) {
        dirty1 = dirty1 or (if (cmp.h(flag)) 1048576 else 524288)
    }
    var currentDependency = dependency
    var currentViewModel = viewModel
    var currentFlag = flag
    if ((0x92493 and dirty1) == 599186 && cmp.y()) {
        cmp.L()
    } else {
        cmp.N()
        val empty = G0.l.a
        val dirtyResolved: Int
        val resolvedDependency: Ea.a_2?
        val resolvedViewModel: Ud.p_2?
        if ((changed and 1) != 0 && !cmp.x()) {
            cmp.L()
            // 0x7e000 clears the dependency and viewModel slots once they have been resolved.
            dirtyResolved = dirty1 and 0x7e000.inv()
            resolvedDependency = dependency
            resolvedViewModel = viewModel
        } else {
            // In the default path the dependency and viewModel arguments go unused: the dependency
            // is fetched by class from the scope returned by startKoinInject and stored until that
            // scope changes, and the view model comes from the owner's store.
            val koinScope = ComposerSequences.startKoinInject(cmp, -1168520582, cmp, 855682618)
            val scopeChanged = cmp.g(null) or cmp.g(koinScope)
            var instance = cmp.H()
            if (scopeChanged || instance == empty) {
                instance = koinScope.a(Ea.a_2::class, null, null)
                cmp.b0(instance)
            }
            cmp.q(false)
            cmp.q(false)
            resolvedDependency = instance as Ea.a_2?
            cmp.S(-1614864554)
            val owner = T2.b_2.a(cmp)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = H4.s_2.z(owner)
            val scope = lm.a_2.b(cmp)
            cmp.S(-924953623)
            val created = Ig.a_2.W(Ud.p_2::class, owner.viewModelStore, extras, scope)
            cmp.q(false)
            cmp.q(false)
            resolvedViewModel = created as Ud.p_2?
            dirtyResolved = dirty1 and 0x7e000.inv()
            if (flagDefault != 0) {
                currentFlag = false
            }
        }
        cmp.r()
        // In the restart path a null viewModel argument fails here with NullPointerException.
        val uiState = v0_2.m(resolvedViewModel!!.a, cmp)
        val snackbarState = xh.a_2.K(cmp)
        cmp.R(-1224400529)
        // The effect is rebuilt when the view model changes or any of the four leading slots reads
        // its changed value: 4, 32, 256 or 2048.
        val invalid = cmp.i(resolvedViewModel) or ((dirtyResolved and 0xe) == 4) or ((dirtyResolved and 0x70) == 32) or
                ((dirtyResolved and 0x380) == 256) or ((dirtyResolved and 0x1c00) == 2048)
        var effect = cmp.H()
        if (invalid || effect == empty) {
            val created = Ud.j_2(
                resolvedViewModel, navigator, productModeDirection, productIdDirection, productIdWithFlagDirection, null
            )
            cmp.b0(created)
            effect = created
        }
        val effectBlock = effect as vh.m
        cmp.q(false)
        // Runs the effect keyed on resolvedViewModel.h.
        Ig.a_2.i(resolvedViewModel.h, null, effectBlock, cmp, 0)
        rg.n_2.d(resolvedViewModel.i, cmp, 0)
        gh.r_2.c(
            null, false, null, false, false,
            O0.c_2.b(
                1909452163,
                Ud.k_2(navigator, resolvedDependency, snackbarState, currentFlag, resolvedViewModel, uiState), cmp
            ),
            cmp, 196608, 31
        )
        currentDependency = resolvedDependency
        currentViewModel = resolvedViewModel
    }
    cmp.s()?.d = Af.B_2(
        navigator, productModeDirection, productIdDirection, productIdWithFlagDirection, currentDependency,
        currentViewModel, currentFlag, changed, defaults, 2
    )
}

/**
 * Supplies ProductScreen with three callable references to destination objects and flag true.
 */
fun ProductModeScreen(navigator: tb.m?, composer: G0.m, changed: Int) {
    val cmp = composer as G0.q_2
    cmp.T(-1073758904)
    val dirty = (if (cmp.g(navigator)) 4 else 2) or changed
    if ((dirty and 3) == 2 && cmp.y()) {
        cmp.L()
    } else {
        val modeDestination = Hd.z0.a
        cmp.R(5004770)
        val modeChanged = cmp.i(modeDestination)
        var modeReference = cmp.H()
        val empty = G0.l.a
        // Each reference is stored once per destination object and rebuilt only when cmp.i reports
        // a different object.
        if (modeChanged || modeReference == empty) {
            val created = Te.n_2(
                1, modeDestination, Hd.z0::class.java, "invoke",
                "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                0, 19
            )
            cmp.b0(created)
            modeReference = created
        }
        val modeFunction = modeReference as Ch.g_2
        cmp.q(false)
        val onMode = modeFunction as Function1<*, *>
        val productDestination = Hd.l.a
        cmp.R(5004770)
        val productChanged = cmp.i(productDestination)
        var productReference = cmp.H()
        if (productChanged || productReference == empty) {
            val created = Te.n_2(
                1, productDestination, Hd.l::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 20
            )
            cmp.b0(created)
            productReference = created
        }
        val productFunction = productReference as Ch.g_2
        cmp.q(false)
        val onProduct = productFunction as Function1<*, *>
        val detailsDestination = j1_2.a
        cmp.R(5004770)
        val detailsChanged = cmp.i(detailsDestination)
        var detailsReference = cmp.H()
        if (detailsChanged || detailsReference == empty) {
            val created = Bb.t_2(
                1, detailsDestination, j1_2::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 20
            )
            cmp.b0(created)
            detailsReference = created
        }
        val onDetails = detailsReference as Function1<*, *>
        cmp.q(false)
        // 0x180000 marks flag as fixed, and defaults 48 (0x10 | 0x20) lets ProductScreen resolve
        // dependency and viewModel itself.
        ProductScreen(navigator, onMode, onProduct, onDetails, null, null, true, cmp, (dirty and 0xe) or 0x180000, 48)
    }
    cmp.s()?.d = Fe.i_2(navigator, changed, 10)
}

/**
 * Same as ProductModeScreen with other destination objects and no flag value.
 */
fun ProductModeSecondaryScreen(navigator: tb.m?, composer: G0.m, changed: Int) {
    val cmp = composer as G0.q_2
    cmp.T(-1057619062)
    val dirty = (if (cmp.g(navigator)) 4 else 2) or changed
    if ((dirty and 3) == 2 && cmp.y()) {
        cmp.L()
    } else {
        val modeDestination = Hd.v0_2.a
        cmp.R(5004770)
        val modeChanged = cmp.i(modeDestination)
        var modeReference = cmp.H()
        val empty = G0.l.a
        if (modeChanged || modeReference == empty) {
            val created = Te.n_2(
                1, modeDestination, Hd.v0_2::class.java, "invoke",
                "invoke(Lcom/evvolio/android/ui/product/data/ProductMode;)Lcom/ramcosta/composedestinations/spec/Direction;",
                0, 21
            )
            cmp.b0(created)
            modeReference = created
        }
        val modeFunction = modeReference as Ch.g_2
        cmp.q(false)
        val onMode = modeFunction as Function1<*, *>
        val productDestination = Hd.h_2.a
        cmp.R(5004770)
        val productChanged = cmp.i(productDestination)
        var productReference = cmp.H()
        if (productChanged || productReference == empty) {
            val created = Te.n_2(
                1, productDestination, Hd.h_2::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 22
            )
            cmp.b0(created)
            productReference = created
        }
        val productFunction = productReference as Ch.g_2
        cmp.q(false)
        val onProduct = productFunction as Function1<*, *>
        val detailsDestination = Hd.e1_2.a
        cmp.R(5004770)
        val detailsChanged = cmp.i(detailsDestination)
        var detailsReference = cmp.H()
        if (detailsChanged || detailsReference == empty) {
            val created = Bb.t_2(
                1, detailsDestination, Hd.e1_2::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 21
            )
            cmp.b0(created)
            detailsReference = created
        }
        val onDetails = detailsReference as Function1<*, *>
        cmp.q(false)
        // defaults 112 (0x10 | 0x20 | 0x40) also marks flag as defaulted, so ProductScreen sets it
        // to false; only navigator's slot is passed.
        ProductScreen(navigator, onMode, onProduct, onDetails, null, null, false, cmp, dirty and 0xe, 112)
    }
    cmp.s()?.d = Fe.i_2(navigator, changed, 11)
}

/**
 * Button whose border marks selection, with content from Nc.g_2.
 */
fun ActionButton(
    onClick: vh.a_2,
    modifier: S0.s_2?,
    selected: Boolean,
    enabled: Boolean,
    content: O0.b_2?,
    composer: G0.m,
    changed: Int,
    defaults: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(-975603296)
    var dirty = if ((changed and 6) == 0) (if (cmp.i(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.h(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cmp.h(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (cmp.i(content)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && cmp.y()) {
        cmp.L()
    } else {
        currentModifier = if (modifierDefault != 0) S0.p_2.a else currentModifier
        val border: d0.w_2
        // When selected, the border is 2 dp in palette member j.a; otherwise it is 1 dp in member
        // c.
        if (selected) {
            cmp.R(-153858945)
            border = g2.i_2.a(2f, (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).j.a)
            cmp.q(false)
        } else {
            cmp.R(-153786405)
            border = g2.i_2.a(1f, (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).c)
            cmp.q(false)
        }
        // The flags forward the onClick, modifier and enabled slots, with enabled moved from bits
        // 10-12 to 7-9 by shr 3; the first and third color arguments both take palette member f.
        zf.v_2.f(
            onClick, currentModifier, enabled, null,
            kotlin.jvm.internal.l.Q(
                (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).f, 0L,
                (if (qg.b_2.a(cmp)) qg.l.t else qg.l.s).f, 0L, cmp, 0, 10
            ),
            null, border, O0.c_2.b(-612197815, Nc.g_2(content, 2), cmp), cmp,
            (dirty and 0xe) or 0x6000000 or (dirty and 0x70) or ((dirty shr 3) and 0x380), 168
        )
    }
    cmp.s()?.d = Nc.i_2(onClick, currentModifier, selected, enabled, content, changed, defaults)
}

/**
 * Screen frame with the back callback and Wb.c_2 content built from state and onResult.
 */
fun DataStateScreen(
    state: DataState?,
    onBack: vh.a_2?,
    onResult: Function1<*, *>?,
    composer: G0.m,
    changed: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(1653683238)
    val dirty = changed or (if (cmp.g(state)) 4 else 2) or (if (cmp.i(onBack)) 32 else 16) or
            (if (cmp.i(onResult)) 256 else 128)
    if ((dirty and 0x93) == 146 && cmp.y()) {
        cmp.L()
    } else {
        // (dirty and 0x70) forwards onBack's slot in the second-argument position.
        D.e_2.h(
            2131951750, onBack, null, O0.c_2.b(2077683877, Wb.c_2(state, onResult), cmp), cmp,
            (dirty and 0x70) or 0x6000
        )
    }
    cmp.s()?.d = Ad.a_2(changed, 20, state, onBack, onResult)
}

/**
 * Reads a DataState from the view model's f and shows it through DataStateScreen with two
 * navigateBack references on navigator: one with no argument for back, one taking the result.
 */
fun ViewModelBackScreen(navigator: i9.e_2?, viewModel: Wb.f_2?, composer: G0.m, changed: Int) {
    val cmp = composer as G0.q_2
    cmp.T(-1880669661)
    val dirty = (if (cmp.g(navigator)) 4 else 2) or changed or 0x10
    var currentViewModel = viewModel
    if ((dirty and 0x13) == 18 && cmp.y()) {
        cmp.L()
    } else {
        cmp.N()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !cmp.x()) {
            cmp.L()
            dirtyResolved = dirty and 0x70.inv()
        } else {
            cmp.S(-1614864554)
            val owner = T2.b_2.a(cmp)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = H4.s_2.z(owner)
            val scope = lm.a_2.b(cmp)
            cmp.S(-924953623)
            val created = Ig.a_2.W(Wb.f_2::class, owner.viewModelStore, extras, scope)
            cmp.q(false)
            cmp.q(false)
            currentViewModel = created as Wb.f_2?
            dirtyResolved = dirty and 0x70.inv()
        }
        cmp.r()
        // v0_2.m turns currentViewModel.f into a value read on each composition, cast to
        // DataState?; a null viewModel in the restart path fails here.
        val state = v0_2.m(currentViewModel!!.f, cmp).value as DataState?
        cmp.R(5004770)
        val navigatorChanged = (dirtyResolved and 0xe) == 4
        var backReference = cmp.H()
        val empty = G0.l.a
        if (navigatorChanged || backReference == empty) {
            val created = Rb.k_2(0, navigator, i9.e_2::class.java, "navigateBack", "navigateBack()V", 0, 22)
            cmp.b0(created)
            backReference = created
        }
        val backFunction = backReference as Ch.g_2
        cmp.q(false)
        val onBack = backFunction as vh.a_2
        cmp.R(5004770)
        var resultReference = cmp.H()
        // The result reference reuses navigatorChanged, so both references are rebuilt together.
        if (navigatorChanged || resultReference == empty) {
            resultReference = Te.n_2(
                1, navigator, i9.e_2::class.java, "navigateBack", "navigateBack(Ljava/lang/Object;)V", 0, 25
            )
            cmp.b0(resultReference)
        }
        val resultFunction = resultReference as Ch.g_2
        cmp.q(false)
        DataStateScreen(state, onBack, resultFunction as Function1<*, *>, cmp, 0)
    }
    cmp.s()?.d = A1_2(navigator, currentViewModel, changed, 16)
}

/**
 * Shows data's three groups in one lazy list, each group sorted on its own.
 */
fun ItemsList(data: Xb.c_2, onItemClick: Function1<*, *>?, composer: G0.m, changed: Int) {
    val cmp = composer as G0.q_2
    cmp.T(2095898928)
    val dirty = (if (cmp.i(data)) 4 else 2) or changed or (if (cmp.i(onItemClick)) 32 else 16)
    if ((dirty and 0x13) == 18 && cmp.y()) {
        cmp.L()
    } else {
        val selectedItem = data.a
        cmp.R(-1746271574)
        val selectedChanged = cmp.g(selectedItem)
        val secondItems = data.b
        val secondChanged = selectedChanged or cmp.g(secondItems)
        val thirdItems = data.c
        val itemsChanged = secondChanged or cmp.g(thirdItems)
        var remembered = cmp.H()
        val empty = G0.l.a
        // The combined list is rebuilt only when one of the three groups changes. Groups are not
        // merged: all sorted items of each group come before the next group. Example: second ["c",
        // "a"] and third ["b"] add "a", "c", "b" in that order.
        if (itemsChanged || remembered == empty) {
            remembered = gh.q_2.d1(
                gh.q_2.d1(sortByCollation(gh.r_2.T(data.a)), sortByCollation(secondItems)),
                sortByCollation(thirdItems)
            )
            cmp.b0(remembered)
        }
        val items = remembered as List<*>
        cmp.q(false)
        val listState = j0.z_2.a(0, cmp, 0, 3)
        cmp.R(-1746271574)
        val effectInvalid = cmp.i(items) or cmp.i(data) or cmp.g(listState)
        var effect = cmp.H()
        if (effectInvalid || effect == empty) {
            effect = Wb.d_2(items, listState, data, null)
            cmp.b0(effect)
        }
        val effectBlock = effect as vh.m
        cmp.q(false)
        // The effect Wb.d_2 runs keyed on items and data.d, and is rebuilt when items, data or
        // listState change.
        r_2.i(items, data.d, effectBlock, cmp)
        val padding = PaddingValues(bottom = 20.dp)
        cmp.R(-1746271574)
        // The content lambda is rebuilt when the onItemClick slot reads 32 or when items or data
        // change.
        val contentInvalid = ((dirty and 0x70) == 32) or (cmp.i(items) or cmp.i(data))
        var content = cmp.H()
        if (contentInvalid || content == empty) {
            content = Ee.i_2(items, data, onItemClick, 9)
            cmp.b0(content)
        }
        val listContent = content as Function1<*, *>
        cmp.q(false)
        Wf.k_2.p(null, listState, padding, null, null, null, false, listContent, cmp, 384, 249)
    }
    cmp.s()?.d = A1_2(data, onItemClick, changed, 17)
}

/**
 * Row with 16 dp spacing: an image from product.imageUrl, then a column filling the height with
 * the name and, 4 dp below, the manufacturer.
 */
fun ProductRow(product: ProductItem, modifier: S0.s_2?, composer: G0.m, changed: Int) {
    val cmp = composer as G0.q_2
    cmp.T(-1909432180)
    // Only the product slot is compared here; modifier's low bit must already be set in changed
    // for the body to be skipped.
    if ((((if (cmp.i(product)) 4 else 2) or changed) and 0x13) == 18 && cmp.y()) {
        cmp.L()
    } else {
        val rowPolicy = C0_2.b(i0.o_2.g(16f), S0.b_2.k, cmp, 54)
        val rowKeyHash = cmp.P
        val rowLocalMap = cmp.n()
        val rowMaterialized = S0.t_2.c(cmp, modifier)
        val nodeConstructor = r1.k_2.b
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        val setMeasurePolicy = r1.k_2.g
        r_2.Z(cmp, rowPolicy, setMeasurePolicy)
        val setLocalMap = r1.k_2.f
        r_2.Z(cmp, rowLocalMap, setLocalMap)
        val setKeyHash = r1.k_2.j
        if (cmp.O || cmp.H() != rowKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, cmp, rowKeyHash, setKeyHash)
        }
        val setModifier = r1.k_2.d
        r_2.Z(cmp, rowMaterialized, setModifier)
        Mj.l.C(product.imageUrl, 132f, 8f, null, null, cmp, 432, 24)
        val base = S0.p_2.a
        val fillHeight = androidx.compose.foundation.layout.e_2.b
        val columnPolicy = i0.A_2.a(i0.o_2.c, S0.b_2.x, cmp, 0)
        val columnKeyHash = cmp.P
        val columnLocalMap = cmp.n()
        val columnMaterialized = S0.t_2.c(cmp, fillHeight)
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        r_2.Z(cmp, columnPolicy, setMeasurePolicy)
        r_2.Z(cmp, columnLocalMap, setLocalMap)
        if (cmp.O || cmp.H() != columnKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, cmp, columnKeyHash, setKeyHash)
        }
        r_2.Z(cmp, columnMaterialized, setModifier)
        val name = product.name
        val typography = qg.p_2.a
        W5_2.b(
            name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (cmp.l(typography) as qg.o_2).a.e, cmp, 0, 0, 65534
        )
        W5_2.b(
            product.manufacturer, base.padding(top = 4.dp), 0L,
            0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, (cmp.l(typography) as qg.o_2).c.c, cmp, 48,
            3072, 57340
        )
        cmp.q(true)
        cmp.q(true)
    }
    cmp.s()?.d = A1_2(product, modifier, changed, 12)
}

/**
 * Hosts He.f_2(navigator, 1) content inside gh.r_2.c with the same fixed arguments ProductScreen
 * uses.
 */
fun DialogContainer(navigator: tb.m?, composer: G0.m, changed: Int) {
    val cmp = composer as G0.q_2
    cmp.T(1996430797)
    if ((((if (cmp.g(navigator)) 4 else 2) or changed) and 3) == 2 && cmp.y()) {
        cmp.L()
    } else {
        gh.r_2.c(
            null, false, null, false, false, O0.c_2.b(-49711156, He.f_2(navigator, 1), cmp), cmp, 196608, 31
        )
    }
    cmp.s()?.d = Fe.i_2(navigator, changed, 9)
}

/**
 * Column of two option rows, each with its own strings and icon and each followed by an H4.s_2.h
 * call.
 */
fun TwoActionButtons(
    onFirstClick: vh.a_2?,
    onSecondClick: vh.a_2?,
    contentPadding: i0.v0_2?,
    composer: G0.m,
    changed: Int
) {
    val cmp = composer as G0.q_2
    cmp.T(821435436)
    var dirty = if ((changed and 6) == 0) (if (cmp.i(onFirstClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.i(onSecondClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.g(contentPadding)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && cmp.y()) {
        cmp.L()
    } else {
        // 30 dp bottom padding is applied first, then contentPadding is added through d_2.g.
        val columnModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.l(
                xh.a_2.X(androidx.compose.foundation.layout.e_2.c, xh.a_2.P(0, cmp, 1), 14),
                0.0f, 0.0f, 0.0f, 30f, 7
            ), contentPadding
        )
        val columnPolicy = i0.A_2.a(i0.o_2.c, S0.b_2.x, cmp, 0)
        val keyHash = cmp.P
        val localMap = cmp.n()
        val materialized = S0.t_2.c(cmp, columnModifier)
        val nodeConstructor = r1.k_2.b
        cmp.V()
        if (cmp.O) {
            cmp.m(nodeConstructor)
        } else {
            cmp.e0()
        }
        r_2.Z(cmp, columnPolicy, r1.k_2.g)
        r_2.Z(cmp, localMap, r1.k_2.f)
        val setKeyHash = r1.k_2.j
        if (cmp.O || cmp.H() != keyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, cmp, keyHash, setKeyHash)
        }
        r_2.Z(cmp, materialized, r1.k_2.d)
        val firstTitle = P4.g_2.Z(cmp, 2131953160)
        val firstSubtitle = P4.g_2.Z(cmp, 2131953159)
        // (dirty shl 3) and 0x70 moves onFirstClick's slot from bits 1-3 to bits 4-6, the
        // second-argument position, so a slot value 4 becomes 32; onSecondClick at 2135 already
        // sits in bits 4-6.
        H.i_2.A(
            firstTitle, onFirstClick, null, 0L, 2131231226, 0L, firstSubtitle, false, 0L, null, null, false, cmp,
            (dirty shl 3) and 0x70, 0, 4012
        )
        H4.s_2.h(null, 0L, false, cmp, 0, 7)
        val secondTitle = P4.g_2.Z(cmp, 2131953158)
        val secondSubtitle = P4.g_2.Z(cmp, 2131953157)
        H.i_2.A(
            secondTitle, onSecondClick, null, 0L, 2131231151, 0L, secondSubtitle, false, 0L, null, null, false, cmp,
            dirty and 0x70, 0, 4012
        )
        H4.s_2.h(null, 0L, false, cmp, 0, 7)
        cmp.q(true)
    }
    cmp.s()?.d = Af.A_2(onFirstClick, onSecondClick, contentPadding, changed, 8)
}

// Tracks a pointer gesture and reports zoom, pan and rotation changes to the channel.
suspend fun performFling(pointerScope: l1.B_2, events: Xi.k_2, canPan: Bj.V_2, velocityTracker: m1.d_2) {
    val canPanFunction = canPan as Function1<Any?, Any?>
    var rotation = 0.0f
    var zoom = 1.0f
    var pan = 0L
    var pastTouchSlop = false
    var lockedToPanZoom = false
    // pointerId is the first pointer from D1_2.c, and only its changes are passed with
    // velocityTracker to m1.e_2.q.
    val pointerId = (D1_2.c(pointerScope) as l1.o_2).a
    var event = pointerScope.b(l1.h_2.Main) as l1.g_2
    while (true) {
        val changes = event.a as List<*>
        var canceled = false
        for (i in 0 until changes.size) {
            // When any change returns true from b(), this pass is skipped, Bj.N_2(0L) is passed to
            // events.o at 2255, and the loop ends after the Final pass.
            if ((changes[i] as l1.o_2).b()) {
                canceled = true
                break
            }
        }
        if (!canceled) {
            for (i in 0 until changes.size) {
                val change = changes[i] as l1.o_2
                if (l1.n_2.a(change.a, pointerId)) {
                    m1.e_2.q(velocityTracker, change)
                }
            }
            val currentSpan = Wf.b_2.E(event, true)
            val previousSpan = Wf.b_2.E(event, false)
            // The zoom change is the ratio of current to previous span, so 150 over 100 gives 1.5;
            // a zero span on either side yields 1, so a lone pointer never zooms.
            val zoomChange = if (currentSpan == 0.0f || previousSpan == 0.0f) 1.0f else currentSpan / previousSpan
            var pressedCount = 0
            for (i in 0 until changes.size) {
                val change = changes[i] as l1.o_2
                pressedCount += if (change.h && change.d) 1 else 0
            }
            var rotationChange: Float
            // Rotation needs at least two changes with both h and d set; with fewer it is 0.
            if (pressedCount < 2) {
                rotationChange = 0.0f
            } else {
                val currentCentroid = Wf.b_2.D(event, true)
                val previousCentroid = Wf.b_2.D(event, false)
                var weightSum = 0.0f
                var weightedRotation = 0.0f
                for (i in 0 until changes.size) {
                    val change = changes[i] as l1.o_2
                    if (change.d && change.h) {
                        val previousOffset = Y0.c_2.i(change.g, previousCentroid)
                        val currentOffset = Y0.c_2.i(change.c, currentCentroid)
                        val previousAngle = Wf.b_2.B(previousOffset)
                        var angleDifference = Wf.b_2.B(currentOffset) - previousAngle
                        val weight = Y0.c_2.j(currentOffset, previousOffset).getDistance() / 2.0f
                        // Angle differences are wrapped into -180..180, so crossing the ±180 line
                        // counts as a small turn: 350 becomes -10.
                        if (angleDifference > 180.0f) {
                            angleDifference -= 360.0f
                        } else if (angleDifference < -180.0f) {
                            angleDifference += 360.0f
                        }
                        weightSum += weight
                        weightedRotation = angleDifference * weight + weightedRotation
                    }
                }
                // The result is a weighted mean of the angles, each weight being half the distance
                // of Y0.c_2.j of the two offsets; a zero total weight gives 0.
                rotationChange = if (weightSum == 0.0f) 0.0f else weightedRotation / weightSum
            }
            val centroid = Wf.b_2.D(event, true)
            // A centroid equal to the fixed constant gives zero pan; otherwise pan is the
            // centroid's movement from the previous positions.
            val panChange = if (Y0.c_2.d(centroid, 9205357640488583168L)) {
                0L
            } else {
                Y0.c_2.i(centroid, Wf.b_2.D(event, false))
            }
            // Until slop is passed, changes accumulate and are compared as pixel distances: zoom
            // as |1 - zoom| times the span, rotation as the arc length π·span·angle/180. Example:
            // span 200 with zoom 1.1 gives 20, and 10 degrees give about 34.9.
            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan = Y0.c_2.j(pan, panChange)
                val centroidSize = Wf.b_2.E(event, false)
                val zoomMotion = Math.abs(1 - zoom) * centroidSize
                val rotationMotion = Math.abs(3.1415927f * rotation * centroidSize / 180.0f)
                val panMotion = pan.getDistance()
                val viewConfiguration = pointerScope.d()
                // When the first change's i field is 2, the slop is scaled by 0.125/18.
                val touchSlop = if ((changes[0] as l1.o_2).i == 2) {
                    0.125f / 18 * viewConfiguration.f()
                } else {
                    viewConfiguration.f()
                }
                // More than one change passes at once, and pan counts only when canPan accepts
                // panChange; on passing, M_2.a is handed to events.o once.
                if (changes.size > 1 || zoomMotion > touchSlop || rotationMotion > touchSlop ||
                    panMotion > touchSlop && canPanFunction.invoke(Y0.c_2(panChange)) as Boolean
                ) {
                    events.o(M_2.a)
                    pastTouchSlop = true
                    lockedToPanZoom = false
                }
            }
            if (pastTouchSlop) {
                val currentCentroidNow = Wf.b_2.D(event, false)
                if (lockedToPanZoom) {
                    rotationChange = 0.0f
                }
                // Past slop, an event is sent when zoom or rotation changed, or when pan is
                // non-zero and canPan accepts it; it carries the centroid of the previous
                // positions.
                val shouldSend = if (rotationChange == 0.0f && zoomChange == 1.0f) {
                    !Y0.c_2.d(panChange, 0L) && canPanFunction.invoke(Y0.c_2(panChange)) as Boolean
                } else {
                    true
                }
                if (shouldSend) {
                    events.o(Bj.L(zoomChange, panChange, rotationChange, currentCentroidNow))
                }
                for (i in 0 until changes.size) {
                    val change = changes[i] as l1.o_2
                    // Calls a() on each change whose l1.m.g(change, false) is non-zero.
                    if (!Y0.c_2.d(l1.m.g(change, false), 0L)) {
                        change.a()
                    }
                }
            }
        } else {
            events.o(Bj.N_2(0L))
        }
        // The Final pass is read on every iteration; a change returning true from b() there ends
        // the loop only while slop has not been passed.
        val finalEvent = pointerScope.b(l1.h_2.Final) as l1.g_2
        val finalChanges = finalEvent.a as List<*>
        var consumedBeforeSlop = false
        for (i in 0 until finalChanges.size) {
            if ((finalChanges[i] as l1.o_2).b()) {
                consumedBeforeSlop = !pastTouchSlop
                break
            }
        }
        if (canceled || consumedBeforeSlop) {
            return
        }
        // The loop continues only while at least one change has d set; otherwise it returns.
        var anyPressed = false
        for (i in 0 until changes.size) {
            if ((changes[i] as l1.o_2).d) {
                anyPressed = true
                break
            }
        }
        if (!anyPressed) {
            return
        }
        event = pointerScope.b(l1.h_2.Main) as l1.g_2
    }
}

// Compares without exiting early so the running time does not depend on where the arrays differ.
fun constantTimeEquals(a: ByteArray, b: ByteArray): Boolean {
    // Arrays of different length return false at once, so only equal-length contents are compared
    // without early exit, and two empty arrays are equal. Example: [1, 2] against [1, 3] leaves
    // diff at 1 and returns false.
    if (a.size != b.size) {
        return false
    }
    var diff = 0
    for (i in a.indices) {
        diff = diff or (a[i].toInt() xor b[i].toInt())
    }
    return diff == 0
}
