package app.outline;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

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

    /**
     * Closes the current group (a node group when isNode is set, else a replace group), opens the
     * replace group of the next remembered callback under key and tells whether value changed.
     */
    public static boolean endGroupAndCheckChangedInstance(Composer composer, boolean isNode, int key, Object value) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }

    /**
     * The else branch of an exhaustive when in a composable: opens and closes its empty group (a
     * node group when isNode is set, else a replace group) and gives the exception to throw.
     */
    public static NoWhenBranchMatchedException noWhenBranchMatchedInEmptyGroup(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        return new NoWhenBranchMatchedException();
    }

    /**
     * The start of koinInject(): opens its group, reads the current Koin scope (the default of its
     * scope argument) and opens the group of the remember that resolves the instance from it.
     */
    public static Scope startKoinInject(Composer composer, int key, Composer scopeComposer, int rememberKey) {
        composer.startReplaceableGroup(key);
        Scope scope = KoinApplicationKt.currentKoinScope(scopeComposer, 0);
        scopeComposer.startReplaceableGroup(rememberKey);
        return scope;
    }
}
