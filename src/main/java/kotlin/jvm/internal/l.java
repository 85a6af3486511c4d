/*
 * Gathers static helpers of several kinds: index-range and overflow checks, unsigned decimal
 * parsing, float interpolation and packing, JSON-to-collection conversion in both directions,
 * certificate list conversion, in-place texture-matrix transforms, color and elevation defaults,
 * and many void functions that take a composer and an int of change flags. Most of those void
 * functions fold per-argument comparisons into a dirty int of 3-bit slots, pass over their body
 * through impl.L() when every slot reads unchanged and impl.y() is true, and otherwise emit
 * content through impl. Every one of them ends by storing, into the d field of the non-null value
 * of impl.s(), an object built from its arguments and the original changed value. Larger functions
 * call smaller ones here: the status tracker calls the circle, divider and label functions, and
 * the score row calls the status badge function.
 */
package kotlin.jvm.internal;

import A1.Y_2;

import Ai.J_2;
import Ai.m0_2;

import D0.I0_2;
import D0.I3_2;
import D0.L0_2;
import D0.R1_2;
import D0.S1_2;
import D0.W0_2;
import D0.W5_2;
import D0.r0_2;
import D0.u0_2;

import G0.d1_2;
import G0.e1_2;
import G0.f0_2;
import G0.q0_2;
import G0.w0_2;

import G1.M_2;
import G1.N_2;

import Hd.A1_2;

import Vi.Q_2;

import Wj.x0_2;

import Z0.a0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.opengl.Matrix;
import android.text.InputFilter;
import android.text.method.TransformationMethod;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.X_2;
import androidx.lifecycle.F0_2;
import androidx.lifecycle.y0;

import app.outline.ComposerSequences;
import com.evvolio.android.data.model.CompletionState;
import com.evvolio.android.data.model.ExcludedIngredient;
import com.evvolio.android.data.model.Ingredient;
import com.evvolio.android.data.model.ProductItem;
import com.evvolio.android.data.model.ProductItemKt;
import com.evvolio.android.data.model.ReviewQuestions;
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus;

import g7.v0_2;

import i0.C0_2;
import i0.E0_2;
import i0.O0_2;
import i0.Q0_2;

import java.io.EOFException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p1.V_2;

import r0.d0_2;
import r0.e0_2;

import s1.n0_2;

/**
 * Abstract only for its five abstract members at the end; every method above them is static and
 * reads no instance state, so the helpers can be called without a subclass.
 */
public abstract class l {
    /**
     * Validates a half-open sub-range against a collection size: toIndex may equal size and an
     * empty range such as (2, 2, 5) passes. The bounds test runs first, so (-1, -3, 5) reports
     * IndexOutOfBoundsException rather than the order error.
     */
    public static final void A(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(new StringBuilder("fromIndex: ").append(fromIndex).append(", toIndex: ").append(toIndex).append(", size: ")
                    .append(size).toString());
        }
        // Reached only when both ends lie inside 0..size, so (3, 2, 5) throws
        // IllegalArgumentException here and not an index error.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Adds two ints and throws instead of wrapping around.
     */
    public static int B(int first, int second) {
        // The sum is taken in long, where it cannot overflow; if narrowing it back to int changes
        // the value, the int sum wrapped. Example: MAX_VALUE + 1 gives 2147483648 as a long but
        // -2147483648 as an int, so the two differ and it throws.
        long sum = (long) first + second;
        int result = (int) sum;
        if (sum != result) {
            throw new ArithmeticException("overflow: checkedAdd(" + first + ", " + second + ")");
        }
        return result;
    }

    /**
     * Maps value from the range [from, to] onto [start, stop], clamping outside values to the
     * nearest end.
     */
    public static float C(float start, float stop, float from, float to, float value) {
        // When from equals to the fraction is forced to 0, avoiding a division by zero and
        // returning start. Example C(0, 100, 10, 20, 15): fraction (15-10)/(20-10) = 0.5, result
        // 50; value 25 gives 1.5, clamped to 1, result 100.
        return K(start, stop, Math.max(0.0F, Math.min(1.0F, from == to ? 0.0F : (value - from) / (to - from))));
    }

