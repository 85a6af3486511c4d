package kotlin.jvm.internal;

import Ai.J_2;
import Ai.m0_2;

import D0.I3_2;
import D0.L0_2;
import D0.R1_2;
import D0.W5_2;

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
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.datastore.preferences.protobuf.X_2;
import androidx.lifecycle.F0_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.y0;

import com.evvolio.android.data.model.CompletionState;
import com.evvolio.android.data.model.ExcludedIngredient;
import com.evvolio.android.data.model.Ingredient;
import com.evvolio.android.data.model.ProductItem;
import com.evvolio.android.data.model.ProductItemKt;
import com.evvolio.android.data.model.ReviewQuestions;
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus;
import com.google.firebase.analytics.ParametersBuilder;
import com.nimbusds.jose.util.Base64;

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
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.androidx.compose.ViewModelInternalsKt;

import p1.V_2;

import r0.d0_2;
import r0.e0_2;

import s1.n0_2;

/**
 * Unrelated static helpers (range checks, unsigned parsing, JSON conversion, matrix steps and
 * composables) sit beside abstract hooks for input filters and transformation methods that
 * subclasses supply.
 */
public abstract class l {
    /**
     * Checks the half-open range [fromIndex, toIndex) against size. Both toIndex == size and an
     * empty range (fromIndex == toIndex) are allowed.
     */
    public static final void A(int fromIndex, int toIndex, int size) {
        // The bounds are tested before the order, so fromIndex = -1 with toIndex = -5 gives
        // IndexOutOfBoundsException, not IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(w.p_2.g("fromIndex: ", ", toIndex: ", ", size: ", fromIndex, toIndex)
                    .append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(X_2.n(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Adds two ints and throws ArithmeticException when the true sum does not fit. Doing the sum
     * in a long keeps it from wrapping, so comparing it with the cast result shows any overflow.
     */
    public static int B(int first, int second) {
        long sum = (long) first + second;
        int result = (int) sum;
        // For example, Integer.MAX_VALUE + 1 is 2147483648 as a long but -2147483648 as an int, so
        // this throws.
        if (sum != result) {
            throw new ArithmeticException(B5.a_2.k("overflow: checkedAdd(", ", ", ")", first, second));
        }
        return result;
    }

    /**
     * Maps value from [from, to] to a fraction clamped to [0, 1] and hands it to K. With from = 10
     * and to = 20, a value of 15 gives 0.5, 25 gives 1 and 5 gives 0.
     */
    public static float C(float start, float stop, float from, float to, float value) {
        // When from equals to the fraction is 0, which avoids dividing by zero. A reversed range
        // (from > to) still works because the clamp is applied after the division.
        return K(start, stop, Math.max(0.0F, Math.min(1.0F, from == to ? 0.0F : (value - from) / (to - from))));
    }

    /**
     * Builds one type from a non-empty list. A single element is returned as is, and an empty list
     * throws IllegalStateException.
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
                if (type instanceof J_2) {
                    simpleType = (J_2) type;
                } else {
                    // A type that is neither J_2 nor Ai.t_2 throws here. This happens before the
                    // error-type check, which only runs after the loop.
                    if (!(type instanceof Ai.t_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    simpleType = ((Ai.t_2) type).b;
                    hasFlexibleType = true;
                }
                simpleTypes.add(simpleType);
            }
            // If any element is an error type, the result is an error type described by the whole
            // list, whatever the other elements are.
            if (hasErrorType) {
                return Ci.l.c(Ci.k_2.INTERSECTION_OF_ERROR_TYPES, types.toString());
            }
            Bi.v_2 intersector = Bi.v_2.a;
            // Without any Ai.t_2 element, one intersection of the J_2 parts is enough.
            if (!hasFlexibleType) {
                return intersector.b(simpleTypes);
            }
            // Otherwise a second intersection over Ai.c_2.C of every element is built, and both
            // are combined with Ai.c_2.d.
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
     * Decides whether the start of the buffer reads as text. Any non-whitespace control character
     * among the first code points makes it false.
     */
    public static final boolean H(Tj.k_2 buffer) {
        try {
            // Looks at no more than the first 64 bytes and 16 code points.
            Tj.k_2 prefix = new Tj.k_2();
            long byteCount = buffer.b;
            buffer.h(prefix, 0L, byteCount <= 64L ? byteCount : 64L);
            for (int i = 0; i < 16 && !prefix.l(); i++) {
                int codePoint = prefix.t0();
                // Tab, newline and carriage return are control characters but also whitespace, so
                // they pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {}
        return false;
    }

    /**
     * Turns a JSONArray into a list, recursing into nested arrays and objects. A null array gives
     * null.
     */
    public static ArrayList I(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        Bh.h_2 indices = RangesKt.until(0, array.length());
        ArrayList values = new ArrayList<>(gh.s_2.n0(indices, 10));
        Bh.i_2 indexIterator = indices.iterator();
        while (indexIterator.c) {
            // JSONArray.get throws JSONException for a missing index. The indices run from 0 to
            // length - 1, so that only happens if the array changes while it is being read.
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
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * Turns a JSONObject into a Map, recursing into nested objects and arrays. A null object gives
     * null.
     */
    public static Map J(JSONObject object) throws JSONException {
        if (object == null) {
            return null;
        }
        JSONArray keys = object.names();
        // names() is null for an object with no keys, so an empty object gives an empty map
        // instead of a failure.
        if (keys == null) {
            keys = new JSONArray();
        }
        Bh.h_2 indices = RangesKt.until(0, keys.length());
        ArrayList<String> names = new ArrayList<>(gh.s_2.n0(indices, 10));
        Bh.i_2 indexIterator = indices.iterator();
        while (indexIterator.c) {
            names.add(keys.getString(indexIterator.a()));
        }
        ArrayList<Map> entries = new ArrayList<>();
        for (String name : names) {
            Object value = object.opt(name);
            Map entry;
            // Keys whose value is null or equals the string "null" are left out of the map
            // entirely, not mapped to null.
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
        Map merged = gh.z_2.a;
        for (Map entry : entries) {
            // Each key is merged into the map in turn. JSONObject keys are unique, so no entry
            // replaces another.
            merged = gh.E_2.e0(merged, entry);
        }
        return merged;
    }

    public static float K(float start, float stop, float fraction) {
        return Xi.b_2.a(stop, start, fraction, start);
    }

    /**
     * Inverse of I. A null list gives null. Maps and lists are converted recursively, and numbers
     * and booleans are kept as they are.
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
                // Every other value becomes its string form. A null element becomes the string
                // "null" and is not dropped, unlike in M.
                value = String.valueOf(value);
            }
            array.put(value);
        }
        return array;
    }

    /**
     * Inverse of J. A null map gives null, and keys with a null value are left out.
     */
    public static JSONObject M(Map map) {
        if (map == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        // Keys are cast to String. A top-level non-String key throws ClassCastException out of
        // this method.
        for (String key : (Set<String>) map.keySet()) {
            Object value = map.get(key);
            if (value == null) {
                continue;
            }
            // Entries that cannot be converted are skipped.
            try {
                if (value instanceof Map) {
                    // A nested map with non-String keys throws ClassCastException inside the
                    // recursive call, and only that entry is dropped.
                    try {
                        object.put(key, M((Map) value));
                    } catch (ClassCastException e) {
                    }
                } else {
                    if (value instanceof List) {
                        object.put(key, L((List) value));
                        continue;
                    }
                    if (!(value instanceof Number) && !(value instanceof Boolean)) {
                        object.put(key, value.toString());
                        continue;
                    }
                    // Numbers that are NaN or infinite make JSONObject.put throw JSONException, so
                    // those keys are dropped by the outer catch.
                    object.put(key, value);
                }
            } catch (JSONException e) {
            }
        }
        return object;
    }

    /**
     * Null, empty and the literal "null" all count as absent. With org.json, optString gives ""
     * for a missing key and "null" for an explicit JSON null, and both become null here.
     */
    public static String N(String value) {
        if (value != null && !"null".equals(value) && value.length() != 0) {
            return value;
        }
        return null;
    }

    public static final String O(JSONObject object) {
        String currency = N(object.optString("currency"));
        // Only a three-character value is returned. Its contents are not checked any further.
        if (currency != null && currency.length() == 3) {
            return currency;
        }
        return null;
    }

    public static final String P(JSONObject object, String name) {
        // A null object gives null instead of throwing.
        return N(object != null ? object.optString(name) : null);
    }

    /**
     * Bits 2, 4 and 8 of defaults pick the default content, disabled container and disabled
     * content colors. Only then are the matching arguments ignored.
     */
    public static CardColors Q(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int changed, int defaults) {
        long resolvedContent = (defaults & 2) != 0 ? L0_2.b(containerColor, composer) : contentColor;
        long resolvedDisabledContainer = (defaults & 4) != 0 ? Z0.z_2.k : disabledContainerColor;
        // The default disabled content is 38% of the content color derived from containerColor,
        // not of contentColor.
        long resolvedDisabledContent = (defaults & 8) != 0 ? Z0.z_2.b(0.38F, L0_2.b(containerColor, composer))
                : disabledContentColor;
        ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
        ColorScheme colorScheme = (ColorScheme) ((ComposerImpl) composer).consume(localColorScheme);
        CardColors defaultColors = colorScheme.O;
        // The default colors are built once and cached on the color scheme instance, so later
        // calls with the same scheme reuse them.
        if (defaultColors == null) {
            ColorSchemeKeyTokens containerToken = F0.v_2.a;
            defaultColors = new CardColors(ColorSchemeKt.fromToken(colorScheme, containerToken),
                    L0_2.a(colorScheme, ColorSchemeKt.fromToken(colorScheme, containerToken)), ColorSchemeKt.fromToken(colorScheme, containerToken),
                    Z0.z_2.b(0.38F, L0_2.a(colorScheme, ColorSchemeKt.fromToken(colorScheme, containerToken))));
            colorScheme.O = defaultColors;
        }
        return defaultColors.a(containerColor, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
    }

    public static final void R(ParametersBuilder parameters, Fa.a_2 brand) {
        // getClass() works as a null check, so a null brand throws before any parameter is set.
        brand.getClass();
        parameters.param("content_type", "brand");
        parameters.param("content_id", brand.b);
    }

    /**
     * Decodes each entry into an X509Certificate and keeps the order. A null list gives null.
     */
    public static LinkedList S(List encodedCertificates) throws ParseException {
        if (encodedCertificates == null) {
            return null;
        }
        LinkedList certificates = new LinkedList<>();
        for (int i = 0; i < encodedCertificates.size(); i++) {
            // Null entries are skipped silently, so the output can be shorter. The position in an
            // error message is still the input index.
            if (encodedCertificates.get(i) != null) {
                X509Certificate certificate;
                try {
                    certificate = zf.v_2.Z(((Base64) encodedCertificates.get(i)).a());
                } catch (CertificateException e) {
                    // A decoding failure is rethrown as ParseException with error offset 0, and
                    // the message carries the list position.
                    throw new ParseException(B5.a_2.p(i, "Invalid X.509 certificate at position ", ": ")
                            .append(e.getMessage()).toString(), 0);
                }
                certificates.add(certificate);
            }
        }
        return certificates;
    }

    /**
     * Rotates about the point (0.5, 0.5) instead of the origin. The matrix calls post-multiply, so
     * points are shifted to the origin, rotated about z and shifted back. Swapping the order would
     * rotate about the corner.
     */
    public static void T(float degrees, float[] matrix) {
        Matrix.translateM(matrix, 0, 0.5F, 0.5F, 0.0F);
        Matrix.rotateM(matrix, 0, degrees, 0.0F, 0.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.5F, -0.5F, 0.0F);
    }

    /**
     * Mirrors y about 0.5, so y becomes 1 - y. For example 0 becomes 1 and 0.25 becomes 0.75, and
     * x is unchanged.
     */
    public static void U(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0F, 0.5F, 0.0F);
        Matrix.scaleM(matrix, 0, 1.0F, -1.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.0F, -0.5F, 0.0F);
    }

    /**
     * Wraps each Base64 string for S. A null list gives null, but unlike S a null element here is
     * an error.
     */
    public static LinkedList X(List values) throws ParseException {
        if (values == null) {
            return null;
        }
        LinkedList encoded = new LinkedList<>();
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            if (value == null) {
                throw new ParseException(w.p_2.c(i, "The X.509 certificate at position ", " must not be null"), 0);
            }
            // Any non-String element, such as a number or a nested list, is rejected with its
            // position.
            if (!(value instanceof String)) {
                throw new ParseException(w.p_2.c(i, "The X.509 certificate at position ",
                        " must be encoded as a Base64 string"), 0);
            }
            encoded.add(new Base64((String) value));
        }
        return encoded;
    }

    /**
     * Parses a decimal string as an unsigned 32-bit value. It returns null, never throwing, for an
     * empty string, a lone '+', any sign other than '+', any non-digit character or a value above
     * 4294967295.
     */
    public static final fh.u_2 Y(String value) {
        g2.i_2.i(10);
        int length = value.length();
        if (length != 0) {
            int result = 0;
            char first = value.charAt(0);
            int start;
            // Only characters that sort below '0' are treated as a sign. Letters and other
            // characters above '9' fall through and are rejected by the digit check.
            if (m.g(first, 48) < 0) {
                start = 1;
                // A '-' returns null here, so negative input is never wrapped into a large
                // unsigned value.
                if (length == 1 || first != '+') {
                    return null;
                }
            } else {
                start = 0;
            }
            // Unsigned comparisons are done by flipping the sign bit.
            int limit = 119304647;
            // Character.digit also accepts non-ASCII Unicode decimal digits, so such strings parse
            // as well.
            for (int i = start; i < length; i++) {
                int digit = Character.digit((int) value.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                int flippedResult = result ^ 0x80000000;
                // This checks that the partial result is small enough to be multiplied by 10. The
                // starting limit is a cheap first bound, so the exact one is only worked out when
                // a long input passes it.
                if (Integer.compare(flippedResult, limit ^ 0x80000000) > 0) {
                    // The exact bound is already in place, so exceeding it means the next
                    // multiplication would overflow.
                    if (limit != 119304647) {
                        return null;
                    }
                    // This is the exact bound 0xFFFFFFFF / 10 = 429496729. It is computed at most
                    // once, and the first bound is then never checked again.
                    limit = (int) ((-1 & 0xffffffffL) / (0xffffffffL & 10));
                    if (Integer.compare(flippedResult, limit ^ 0x80000000) > 0) {
                        return null;
                    }
                }
                // Multiplying cannot wrap once the bound check has passed, but adding the digit
                // still can.
                int shifted = result * 10;
                result = digit + shifted;
                // A wrap leaves result below shifted when compared unsigned. For "4294967296",
                // shifted is 4294967290 and adding 6 wraps to 0, so the method returns null.
                // "4294967295" ends at exactly 0xFFFFFFFF and is accepted.
                if (Integer.compare(result ^ 0x80000000, shifted ^ 0x80000000) < 0) {
                    return null;
                }
            }
            return new fh.u_2(result);
        }
        return null;
    }

    /**
     * This is the 64-bit version of Y. It accepts up to 18446744073709551615 and has the same null
     * cases: empty input, a lone or non-'+' sign, a non-digit or overflow.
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
                // The first bound lets short inputs skip the exact unsigned division. Past it, the
                // true limit is worked out once, as in Y.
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
                        // Java has no unsigned division, so ULONG_MAX / radix is built as
                        // (Long.MAX_VALUE / radix) * 2, plus 1 when the leftover is still at least
                        // radix. For radix 10 that is 1844674407370955160, the leftover is 15
                        // which is at least 10, so the limit becomes 1844674407370955161.
                        long quotient = Long.MAX_VALUE / radix << 1;
                        limit = quotient + ((-1L - quotient * radix ^ 0x8000000000000000L)
                                >= (radix ^ 0x8000000000000000L) ? 1 : 0);
                    }
                    if (Long.compare(flippedResult, limit ^ 0x8000000000000000L) > 0) {
                        return null;
                    }
                }
                long shifted = result * radix;
                // The mask widens the digit as an unsigned int. The digit is always 0 to 9 here.
                result = (digit & 0xffffffffL) + shifted;
                // An unsigned wrap on adding the digit shows up as a result below shifted, and the
                // method then returns null.
                if (Long.compare(result ^ 0x8000000000000000L, shifted ^ 0x8000000000000000L) < 0) {
                    return null;
                }
            }
            return new fh.w_2(result);
        }
        return null;
    }

    public static final void a(Modifier modifier, Composer composer, int textRes, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(474303577);
        if ((((impl.changed(textRes) ? 4 : 2) | changed) & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            E0_2 rowPolicy = C0_2.b(i0.o_2.g(8), Alignment.Companion.getTop(), impl, 6);
            int compoundKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            G0.r_2.Z(impl, rowPolicy, r1.k_2.g);
            G0.r_2.Z(impl, localMap, r1.k_2.f);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.getInserting() || !m.a(impl.rememberedValue(), compoundKeyHash)) {
                X_2.x(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, materializedModifier, r1.k_2.d);
            R1_2.a(PainterResources_androidKt.painterResource(2131231124, impl, 0), null, null, (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.a, impl, 48, 4);
            W5_2.b(StringResources_androidKt.stringResource(textRes, impl, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((qg.o_2) impl.consume(qg.p_2.a)).b.c, impl, 0, 0, 65534);
            impl.endNode();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Mf.x_2(textRes, modifier, changed, 2);
        }
    }

    public static final void b(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(170510918);
        if (changed == 0 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Mj.l.x(androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.e_2.d(Modifier.Companion,
                    272), 20, 0.0F, 2), 1.0F), null, false, null, 0L, 0L, 0L, 0L, 0L, null, Uc.b_2.a, impl, 6, 1022);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Af.a_2(changed, 10);
        }
    }

    public static final void c(List mostExcluded, Function1 onMostExcludedClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-980878367);
        int dirty = (impl.changedInstance(mostExcluded) ? 4 : 2) | changed | (impl.changedInstance(onMostExcludedClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startReplaceGroup(1849434622);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = Q6.b_2.D();
                impl.updateRememberedValue(remembered);
            }
            // The Locale is created on the first composition and then reused, so it is not read
            // again while this call site stays in composition.
            Locale locale = (Locale) remembered;
            impl.endReplaceGroup();
            // An empty list shows nothing at all, including the header text.
            if (!((Collection) mostExcluded).isEmpty()) {
                a.a_2.k(StringResources_androidKt.stringResource(2131951973, impl, 0), impl, 0);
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
                    impl.startReplaceGroup(-1633490746);
                    // The click handler is rebuilt when the callback's change bits say it changed
                    // or when the ingredient differs.
                    boolean invalid = (dirty & 0x70) == 32 | impl.changed(ingredient);
                    Object rememberedClick = impl.rememberedValue();
                    if (invalid || rememberedClick == empty) {
                        rememberedClick = new Pd.f_2(onMostExcludedClick, ingredient, 0);
                        impl.updateRememberedValue(rememberedClick);
                    }
                    vh.a_2 onClick = (vh.a_2) rememberedClick;
                    impl.endReplaceGroup();
                    D.e_2.r(name, onClick, null, null, null, true, selected, false,
                            ComposableLambdaKt.rememberComposableLambda(105356900, true, new Od.c_2(ingredient, 2), impl, 54), 0L, 0L, impl, 806879232, 3388);
                    impl.startReplaceGroup(-2026243949);
                    // A divider goes between items, not after the last one.
                    if (index != gh.r_2.L(mostExcluded)) {
                        H4.s_2.h(null, 0L, false, impl, 0, 7);
                    }
                    impl.endReplaceGroup();
                    index = nextIndex;
                }
            }
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Pd.c_2(mostExcluded, onMostExcludedClick, changed, 1);
        }
    }

    public static final void d(String title, String description, vh.a_2 onClick, Modifier modifier, int iconRes,
            int buttonTextRes, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-642442091);
        int dirty;
        // Each argument is compared only when the caller left its change slot empty.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int iconBits;
            // With defaults bit 0x10 the passed iconRes is never compared, because it will be
            // replaced.
            if ((defaults & 0x10) == 0 && impl.changed(iconRes)) {
                iconBits = 16384;
            } else {
                iconBits = 8192;
            }
            dirty |= iconBits;
        }
        if ((0x30000 & changed) == 0) {
            int buttonTextBits;
            if ((defaults & 0x20) == 0 && impl.changed(buttonTextRes)) {
                buttonTextBits = 131072;
            } else {
                buttonTextBits = 65536;
            }
            dirty |= buttonTextBits;
        }
        if ((dirty & 0x12493) == 74898 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                // Default icon and button text apply only when the call is not skipping.
                iconRes = (defaults & 0x10) != 0 ? 2131231284 : iconRes;
                if ((defaults & 0x20) != 0) {
                    buttonTextRes = 2131953322;
                }
            }
            impl.endDefaults();
            Configuration configuration = (Configuration) impl.consume(AndroidCompositionLocals_androidKt.a);
            Mj.l.x(androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.e_2.c(modifier, 1.0F), 20,
                    0.0F, 2), null, false, null, 0L, 0L, 0L, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-177141957, true, new Ef.j_2(configuration, description, onClick, iconRes, title, buttonTextRes),
                            impl, 54), impl, 0, 1022);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Ef.i_2(title, description, onClick, modifier, iconRes, buttonTextRes, changed, defaults);
        }
    }

    public static final void e(Ae.v_2 status, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-872682499);
        int dirty = (impl.changed(status.ordinal()) ? 4 : 2) | changed;
        if ((dirty & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startReplaceGroup(1849434622);
            Object remembered = impl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = Ce.f_2.a;
                impl.updateRememberedValue(remembered);
            }
            V_2 measurePolicy = (V_2) remembered;
            impl.endReplaceGroup();
            int compoundKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            G0.r_2.Z(impl, measurePolicy, r1.k_2.g);
            G0.r_2.Z(impl, localMap, r1.k_2.f);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.getInserting() || !m.a(impl.rememberedValue(), compoundKeyHash)) {
                X_2.x(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, materializedModifier, r1.k_2.d);
            Ae.v_2 confirming = Ae.v_2.Confirming;
            // Shifts status's change bits from slot 0 into slot 1, where r and s expect
            // currentStatus. The preset bits in the tag and stepStatus slots make them skip their
            // own checks for those constant arguments.
            int circleChanged = dirty << 3 & 0x70 | 0x186;
            r("confirmingCircle", status, confirming, impl, circleChanged);
            Ae.v_2 preparing = Ae.v_2.Preparing;
            r("preparingCircle", status, preparing, impl, circleChanged);
            Ae.v_2 inTransit = Ae.v_2.InTransit;
            r("inTransitCircle", status, inTransit, impl, circleChanged);
            Ae.v_2 delivered = Ae.v_2.Delivered;
            r("deliveredCircle", status, delivered, impl, circleChanged);
            s("confirmingDivider", status, confirming, impl, circleChanged);
            s("preparingDivider", status, preparing, impl, circleChanged);
            s("inTransitDivider", status, inTransit, impl, circleChanged);
            // Shifts status into slot 2, where t takes currentStatus. The tag and stepStatus slots
            // are preset, but labelRes is left for t to check.
            int labelChanged = dirty << 6 & 0x380 | 0xc06;
            t("confirmingLabel", 2131953202, status, confirming, impl, labelChanged);
            t("preparingLabel", 2131953205, status, preparing, impl, labelChanged);
            t("inTransitLabel", 2131953204, status, inTransit, impl, labelChanged);
            t("deliveredLabel", 2131953203, status, delivered, impl, labelChanged);
            impl.endNode();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Bc.e_2(status, modifier, changed, 1);
        }
    }

    public static final void f(Sc.h_2 state, int labelRes, String placeholder, Modifier modifier, ComposableLambda trailingIcon,
            boolean enabled, int keyboardType, boolean isLastField, VisualTransformation visualTransformation, Composer composer,
            int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1902213683);
        // The first three slots are always compared, whatever the caller passed in changed.
        int dirty = (impl.changed(state) ? 4 : 2) | changed | (impl.changed(labelRes) ? 32 : 16) | (impl.changed(placeholder) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        int trailingIconDefault = defaults & 0x10;
        ComposableLambda icon;
        if (trailingIconDefault != 0) {
            dirty |= 0x6000;
            icon = trailingIcon;
        } else if ((changed & 0x6000) == 0) {
            icon = trailingIcon;
            dirty |= impl.changedInstance(trailingIcon) ? 16384 : 8192;
        } else {
            icon = trailingIcon;
        }
        int fullDirty = dirty | (impl.changed(enabled) ? 131072 : 65536);
        int keyboardTypeDefault = defaults & 0x40;
        if (keyboardTypeDefault != 0) {
            fullDirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            fullDirty |= impl.changed(keyboardType) ? 1048576 : 524288;
        }
        int isLastFieldDefault = defaults & 0x80;
        if (isLastFieldDefault != 0) {
            fullDirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            fullDirty |= impl.changed(isLastField) ? 8388608 : 4194304;
        }
        int transformationDefault = defaults & 0x100;
        if (transformationDefault != 0) {
            fullDirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            fullDirty |= impl.changed(visualTransformation) ? 67108864 : 33554432;
        }
        VisualTransformation transformation;
        if ((fullDirty & 0x2492493) == 38347922 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            transformation = visualTransformation;
        } else {
            // Defaults: bit 0x10 gives no trailing icon, 0x40 gives keyboard type 1, 0x80 gives a
            // field that is not last, and 0x100 gives VisualTransformation.Companion.getNone() as transformation.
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
                transformation = VisualTransformation.Companion.getNone();
            } else {
                transformation = visualTransformation;
            }
            FocusManager focusManager = (FocusManager) impl.consume(n0_2.g);
            // The last field gets the "done" IME action, the others "next".
            e0_2 keyboardOptions = new e0_2(0, keyboardType, isLastField ? 7 : 6, 115);
            impl.startReplaceGroup(5004770);
            boolean focusManagerChanged = impl.changedInstance(focusManager);
            Object remembered = impl.rememberedValue();
            // The IME action handler is rebuilt only when the focus manager changes.
            if (focusManagerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new Hf.d_2(focusManager, 1);
                impl.updateRememberedValue(remembered);
            }
            Function1 onImeAction = (Function1) remembered;
            impl.endReplaceGroup();
            d0_2 keyboardActions = new d0_2(onImeAction, null, null, 62);
            v8.d_2.e(state, xh.a_2.V(1, impl, modifier, false), enabled, null,
                    ComposableLambdaKt.rememberComposableLambda(-1422328602, true, new Je.f_2(labelRes, 0), impl, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1826111074, true, new Bc.m(placeholder, 3), impl, 54), icon, null, null, false, keyboardOptions,
                    keyboardActions, false, 0, 0, transformation, null, impl,
                    fullDirty & 0xe | 0x30030000 | fullDirty >> 9 & 0x380, fullDirty >> 12 & 0xe,
                    fullDirty >> 21 & 0x70, 6093272);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved values and the original defaults, so defaulted
            // arguments are resolved again on restart.
            scope.d = new Je.e_2(state, labelRes, placeholder, modifier, icon, enabled, keyboardType, isLastField,
                    transformation, changed, defaults);
        }
    }

    public static final void g(Ke.a_2 state, boolean inProgress, vh.a_2 onNavigationClick, vh.m onValueChange,
            vh.m onFocusChange, vh.a_2 onSecondaryAction, vh.a_2 onContentAction, vh.a_2 onPrimaryAction,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1309934844);
        int dirty = changed | (impl.changed(state) ? 4 : 2) | (impl.changed(inProgress) ? 32 : 16)
                | (impl.changedInstance(onNavigationClick) ? 256 : 128) | (impl.changedInstance(onValueChange) ? 2048 : 1024)
                | (impl.changedInstance(onFocusChange) ? 16384 : 8192) | (impl.changedInstance(onSecondaryAction) ? 131072 : 65536)
                | (impl.changedInstance(onContentAction) ? 1048576 : 524288) | (impl.changedInstance(onPrimaryAction) ? 8388608 : 4194304);
        if ((0x492493 & dirty) == 4793490 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            d0.I0_2 scrollState = xh.a_2.P(0, impl, 1);
            Sc.k_2 formState = xh.a_2.M(state.b.a, onValueChange, onFocusChange, impl);
            Modifier.Companion base = Modifier.Companion;
            i0.B_2 columnPolicy = i0.A_2.a(i0.o_2.c, Alignment.Companion.getStart(), impl, 0);
            int compoundKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, base);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            G0.r_2.Z(impl, columnPolicy, r1.k_2.g);
            G0.r_2.Z(impl, localMap, r1.k_2.f);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.getInserting() || !m.a(impl.rememberedValue(), compoundKeyHash)) {
                X_2.x(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, materializedModifier, r1.k_2.d);
            String title = StringResources_androidKt.stringResource(2131951822, impl, 0);
            i0.q0_2 contentPadding = rg.n_2.f(kd.a_2.a(impl));
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = B5.a_2.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            H4.s_2.c(new LayoutWeightElement(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight), null, title,
                    2131231107, null, 0L, 0L, onNavigationClick, null, null, 0.0F, null, contentPadding, false, null,
                    ComposableLambdaKt.rememberComposableLambda(-1555652525, true, new Je.h_2(scrollState, formState, inProgress, state, onContentAction,
                            onSecondaryAction, 0), impl, 54), impl, dirty << 15 & 0x1c00000,
                    196608, 28530);
            Ig.a_2.g(null, false, ComposableLambdaKt.rememberComposableLambda(-65863206, true, new Je.i_2(0, state, onPrimaryAction, inProgress), impl, 54), impl,
                    384, 3);
            impl.endNode();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Je.c_2(state, inProgress, onNavigationClick, onValueChange, onFocusChange, onSecondaryAction,
                    onContentAction, onPrimaryAction, changed);
        }
    }

    public static final void h(i9.e_2 navigator, Je.m viewModel, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-989771013);
        // The viewModel slot is preset as unchanged, because the instance comes from the owner's
        // store unless the call is skipping.
        int dirty = (impl.changed(navigator) ? 4 : 2) | changed | 0x10;
        if ((dirty & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                impl.startReplaceableGroup(-1614864554);
                F0_2 owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                if (owner == null) {
                    // A view model can only be created when a ViewModelStoreOwner is present in
                    // composition.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner);
                vm.a_2 koinScope = lm.a_2.b(impl);
                impl.startReplaceableGroup(-924953623);
                y0 created = Ig.a_2.W(B_2.a.c(Je.m.class), owner.getViewModelStore(), extras, koinScope);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
                viewModel = (Je.m) created;
            }
            // The viewModel bits are cleared after substitution, so only the navigator slot
            // decides whether the event handler is rebuilt.
            int dirtyWithoutViewModel = dirty & ~0x70;
            impl.endDefaults();
            MutableState uiState = v0_2.m(viewModel.a, impl);
            impl.startReplaceGroup(-1633490746);
            boolean invalid = (dirtyWithoutViewModel & 0xe) == 4 | impl.changedInstance(viewModel);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Je.g_2(viewModel, navigator, null);
                impl.updateRememberedValue(remembered);
            }
            vh.m eventHandler = (vh.m) remembered;
            impl.endReplaceGroup();
            EffectsKt.LaunchedEffect(impl, viewModel.i, eventHandler);
            gh.r_2.c(null, false, null, false, false,
                    ComposableLambdaKt.rememberComposableLambda(24587706, true, new Ee.m(navigator, viewModel, uiState, 1), impl, 54), impl, 196608, 31);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new A1_2(navigator, viewModel, changed, 4);
        }
    }

    public static final void i(int titleRes, int subtitleRes, boolean selected, vh.a_2 onClick, boolean enabled,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1771466697);
        int dirty = changed | (impl.changed(titleRes) ? 4 : 2) | (impl.changed(subtitleRes) ? 32 : 16)
                | (impl.changed(selected) ? 256 : 128) | (impl.changedInstance(onClick) ? 2048 : 1024) | (impl.changed(enabled) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            H.i_2.A(StringResources_androidKt.stringResource(titleRes, impl, 0), onClick, null, 0L, null, 0L, StringResources_androidKt.stringResource(subtitleRes, impl, 0), false, 0L,
                    Je.b_2.a, ComposableLambdaKt.rememberComposableLambda(-1128260062, true, new Ib.e_2(selected, onClick, enabled, 1), impl, 54), enabled, impl,
                    dirty >> 6 & 0x70 | 0x30000000, dirty >> 9 & 0x70 | 6, 444);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Je.d_2(titleRes, subtitleRes, selected, onClick, enabled, changed);
        }
    }

    public static final void j(n0.d_2 pagerState, boolean enabled, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1624955827);
        int dirty = (impl.changed(pagerState) ? 4 : 2) | changed | (impl.changed(enabled) ? 32 : 16);
        if ((dirty & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startReplaceGroup(1849434622);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(remembered);
            }
            MutableState flagState = (MutableState) remembered;
            impl.endReplaceGroup();
            impl.startReplaceGroup(5004770);
            // The derived active flag is rebuilt when enabled changes, and the handler is rebuilt
            // when pagerState changes.
            boolean enabledChanged = (dirty & 0x70) == 32;
            Object rememberedDerived = impl.rememberedValue();
            if (enabledChanged || rememberedDerived == empty) {
                rememberedDerived = SnapshotStateKt.derivedStateOf(new Ic.b_2(0, pagerState, flagState, enabled));
                impl.updateRememberedValue(rememberedDerived);
            }
            State derivedState = (State) rememberedDerived;
            impl.endReplaceGroup();
            boolean active = (Boolean) derivedState.getValue();
            impl.startReplaceGroup(-1633490746);
            boolean pagerStateChanged = (dirty & 0xe) == 4;
            Object rememberedHandler = impl.rememberedValue();
            if (pagerStateChanged || rememberedHandler == empty) {
                rememberedHandler = new Ic.d_2(pagerState, flagState, null);
                impl.updateRememberedValue(rememberedHandler);
            }
            vh.m handler = (vh.m) rememberedHandler;
            impl.endReplaceGroup();
            Ch.J_2.f(active, handler, impl, 0);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Ic.c_2(pagerState, enabled, changed, 0);
        }
    }

    public static final void k(tb.m navigator, Qe.y_2 viewModel, ProductItem product, CompletionState completionState,
            boolean hasSkinProfile, boolean isReviewEnabled, Ea.a_2 analytics, Function1 onIngredientSelect,
            Function1 onNavigateToProduct, vh.a_2 onSkinProfileClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1720625402);
        int dirty = changed | (impl.changed(navigator) ? 4 : 2) | (impl.changedInstance(viewModel) ? 32 : 16) | (impl.changedInstance(product) ? 256 : 128)
                | (impl.changed(completionState.ordinal()) ? 2048 : 1024) | (impl.changed(hasSkinProfile) ? 16384 : 8192)
                | (impl.changed(isReviewEnabled) ? 131072 : 65536) | (impl.changed(analytics) ? 1048576 : 524288)
                | (impl.changedInstance(onIngredientSelect) ? 8388608 : 4194304) | (impl.changedInstance(onNavigateToProduct) ? 67108864 : 33554432)
                | (impl.changedInstance(onSkinProfileClick) ? 536870912 : 268435456);
        if ((dirty & 0x12492493) == 306783378 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            ReviewQuestions reviewQuestions = ((Se.h_2) ((ab.a_2) v0_2.m(viewModel.a, impl).getValue()).c).c;
            Modifier horizontalPadding = androidx.compose.foundation.layout.d_2.j(Modifier.Companion, 20, 0.0F, 2);
            j0.w_2 listState = j0.z_2.a(0, impl, 0, 3);
            impl.startReplaceGroup(1849434622);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.derivedStateOf(new Qe.a_2(listState, 0));
                impl.updateRememberedValue(remembered);
            }
            State visibleIndexState = (State) remembered;
            impl.endReplaceGroup();
            Object rememberedScope = impl.rememberedValue();
            aj.d_2 coroutineScope = ((androidx.compose.runtime.a_2) (rememberedScope == empty
                    ? X_2.h(EffectsKt.createCompositionCoroutineScope(impl), impl) : rememberedScope)).a;
            List<Ingredient> ingredients = product.getIngredients();
            // Null ingredients are treated as an empty list.
            List<fh.k_2> riskPairs = ProductItemKt.toRiskIngredientsPairs(ingredients == null ? gh.y_2.a : ingredients);
            impl.startReplaceGroup(1849434622);
            Object rememberedExpanded = impl.rememberedValue();
            // One collapsed flag per risk pair is created on the first composition. A later change
            // in the number of pairs does not resize the list.
            if (rememberedExpanded == empty) {
                SnapshotStateList newStates = new SnapshotStateList();
                rememberedExpanded = newStates;
                int size = riskPairs.size();
                for (int index = 0; index < size; index++) {
                    newStates.add(Boolean.FALSE);
                }
                impl.updateRememberedValue(rememberedExpanded);
            }
            SnapshotStateList expandedStates = (SnapshotStateList) rememberedExpanded;
            impl.endReplaceGroup();
            fh.B_2 unit = fh.B_2.a;
            impl.startReplaceGroup(5004770);
            int analyticsBits = 0x380000 & dirty;
            // Analytics changed when its slot reads the "different" value 1048576. The view effect
            // is then restarted with the new instance.
            boolean analyticsChanged = analyticsBits == 1048576;
            Object rememberedView = impl.rememberedValue();
            if (analyticsChanged || rememberedView == empty) {
                rememberedView = new Qe.d_2(analytics, null);
                impl.updateRememberedValue(rememberedView);
            }
            vh.m viewEffect = (vh.m) rememberedView;
            impl.endReplaceGroup();
            EffectsKt.LaunchedEffect(impl, unit, viewEffect);
            Integer visibleIndex = ((Number) visibleIndexState.getValue()).intValue();
            impl.startReplaceGroup(-1633490746);
            boolean indexInvalid = impl.changedInstance(viewModel) | impl.changed(listState);
            Object rememberedIndex = impl.rememberedValue();
            if (indexInvalid || rememberedIndex == empty) {
                rememberedIndex = new Qe.e_2(viewModel, listState, null);
                impl.updateRememberedValue(rememberedIndex);
            }
            vh.m indexEffect = (vh.m) rememberedIndex;
            impl.endReplaceGroup();
            EffectsKt.LaunchedEffect(impl, visibleIndex, indexEffect);
            impl.startReplaceGroup(-1224400529);
            // The list content is rebuilt when any captured argument or state changes, so it never
            // holds stale callbacks.
            boolean contentInvalid = impl.changedInstance(product) | impl.changedInstance(coroutineScope) | impl.changed(listState)
                    | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | (0x70000000 & dirty) == 536870912
                    | impl.changedInstance(riskPairs) | (0x1c00000 & dirty) == 8388608 | analyticsBits == 1048576
                    | (0xe000000 & dirty) == 67108864 | impl.changedInstance(reviewQuestions) | (dirty & 0xe) == 4
                    | impl.changedInstance(viewModel) | (dirty & 0x70000) == 131072;
            Object rememberedContent = impl.rememberedValue();
            if (contentInvalid || rememberedContent == empty) {
                Qe.b_2 newContent = new Qe.b_2(riskPairs, product, horizontalPadding, coroutineScope, listState,
                        hasSkinProfile, completionState, onSkinProfileClick, expandedStates, onIngredientSelect,
                        analytics, onNavigateToProduct, reviewQuestions, navigator, viewModel, isReviewEnabled);
                impl.updateRememberedValue(newContent);
                rememberedContent = newContent;
            }
            Function1 content = (Function1) rememberedContent;
            impl.endReplaceGroup();
            Wf.k_2.p(null, listState, null, null, null, null, false, content, impl, 0, 253);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Qe.c_2(navigator, viewModel, product, completionState, hasSkinProfile, isReviewEnabled,
                    analytics, onIngredientSelect, onNavigateToProduct, onSkinProfileClick, changed);
        }
    }

    public static final void l(ProductItem item, vh.a_2 onNavigateToProduct, Modifier.Companion modifier, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-378524032);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.changedInstance(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is preset as unchanged, and the composable uses Modifier.Companion on the
        // non-skip path.
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (impl.changedInstance(onNavigateToProduct) ? 32 : 16) : dirty) | 0x180;
        Modifier.Companion resolvedModifier;
        if ((fullDirty & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            // isAllergic is compared with TRUE, so a null value counts as not allergic.
            Mj.d_2.y(item.getImageUrl(), item.getName(), item.getManufacturer(), item.getCurrentScore(),
                    item.getMaxScore(), item.getStatus(), onNavigateToProduct, m.a(item.isAllergic(), Boolean.TRUE),
                    impl, fullDirty << 15 & 0x1f80000);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Af.A_2(changed, 0, item, onNavigateToProduct, resolvedModifier);
        }
    }

    public static final void m(int score, int changed, Composer composer, Modifier modifier, ProductStatus productStatus) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-887607102);
        int dirty = (impl.changed(score) ? 4 : 2) | changed | (impl.changed(productStatus.ordinal()) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if ((dirty & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier.Companion base = Modifier.Companion;
            E0_2 rowPolicy = C0_2.b(i0.o_2.g(4), Alignment.Companion.getCenterVertically(), impl, 54);
            int rowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, base);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            r1.i_2 setMeasurePolicy = r1.k_2.g;
            G0.r_2.Z(impl, rowPolicy, setMeasurePolicy);
            r1.i_2 setLocals = r1.k_2.f;
            G0.r_2.Z(impl, rowLocals, setLocals);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.getInserting() || !m.a(impl.rememberedValue(), rowKeyHash)) {
                X_2.x(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash);
            }
            r1.i_2 setModifier = r1.k_2.d;
            G0.r_2.Z(impl, rowModifier, setModifier);
            U4.g_2 tagConfig = Xc.c_2.P(impl);
            ad.g_2 tags;
            String badgeTag;
            // The test tags are optional. Without a tag config, each tagged element gets a null
            // tag.
            if (tagConfig != null && (tags = (ad.g_2) tagConfig.h) != null) {
                badgeTag = tags.a;
            } else {
                badgeTag = null;
            }
            Modifier badgeModifier = Xd.b_2.W(base, badgeTag, null, impl, 6, 510);
            Alignment.Vertical centerVertically = S0.b_2.q;
            // Passes productStatus's change bits from slot 1 here into slot 0, where n takes
            // productStatus. Defaults of 0 make n check the modifier itself.
            n(dirty >> 3 & 0xe, 0, impl, badgeModifier.then(new VerticalAlignElement(centerVertically)), productStatus);
            E0_2 textRowPolicy = C0_2.b(i0.o_2.a, Alignment.Companion.getTop(), impl, 0);
            int textRowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap textRowLocals = impl.getCurrentCompositionLocalMap();
            Modifier textRowModifier = ComposedModifierKt.materializeModifier(impl, base);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            G0.r_2.Z(impl, textRowPolicy, setMeasurePolicy);
            G0.r_2.Z(impl, textRowLocals, setLocals);
            if (impl.getInserting() || !m.a(impl.rememberedValue(), textRowKeyHash)) {
                X_2.x(textRowKeyHash, impl, textRowKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, textRowModifier, setModifier);
            String scoreText = lj.l.y(score);
            ProvidableCompositionLocal localTypography = qg.p_2.a;
            TextStyle scoreStyle = ((qg.o_2) impl.consume(localTypography)).d.d;
            U4.g_2 scoreTagConfig = Xc.c_2.P(impl);
            ad.g_2 scoreTags;
            String scoreTag;
            if (scoreTagConfig != null && (scoreTags = (ad.g_2) scoreTagConfig.h) != null) {
                scoreTag = scoreTags.b;
            } else {
                scoreTag = null;
            }
            Modifier scoreModifier = Xd.b_2.W(base, scoreTag, null, impl, 6, 510);
            p1.x_2 firstBaseline = p1.c_2.a;
            W5_2.b(scoreText, scoreModifier.then(new WithAlignmentLineElement(firstBaseline)), 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, scoreStyle, impl, 0, 0, 65532);
            TextStyle spaceStyle = ((qg.o_2) impl.consume(localTypography)).c.d;
            W5_2.b(" ", new WithAlignmentLineElement(firstBaseline), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, spaceStyle, impl, 6, 0, 65532);
            String suffix = StringResources_androidKt.stringResource(2131952673, impl, 0);
            TextStyle suffixStyle = ((qg.o_2) impl.consume(localTypography)).c.d;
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
            impl.endNode();
            impl.endNode();
            resolvedModifier = base;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Kc.g_2(score, productStatus, resolvedModifier, changed);
        }
    }

    public static final void n(int changed, int defaults, Composer composer, Modifier modifier, ProductStatus productStatus) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1142375992);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(productStatus.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            i0.t_2.a(androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.e_2.k(modifier,
                    16), (float) 1.3), q0.f_2.b(2)), productStatus.getColor_WaAFU9c(impl, dirty & 0xe), RectangleShapeKt.getRectangleShape()), impl, 0);
        }
        Modifier resolvedModifier = modifier;
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Rd.d_2(productStatus, resolvedModifier, changed, defaults, 1);
        }
    }

    public static final void o(tb.m navigator, Ea.a_2 analytics, Df.u_2 viewModel, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1062680479);
        Ea.a_2 resolvedAnalytics;
        Df.u_2 resolvedViewModel;
        // Navigator is the only compared argument. Analytics and the view model are resolved from
        // scope rather than compared.
        if (((changed | (impl.changed(navigator) ? 4 : 2) | 0x90) & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            resolvedAnalytics = analytics;
            resolvedViewModel = viewModel;
        } else {
            impl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                resolvedAnalytics = analytics;
                resolvedViewModel = viewModel;
            } else {
                vm.a_2 koinScope = B5.a_2.v(impl, -1168520582, impl, 855682618);
                // The analytics instance is fetched once per Koin scope and reused while that
                // scope stays the same.
                boolean invalid = impl.changed(null) | impl.changed(koinScope);
                Object remembered = impl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = koinScope.a(B_2.a.c(Ea.a_2.class), null, null);
                    impl.updateRememberedValue(remembered);
                }
                impl.endReplaceGroup();
                impl.endReplaceGroup();
                resolvedAnalytics = (Ea.a_2) remembered;
                impl.startReplaceableGroup(-1614864554);
                F0_2 owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner);
                vm.a_2 viewModelScope = lm.a_2.b(impl);
                impl.startReplaceableGroup(-924953623);
                y0 created = Ig.a_2.W(B_2.a.c(Df.u_2.class), owner.getViewModelStore(), extras, viewModelScope);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
                resolvedViewModel = (Df.u_2) created;
            }
            impl.endDefaults();
            State uiState = v0_2.m(resolvedViewModel.a, impl);
            impl.startReplaceGroup(1849434622);
            Object rememberedFocus = impl.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                impl.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            impl.endReplaceGroup();
            fh.B_2 unit = fh.B_2.a;
            impl.startReplaceGroup(5004770);
            boolean startInvalid = impl.changedInstance(resolvedViewModel);
            Object rememberedStart = impl.rememberedValue();
            if (startInvalid || rememberedStart == empty) {
                rememberedStart = new Df.i_2(resolvedViewModel, null);
                impl.updateRememberedValue(rememberedStart);
            }
            vh.m startEffect = (vh.m) rememberedStart;
            impl.endReplaceGroup();
            EffectsKt.LaunchedEffect(impl, unit, startEffect);
            impl.startReplaceGroup(-1633490746);
            boolean eventsInvalid = impl.changedInstance(resolvedViewModel);
            Object rememberedEvents = impl.rememberedValue();
            if (eventsInvalid || rememberedEvents == empty) {
                rememberedEvents = new Df.j_2(resolvedViewModel, focusRequester, null);
                impl.updateRememberedValue(rememberedEvents);
            }
            vh.m eventHandler = (vh.m) rememberedEvents;
            impl.endReplaceGroup();
            // Events are collected with a handler that can move focus via the remembered focus
            // requester.
            Ig.a_2.i(resolvedViewModel.i, null, eventHandler, impl, 0);
            gh.r_2.c(null, false, null, ((ab.a_2) uiState.getValue()).a, false,
                    ComposableLambdaKt.rememberComposableLambda(-45874814, true, new Df.n_2(resolvedAnalytics, navigator, uiState, resolvedViewModel,
                            focusRequester, 0), impl, 54), impl, 196608, 23);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Ad.a_2(changed, 3, navigator, resolvedAnalytics, resolvedViewModel);
        }
    }

    public static final void p(ab.a_2 state, Function1 onCategorySelect, Function1 onFoundResultSelect,
            Function1 onQueryChange, vh.a_2 onInitiateSearch, vh.a_2 onSearchInfoDismissClick, FocusRequester focusRequester,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1728047410);
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changedInstance(onCategorySelect) ? 32 : 16)
                | (impl.changedInstance(onFoundResultSelect) ? 256 : 128) | (impl.changedInstance(onQueryChange) ? 2048 : 1024)
                | (impl.changedInstance(onInitiateSearch) ? 16384 : 8192) | (impl.changedInstance(onSearchInfoDismissClick) ? 131072 : 65536);
        if ((0x92493 & dirty) == 599186 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startReplaceGroup(1849434622);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(remembered);
            }
            MutableState focusedState = (MutableState) remembered;
            impl.endReplaceGroup();
            Modifier.Companion base = Modifier.Companion;
            WeakHashMap insetsCache = O0_2.v;
            O0_2 insets = i0.g_2.c(impl);
            // Top padding follows the system insets, and the bottom gets a fixed 16.
            Modifier paddedModifier = Q0_2.c(base, new i0.q0_2(insets.g, 16));
            i0.g_2 top = i0.o_2.c;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            i0.B_2 columnPolicy = i0.A_2.a(top, start, impl, 0);
            int columnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, paddedModifier);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            r1.i_2 setMeasurePolicy = r1.k_2.g;
            G0.r_2.Z(impl, columnPolicy, setMeasurePolicy);
            r1.i_2 setLocals = r1.k_2.f;
            G0.r_2.Z(impl, columnLocals, setLocals);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.getInserting() || !m.a(impl.rememberedValue(), columnKeyHash)) {
                X_2.x(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash);
            }
            r1.i_2 setModifier = r1.k_2.d;
            G0.r_2.Z(impl, columnModifier, setModifier);
            Modifier fieldModifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.d_2.j(base, 20,
                    0.0F, 2), 0.0F, 26, 0.0F, 16, 5);
            Ff.c_2 searchState = (Ff.c_2) state.c;
            TextFieldValue query = searchState.c;
            boolean focused = (Boolean) focusedState.getValue();
            String hint = StringResources_androidKt.stringResource(2131953341, impl, 0);
            impl.startReplaceGroup(5004770);
            Object rememberedFocusChange = impl.rememberedValue();
            // The focus change handler only writes focusedState, so it is created once and never
            // rebuilt.
            if (rememberedFocusChange == empty) {
                rememberedFocusChange = new Af.u_2(2, focusedState);
                impl.updateRememberedValue(rememberedFocusChange);
            }
            Function1 onFocusChange = (Function1) rememberedFocusChange;
            impl.endReplaceGroup();
            int shifted = dirty << 3;
            x0_2.t(hint, query, focused, onFocusChange, onQueryChange, fieldModifier, focusRequester, impl,
                    shifted & 0xe000 | 0xc30c00, 64);
            Modifier contentModifier = rg.n_2.c(impl, base);
            i0.B_2 contentPolicy = i0.A_2.a(top, start, impl, 0);
            int contentKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap contentLocals = impl.getCurrentCompositionLocalMap();
            Modifier materializedContent = ComposedModifierKt.materializeModifier(impl, contentModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            G0.r_2.Z(impl, contentPolicy, setMeasurePolicy);
            G0.r_2.Z(impl, contentLocals, setLocals);
            if (impl.getInserting() || !m.a(impl.rememberedValue(), contentKeyHash)) {
                X_2.x(contentKeyHash, impl, contentKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, materializedContent, setModifier);
            // An empty query shows the categories, otherwise the found results.
            if (searchState.c.a.c().length() == 0) {
                impl.startReplaceGroup(-1060840960);
                j1.c_2.g(searchState.a, searchState.f, onCategorySelect, onSearchInfoDismissClick, impl,
                        shifted & 0x380 | dirty >> 6 & 0x1c00);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1060513197);
                List results = searchState.b;
                impl.startReplaceGroup(5004770);
                // The clear action is rebuilt only when onQueryChange's change bits say it
                // changed.
                boolean queryChangeChanged = (dirty & 0x1c00) == 2048;
                Object rememberedClear = impl.rememberedValue();
                if (queryChangeChanged || rememberedClear == empty) {
                    rememberedClear = new Df.g_2(onQueryChange, 0);
                    impl.updateRememberedValue(rememberedClear);
                }
                vh.a_2 onClearQuery = (vh.a_2) rememberedClear;
                impl.endReplaceGroup();
                zf.v_2.q(results, onFoundResultSelect, onInitiateSearch, onClearQuery, impl,
                        dirty >> 3 & 0x70 | dirty >> 6 & 0x380);
                impl.endReplaceGroup();
            }
            impl.endNode();
            impl.endNode();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Df.h_2(state, onCategorySelect, onFoundResultSelect, onQueryChange, onInitiateSearch,
                    onSearchInfoDismissClick, focusRequester, changed, 0);
        }
    }

    public static final void q(i9.e_2 navigator, Rf.d_2 viewModel, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2033875353);
        int dirty = (impl.changed(navigator) ? 4 : 2) | changed | 0x10;
        ab.b_2 resolvedViewModel;
        if ((dirty & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            impl.startDefaults();
            int dirtyWithoutViewModel;
            ab.b_2 currentViewModel;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                dirtyWithoutViewModel = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                impl.startReplaceableGroup(-1614864554);
                F0_2 owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner);
                vm.a_2 koinScope = lm.a_2.b(impl);
                impl.startReplaceableGroup(-924953623);
                y0 created = Ig.a_2.W(B_2.a.c(Rf.d_2.class), owner.getViewModelStore(), extras, koinScope);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
                currentViewModel = (Rf.d_2) created;
                dirtyWithoutViewModel = dirty & ~0x70;
            }
            impl.endDefaults();
            MutableState uiState = v0_2.m(currentViewModel.a, impl);
            Object rememberedScope = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            aj.d_2 coroutineScope = ((androidx.compose.runtime.a_2) (rememberedScope == empty
                    ? X_2.h(EffectsKt.createCompositionCoroutineScope(impl), impl) : rememberedScope)).a;
            Configuration configuration = (Configuration) impl.consume(AndroidCompositionLocals_androidKt.a);
            TextStyle textStyle;
            // The text style depends on whether the resolved window info is a Yc.d_2, and each
            // case gets its own group.
            if (!(P4.g_2.R((Context) impl.consume(AndroidCompositionLocals_androidKt.b), impl).b instanceof Yc.d_2)) {
                impl.startReplaceGroup(-2076420569);
                textStyle = ((qg.o_2) impl.consume(qg.p_2.a)).c.b;
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-2076363064);
                textStyle = ((qg.o_2) impl.consume(qg.p_2.a)).c.c;
                impl.endReplaceGroup();
            }
            impl.startReplaceGroup(1849434622);
            Object rememberedFlag = impl.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(rememberedFlag);
            }
            MutableState flagState = (MutableState) rememberedFlag;
            impl.endReplaceGroup();
            Integer titleRes = 2131953277;
            impl.startReplaceGroup(5004770);
            boolean navigatorChanged = (dirtyWithoutViewModel & 0xe) == 4;
            Object rememberedBack = impl.rememberedValue();
            // The back action is rebuilt only when the navigator's bits say it changed.
            if (navigatorChanged || rememberedBack == empty) {
                Rb.k_2 navigateBack = new Rb.k_2(0, navigator, i9.e_2.class, "navigateBack", "navigateBack()V", 0, 6);
                impl.updateRememberedValue(navigateBack);
                rememberedBack = navigateBack;
            }
            Ch.g_2 onBack = (Ch.g_2) rememberedBack;
            impl.endReplaceGroup();
            resolvedViewModel = currentViewModel;
            D.e_2.h(titleRes, (vh.a_2) onBack, null,
                    ComposableLambdaKt.rememberComposableLambda(1688363942, true, new Rf.b_2(configuration, textStyle, coroutineScope, resolvedViewModel,
                            navigator, uiState, flagState, 0), impl, 54), impl, 24576);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new A1_2(navigator, resolvedViewModel, changed, 13);
        }
    }

    public static final void r(String tag, Ae.v_2 currentStatus, Ae.v_2 stepStatus, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1462368349);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(currentStatus.ordinal()) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (impl.changed(stepStatus.ordinal()) ? 256 : 128) : dirty) & 0x93) == 146
                && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Delivered marks every step Done. Otherwise a step declared before the current status
            // is Done, the current one is InProgress and later ones are Future.
            Ce.b_2 stepState = currentStatus != Ae.v_2.Delivered && currentStatus.compareTo(stepStatus) <= 0
                    ? currentStatus == stepStatus ? Ce.b_2.InProgress : Ce.b_2.Future
                    : Ce.b_2.Done;
            impl.startReplaceGroup(-1549242410);
            Ce.a_2 style;
            switch (stepState) {
                case Done:
                    {
                        impl.startReplaceGroup(1531699437);
                        long accent = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.a;
                        Color fill = new Color(accent);
                        Integer doneIcon = 2131231124;
                        style = new Ce.a_2(fill, null, doneIcon);
                        impl.endReplaceGroup();
                        break;
                    }
                case InProgress:
                    {
                        impl.startReplaceGroup(1531705271);
                        long accent = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.a;
                        Color fill = new Color(accent);
                        Integer progressIcon = 2131231233;
                        style = new Ce.a_2(fill, null, progressIcon);
                        impl.endReplaceGroup();
                        break;
                    }
                case Future:
                    {
                        impl.startReplaceGroup(1531711266);
                        long outline = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).d;
                        Color border = new Color(outline);
                        style = new Ce.a_2(null, border, null);
                        impl.endReplaceGroup();
                        break;
                    }
                default:
                    throw B5.a_2.u(1531698651, impl, false);
            }
            impl.endReplaceGroup();
            Modifier.Companion base = Modifier.Companion;
            Modifier circleModifier = P4.g_2.a0(P4.g_2.a0(ClipKt.clip(androidx.compose.foundation.layout.e_2.k(androidx.compose.ui.layout.a_2.c(base,
                    tag), 24), q0.f_2.a), style.a != null, new Ce.g_2(style, 0), impl, 0), style.b != null,
                    new Ce.g_2(style, 1), impl, 0);
            V_2 boxPolicy = i0.t_2.e(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, circleModifier);
            r1.l.z2.getClass();
            r1.j_2 constructor = r1.k_2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            G0.r_2.Z(impl, boxPolicy, r1.k_2.g);
            G0.r_2.Z(impl, localMap, r1.k_2.f);
            r1.i_2 setCompositeKeyHash = r1.k_2.j;
            if (impl.getInserting() || !m.a(impl.rememberedValue(), compoundKeyHash)) {
                X_2.x(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash);
            }
            G0.r_2.Z(impl, materializedModifier, r1.k_2.d);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            impl.startReplaceGroup(-1763598179);
            Number iconRes = style.c;
            // Only Done and InProgress carry an icon, drawn at 12 inside the 24 circle.
            if (iconRes != null) {
                int icon = iconRes.intValue();
                Modifier iconModifier = boxScope.a(androidx.compose.foundation.layout.e_2.k(base, 12), Alignment.Companion.getCenter());
                R1_2.a(PainterResources_androidKt.painterResource(icon, impl, 0), null, iconModifier, qg.l.r, impl, 3120, 0);
            }
            impl.endReplaceGroup();
            impl.endNode();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Ce.c_2(changed, 1, currentStatus, stepStatus, tag);
        }
    }

    public static final void s(String tag, Ae.v_2 currentStatus, Ae.v_2 stepStatus, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1421067930);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(currentStatus.ordinal()) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (impl.changed(stepStatus.ordinal()) ? 256 : 128) : dirty) & 0x93) == 146
                && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier dividerModifier = ClipKt.clip(androidx.compose.foundation.layout.e_2.d(androidx.compose.ui.layout.a_2.c(Modifier.Companion,
                    tag), 2), q0.f_2.b(1));
            long color;
            // Dividers of passed steps use the accent color.
            if (currentStatus.compareTo(stepStatus) > 0) {
                impl.startReplaceGroup(458289397);
                color = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.a;
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(458365905);
                color = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).d;
                impl.endReplaceGroup();
            }
            i0.t_2.a(androidx.compose.foundation.a_2.b(dividerModifier, color, RectangleShapeKt.getRectangleShape()), impl, 0);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Ce.c_2(changed, 0, currentStatus, stepStatus, tag);
        }
    }

    public static final void t(String tag, int labelRes, Ae.v_2 currentStatus, Ae.v_2 stepStatus, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-5599490);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(currentStatus.ordinal()) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (impl.changed(stepStatus.ordinal()) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            long color;
            // A label gets the muted color only for steps after the current status, and never once
            // the status is Delivered.
            if (currentStatus != Ae.v_2.Delivered && currentStatus.compareTo(stepStatus) < 0) {
                impl.startReplaceGroup(689646897);
                color = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).e;
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(689596119);
                color = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).b;
                impl.endReplaceGroup();
            }
            Modifier labelModifier = androidx.compose.ui.layout.a_2.c(Modifier.Companion, tag);
            W5_2.b(StringResources_androidKt.stringResource(labelRes, impl, 0), labelModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((qg.o_2) impl.consume(qg.p_2.a)).c.c, impl, 0, 0, 65528);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Ce.d_2(labelRes, changed, currentStatus, stepStatus, tag);
        }
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits, keeping the raw bit patterns,
     * including NaN payloads and -0.0.
     */
    public static final long u(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        // The mask stops sign extension. Without it, a y of -0.0f (0x80000000) would fill the
        // upper half with ones and overwrite x.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final void v(int labelRes, boolean checked, Function1 onCheckedChange, Modifier.Companion modifier,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1918199271);
        int dirty = changed | (impl.changed(labelRes) ? 4 : 2) | (impl.changed(checked) ? 32 : 16)
                | (impl.changedInstance(onCheckedChange) ? 256 : 128) | 0xc00;
        Modifier.Companion resolvedModifier;
        if ((dirty & 0x493) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            Mc.j_2 dimensions = G4.D_2.S(impl);
            Mc.d_2 toggleStyle = G4.D_2.Y(impl, 1);
            q0.e_2 shape = q0.f_2.b(dimensions.b);
            ButtonColors customColors = toggleStyle.a;
            long customContainer = customColors.a;
            long themeCheckedContainer = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.d;
            long themeCheckedContent = (qg.b_2.a(impl) ? qg.l.t : qg.l.s).j.c;
            ColorScheme colorScheme = (ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme());
            long localContent = ((Color) impl.consume(ContentColorKt.getLocalContentColor())).a;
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
            long checkedContainer = themeCheckedContainer != 16L ? themeCheckedContainer : checkedContainerDefault;
            long checkedContent = themeCheckedContent != 16L ? themeCheckedContent : checkedContentDefault;
            IconToggleButtonColors colors = new IconToggleButtonColors(container, content, disabledContainer, disabledContent, checkedContainer,
                    checkedContent);
            // Only the unchecked state draws a border.
            d0.w_2 border = !checked ? g2.i_2.a(1, toggleStyle.b) : null;
            float minSize = dimensions.a;
            // The toggle is at least minSize wide and tall.
            Modifier sizedModifier = androidx.compose.foundation.layout.e_2.n(resolvedModifier, minSize, minSize, 0.0F,
                    0.0F, 12);
            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(943264899, true, new Mc.q_2(labelRes, dimensions, 0), impl, 54);
            int shifted = dirty >> 3;
            I3_2.g(checked, onCheckedChange, sizedModifier, false, shape, colors, border, label, impl,
                    shifted & 0xe | 0x6000000 | shifted & 0x70);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new Af.H_2(labelRes, checked, onCheckedChange, resolvedModifier, changed);
        }
    }

    /**
     * Same pattern as Q with a different token set, cached in field N. Here the default disabled
     * content comes from contentColor after defaulting, so a caller's content color carries
     * through.
     */
    public static CardColors w(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            contentColor = L0_2.b(containerColor, composer);
        }
        long resolvedDisabledContainer = (defaults & 4) != 0 ? Z0.z_2.k : disabledContainerColor;
        long resolvedDisabledContent = (defaults & 8) != 0 ? Z0.z_2.b(0.38F, contentColor) : disabledContentColor;
        ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
        ColorScheme colorScheme = (ColorScheme) ((ComposerImpl) composer).consume(localColorScheme);
        CardColors defaultColors = colorScheme.N;
        if (defaultColors == null) {
            ColorSchemeKeyTokens containerToken = F0.m.a;
            long container = ColorSchemeKt.fromToken(colorScheme, containerToken);
            long content = L0_2.a(colorScheme, ColorSchemeKt.fromToken(colorScheme, containerToken));
            long disabledBase = ColorSchemeKt.fromToken(colorScheme, F0.m.d);
            long disabledContainer = a0_2.n(Z0.z_2.b(F0.m.f, disabledBase), ColorSchemeKt.fromToken(colorScheme, containerToken));
            long disabledContent = Z0.z_2.b(0.38F, L0_2.a(colorScheme, ColorSchemeKt.fromToken(colorScheme, containerToken)));
            defaultColors = new CardColors(container, content, disabledContainer, disabledContent);
            colorScheme.N = defaultColors;
        }
        return defaultColors.a(containerColor, contentColor, resolvedDisabledContainer, resolvedDisabledContent);
    }

    public static CardElevation x(float defaultElevation, int defaults) {
        // Bit 1 of defaults replaces the given elevation with F0.m.b. The other elevations are
        // always fixed.
        float elevation = (defaults & 1) != 0 ? F0.m.b : defaultElevation;
        return new CardElevation(elevation, F0.m.j, F0.m.h, F0.m.i, F0.m.g, F0.m.e);
    }

    /**
     * Element access rule: index must be in [0, size), so an empty list rejects every index.
     */
    public static final void y(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(X_2.n(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Position rule: index may equal size, which allows inserting at the end, so 0 passes even for
     * an empty list.
     */
    public static final void z(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(X_2.n(index, size, "index: ", ", size: "));
        }
    }

    public abstract InputFilter[] D(InputFilter[] filters);

    public abstract boolean G();

    public abstract void V(boolean enabled);

    public abstract void W(boolean enabled);

    public abstract TransformationMethod a0(TransformationMethod method);
}
