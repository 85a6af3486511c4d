/*
 * Stores a ratio, modifier, width, height and two masks so that AppUtils.ScoreBar can be rerun
 * with a composer, in the same argument order.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ProductSectionLambda implements kotlin.jvm.functions.Function2 {
    public final double $ratio;
    public final Modifier $modifier;
    public final float $width;
    public final float $height;
    public final int $changed$8;
    public final int $default;

    public ProductSectionLambda(double d, Modifier modifier, float width, float f, int i2, int i3) {
        this.$ratio = d;
        this.$modifier = modifier;
        this.$width = width;
        this.$height = f;
        this.$changed$8 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The change mask gets its low bit set through updateChangedFlags, and the default mask
        // passes through unchanged.
        AppUtils.ScoreBar(this.$ratio, this.$modifier, this.$width, this.$height, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1), this.$default);
        return kotlin.Unit.INSTANCE;
    }
}
