package app.home5;

import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for UiHelpers.ScoreSection with the captured padding, index and modifier.
 */
public final class PaddingRenderer implements Function2 {
    public final double padding;
    public final int index;
    public final S0.s_2 modifier;

    // The third argument is not used.
    public PaddingRenderer(double padding, int index, int unused, S0.s_2 modifier) {
        this.padding = padding;
        this.index = index;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object a, Object b) {
        G0.m composer = (G0.m)a;
        ((Integer)b).intValue();
        // Always passes e0(1) and ignores the incoming changed value.
        int updatedId = G0.r_2.e0(1);
        int i = this.index;
        S0.s_2 modifier = this.modifier;
        UiHelpers.ScoreSection(this.padding, i, updatedId, composer, modifier);
        return Unit.INSTANCE;
    }
}
