package androidx.datastore.preferences.protobuf;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's own outline helper under the name the shrinker gave it (no library class stands behind
 * it): short runs of calls that recur across the app, folded into one static each. The arguments
 * come in the order the callers pass them.
 */
public final class X_2 {
    private X_2() {
    }

    /** One hashCode step of a generated equals/hashCode pair for a float field. */
    public static int a(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** One hashCode step for an int field. */
    public static int b(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** One hashCode step for a long field (a packed colour, for example). */
    public static int d(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** The body of remember { MutableInteractionSource() } once the slot was found empty. */
    public static MutableInteractionSource i(Composer composer) {
        MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(interactionSource);
        return interactionSource;
    }

    /**
     * Closes the current group (a node group when isNode is set, else a replace group), opens the
     * replace group of the next remember under key and returns the value remembered there.
     */
    public static Object k(int key, Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static String n(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static String o(int value, String prefix) {
        return prefix + value;
    }

    public static String s(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder w(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Stores a layout node's new composite key hash and hands it to the node (the caller has already
     * found it changed): updateRememberedValue, then apply with the setter.
     */
    public static <T> void x(int hash, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}
