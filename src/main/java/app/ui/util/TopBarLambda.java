package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.ui.preview.ui.PreviewTopBarKt;

/**
 * The fields change meaning by id. For 0, $first through $fourth hold ComposableLambda values. For 1, $first
 * is a modifier and $second through $fourth are callbacks.
 */
public final class TopBarLambda implements vh.m {
    public final int $r8$classId;
    public final Object $first;
    public final fh.e_2 $second;
    public final fh.e_2 $third;
    public final vh.a_2 $action;
    public final fh.e_2 $fourth;
    public final boolean $firstFlag;
    public final boolean $secondFlag;
    public final boolean $thirdFlag;
    public final int $changed;
    public final int $default;

    public TopBarLambda(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, vh.a_2 action, ComposableLambda composableLambda4, boolean z, boolean z2, boolean z3, int i, int i2) {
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
     * The callbacks are stored in fh.e_2 fields and cast back to vh.a_2 in the default branch.
     */
    public TopBarLambda(Modifier modifier, boolean z, boolean z2, boolean z3, vh.a_2 action, vh.a_2 callback, vh.a_2 callback2, vh.a_2 callback3, int i, int i2) {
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
                // Bit 0 is set in $changed before the call, while $default passes through
                // unchanged.
                ScoreCards.ScoreCardLayout((ComposableLambda) this.$first, (ComposableLambda) this.$second, (ComposableLambda) this.$third, this.$action, (ComposableLambda) this.$fourth, this.$firstFlag, this.$secondFlag, this.$thirdFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return fh.B_2.a;
            default:
                // This target gets the raw $changed and the second argument as an Integer. Its
                // return value is handed back as is.
                return PreviewTopBarKt.c((Modifier) this.$first, this.$firstFlag, this.$secondFlag, this.$thirdFlag, this.$action, (vh.a_2) this.$second, (vh.a_2) this.$third, (vh.a_2) this.$fourth, this.$changed, this.$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