    /**
     * Combines a non-empty list of type objects into one: an empty list throws, a single element
     * is returned through gh.q_2.g1, and longer lists are reduced through intersector.b.
     */
    public static final m0_2 E(ArrayList types) {
        int size = types.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types");
        }
        if (size != 1) {
            ArrayList simpleTypes = new ArrayList<>(gh.s_2.n0(types, 10));
            Iterator iterator = types.iterator();
            boolean hasErrorType = false;
            boolean hasFlexibleType = false;
            while (iterator.hasNext()) {
                m0_2 type = (m0_2) iterator.next();
                hasErrorType = hasErrorType || Ai.c_2.i(type);
                J_2 simpleType;
                // Each element must be either a J_2, kept as is, or an Ai.t_2, whose b field is
                // used and which marks the list as containing a flexible type; any other kind
                // throws NoWhenBranchMatchedException.
                if (type instanceof J_2) {
                    simpleType = (J_2) type;
                } else {
                    if (!(type instanceof Ai.t_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    simpleType = ((Ai.t_2) type).b;
                    hasFlexibleType = true;
                }
                simpleTypes.add(simpleType);
            }
            // Checked only after the loop, so an element of an unexpected kind later in the list
            // still throws even when an earlier element already set hasErrorType; with an error
            // element the result comes from Ci.l.c with the list's text.
            if (hasErrorType) {
                return Ci.l.c(Ci.k_2.INTERSECTION_OF_ERROR_TYPES, types.toString());
            }
            Bi.v_2 intersector = Bi.v_2.a;
            // Without any Ai.t_2 element, one call to intersector.b on the collected list is the
            // answer; otherwise a second list is built from Ai.c_2.C of every original element and
            // both reductions are joined by Ai.c_2.d.
            if (!hasFlexibleType) {
                return intersector.b(simpleTypes);
            }
            ArrayList upperBounds = new ArrayList<>(gh.s_2.n0(types, 10));
            Iterator upperIterator = types.iterator();
            while (upperIterator.hasNext()) {
                upperBounds.add(Ai.c_2.C((m0_2) upperIterator.next()));
            }
            return Ai.c_2.d(intersector.b(simpleTypes), intersector.b(upperBounds));
        }
        return (m0_2) gh.q_2.g1(types);
    }

    public static Q_2 F(long timeMillis, Runnable block, kh.h_2 context) {
        return Vi.G_2.a.D(timeMillis, block, context);
    }

    /**
     * Guesses whether a buffer holds text by examining a short prefix, returning false on the
     * first ISO control character that is not whitespace. Tabs and line breaks pass, a NUL code
     * point fails, and an empty buffer returns true because the loop never runs.
     */
    public static final boolean H(Tj.k_2 buffer) {
        try {
            // Looks at no more than the first 64 bytes and 16 code points.
            Tj.k_2 prefix = new Tj.k_2();
            long byteCount = buffer.b;
            // The copy length is the smaller of buffer.b and 64, so a short buffer is copied whole
            // and nothing beyond 64 is read.
            buffer.h(prefix, 0L, byteCount <= 64L ? byteCount : 64L);
            for (int i = 0; i < 16 && !prefix.l(); i++) {
                int codePoint = prefix.t0();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {}
        return false;
    }

    public static ArrayList I(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        Bh.h_2 indices = G4.D_2.q0(0, array.length());
        ArrayList values = new ArrayList<>(gh.s_2.n0(indices, 10));
        Bh.i_2 indexIterator = indices.iterator();
        while (indexIterator.c) {
            // All elements are read by index before any conversion, so a JSONException from
            // array.get leaves the method before the result list is built.
            values.add(array.get(indexIterator.a()));
        }
        ArrayList result = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof JSONArray) {
                value = I((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = J((JSONObject) value);
            } else if (m.a(value, "null")) {
                value = null;
            }
            // Elements turned into null are dropped rather than stored, so the result can be
            // shorter than the array and positions need not match the array's indices.
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * Converts a JSON object into a Map recursively, returning null for a null object; nested
     * objects go through J and nested arrays through I.
     */
    public static Map J(JSONObject object) throws JSONException {
        if (object == null) {
            return null;
        }
        JSONArray keys = object.names();
        // names() can give null, which is replaced by an empty array so that the result is then
        // the starting map gh.z_2.a with nothing added.
        if (keys == null) {
            keys = new JSONArray();
        }
        Bh.h_2 indices = G4.D_2.q0(0, keys.length());
        ArrayList<String> names = new ArrayList<>(gh.s_2.n0(indices, 10));
        Bh.i_2 indexIterator = indices.iterator();
        while (indexIterator.c) {
            names.add(keys.getString(indexIterator.a()));
        }
        ArrayList<Map> entries = new ArrayList<>();
        for (String name : names) {
            Object value = object.opt(name);
            Map entry;
            // A key whose value is null or equals the string "null" contributes no entry, so it is
            // missing from the result rather than mapped to null.
            if (value != null && !value.equals("null")) {
                if (value instanceof JSONObject) {
                    value = J((JSONObject) value);
                } else if (value instanceof JSONArray) {
                    value = I((JSONArray) value);
                }
                entry = gh.F_2.X(new fh.k_2(name, value));
            } else {
                entry = null;
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        // The result is built by folding each single-pair map into gh.z_2.a with gh.E_2.e0, one
        // entry at a time in the order of the names list.
        Map merged = gh.z_2.a;
        for (Map entry : entries) {
            merged = gh.E_2.e0(merged, entry);
        }
        return merged;
    }

    /**
     * Linear interpolation: fraction 0 yields start, 1 yields stop, and 0.25 between 10 and 30
     * yields 15. The fraction is not clamped here, so 2 between 10 and 30 gives 50; C is the
     * clamped variant.
     */
    public static float K(float start, float stop, float fraction) {
        return (stop - start) * fraction + start;
    }

    /**
     * Converts a List into a JSONArray recursively, the reverse direction of I, returning null for
     * a null list.
     */
    public static JSONArray L(List list) {
        if (list == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Object value : list) {
            if (value instanceof Map) {
                value = M((Map) value);
            } else if (value instanceof List) {
                value = L((List) value);
            } else if (!(value instanceof Number) && !(value instanceof Boolean)) {
                value = String.valueOf(value);
            }
            array.put(value);
        }
        return array;
    }

    /**
     * Converts a Map into a JSONObject recursively, the reverse direction of J; a null map yields
     * null.
     */
    public static JSONObject M(Map map) {
        if (map == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        // Keys are cast to String by this loop outside the try blocks, so a key of another type
        // makes the whole call throw ClassCastException.
        for (String key : (Set<String>) map.keySet()) {
            Object value = map.get(key);
            // Null values are left out entirely, so the key is absent from the JSON object rather
            // than stored as a JSON null.
            if (value == null) {
                continue;
            }
            // Entries that cannot be converted are skipped.
            try {
                if (value instanceof Map) {
                    try {
                        object.put(key, M((Map) value));
                    } catch (ClassCastException e) {
                    }
                } else {
                    if (value instanceof List) {
                        object.put(key, L((List) value));
                        continue;
                    }
                    // Any value that is not a Map, List, Number or Boolean is stored through its
                    // toString.
                    if (!(value instanceof Number) && !(value instanceof Boolean)) {
                        object.put(key, value.toString());
                        continue;
                    }
                    object.put(key, value);
                }
            } catch (JSONException e) {
            }
        }
        return object;
    }

    /**
     * Normalizes absent text to null: null, the literal "null" and the empty string all return
     * null, while "USD" comes back unchanged.
     */
    public static String N(String value) {
        if (value != null && !"null".equals(value) && value.length() != 0) {
            return value;
        }
        return null;
    }

    /**
     * Reads the "currency" field and keeps it only when it has exactly three characters. A missing
     * field gives the empty string from optString, which N turns into null; "EU" has two
     * characters and also gives null.
     */
    public static final String O(JSONObject object) {
        String currency = N(object.optString("currency"));
        if (currency != null && currency.length() == 3) {
            return currency;
        }
        return null;
    }

    /**
     * Reads a string field through N, so a null object, a missing field, an empty value or the
     * literal "null" all give null.
     */
    public static final String P(JSONObject object, String name) {
        return N(object != null ? object.optString(name) : null);
    }

    /**
     * Resolves a four-color set for a component, filling defaulted colors from the current color
     * scheme. Each bit of defaults marks one argument as missing: 2 for contentColor, 4 for the
     * disabled container and 8 for the disabled content.
     */
    public static r0_2 Q(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            G0.m composer, int changed, int defaults) {
        // With bit 2 set, the content color is derived from containerColor through L0_2.b.
        long resolvedContent = (defaults & 2) != 0 ? L0_2.b(containerColor, composer) : contentColor;
        long resolvedDisabledContainer = (defaults & 4) != 0 ? Z0.z_2.k : disabledContainerColor;
        // Unlike w, the bit-8 default is computed from a color derived from containerColor, not
        // from the contentColor argument, so a custom contentColor does not affect it.
        long resolvedDisabledContent = (defaults & 8) != 0 ? Z0.z_2.b(0.38F, L0_2.b(containerColor, composer))
                : disabledContentColor;
        e1_2 localColorScheme = L0_2.a;
        I0_2 colorScheme = (I0_2) ((G0.q_2) composer).l(localColorScheme);
        r0_2 defaultColors = colorScheme.O;
        // The default set is built once per color scheme object and cached in its O field; later
        // calls with the same scheme reuse it and only merge the arguments in through a.
        if (defaultColors == null) {
            ColorSchemeKeyTokens containerToken = F0.v_2.a;
            defaultColors = new r0_2(ColorSchemeKt.fromToken(colorScheme, containerToken),
                    L0_2.a(colorScheme, ColorSchemeKt.fromToken(colorScheme, containerToken)), ColorSchemeKt.fromToken(colorScheme, containerToken),
                    Z0.z_2.b(0.38F, L0_2.a(colorScheme, ColorSchemeKt.fromToken(colorScheme, containerToken))));
            colorScheme.O = defaultColors;
        }
        return defaultColors.a(containerColor, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
    }

    /**
     * Writes the analytics parameters for a brand: content_type is set to "brand" and content_id
     * to brand.b.
     */
    public static final void R(T6.b_2 parameters, Fa.a_2 brand) {
        // Calling getClass makes a null brand throw NullPointerException before parameters
        // receives anything.
        brand.getClass();
        parameters.a("content_type", "brand");
        parameters.a("content_id", brand.b);
    }

    /**
     * Turns a list of encoded certificate objects into X509Certificate instances in order; a null
     * list gives null.
     */
    public static LinkedList S(List encodedCertificates) throws ParseException {
        if (encodedCertificates == null) {
            return null;
        }
        LinkedList certificates = new LinkedList<>();
        for (int i = 0; i < encodedCertificates.size(); i++) {
            // Null elements are skipped instead of rejected (X rejects them), so the output can be
            // shorter than the input.
            if (encodedCertificates.get(i) != null) {
                X509Certificate certificate;
                try {
                    certificate = zf.v_2.Z(((V8.a_2) encodedCertificates.get(i)).a());
                } catch (CertificateException e) {
                    throw new ParseException(new StringBuilder("Invalid X.509 certificate at position ").append(i).append(": ")
                            .append(e.getMessage()).toString(), 0);
                }
                certificates.add(certificate);
            }
        }
        return certificates;
    }

    /**
     * Rotates a 4x4 column-major matrix in place by degrees about the center (0.5, 0.5) of the
     * unit square, around the z axis.
     */
    public static void T(float degrees, float[] matrix) {
        // Matrix post-multiplies, so a point is first moved by (-0.5, -0.5), then rotated, then
        // moved back. Example with 90 degrees: (1, 0.5) becomes (0.5, 0), rotates to (0, 0.5), and
        // ends at (0.5, 1), while the center (0.5, 0.5) stays fixed.
        Matrix.translateM(matrix, 0, 0.5F, 0.5F, 0.0F);
        Matrix.rotateM(matrix, 0, degrees, 0.0F, 0.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.5F, -0.5F, 0.0F);
    }

    /**
     * Flips a matrix vertically in place about y = 0.5, so y becomes 1 - y: 0 maps to 1 and 0.25
     * to 0.75. The x translation is zero both ways, so x is untouched.
     */
    public static void U(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0F, 0.5F, 0.0F);
        Matrix.scaleM(matrix, 0, 1.0F, -1.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.0F, -0.5F, 0.0F);
    }

    /**
     * Wraps each string of a list in a V8.a_2 and returns them in order; a null list gives null.
     */
    public static LinkedList X(List values) throws ParseException {
        if (values == null) {
            return null;
        }
        LinkedList encoded = new LinkedList<>();
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            // Unlike S, a null element is an error here; the ParseException names its position and
            // has error offset 0.
            if (value == null) {
                throw new ParseException("The X.509 certificate at position " + i + " must not be null", 0);
            }
            // Only the Java type is checked here: any String is accepted, and its content is not
            // inspected by this method.
            if (!(value instanceof String)) {
                throw new ParseException("The X.509 certificate at position " + i
                        + " must be encoded as a Base64 string", 0);
            }
            encoded.add(new V8.a_2((String) value));
        }
        return encoded;
    }

    /**
     * Parses an unsigned 32-bit decimal string into an fh.u_2, returning null for an empty string,
     * a lone sign, a non-digit or a value above 4294967295.
     */
    public static final fh.u_2 Y(String value) {
        g2.i_2.i(10);
        int length = value.length();
        if (length != 0) {
            int result = 0;
            char first = value.charAt(0);
            int start;
            // When m.g ranks the first character below 48, it must be a '+' followed by at least
            // one more character; '-' or a lone "+" returns null, so negative numbers are
            // rejected.
            if (m.g(first, 48) < 0) {
                start = 1;
                if (length == 1 || first != '+') {
                    return null;
                }
            } else {
                start = 0;
            }
            // Unsigned comparisons are done by flipping the sign bit.
            int limit = 119304647;
            for (int i = start; i < length; i++) {
                // Character.digit accepts Unicode decimal digits from other scripts as well as
                // ASCII ones, so such strings parse too.
                int digit = Character.digit((int) value.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                int flippedResult = result ^ 0x80000000;
                // Runs before multiplying, so overflow is found before it can happen. The first
                // time result passes 119304647 the bound is replaced by 429496729, and a result
                // above that returns null; once replaced, the limit test returns null on any later
                // pass.
                if (Integer.compare(flippedResult, limit ^ 0x80000000) > 0) {
                    if (limit != 119304647) {
                        return null;
                    }
                    // Evaluates to 4294967295 / 10 = 429496729, the largest value that can still
                    // be multiplied by 10 without passing 32 unsigned bits.
                    limit = (int) ((-1 & 0xffffffffL) / (0xffffffffL & 10));
                    if (Integer.compare(flippedResult, limit ^ 0x80000000) > 0) {
                        return null;
                    }
                }
                int shifted = result * 10;
                result = digit + shifted;
                // After the multiply check, adding the digit can still wrap; a wrapped sum is
                // smaller than shifted as unsigned. Example "4294967296": result 429496729 is
                // allowed, shifted is 4294967290, adding 6 wraps to 0, which is below shifted, so
                // it returns null.
                if (Integer.compare(result ^ 0x80000000, shifted ^ 0x80000000) < 0) {
                    return null;
                }
            }
            // The value travels as the int bit pattern: "4294967295" passes every check and is
            // stored as the bits of -1.
            return new fh.u_2(result);
        }
        return null;
    }

    /**
     * Parses an unsigned 64-bit decimal string into an fh.w_2, with the same rules as Y: a leading
     * '+' is allowed, anything else but digits gives null, and so does a value above
     * 18446744073709551615.
     */
    public static final fh.w_2 Z(String value) {
        g2.i_2.i(10);
        int length = value.length();
        if (length != 0) {
            char first = value.charAt(0);
            int start;
            if (m.g(first, 48) < 0) {
                if (length == 1 || first != '+') {
                    return null;
                }
                start = 1;
            } else {
                start = 0;
            }
            long radix = 10;
            long result = 0L;
            // Unsigned comparisons are done by flipping the sign bit.
            long limit = 512409557603043100L;
            for (int i = start; i < length; i++) {
                int digit = Character.digit((int) value.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                long flippedResult = result ^ 0x8000000000000000L;
                // As in Y, the first bound 512409557603043100 is replaced once by a tighter limit
                // computed from radix, and a result above that limit returns null.
                if (Long.compare(flippedResult, limit ^ 0x8000000000000000L) > 0) {
                    if (limit != 512409557603043100L) {
                        return null;
                    }
                    if (radix < 0L) {
                        if (Long.MAX_VALUE < (radix ^ 0x8000000000000000L)) {
                            limit = 0L;
                        } else {
                            limit = 1L;
                        }
                    } else {
                        // Computes the unsigned quotient of 2^64-1 by radix without unsigned
                        // division: (Long.MAX_VALUE/10)<<1 = 1844674407370955160, the remainder
                        // 18446744073709551615 - 18446744073709551600 = 15 is at least 10, so one
                        // is added, giving 1844674407370955161.
                        long quotient = Long.MAX_VALUE / radix << 1;
                        limit = quotient + ((-1L - quotient * radix ^ 0x8000000000000000L)
                                >= (radix ^ 0x8000000000000000L) ? 1 : 0);
                    }
                    if (Long.compare(flippedResult, limit ^ 0x8000000000000000L) > 0) {
                        return null;
                    }
                }
                long shifted = result * radix;
                // Masking the digit keeps the widening non-negative; the next check then catches a
                // sum that wrapped, as in Y. "18446744073709551615" is kept as the bits of -1L,
                // while "18446744073709551616" wraps to 0 and returns null.
                result = (digit & 0xffffffffL) + shifted;
                if (Long.compare(result ^ 0x8000000000000000L, shifted ^ 0x8000000000000000L) < 0) {
                    return null;
                }
            }
            return new fh.w_2(result);
        }
        return null;
    }

    /**
     * Emits a row holding an icon and a text taken from the string resource textRes, laid out by
     * C0_2.b with i0.o_2.g(8) and S0.b_2.j.
     */
    public static final void a(S0.s_2 modifier, G0.m composer, int textRes, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(474303577);
        // Each argument owns a 3-bit slot in the flags, slot k starting at 2 << 3k; 2 in a slot
        // reads as the same value, 4 as a changed one. With mask 0x13 the sum 18 needs bit 0 clear
        // and the low bit of slots 0 and 1 set. Only textRes is compared here, so the modifier's
        // 0x10 bit has to arrive already set in changed, or the body always runs.
        if ((((impl.e(textRes) ? 4 : 2) | changed) & 0x13) == 18 && impl.y()) {
            impl.L();
        } else {
            E0_2 rowPolicy = C0_2.b(i0.o_2.g(8), S0.b_2.j, impl, 6);
            int compoundKeyHash = impl.P;
            q0_2 localMap = impl.n();
            S0.s_2 materializedModifier = S0.t_2.c(impl, modifier);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            // Node setup repeated in this class: after impl.V(), impl.m(constructor) runs when
            // impl.O is true and impl.e0() otherwise; then the measure policy, the locals map and
            // the modifier are written through G0.r_2.Z with the r1.k_2 setters, and the key hash
            // only when impl.O or when it differs from impl.H(). The later impl.q(true) closes it,
            // so children emitted in between belong to it.
            impl.V();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.e0();
            }
            G0.r_2.Z(impl, rowPolicy, r1.k_2.g);
            G0.r_2.Z(impl, localMap, r1.k_2.f);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.O || !m.a(impl.H(), compoundKeyHash)) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, materializedModifier, r1.k_2.d);
            // The icon's tint is picked the way it is throughout this class: palette qg.l.t when
            // qg.b_2.a(impl) is true, otherwise qg.l.s.
            R1_2.a(H4.s_2.X(2131231124, impl, 0), null, null, (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.a, impl, 48, 4);
            W5_2.b(P4.g_2.Z(impl, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((qg.o_2) impl.l(qg.p_2.a)).b.c, impl, 0, 0, 65534);
            impl.q(true);
        }
        // impl.s() can return null, in which case no object is stored.
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Mf.x_2(textRes, modifier, changed, 2);
        }
    }

    /**
     * Emits a fixed block through Mj.l.x with a 272-sized, horizontally padded, full-width
     * modifier and the content Uc.b_2.a.
     */
    public static final void b(G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(170510918);
        // There is no argument to compare, so the body is passed over only when changed is exactly
        // 0 and impl.y() is true.
        if (changed == 0 && impl.y()) {
            impl.L();
        } else {
            Mj.l.x(androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.e_2.d(S0.p_2.a,
                    272), 20, 0.0F, 2), 1.0F), null, false, null, 0L, 0L, 0L, 0L, 0L, null, Uc.b_2.a, impl, 6, 1022);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Af.a_2(changed, 10);
        }
    }

    /**
     * Emits the "most excluded" ingredient list: a header and one selectable entry per ingredient,
     * each with its click handler.
     */
    public static final void c(List mostExcluded, Function1 onMostExcludedClick, G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-980878367);
        // The callback's slot is tested later: 32 there means impl.i reported onMostExcludedClick
        // as changed.
        int dirty = (impl.i(mostExcluded) ? 4 : 2) | changed | (impl.i(onMostExcludedClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && impl.y()) {
            impl.L();
        } else {
            impl.R(1849434622);
            // Cache pattern used throughout this class: impl.H() yields the stored value, and when
            // that equals G0.l.a a new value is built and stored with impl.b0. The Locale
            // therefore comes from Q6.b_2.D() once and is then reused.
            Object remembered = impl.H();
            G0.X_2 empty = G0.l.a;
            if (remembered == empty) {
                remembered = Q6.b_2.D();
                impl.b0(remembered);
            }
            Locale locale = (Locale) remembered;
            impl.q(false);
            // An empty list emits neither header nor entries.
            if (!((Collection) mostExcluded).isEmpty()) {
                a.a_2.k(P4.g_2.Z(impl, 2131951973), impl, 0);
                int index = 0;
                for (Object element : mostExcluded) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        gh.r_2.k0();
                        throw null;
                    }
                    ExcludedIngredient ingredient = (ExcludedIngredient) element;
                    String name = H4.s_2.j0(ingredient.getName(), locale);
                    boolean selected = ingredient.isSelected();
                    impl.R(-1633490746);
                    // The per-item click lambda is rebuilt when the callback's slot reads changed
                    // or when impl.g reports this ingredient as changed; otherwise the stored
                    // lambda is reused.
                    boolean invalid = (dirty & 0x70) == 32 | impl.g(ingredient);
                    Object rememberedClick = impl.H();
                    if (invalid || rememberedClick == empty) {
                        rememberedClick = new Pd.f_2(onMostExcludedClick, ingredient, 0);
                        impl.b0(rememberedClick);
                    }
                    vh.a_2 onClick = (vh.a_2) rememberedClick;
                    impl.q(false);
                    D.e_2.r(name, onClick, null, null, null, true, selected, false,
                            O0.c_2.b(105356900, new Od.c_2(ingredient, 2), impl), 0L, 0L, impl, 806879232, 3388);
                    impl.R(-2026243949);
                    // A divider goes between items, not after the last one.
                    if (index != gh.r_2.L(mostExcluded)) {
                        H4.s_2.h(null, 0L, false, impl, 0, 7);
                    }
                    impl.q(false);
                    index = nextIndex;
                }
            }
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Pd.c_2(mostExcluded, onMostExcludedClick, changed, 1);
        }
    }

    /**
     * Emits a card through Mj.l.x whose content, Ef.j_2, receives the title, description, click
     * handler, icon and button text; iconRes and buttonTextRes can be defaulted through defaults.
     */
    public static final void d(String title, String description, vh.a_2 onClick, S0.s_2 modifier, int iconRes,
            int buttonTextRes, G0.m composer, int changed, int defaults) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-642442091);
        int dirty;
        // A slot is compared only when changed leaves it at 0; a caller that already filled the
        // slot decides it for this argument.
        if ((changed & 6) == 0) {
            dirty = (impl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.g(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.g(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int iconBits;
            // With defaults bit 0x10 set, the slot is given 8192 (the unchanged value) without
            // comparing, so a defaulted icon never forces the body to run; the button text bit
            // 0x20 works the same way.
            if ((defaults & 0x10) == 0 && impl.e(iconRes)) {
                iconBits = 16384;
            } else {
                iconBits = 8192;
            }
            dirty |= iconBits;
        }
        if ((0x30000 & changed) == 0) {
            int buttonTextBits;
            if ((defaults & 0x20) == 0 && impl.e(buttonTextRes)) {
                buttonTextBits = 131072;
            } else {
                buttonTextBits = 65536;
            }
            dirty |= buttonTextBits;
        }
        // Mask 0x12493 picks bit 0 and the low bit of the six slots, so 74898 means all six read
        // unchanged.
        if ((dirty & 0x12493) == 74898 && impl.y()) {
            impl.L();
        } else {
            impl.N();
            // Default resource ids are applied only on the branch that runs; on the impl.L()
            // branch the arguments are kept. The object stored into scope.d receives the possibly
            // replaced ids together with the original defaults.
            if ((changed & 1) != 0 && !impl.x()) {
                impl.L();
            } else {
                iconRes = (defaults & 0x10) != 0 ? 2131231284 : iconRes;
                if ((defaults & 0x20) != 0) {
                    buttonTextRes = 2131953322;
                }
            }
            impl.r();
            // The Configuration is read from the composition local and passed into the card
            // content with the other values.
            Configuration configuration = (Configuration) impl.l(AndroidCompositionLocals_androidKt.a);
            Mj.l.x(androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.e_2.c(modifier, 1.0F), 20,
                    0.0F, 2), null, false, null, 0L, 0L, 0L, 0L, 0L, null,
                    O0.c_2.b(-177141957, new Ef.j_2(configuration, description, onClick, iconRes, title, buttonTextRes),
                            impl), impl, 0, 1022);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Ef.i_2(title, description, onClick, modifier, iconRes, buttonTextRes, changed, defaults);
        }
    }

    /**
     * Emits an order-status tracker: four step circles, three dividers and four labels, all
     * children of one node whose measure policy is Ce.f_2.a.
     */
    public static final void e(Ae.v_2 status, S0.s_2 modifier, G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-872682499);
        // Only status is compared; the modifier's slot must come from changed, since it is never
        // compared here.
        int dirty = (impl.e(status.ordinal()) ? 4 : 2) | changed;
        if ((dirty & 0x13) == 18 && impl.y()) {
            impl.L();
        } else {
            // Ce.f_2.a is stored once and reused; it never depends on the arguments.
            impl.R(1849434622);
            Object remembered = impl.H();
            if (remembered == G0.l.a) {
                remembered = Ce.f_2.a;
                impl.b0(remembered);
            }
            V_2 measurePolicy = (V_2) remembered;
            impl.q(false);
            int compoundKeyHash = impl.P;
            q0_2 localMap = impl.n();
            S0.s_2 materializedModifier = S0.t_2.c(impl, modifier);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.V();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.e0();
            }
            G0.r_2.Z(impl, measurePolicy, r1.k_2.g);
            G0.r_2.Z(impl, localMap, r1.k_2.f);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.O || !m.a(impl.H(), compoundKeyHash)) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, materializedModifier, r1.k_2.d);
            Ae.v_2 confirming = Ae.v_2.Confirming;
            // Moves status's slot from 0 to 1, where r and s read currentStatus, and sets 6 in
            // slots 0 and 2 so tag and stepStatus are taken as given without comparing. Example:
            // status changed gives 4 in slot 0; 4 << 3 = 32, which r reads as currentStatus
            // changed.
            int circleChanged = dirty << 3 & 0x70 | 0x186;
            r("confirmingCircle", status, confirming, impl, circleChanged);
            Ae.v_2 preparing = Ae.v_2.Preparing;
            r("preparingCircle", status, preparing, impl, circleChanged);
            Ae.v_2 inTransit = Ae.v_2.InTransit;
            r("inTransitCircle", status, inTransit, impl, circleChanged);
            Ae.v_2 delivered = Ae.v_2.Delivered;
            r("deliveredCircle", status, delivered, impl, circleChanged);
            // Only three dividers are emitted; there is none after the Delivered step.
            s("confirmingDivider", status, confirming, impl, circleChanged);
            s("preparingDivider", status, preparing, impl, circleChanged);
            s("inTransitDivider", status, inTransit, impl, circleChanged);
            // Moves status's slot from 0 to 2, where t reads currentStatus; 0xc06 marks tag and
            // stepStatus as given, while labelRes's slot stays 0 so t compares labelRes itself.
            int labelChanged = dirty << 6 & 0x380 | 0xc06;
            t("confirmingLabel", 2131953202, status, confirming, impl, labelChanged);
            t("preparingLabel", 2131953205, status, preparing, impl, labelChanged);
            t("inTransitLabel", 2131953204, status, inTransit, impl, labelChanged);
            t("deliveredLabel", 2131953203, status, delivered, impl, labelChanged);
            impl.q(true);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Bc.e_2(status, modifier, changed, 1);
        }
    }

    /**
     * Emits a labeled text field through v8.d_2.e with keyboard options and an IME action wired to
     * the current focus manager; trailingIcon, keyboardType, isLastField and visualTransformation
     * can be defaulted through bits 0x10, 0x40, 0x80 and 0x100 of defaults.
     */
    public static final void f(Sc.h_2 state, int labelRes, String placeholder, S0.s_2 modifier, O0.b_2 trailingIcon,
            boolean enabled, int keyboardType, boolean isLastField, N_2 visualTransformation, G0.m composer,
            int changed, int defaults) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-1902213683);
        int dirty = (impl.g(state) ? 4 : 2) | changed | (impl.e(labelRes) ? 32 : 16) | (impl.g(placeholder) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= impl.g(modifier) ? 2048 : 1024;
        }
        int trailingIconDefault = defaults & 0x10;
        O0.b_2 icon;
        if (trailingIconDefault != 0) {
            // For a defaulted argument both bits of its slot are set; since the skip test reads
            // only the low bit, such an argument counts as unchanged.
            dirty |= 0x6000;
            icon = trailingIcon;
        } else if ((changed & 0x6000) == 0) {
            icon = trailingIcon;
            dirty |= impl.i(trailingIcon) ? 16384 : 8192;
        } else {
            icon = trailingIcon;
        }
        // enabled is compared unconditionally, ignoring any bits changed already carries for it.
        int fullDirty = dirty | (impl.h(enabled) ? 131072 : 65536);
        int keyboardTypeDefault = defaults & 0x40;
        if (keyboardTypeDefault != 0) {
            fullDirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            fullDirty |= impl.e(keyboardType) ? 1048576 : 524288;
        }
        int isLastFieldDefault = defaults & 0x80;
        if (isLastFieldDefault != 0) {
            fullDirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            fullDirty |= impl.h(isLastField) ? 8388608 : 4194304;
        }
        int transformationDefault = defaults & 0x100;
        if (transformationDefault != 0) {
            fullDirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            fullDirty |= impl.g(visualTransformation) ? 67108864 : 33554432;
        }
        N_2 transformation;
        // 0x2492493 selects bit 0 and the low bit of all nine slots; 38347922 means every one
        // reads unchanged.
        if ((fullDirty & 0x2492493) == 38347922 && impl.y()) {
            impl.L();
            transformation = visualTransformation;
        } else {
            // Defaults are applied only when the body runs, and the values stored into scope.d
            // later are these resolved ones.
            if (trailingIconDefault != 0) {
                icon = null;
            }
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            if (isLastFieldDefault != 0) {
                isLastField = false;
            }
            if (transformationDefault != 0) {
                transformation = M_2.a;
            } else {
                transformation = visualTransformation;
            }
            X0.i_2 focusManager = (X0.i_2) impl.l(n0_2.g);
            // The last field gets the "done" IME action, the others "next".
            e0_2 keyboardOptions = new e0_2(0, keyboardType, isLastField ? 7 : 6, 115);
            impl.R(5004770);
            boolean focusManagerChanged = impl.i(focusManager);
            Object remembered = impl.H();
            // The IME handler Hf.d_2 is rebuilt when the focus manager differs and otherwise
            // reused.
            if (focusManagerChanged || remembered == G0.l.a) {
                remembered = new Hf.d_2(focusManager, 1);
                impl.b0(remembered);
            }
            Function1 onImeAction = (Function1) remembered;
            impl.q(false);
            d0_2 keyboardActions = new d0_2(onImeAction, null, null, 62);
            // The flags are re-sliced to the callee's argument positions: state keeps slot 0,
            // enabled moves from slot 5 to 2 (0x70000 >> 9 = 0x380), the icon goes from slot 4 to
            // slot 0 of the second word, and the transformation from slot 8 to slot 1 of the
            // third.
            v8.d_2.e(state, xh.a_2.V(1, impl, modifier, false), enabled, null,
                    O0.c_2.b(-1422328602, new Je.f_2(labelRes, 0), impl), null,
                    O0.c_2.b(1826111074, new Bc.m(placeholder, 3), impl), icon, null, null, false, keyboardOptions,
                    keyboardActions, false, 0, 0, transformation, null, impl,
                    fullDirty & 0xe | 0x30030000 | fullDirty >> 9 & 0x380, fullDirty >> 12 & 0xe,
                    fullDirty >> 21 & 0x70, 6093272);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Je.e_2(state, labelRes, placeholder, modifier, icon, enabled, keyboardType, isLastField,
                    transformation, changed, defaults);
        }
    }

    /**
     * Emits a form screen: a weighted scaffold from H4.s_2.c with a scrollable form body, and
     * below it Ig.a_2.g with the primary action.
     */
    public static final void g(Ke.a_2 state, boolean inProgress, vh.a_2 onNavigationClick, vh.m onValueChange,
            vh.m onFocusChange, vh.a_2 onSecondaryAction, vh.a_2 onContentAction, vh.a_2 onPrimaryAction,
            G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-1309934844);
        // All eight arguments are compared, so changed only adds to what the comparisons find.
        int dirty = changed | (impl.g(state) ? 4 : 2) | (impl.h(inProgress) ? 32 : 16)
                | (impl.i(onNavigationClick) ? 256 : 128) | (impl.i(onValueChange) ? 2048 : 1024)
                | (impl.i(onFocusChange) ? 16384 : 8192) | (impl.i(onSecondaryAction) ? 131072 : 65536)
                | (impl.i(onContentAction) ? 1048576 : 524288) | (impl.i(onPrimaryAction) ? 8388608 : 4194304);
        // 0x492493 selects bit 0 and the low bit of the eight slots; 4793490 means all of them
        // read unchanged.
        if ((0x492493 & dirty) == 4793490 && impl.y()) {
            impl.L();
        } else {
            d0.I0_2 scrollState = xh.a_2.P(0, impl, 1);
            Sc.k_2 formState = xh.a_2.M(state.b.a, onValueChange, onFocusChange, impl);
            S0.p_2 base = S0.p_2.a;
            i0.B_2 columnPolicy = i0.A_2.a(i0.o_2.c, S0.b_2.x, impl, 0);
            int compoundKeyHash = impl.P;
            q0_2 localMap = impl.n();
            S0.s_2 materializedModifier = S0.t_2.c(impl, base);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.V();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.e0();
            }
            G0.r_2.Z(impl, columnPolicy, r1.k_2.g);
            G0.r_2.Z(impl, localMap, r1.k_2.f);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.O || !m.a(impl.H(), compoundKeyHash)) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, materializedModifier, r1.k_2.d);
            String title = P4.g_2.Z(impl, 2131951822);
            i0.q0_2 contentPadding = rg.n_2.f(kd.a_2.a(impl));
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            // The first weight argument is capped at Float.MAX_VALUE; the passed flags move
            // onNavigationClick from slot 2 to slot 7 (0x380 << 15 = 0x1c00000), its position
            // among the callee's arguments.
            H4.s_2.c(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), null, title,
                    2131231107, null, 0L, 0L, onNavigationClick, null, null, 0.0F, null, contentPadding, false, null,
                    O0.c_2.b(-1555652525, new Je.h_2(scrollState, formState, inProgress, state, onContentAction,
                            onSecondaryAction, 0), impl), impl, dirty << 15 & 0x1c00000,
                    196608, 28530);
            // Emitted after the scaffold inside the same column, so the primary action sits below
            // the scrolling content.
            Ig.a_2.g(null, false, O0.c_2.b(-65863206, new Je.i_2(0, state, onPrimaryAction, inProgress), impl), impl,
                    384, 3);
            impl.q(true);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Je.c_2(state, inProgress, onNavigationClick, onValueChange, onFocusChange, onSecondaryAction,
                    onContentAction, onPrimaryAction, changed);
        }
    }

    /**
     * Emits a screen whose view model is created through the owner from T2.b_2.a when not kept
     * from the arguments, then collects its state and its event stream.
     */
    public static final void h(i9.e_2 navigator, Je.m viewModel, G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-989771013);
        // 0x10 is OR-ed in so the view model's slot always reads unchanged; only navigator and
        // changed decide whether the body is passed over.
        int dirty = (impl.g(navigator) ? 4 : 2) | changed | 0x10;
        if ((dirty & 0x13) == 18 && impl.y()) {
            impl.L();
        } else {
            impl.N();
            // The passed viewModel is kept only on the impl.L() branch; otherwise a Je.m instance
            // is obtained from the owner's store and used instead of the argument.
            if ((changed & 1) != 0 && !impl.x()) {
                impl.L();
            } else {
                impl.S(-1614864554);
                F0_2 owner = T2.b_2.a(impl);
                // Without an owner there is nowhere to store the view model, so this throws
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                S2.c_2 extras = H4.s_2.z(owner);
                vm.a_2 koinScope = lm.a_2.b(impl);
                impl.S(-924953623);
                y0 created = Ig.a_2.W(B_2.a.c(Je.m.class), owner.getViewModelStore(), extras, koinScope);
                impl.q(false);
                impl.q(false);
                viewModel = (Je.m) created;
            }
            // The view model's slot is cleared so the later navigator test reads only navigator's
            // own bits.
            int dirtyWithoutViewModel = dirty & ~0x70;
            impl.r();
            f0_2 uiState = v0_2.m(viewModel.a, impl);
            impl.R(-1633490746);
            // The event handler Je.g_2 is rebuilt when navigator's slot reads 4 (changed) or
            // impl.i reports a different view model.
            boolean invalid = (dirtyWithoutViewModel & 0xe) == 4 | impl.i(viewModel);
            Object remembered = impl.H();
            if (invalid || remembered == G0.l.a) {
                remembered = new Je.g_2(viewModel, navigator, null);
                impl.b0(remembered);
            }
            vh.m eventHandler = (vh.m) remembered;
            impl.q(false);
            // viewModel.i is the key handed to G0.r_2.g together with the handler.
            G0.r_2.g(impl, viewModel.i, eventHandler);
            gh.r_2.c(null, false, null, false, false,
                    O0.c_2.b(24587706, new Ee.m(navigator, viewModel, uiState, 1), impl), impl, 196608, 31);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new A1_2(navigator, viewModel, changed, 4);
        }
    }

    /**
     * Emits a selectable list row through H.i_2.A: title and subtitle come from string resources,
     * and Ib.e_2 renders the selection control.
     */
    public static final void i(int titleRes, int subtitleRes, boolean selected, vh.a_2 onClick, boolean enabled,
            G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(1771466697);
        // All five arguments are compared; 0x2493 with 9362 demands bit 0 clear and every slot
        // unchanged.
        int dirty = changed | (impl.e(titleRes) ? 4 : 2) | (impl.e(subtitleRes) ? 32 : 16)
                | (impl.h(selected) ? 256 : 128) | (impl.i(onClick) ? 2048 : 1024) | (impl.h(enabled) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && impl.y()) {
            impl.L();
        } else {
            // onClick moves from slot 3 to 1 (0x1c00 >> 6 = 0x70) and enabled from slot 4 to slot
            // 1 of the second word, matching where the callee takes them.
            H.i_2.A(P4.g_2.Z(impl, titleRes), onClick, null, 0L, null, 0L, P4.g_2.Z(impl, subtitleRes), false, 0L,
                    Je.b_2.a, O0.c_2.b(-1128260062, new Ib.e_2(selected, onClick, enabled, 1), impl), enabled, impl,
                    dirty >> 6 & 0x70 | 0x30000000, dirty >> 9 & 0x70 | 6, 444);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Je.d_2(titleRes, subtitleRes, selected, onClick, enabled, changed);
        }
    }

    /**
     * Feeds a flag derived from the pager state and a handler to Ch.J_2.f.
     */
    public static final void j(n0.d_2 pagerState, boolean enabled, G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-1624955827);
        int dirty = (impl.g(pagerState) ? 4 : 2) | changed | (impl.h(enabled) ? 32 : 16);
        if ((dirty & 0x13) == 18 && impl.y()) {
            impl.L();
        } else {
            impl.R(1849434622);
            Object remembered = impl.H();
            G0.X_2 empty = G0.l.a;
            if (remembered == empty) {
                // Holds a Boolean state starting at false, created once and shared by the derived
                // value and the handler.
                remembered = G0.r_2.Q(Boolean.FALSE, G0.X_2.f);
                impl.b0(remembered);
            }
            f0_2 flagState = (f0_2) remembered;
            impl.q(false);
            impl.R(5004770);
            // The derived value Ic.b_2 is rebuilt when enabled's slot reads 32 (changed).
            boolean enabledChanged = (dirty & 0x70) == 32;
            Object rememberedDerived = impl.H();
            if (enabledChanged || rememberedDerived == empty) {
                rememberedDerived = G0.r_2.H(new Ic.b_2(0, pagerState, flagState, enabled));
                impl.b0(rememberedDerived);
            }
            d1_2 derivedState = (d1_2) rememberedDerived;
            impl.q(false);
            boolean active = (Boolean) derivedState.getValue();
            impl.R(-1633490746);
            // The handler Ic.d_2 is rebuilt when the pager state's slot reads 4 (changed).
            boolean pagerStateChanged = (dirty & 0xe) == 4;
            Object rememberedHandler = impl.H();
            if (pagerStateChanged || rememberedHandler == empty) {
                rememberedHandler = new Ic.d_2(pagerState, flagState, null);
                impl.b0(rememberedHandler);
            }
            vh.m handler = (vh.m) rememberedHandler;
            impl.q(false);
            // active is read through getValue here, so the current value is what Ch.J_2.f
            // receives.
            Ch.J_2.f(active, handler, impl, 0);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Ic.c_2(pagerState, enabled, changed, 0);
        }
    }

    /**
     * Emits the scrolling product-details list; the per-item content lambda Qe.b_2 is built from
     * the product, its risk ingredient pairs, expanded flags, review questions and every callback.
     */
    public static final void k(tb.m navigator, Qe.y_2 viewModel, ProductItem product, CompletionState completionState,
            boolean hasSkinProfile, boolean isReviewEnabled, Ea.a_2 analytics, Function1 onIngredientSelect,
            Function1 onNavigateToProduct, vh.a_2 onSkinProfileClick, G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(1720625402);
        int dirty = changed | (impl.g(navigator) ? 4 : 2) | (impl.i(viewModel) ? 32 : 16) | (impl.i(product) ? 256 : 128)
                | (impl.e(completionState.ordinal()) ? 2048 : 1024) | (impl.h(hasSkinProfile) ? 16384 : 8192)
                | (impl.h(isReviewEnabled) ? 131072 : 65536) | (impl.g(analytics) ? 1048576 : 524288)
                | (impl.i(onIngredientSelect) ? 8388608 : 4194304) | (impl.i(onNavigateToProduct) ? 67108864 : 33554432)
                | (impl.i(onSkinProfileClick) ? 536870912 : 268435456);
        if ((dirty & 0x12492493) == 306783378 && impl.y()) {
            impl.L();
        } else {
            // The review questions come from the collected view model state at each pass, and they
            // are one of the keys for rebuilding the content lambda.
            ReviewQuestions reviewQuestions = ((Se.h_2) ((ab.a_2) v0_2.m(viewModel.a, impl).getValue()).c).c;
            S0.s_2 horizontalPadding = androidx.compose.foundation.layout.d_2.j(S0.p_2.a, 20, 0.0F, 2);
            j0.w_2 listState = j0.z_2.a(0, impl, 0, 3);
            impl.R(1849434622);
            Object remembered = impl.H();
            G0.X_2 empty = G0.l.a;
            // The visible-index value Qe.a_2 over listState is created once, even if listState
            // changes later.
            if (remembered == empty) {
                remembered = G0.r_2.H(new Qe.a_2(listState, 0));
                impl.b0(remembered);
            }
            d1_2 visibleIndexState = (d1_2) remembered;
            impl.q(false);
            Object rememberedScope = impl.H();
            aj.d_2 coroutineScope = ((androidx.compose.runtime.a_2) (rememberedScope == empty
                    ? X_2.h(G0.r_2.C(impl), impl) : rememberedScope)).a;
            List<Ingredient> ingredients = product.getIngredients();
            // A null ingredient list is replaced by gh.y_2.a before building the pairs.
            List<fh.k_2> riskPairs = ProductItemKt.toRiskIngredientsPairs(ingredients == null ? gh.y_2.a : ingredients);
            impl.R(1849434622);
            Object rememberedExpanded = impl.H();
            // The expanded flags start as one false per pair and are created only once; a later
            // change in the number of pairs does not resize this list.
            if (rememberedExpanded == empty) {
                Q0.u_2 newStates = new Q0.u_2();
                rememberedExpanded = newStates;
                int size = riskPairs.size();
                for (int index = 0; index < size; index++) {
                    newStates.add(Boolean.FALSE);
                }
                impl.b0(rememberedExpanded);
            }
            Q0.u_2 expandedStates = (Q0.u_2) rememberedExpanded;
            impl.q(false);
            fh.B_2 unit = fh.B_2.a;
            impl.R(5004770);
            // analyticsBits equal to 1048576 means the analytics slot reads changed; both the view
            // effect and the content lambda test it.
            int analyticsBits = 0x380000 & dirty;
            boolean analyticsChanged = analyticsBits == 1048576;
            Object rememberedView = impl.H();
            if (analyticsChanged || rememberedView == empty) {
                rememberedView = new Qe.d_2(analytics, null);
                impl.b0(rememberedView);
            }
            vh.m viewEffect = (vh.m) rememberedView;
            impl.q(false);
            // Keyed on the constant fh.B_2.a, so only the analytics-dependent lambda Qe.d_2 can
            // differ between passes.
            G0.r_2.g(impl, unit, viewEffect);
            // The visible index is read here and used as the key of the next effect, so a change
            // in it reaches that effect.
            Integer visibleIndex = ((Number) visibleIndexState.getValue()).intValue();
            impl.R(-1633490746);
            boolean indexInvalid = impl.i(viewModel) | impl.g(listState);
            Object rememberedIndex = impl.H();
            if (indexInvalid || rememberedIndex == empty) {
                rememberedIndex = new Qe.e_2(viewModel, listState, null);
                impl.b0(rememberedIndex);
            }
            vh.m indexEffect = (vh.m) rememberedIndex;
            impl.q(false);
            G0.r_2.g(impl, visibleIndex, indexEffect);
            impl.R(-1224400529);
            // The content lambda is rebuilt when any captured value reads changed: compared
            // objects through impl.i or impl.g, and the other arguments when their slot holds the
            // changed value.
            boolean contentInvalid = impl.i(product) | impl.i(coroutineScope) | impl.g(listState)
                    | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | (0x70000000 & dirty) == 536870912
                    | impl.i(riskPairs) | (0x1c00000 & dirty) == 8388608 | analyticsBits == 1048576
                    | (0xe000000 & dirty) == 67108864 | impl.i(reviewQuestions) | (dirty & 0xe) == 4
                    | impl.i(viewModel) | (dirty & 0x70000) == 131072;
            Object rememberedContent = impl.H();
            if (contentInvalid || rememberedContent == empty) {
                Qe.b_2 newContent = new Qe.b_2(riskPairs, product, horizontalPadding, coroutineScope, listState,
                        hasSkinProfile, completionState, onSkinProfileClick, expandedStates, onIngredientSelect,
                        analytics, onNavigateToProduct, reviewQuestions, navigator, viewModel, isReviewEnabled);
                impl.b0(newContent);
                rememberedContent = newContent;
            }
            Function1 content = (Function1) rememberedContent;
            impl.q(false);
            // The list receives listState and the cached content lambda.
            Wf.k_2.p(null, listState, null, null, null, null, false, content, impl, 0, 253);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Qe.c_2(navigator, viewModel, product, completionState, hasSkinProfile, isReviewEnabled,
                    analytics, onIngredientSelect, onNavigateToProduct, onSkinProfileClick, changed);
        }
    }

    /**
     * Emits one product card through Mj.d_2.y from the item's image, name, manufacturer, scores,
     * status and allergy flag.
     */
    public static final void l(ProductItem item, vh.a_2 onNavigateToProduct, S0.p_2 modifier, G0.m composer,
            int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-378524032);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.i(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier's slot as given, so the modifier never makes the body run.
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (impl.i(onNavigateToProduct) ? 32 : 16) : dirty) | 0x180;
        S0.p_2 resolvedModifier;
        if ((fullDirty & 0x93) == 146 && impl.y()) {
            impl.L();
            resolvedModifier = modifier;
        } else {
            // When the body runs the passed modifier is ignored and S0.p_2.a is used and stored
            // into scope.d.
            resolvedModifier = S0.p_2.a;
            // fullDirty << 15 & 0x1f80000 moves the callback's bits from slot 1 to slot 6 (0x70 <<
            // 15 = 0x380000), its position in the callee, and carries the preset slot-2 bits into
            // slot 7.
            Mj.d_2.y(item.getImageUrl(), item.getName(), item.getManufacturer(), item.getCurrentScore(),
                    item.getMaxScore(), item.getStatus(), onNavigateToProduct, m.a(item.isAllergic(), Boolean.TRUE),
                    impl, fullDirty << 15 & 0x1f80000);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Af.A_2(changed, 0, item, onNavigateToProduct, resolvedModifier);
        }
    }

    /**
     * Emits a score row: a status badge, the score text, a space and a suffix string, with the
     * three texts aligned on the first baseline inside an inner row.
     */
    public static final void m(int score, int changed, G0.m composer, S0.s_2 modifier, ProductStatus productStatus) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-887607102);
        // 0x180 marks the modifier's slot as given, and the body builds everything from S0.p_2.a,
        // so the passed modifier is used only when the body is passed over.
        int dirty = (impl.e(score) ? 4 : 2) | changed | (impl.e(productStatus.ordinal()) ? 32 : 16) | 0x180;
        S0.s_2 resolvedModifier;
        if ((dirty & 0x93) == 146 && impl.y()) {
            impl.L();
            resolvedModifier = modifier;
        } else {
            S0.p_2 base = S0.p_2.a;
            E0_2 rowPolicy = C0_2.b(i0.o_2.g(4), S0.b_2.k, impl, 54);
            int rowKeyHash = impl.P;
            q0_2 rowLocals = impl.n();
            S0.s_2 rowModifier = S0.t_2.c(impl, base);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.V();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.e0();
            }
            r1.i_2 setMeasurePolicy = r1.k_2.g;
            G0.r_2.Z(impl, rowPolicy, setMeasurePolicy);
            r1.i_2 setLocals = r1.k_2.f;
            G0.r_2.Z(impl, rowLocals, setLocals);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.O || !m.a(impl.H(), rowKeyHash)) {
                ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash);
            }
            r1.i_2 setModifier = r1.k_2.d;
            G0.r_2.Z(impl, rowModifier, setModifier);
            // The tag config may be null, or its h field may be, in which case the badge tag is
            // null; the same fallback is used for the score and suffix tags.
            U4.g_2 tagConfig = Xc.c_2.P(impl);
            ad.g_2 tags;
            String badgeTag;
            if (tagConfig != null && (tags = (ad.g_2) tagConfig.h) != null) {
                badgeTag = tags.a;
            } else {
                badgeTag = null;
            }
            S0.s_2 badgeModifier = Xd.b_2.W(base, badgeTag, null, impl, 6, 510);
            S0.i_2 centerVertically = S0.b_2.q;
            // Moves productStatus's slot from 1 to 0 (dirty >> 3 & 0xe), where n reads it;
            // defaults 0 makes n compare the modifier itself.
            n(dirty >> 3 & 0xe, 0, impl, badgeModifier.then(new VerticalAlignElement(centerVertically)), productStatus);
            // Opens a second node nested in the first, using the same constructor and setters; it
            // holds the three texts.
            E0_2 textRowPolicy = C0_2.b(i0.o_2.a, S0.b_2.j, impl, 0);
            int textRowKeyHash = impl.P;
            q0_2 textRowLocals = impl.n();
            S0.s_2 textRowModifier = S0.t_2.c(impl, base);
            impl.V();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.e0();
            }
            G0.r_2.Z(impl, textRowPolicy, setMeasurePolicy);
            G0.r_2.Z(impl, textRowLocals, setLocals);
            if (impl.O || !m.a(impl.H(), textRowKeyHash)) {
                ComposerSequences.storeAndApplyCompositeKeyHash(textRowKeyHash, impl, textRowKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, textRowModifier, setModifier);
            // The score is turned into text through lj.l.y before display.
            String scoreText = lj.l.y(score);
            e1_2 localTypography = qg.p_2.a;
            Y_2 scoreStyle = ((qg.o_2) impl.l(localTypography)).d.d;
            U4.g_2 scoreTagConfig = Xc.c_2.P(impl);
            ad.g_2 scoreTags;
            String scoreTag;
            if (scoreTagConfig != null && (scoreTags = (ad.g_2) scoreTagConfig.h) != null) {
                scoreTag = scoreTags.b;
            } else {
                scoreTag = null;
            }
            S0.s_2 scoreModifier = Xd.b_2.W(base, scoreTag, null, impl, 6, 510);
            p1.x_2 firstBaseline = p1.c_2.a;
            // The number and the suffix have their own tag modifiers, while the space between them
            // is aligned only.
            W5_2.b(scoreText, scoreModifier.then(new WithAlignmentLineElement(firstBaseline)), 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, scoreStyle, impl, 0, 0, 65532);
            Y_2 spaceStyle = ((qg.o_2) impl.l(localTypography)).c.d;
            W5_2.b(" ", new WithAlignmentLineElement(firstBaseline), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, spaceStyle, impl, 6, 0, 65532);
            String suffix = P4.g_2.Z(impl, 2131952673);
            Y_2 suffixStyle = ((qg.o_2) impl.l(localTypography)).c.d;
            U4.g_2 suffixTagConfig = Xc.c_2.P(impl);
            ad.g_2 suffixTags;
            String suffixTag;
            if (suffixTagConfig != null && (suffixTags = (ad.g_2) suffixTagConfig.h) != null) {
                suffixTag = suffixTags.c;
            } else {
                suffixTag = null;
            }
            W5_2.b(suffix, Xd.b_2.W(base, suffixTag, null, impl, 6, 510).then(new WithAlignmentLineElement(firstBaseline)),
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, suffixStyle, impl, 0, 0, 65532);
            // Two closes are needed: the first ends the inner text row, the second the outer row.
            impl.q(true);
            impl.q(true);
            resolvedModifier = base;
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Kc.g_2(score, productStatus, resolvedModifier, changed);
        }
    }

    /**
     * Emits a small box of size 16 filled with productStatus's color, clipped to a q0.f_2.b(2)
     * shape.
     */
    public static final void n(int changed, int defaults, G0.m composer, S0.s_2 modifier, ProductStatus productStatus) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(1142375992);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.e(productStatus.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks the modifier as missing: its slot is set as unchanged and the
        // body uses S0.p_2.a.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.g(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && impl.y()) {
            impl.L();
        } else {
            if (modifierDefault != 0) {
                modifier = S0.p_2.a;
            }
            // productStatus's color receives the status slot (dirty & 0xe), so the status's change
            // state is passed along.
            i0.t_2.a(androidx.compose.foundation.a_2.b(Q6.b_2.n(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.e_2.k(modifier,
                    16), (float) 1.3), q0.f_2.b(2)), productStatus.getColor_WaAFU9c(impl, dirty & 0xe), a0_2.a), impl, 0);
        }
        // Captured after the body, so the object stored into scope.d carries the replaced modifier
        // together with the original defaults.
        S0.s_2 resolvedModifier = modifier;
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Rd.d_2(productStatus, resolvedModifier, changed, defaults, 1);
        }
    }

    /**
     * Emits a screen: resolves analytics and the view model when not kept from the arguments,
     * remembers a focus requester, starts the view model, handles its events, and shows its state
     * through gh.r_2.c.
     */
    public static final void o(tb.m navigator, Ea.a_2 analytics, Df.u_2 viewModel, G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-1062680479);
        Ea.a_2 resolvedAnalytics;
        Df.u_2 resolvedViewModel;
        // 0x90 marks the analytics and view model slots as unchanged, so only navigator and
        // changed decide whether the body is passed over.
        if (((changed | (impl.g(navigator) ? 4 : 2) | 0x90) & 0x93) == 146 && impl.y()) {
            impl.L();
            resolvedAnalytics = analytics;
            resolvedViewModel = viewModel;
        } else {
            impl.N();
            G0.X_2 empty = G0.l.a;
            // Both analytics and the view model are kept from the arguments only on the impl.L()
            // branch; otherwise both are resolved here and the arguments are ignored.
            if ((changed & 1) != 0 && !impl.x()) {
                impl.L();
                resolvedAnalytics = analytics;
                resolvedViewModel = viewModel;
            } else {
                vm.a_2 koinScope = ComposerSequences.startKoinInject(impl, -1168520582, impl, 855682618);
                // The analytics object from koinScope.a is cached and looked up again only when
                // impl.g reports a different scope.
                boolean invalid = impl.g(null) | impl.g(koinScope);
                Object remembered = impl.H();
                if (invalid || remembered == empty) {
                    remembered = koinScope.a(B_2.a.c(Ea.a_2.class), null, null);
                    impl.b0(remembered);
                }
                impl.q(false);
                impl.q(false);
                resolvedAnalytics = (Ea.a_2) remembered;
                impl.S(-1614864554);
                F0_2 owner = T2.b_2.a(impl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                S2.c_2 extras = H4.s_2.z(owner);
                vm.a_2 viewModelScope = lm.a_2.b(impl);
                impl.S(-924953623);
                y0 created = Ig.a_2.W(B_2.a.c(Df.u_2.class), owner.getViewModelStore(), extras, viewModelScope);
                impl.q(false);
                impl.q(false);
                resolvedViewModel = (Df.u_2) created;
            }
            impl.r();
            d1_2 uiState = v0_2.m(resolvedViewModel.a, impl);
            impl.R(1849434622);
            Object rememberedFocus = impl.H();
            // The focus requester is created once and shared by the event handler and the content.
            if (rememberedFocus == empty) {
                rememberedFocus = new X0.u_2();
                impl.b0(rememberedFocus);
            }
            X0.u_2 focusRequester = (X0.u_2) rememberedFocus;
            impl.q(false);
            fh.B_2 unit = fh.B_2.a;
            impl.R(5004770);
            boolean startInvalid = impl.i(resolvedViewModel);
            Object rememberedStart = impl.H();
            if (startInvalid || rememberedStart == empty) {
                rememberedStart = new Df.i_2(resolvedViewModel, null);
                impl.b0(rememberedStart);
            }
            vh.m startEffect = (vh.m) rememberedStart;
            impl.q(false);
            // Keyed on the constant fh.B_2.a, so only the view model captured in Df.i_2 can
            // differ.
            G0.r_2.g(impl, unit, startEffect);
            impl.R(-1633490746);
            boolean eventsInvalid = impl.i(resolvedViewModel);
            Object rememberedEvents = impl.H();
            if (eventsInvalid || rememberedEvents == empty) {
                rememberedEvents = new Df.j_2(resolvedViewModel, focusRequester, null);
                impl.b0(rememberedEvents);
            }
            vh.m eventHandler = (vh.m) rememberedEvents;
            impl.q(false);
            // The event handler Df.j_2 is rebuilt when impl.i reports a different view model, and
            // it gets the same focus requester the content uses.
            Ig.a_2.i(resolvedViewModel.i, null, eventHandler, impl, 0);
            // The state's a field is the fourth argument of gh.r_2.c.
            gh.r_2.c(null, false, null, ((ab.a_2) uiState.getValue()).a, false,
                    O0.c_2.b(-45874814, new Df.n_2(resolvedAnalytics, navigator, uiState, resolvedViewModel,
                            focusRequester, 0), impl), impl, 196608, 23);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Ad.a_2(changed, 3, navigator, resolvedAnalytics, resolvedViewModel);
        }
    }

    /**
     * Emits the search screen: a search field over a content column that shows either categories
     * or found results depending on the query.
     */
    public static final void p(ab.a_2 state, Function1 onCategorySelect, Function1 onFoundResultSelect,
            Function1 onQueryChange, vh.a_2 onInitiateSearch, vh.a_2 onSearchInfoDismissClick, X0.u_2 focusRequester,
            G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(1728047410);
        // focusRequester is never compared, so its slot (low bit 0x80000) must come in changed for
        // the body to be passed over.
        int dirty = changed | (impl.i(state) ? 4 : 2) | (impl.i(onCategorySelect) ? 32 : 16)
                | (impl.i(onFoundResultSelect) ? 256 : 128) | (impl.i(onQueryChange) ? 2048 : 1024)
                | (impl.i(onInitiateSearch) ? 16384 : 8192) | (impl.i(onSearchInfoDismissClick) ? 131072 : 65536);
        if ((0x92493 & dirty) == 599186 && impl.y()) {
            impl.L();
        } else {
            impl.R(1849434622);
            Object remembered = impl.H();
            G0.X_2 empty = G0.l.a;
            if (remembered == empty) {
                // Holds whether the search field is focused, starting false; it is updated through
                // Af.u_2 and read as focused.
                remembered = G0.r_2.Q(Boolean.FALSE, G0.X_2.f);
                impl.b0(remembered);
            }
            f0_2 focusedState = (f0_2) remembered;
            impl.q(false);
            S0.p_2 base = S0.p_2.a;
            WeakHashMap insetsCache = O0_2.v;
            // The top padding comes from the insets' g field, with 16 as the second value.
            O0_2 insets = i0.g_2.c(impl);
            S0.s_2 paddedModifier = Q0_2.c(base, new i0.q0_2(insets.g, 16));
            i0.g_2 top = i0.o_2.c;
            S0.h_2 start = S0.b_2.x;
            i0.B_2 columnPolicy = i0.A_2.a(top, start, impl, 0);
            int columnKeyHash = impl.P;
            q0_2 columnLocals = impl.n();
            S0.s_2 columnModifier = S0.t_2.c(impl, paddedModifier);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.V();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.e0();
            }
            r1.i_2 setMeasurePolicy = r1.k_2.g;
            G0.r_2.Z(impl, columnPolicy, setMeasurePolicy);
            r1.i_2 setLocals = r1.k_2.f;
            G0.r_2.Z(impl, columnLocals, setLocals);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.O || !m.a(impl.H(), columnKeyHash)) {
                ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash);
            }
            r1.i_2 setModifier = r1.k_2.d;
            G0.r_2.Z(impl, columnModifier, setModifier);
            S0.s_2 fieldModifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.d_2.j(base, 20,
                    0.0F, 2), 0.0F, 26, 0.0F, 16, 5);
            Ff.c_2 searchState = (Ff.c_2) state.c;
            G1.D_2 query = searchState.c;
            boolean focused = (Boolean) focusedState.getValue();
            String hint = P4.g_2.Z(impl, 2131953341);
            impl.R(5004770);
            Object rememberedFocusChange = impl.H();
            if (rememberedFocusChange == empty) {
                rememberedFocusChange = new Af.u_2(2, focusedState);
                impl.b0(rememberedFocusChange);
            }
            Function1 onFocusChange = (Function1) rememberedFocusChange;
            impl.q(false);
            int shifted = dirty << 3;
            // onQueryChange moves from slot 3 to 4 (0x1c00 << 3 = 0xe000), its position in x0_2.t.
            x0_2.t(hint, query, focused, onFocusChange, onQueryChange, fieldModifier, focusRequester, impl,
                    shifted & 0xe000 | 0xc30c00, 64);
            // Opens a second column under the field, nested in the outer one; the branch below
            // fills it.
            S0.s_2 contentModifier = rg.n_2.c(impl, base);
            i0.B_2 contentPolicy = i0.A_2.a(top, start, impl, 0);
            int contentKeyHash = impl.P;
            q0_2 contentLocals = impl.n();
            S0.s_2 materializedContent = S0.t_2.c(impl, contentModifier);
            impl.V();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.e0();
            }
            G0.r_2.Z(impl, contentPolicy, setMeasurePolicy);
            G0.r_2.Z(impl, contentLocals, setLocals);
            if (impl.O || !m.a(impl.H(), contentKeyHash)) {
                ComposerSequences.storeAndApplyCompositeKeyHash(contentKeyHash, impl, contentKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, materializedContent, setModifier);
            // An empty query shows the categories, otherwise the found results.
            if (searchState.c.a.c().length() == 0) {
                impl.R(-1060840960);
                j1.c_2.g(searchState.a, searchState.f, onCategorySelect, onSearchInfoDismissClick, impl,
                        shifted & 0x380 | dirty >> 6 & 0x1c00);
                impl.q(false);
            } else {
                impl.R(-1060513197);
                List results = searchState.b;
                impl.R(5004770);
                // The clear lambda Df.g_2 is rebuilt when onQueryChange's slot reads 2048
                // (changed).
                boolean queryChangeChanged = (dirty & 0x1c00) == 2048;
                Object rememberedClear = impl.H();
                if (queryChangeChanged || rememberedClear == empty) {
                    rememberedClear = new Df.g_2(onQueryChange, 0);
                    impl.b0(rememberedClear);
                }
                vh.a_2 onClearQuery = (vh.a_2) rememberedClear;
                impl.q(false);
                // onFoundResultSelect moves from slot 2 to 1 and onInitiateSearch from slot 4 to
                // 2, their positions in zf.v_2.q.
                zf.v_2.q(results, onFoundResultSelect, onInitiateSearch, onClearQuery, impl,
                        dirty >> 3 & 0x70 | dirty >> 6 & 0x380);
                impl.q(false);
            }
            impl.q(true);
            impl.q(true);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Df.h_2(state, onCategorySelect, onFoundResultSelect, onQueryChange, onInitiateSearch,
                    onSearchInfoDismissClick, focusRequester, changed, 0);
        }
    }

    /**
     * Emits a screen with a title and back action through D.e_2.h, resolving its view model like h
     * and passing state, scope and configuration to the content Rf.b_2.
     */
    public static final void q(i9.e_2 navigator, Rf.d_2 viewModel, G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-2033875353);
        // As in h, 0x10 makes the view model's slot read unchanged, so navigator and changed
        // decide whether the body is passed over.
        int dirty = (impl.g(navigator) ? 4 : 2) | changed | 0x10;
        ab.b_2 resolvedViewModel;
        if ((dirty & 0x13) == 18 && impl.y()) {
            impl.L();
            resolvedViewModel = viewModel;
        } else {
            impl.N();
            int dirtyWithoutViewModel;
            ab.b_2 currentViewModel;
            if ((changed & 1) != 0 && !impl.x()) {
                impl.L();
                dirtyWithoutViewModel = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                impl.S(-1614864554);
                F0_2 owner = T2.b_2.a(impl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                S2.c_2 extras = H4.s_2.z(owner);
                vm.a_2 koinScope = lm.a_2.b(impl);
                impl.S(-924953623);
                y0 created = Ig.a_2.W(B_2.a.c(Rf.d_2.class), owner.getViewModelStore(), extras, koinScope);
                impl.q(false);
                impl.q(false);
                currentViewModel = (Rf.d_2) created;
                dirtyWithoutViewModel = dirty & ~0x70;
            }
            impl.r();
            f0_2 uiState = v0_2.m(currentViewModel.a, impl);
            Object rememberedScope = impl.H();
            G0.X_2 empty = G0.l.a;
            aj.d_2 coroutineScope = ((androidx.compose.runtime.a_2) (rememberedScope == empty
                    ? X_2.h(G0.r_2.C(impl), impl) : rememberedScope)).a;
            Configuration configuration = (Configuration) impl.l(AndroidCompositionLocals_androidKt.a);
            Y_2 textStyle;
            // Picks the text style by the type of a value read through the current Context: c.b
            // when it is not a Yc.d_2, c.c when it is.
            if (!(P4.g_2.R((Context) impl.l(AndroidCompositionLocals_androidKt.b), impl).b instanceof Yc.d_2)) {
                impl.R(-2076420569);
                textStyle = ((qg.o_2) impl.l(qg.p_2.a)).c.b;
                impl.q(false);
            } else {
                impl.R(-2076363064);
                textStyle = ((qg.o_2) impl.l(qg.p_2.a)).c.c;
                impl.q(false);
            }
            impl.R(1849434622);
            Object rememberedFlag = impl.H();
            if (rememberedFlag == empty) {
                rememberedFlag = G0.r_2.Q(Boolean.FALSE, G0.X_2.f);
                impl.b0(rememberedFlag);
            }
            f0_2 flagState = (f0_2) rememberedFlag;
            impl.q(false);
            Integer titleRes = 2131953277;
            impl.R(5004770);
            // The back action Rb.k_2 bound to navigateBack is rebuilt only when navigator's slot
            // reads 4 (changed).
            boolean navigatorChanged = (dirtyWithoutViewModel & 0xe) == 4;
            Object rememberedBack = impl.H();
            if (navigatorChanged || rememberedBack == empty) {
                Rb.k_2 navigateBack = new Rb.k_2(0, navigator, i9.e_2.class, "navigateBack", "navigateBack()V", 0, 6);
                impl.b0(navigateBack);
                rememberedBack = navigateBack;
            }
            Ch.g_2 onBack = (Ch.g_2) rememberedBack;
            impl.q(false);
            resolvedViewModel = currentViewModel;
            // The title resource, the back action and the content go to D.e_2.h.
            D.e_2.h(titleRes, (vh.a_2) onBack, null,
                    O0.c_2.b(1688363942, new Rf.b_2(configuration, textStyle, coroutineScope, resolvedViewModel,
                            navigator, uiState, flagState, 0), impl), impl, 24576);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new A1_2(navigator, resolvedViewModel, changed, 13);
        }
    }

    /**
     * Emits one step circle of the tracker, styled by where stepStatus lies relative to
     * currentStatus.
     */
    public static final void r(String tag, Ae.v_2 currentStatus, Ae.v_2 stepStatus, G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(1462368349);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.e(currentStatus.ordinal()) ? 32 : 16;
        }
        // Three arguments: 0x93 with 146 demands each slot unchanged and bit 0 clear. When e calls
        // this, tag and stepStatus are passed as already given.
        if ((((changed & 0x180) == 0 ? dirty | (impl.e(stepStatus.ordinal()) ? 256 : 128) : dirty) & 0x93) == 146
                && impl.y()) {
            impl.L();
        } else {
            // Delivered makes every step Done; otherwise a step before currentStatus is Done, the
            // current one InProgress and a later one Future. Example with current Preparing:
            // Confirming is Done, Preparing InProgress, InTransit Future. The comparison follows
            // the declaration order of Ae.v_2's constants.
            Ce.b_2 stepState = currentStatus != Ae.v_2.Delivered && currentStatus.compareTo(stepStatus) <= 0
                    ? currentStatus == stepStatus ? Ce.b_2.InProgress : Ce.b_2.Future
                    : Ce.b_2.Done;
            impl.R(-1549242410);
            Ce.a_2 style;
            // Done and InProgress fill the circle with the accent color and differ only by icon;
            // Future has only an outline border and no icon.
            switch (stepState) {
                case Done:
                    {
                        impl.R(1531699437);
                        long accent = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.a;
                        Z0.z_2 fill = new Z0.z_2(accent);
                        Integer doneIcon = 2131231124;
                        style = new Ce.a_2(fill, null, doneIcon);
                        impl.q(false);
                        break;
                    }
                case InProgress:
                    {
                        impl.R(1531705271);
                        long accent = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.a;
                        Z0.z_2 fill = new Z0.z_2(accent);
                        Integer progressIcon = 2131231233;
                        style = new Ce.a_2(fill, null, progressIcon);
                        impl.q(false);
                        break;
                    }
                case Future:
                    {
                        impl.R(1531711266);
                        long outline = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).d;
                        Z0.z_2 border = new Z0.z_2(outline);
                        style = new Ce.a_2(null, border, null);
                        impl.q(false);
                        break;
                    }
                default:
                    throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(1531698651, impl, false);
            }
            impl.q(false);
            S0.p_2 base = S0.p_2.a;
            // The fill and border modifiers are applied through P4.g_2.a0 only when style.a or
            // style.b is non-null, so a Future circle gets the border and no fill.
            S0.s_2 circleModifier = P4.g_2.a0(P4.g_2.a0(Q6.b_2.n(androidx.compose.foundation.layout.e_2.k(androidx.compose.ui.layout.a_2.c(base,
                    tag), 24), q0.f_2.a), style.a != null, new Ce.g_2(style, 0), impl, 0), style.b != null,
                    new Ce.g_2(style, 1), impl, 0);
            V_2 boxPolicy = i0.t_2.e(S0.b_2.a, false);
            int compoundKeyHash = impl.P;
            q0_2 localMap = impl.n();
            S0.s_2 materializedModifier = S0.t_2.c(impl, circleModifier);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.V();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.e0();
            }
            G0.r_2.Z(impl, boxPolicy, r1.k_2.g);
            G0.r_2.Z(impl, localMap, r1.k_2.f);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.O || !m.a(impl.H(), compoundKeyHash)) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, materializedModifier, r1.k_2.d);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            impl.R(-1763598179);
            Number iconRes = style.c;
            // Only steps whose style has an icon draw one, at size 12 and centered.
            if (iconRes != null) {
                int icon = iconRes.intValue();
                S0.s_2 iconModifier = boxScope.a(androidx.compose.foundation.layout.e_2.k(base, 12), S0.b_2.e);
                R1_2.a(H4.s_2.X(icon, impl, 0), null, iconModifier, qg.l.r, impl, 3120, 0);
            }
            impl.q(false);
            impl.q(true);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Ce.c_2(changed, 1, currentStatus, stepStatus, tag);
        }
    }

    /**
     * Emits one connecting divider of the tracker, 2 high with a q0.f_2.b(1) shape, colored by
     * whether the step is behind currentStatus.
     */
    public static final void s(String tag, Ae.v_2 currentStatus, Ae.v_2 stepStatus, G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-1421067930);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.e(currentStatus.ordinal()) ? 32 : 16;
        }
        // As in r, e passes tag and stepStatus as given, so only currentStatus is compared.
        if ((((changed & 0x180) == 0 ? dirty | (impl.e(stepStatus.ordinal()) ? 256 : 128) : dirty) & 0x93) == 146
                && impl.y()) {
            impl.L();
        } else {
            // Example with current InTransit: the dividers for Confirming and Preparing take the
            // accent color and the one for InTransit the outline color.
            S0.s_2 dividerModifier = Q6.b_2.n(androidx.compose.foundation.layout.e_2.d(androidx.compose.ui.layout.a_2.c(S0.p_2.a,
                    tag), 2), q0.f_2.b(1));
            long color;
            // Dividers of passed steps use the accent color.
            if (currentStatus.compareTo(stepStatus) > 0) {
                impl.R(458289397);
                color = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.a;
                impl.q(false);
            } else {
                impl.R(458365905);
                color = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).d;
                impl.q(false);
            }
            i0.t_2.a(androidx.compose.foundation.a_2.b(dividerModifier, color, a0_2.a), impl, 0);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Ce.c_2(changed, 0, currentStatus, stepStatus, tag);
        }
    }

    /**
     * Emits one step label of the tracker, colored by whether the step is still ahead.
     */
    public static final void t(String tag, int labelRes, Ae.v_2 currentStatus, Ae.v_2 stepStatus, G0.m composer,
            int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-5599490);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.e(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.e(currentStatus.ordinal()) ? 256 : 128;
        }
        // Four arguments: 0x493 with 1170 demands all four slots unchanged and bit 0 clear.
        if ((((changed & 0xc00) == 0 ? dirty | (impl.e(stepStatus.ordinal()) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && impl.y()) {
            impl.L();
        } else {
            long color;
            // Steps after currentStatus use the e color and all others the b color; Delivered is
            // treated as having reached every step, like in r. Example with current Preparing:
            // Confirming and Preparing use b, InTransit and Delivered use e.
            if (currentStatus != Ae.v_2.Delivered && currentStatus.compareTo(stepStatus) < 0) {
                impl.R(689646897);
                color = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).e;
                impl.q(false);
            } else {
                impl.R(689596119);
                color = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).b;
                impl.q(false);
            }
            S0.s_2 labelModifier = androidx.compose.ui.layout.a_2.c(S0.p_2.a, tag);
            W5_2.b(P4.g_2.Z(impl, labelRes), labelModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((qg.o_2) impl.l(qg.p_2.a)).c.c, impl, 0, 0, 65528);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Ce.d_2(labelRes, changed, currentStatus, stepStatus, tag);
        }
    }

    /**
     * Packs two floats into one long from their raw bits, x in the high 32 bits and y in the low.
     */
    public static final long u(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        // The mask is needed because widening y's int bits sign-extends: for y = -1f (0xBF800000)
        // the upper half would fill with ones and spoil x. With it, u(1f, -1f) gives
        // 0x3F800000BF800000.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Emits a toggle through I3_2.g with a label, a shape and colors from G4.D_2, and a border
     * only while unchecked.
     */
    public static final void v(int labelRes, boolean checked, Function1 onCheckedChange, S0.p_2 modifier,
            G0.m composer, int changed) {
        G0.q_2 impl = (G0.q_2) composer;
        impl.T(-1918199271);
        // 0xc00 marks the modifier's slot as given; when the body runs S0.p_2.a replaces the
        // passed modifier.
        int dirty = changed | (impl.e(labelRes) ? 4 : 2) | (impl.h(checked) ? 32 : 16)
                | (impl.i(onCheckedChange) ? 256 : 128) | 0xc00;
        S0.p_2 resolvedModifier;
        if ((dirty & 0x493) == 1170 && impl.y()) {
            impl.L();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = S0.p_2.a;
            Mc.j_2 dimensions = G4.D_2.S(impl);
            Mc.d_2 toggleStyle = G4.D_2.Y(impl, 1);
            q0.e_2 shape = q0.f_2.b(dimensions.b);
            D0.f0_2 customColors = toggleStyle.a;
            long customContainer = customColors.a;
            long themeCheckedContainer = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.d;
            long themeCheckedContent = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.c;
            I0_2 colorScheme = (I0_2) impl.l(L0_2.a);
            long localContent = ((Z0.z_2) impl.l(W0_2.a)).a;
            colorScheme.getClass();
            long transparent = Z0.z_2.j;
            long disabledContentDefault = Z0.z_2.b(0.38F, localContent);
            ColorSchemeKeyTokens selectedToken = F0.w_2.b;
            long checkedContainerDefault = ColorSchemeKt.fromToken(colorScheme, selectedToken);
            long checkedContentDefault = L0_2.a(colorScheme, ColorSchemeKt.fromToken(colorScheme, selectedToken));
            // 16L is the unspecified color, which falls back to the default.
            long container = customContainer != 16L ? customContainer : transparent;
            long customContent = customColors.b;
            long content = customContent != 16L ? customContent : localContent;
            long customDisabledContainer = customColors.c;
            long disabledContainer = customDisabledContainer != 16L ? customDisabledContainer : transparent;
            long customDisabledContent = customColors.d;
            long disabledContent = customDisabledContent != 16L ? customDisabledContent : disabledContentDefault;
            // The checked colors come from the theme palette's j field, not from the custom
            // colors, so customColors affects only unchecked and disabled colors.
            long checkedContainer = themeCheckedContainer != 16L ? themeCheckedContainer : checkedContainerDefault;
            long checkedContent = themeCheckedContent != 16L ? themeCheckedContent : checkedContentDefault;
            S1_2 colors = new S1_2(container, content, disabledContainer, disabledContent, checkedContainer,
                    checkedContent);
            // The outline border is built from toggleStyle.b only while unchecked; a checked
            // toggle gets none.
            d0.w_2 border = !checked ? g2.i_2.a(1, toggleStyle.b) : null;
            float minSize = dimensions.a;
            S0.s_2 sizedModifier = androidx.compose.foundation.layout.e_2.n(resolvedModifier, minSize, minSize, 0.0F,
                    0.0F, 12);
            O0.b_2 label = O0.c_2.b(943264899, new Mc.q_2(labelRes, dimensions, 0), impl);
            int shifted = dirty >> 3;
            // checked moves from slot 1 to 0 and onCheckedChange from slot 2 to 1 (dirty >> 3),
            // matching I3_2.g's first two arguments.
            I3_2.g(checked, onCheckedChange, sizedModifier, false, shape, colors, border, label, impl,
                    shifted & 0xe | 0x6000000 | shifted & 0x70);
        }
        w0_2 scope = impl.s();
        if (scope != null) {
            scope.d = new Af.H_2(labelRes, checked, onCheckedChange, resolvedModifier, changed);
        }
    }

    /**
     * Resolves a four-color set like Q, but caches the default set in the color scheme's N field
     * and builds it from other tokens.
     */
    public static r0_2 w(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            G0.m composer, int changed, int defaults) {
        // Replacing contentColor here means a default-derived content color also feeds the bit-8
        // default below. Example: defaults 2 | 8 derives the content from containerColor and the
        // disabled content from that derived color.
        if ((defaults & 2) != 0) {
            contentColor = L0_2.b(containerColor, composer);
        }
        long resolvedDisabledContainer = (defaults & 4) != 0 ? Z0.z_2.k : disabledContainerColor;
        long resolvedDisabledContent = (defaults & 8) != 0 ? Z0.z_2.b(0.38F, contentColor) : disabledContentColor;
        e1_2 localColorScheme = L0_2.a;
        I0_2 colorScheme = (I0_2) ((G0.q_2) composer).l(localColorScheme);
        r0_2 defaultColors = colorScheme.N;
        // The default set is built on the first call for a given color scheme object and reused
        // after that.
        if (defaultColors == null) {
            ColorSchemeKeyTokens containerToken = F0.m.a;
            long container = ColorSchemeKt.fromToken(colorScheme, containerToken);
            long content = L0_2.a(colorScheme, ColorSchemeKt.fromToken(colorScheme, containerToken));
            long disabledBase = ColorSchemeKt.fromToken(colorScheme, F0.m.d);
            // The default disabled container passes F0.m.f and the disabled base color through
            // Z0.z_2.b and combines the result with the container color through a0_2.n.
            long disabledContainer = a0_2.n(Z0.z_2.b(F0.m.f, disabledBase), ColorSchemeKt.fromToken(colorScheme, containerToken));
            long disabledContent = Z0.z_2.b(0.38F, L0_2.a(colorScheme, ColorSchemeKt.fromToken(colorScheme, containerToken)));
            defaultColors = new r0_2(container, content, disabledContainer, disabledContent);
            colorScheme.N = defaultColors;
        }
        return defaultColors.a(containerColor, contentColor, resolvedDisabledContainer, resolvedDisabledContent);
    }

    /**
     * Builds elevation values from F0.m constants; only the first value can come from the
     * argument, and only when bit 1 of defaults is clear.
     */
    public static u0_2 x(float defaultElevation, int defaults) {
        float elevation = (defaults & 1) != 0 ? F0.m.b : defaultElevation;
        return new u0_2(elevation, F0.m.j, F0.m.h, F0.m.i, F0.m.g, F0.m.e);
    }

    /**
     * Accepts an element index 0 to size-1; with size 0 every index throws.
     */
    public static final void y(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Accepts an insertion position 0 to size, so z(size, size) passes where y(size, size) throws.
     */
    public static final void z(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public abstract InputFilter[] D(InputFilter[] filters);

    public abstract boolean G();

    public abstract void V(boolean enabled);

    public abstract void W(boolean enabled);

    public abstract TransformationMethod a0(TransformationMethod method);
}
