/*
 * Captures the arguments for one of two composables and calls it when invoked with a composer. Id
 * 0 lays out a score card from four composable slots, an action and three flags. Id 1 renders a
 * preview top bar from a modifier, three flags and four callbacks. Each constructor fixes its own
 * id, and invoke casts the generic fields back to the types that id stored.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.ui.preview.ui.PreviewTopBarKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields change meaning by id. For 0, $first through $fourth hold ComposableLambda values. For 1, $first
 * is a modifier and $second through $fourth are callbacks.
 */
public final class TopBarLambda implements Function2 {
    public final int $r8$classId;
    public final Object $first;
    public final Function $second;
    public final Function $third;
    /**
     * $action is a Function0 in both layouts. It is passed in the fourth position for id 0 and the
     * fifth for id 1.
     */
    public final Function0 $action;
    public final Function $fourth;
    public final boolean $firstFlag;
    public final boolean $secondFlag;
    public final boolean $thirdFlag;
    public final int $changed;
    public final int $default;

    /**
     * $fourth is filled from the fifth parameter, after the action, which is where ScoreCardLayout
     * reads it.
     */
    public TopBarLambda(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, Function0 action, ComposableLambda composableLambda4, boolean z, boolean z2, boolean z3, int i, int i2) {
        this.$r8$classId = 0;
        this.$first = composableLambda;
        this.$second = composableLambda2;
        this.$third = composableLambda3;
        this.$action = action;
        this.$fourth = composableLambda4;
        this.$firstFlag = z;
        this.$secondFlag = z2;
        this.$thirdFlag = z3;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * The callbacks are stored in Function fields and cast back to Function0 in the default branch.
     */
    public TopBarLambda(Modifier modifier, boolean z, boolean z2, boolean z3, Function0 action, Function0 callback, Function0 callback2, Function0 callback3, int i, int i2) {
        this.$r8$classId = 1;
        this.$first = modifier;
        this.$firstFlag = z;
        this.$secondFlag = z2;
        this.$thirdFlag = z3;
        this.$action = action;
        this.$second = callback;
        this.$third = callback2;
        this.$fourth = callback3;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Number) obj2).intValue();
                // The change mask gets its low bit set through updateChangedFlags, and the default
                // mask passes through unchanged.
                ScoreCards.ScoreCardLayout((ComposableLambda) this.$first, (ComposableLambda) this.$second, (ComposableLambda) this.$third, this.$action, (ComposableLambda) this.$fourth, this.$firstFlag, this.$secondFlag, this.$thirdFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            default:
                // Passes $changed and $default as stored, together with the caller's second
                // argument unboxed, and returns the callee's result rather than Unit.
                return PreviewTopBarKt.c((Modifier) this.$first, this.$firstFlag, this.$secondFlag, this.$thirdFlag, this.$action, (Function0) this.$second, (Function0) this.$third, (Function0) this.$fourth, this.$changed, this.$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
