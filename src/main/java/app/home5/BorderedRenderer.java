package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import q0.e_2;
import app.ui.util.ScreenHelpers;

/**
 * Restart lambda that redraws ScreenHelpers.PagerIndicator with the values captured at
 * construction.
 */
public final class BorderedRenderer implements vh.m {
    public final n0.d_2 colors;
    public final Modifier modifier;

    public final long padding;
    public final long size;
    public final float strokeWidth;
    public final ComposableLambda shape;
    public final e_2 textStyle;
    public final float alpha;
    public final int changed;
    public final int flags;

    public BorderedRenderer(n0.d_2 colors, Modifier modifier, long padding, long size, float strokeWidth, ComposableLambda shape, e_2 textStyle, float alpha, int changed, int flags) {
        this.colors = colors;
        this.modifier = modifier;
        this.padding = padding;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer)a;
        ((Integer)b).intValue();
        // Bit 0 is forced on before e0, so a stored 0 is passed as e0(1).
        int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float alpha = this.alpha;
        int flags = this.flags;
        ScreenHelpers.PagerIndicator(this.colors, this.modifier, this.padding, this.size, this.strokeWidth, this.shape, this.textStyle, alpha, composer, combinedFlags, flags);
        return fh.B_2.a;
    }
}
