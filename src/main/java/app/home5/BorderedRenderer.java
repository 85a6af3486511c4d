/*
 * Re-invokes ScreenHelpers.PagerIndicator with the values captured at construction. The stored
 * changed mask is passed with bit 0 forced on through updateChangedFlags, and flags goes through
 * unchanged. The caller's Integer is unboxed and ignored.
 */
package app.home5;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.ui.util.ScreenHelpers;

public final class BorderedRenderer implements Function2 {
    /**
     * Whatever the name says, this holds the PagerState passed first to PagerIndicator; likewise
     * textStyle holds a RoundedCornerShape and shape holds a ComposableLambda.
     */
    public final PagerState colors;
    public final Modifier modifier;

    public final long padding;
    public final long size;
    public final float strokeWidth;
    public final ComposableLambda shape;
    public final RoundedCornerShape textStyle;
    public final float alpha;
    public final int changed;
    public final int flags;

    public BorderedRenderer(PagerState colors, Modifier modifier, long padding, long size, float strokeWidth, ComposableLambda shape, RoundedCornerShape textStyle, float alpha, int changed, int flags) {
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
        int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float alpha = this.alpha;
        int flags = this.flags;
        // composer sits between alpha and the two masks here, not at the end of the argument list.
        ScreenHelpers.PagerIndicator(this.colors, this.modifier, this.padding, this.size, this.strokeWidth, this.shape, this.textStyle, alpha, composer, combinedFlags, flags);
        return Unit.INSTANCE;
    }
}
