package app.home5;

import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for UiHelpers.ScoreBadge with the captured alpha and modifier.
 */
public final class AlphaRenderer implements Function2 {
    public final double alpha;
    public final S0.s_2 modifier;
    public final int changed;
    public final int flags;

    public AlphaRenderer(double alpha, int changed, int flags, S0.s_2 modifier) {
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        G0.m composer = (G0.m)a;
        ((Integer)b).intValue();
        // Bit 0 is forced on before e0, so a stored 0 is passed as e0(1).
        int updatedChanged = G0.r_2.e0(this.changed | 1);
        S0.s_2 modifier = this.modifier;
        int i = this.flags;
        UiHelpers.ScoreBadge(this.alpha, updatedChanged, i, composer, modifier);
        return Unit.INSTANCE;
    }
}
