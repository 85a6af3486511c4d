package app.outline;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composer call sequences that R8 had folded into the app's outline helpers, one static each,
 * with the arguments in the order the callers pass them.
 */
public final class ComposerSequences {
    private ComposerSequences() {
    }

    /** The body of remember { MutableInteractionSource() } once the slot was found empty. */
    public static MutableInteractionSource rememberNewInteractionSource(Composer composer) {
        MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(interactionSource);
        return interactionSource;
    }

    /**
     * Closes the current group (a node group when isNode is set, else a replace group), opens the
     * replace group of the next remember under key and returns the value remembered there.
     */
    public static Object endGroupAndStartRemember(int key, Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /**
     * Stores a layout node's new composite key hash and hands it to the node (the caller has already
     * found it changed): updateRememberedValue, then apply with the setter.
     */
    public static <T> void storeAndApplyCompositeKeyHash(int hash, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}
