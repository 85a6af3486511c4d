package app.home5;

import app.edge.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ScreenComposables.ChevronIcon with the captured enabled, modifier and color
 * values.
 */
public final class ToggleRenderer implements Function2 {
    public final boolean enabled;
    public final S0.s_2 modifier;
    public final long color;

    // The last argument is not used.
    public ToggleRenderer(boolean enabled, S0.s_2 modifier, long color, int unused) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.color = color;
    }

    @Override public Object invoke(Object a, Object b) {
        G0.m composer = (G0.m)a;
        ((Integer)b).intValue();

        // Always passes e0(49) and ignores the incoming changed value.
        int updatedId = G0.r_2.e0(49);

        S0.s_2 modifier = this.modifier;
        long color = this.color;
        ScreenComposables.ChevronIcon(enabled, modifier, color, composer, updatedId);

        return Unit.INSTANCE;
    }
}
