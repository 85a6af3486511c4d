package app.home5;

import app.home3.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws ComposeUiHelpers.ProgressIndicator with the values captured at
 * construction.
 */
public final class ContentRenderer implements Function2 {
    public final Function0 callback;
    public final S0.s_2 modifier;

    public final float cornerRadius;
    public final long backgroundColor;
    public final float borderWidth;
    public final int shape;
    public final float elevation;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public ContentRenderer(Function0 callback, S0.s_2 modifier, float cornerRadius, long backgroundColor, float borderWidth, int shape, float elevation, boolean enabled, int changed, int flags) {
        this.callback = callback;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        G0.m composer = (G0.m)a;
        ((Integer)b).intValue();
        // Bit 0 is forced on before e0, so a stored 6 is passed as e0(7).
        int combinedFlags = G0.r_2.e0(this.changed | 1);
        long color = this.backgroundColor;
        int flags = this.flags;
        ComposeUiHelpers.ProgressIndicator(this.callback, this.modifier, this.cornerRadius, color, this.borderWidth, this.shape, this.elevation, this.enabled, composer, combinedFlags,flags);
        return Unit.INSTANCE;
    }
}
