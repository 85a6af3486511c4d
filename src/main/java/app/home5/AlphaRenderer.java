/*
 * A Function2 that, given a Composer and an Integer, re-calls UiHelpers.ScoreBadge with the alpha,
 * modifier and flags captured at construction, then returns Unit.
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlphaRenderer implements Function2 {
    public final double alpha;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    public AlphaRenderer(double alpha, int changed, int flags, Modifier modifier) {
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer)a;
        ((Integer)b).intValue();
        // Only the stored changed mask is forwarded, with bit 0 forced on; the Integer above is
        // unboxed and dropped, so a non-Integer argument throws ClassCastException.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        int i = this.flags;
        UiHelpers.ScoreBadge(this.alpha, updatedChanged, i, composer, modifier);
        return Unit.INSTANCE;
    }
}
