/*
 * Captures a color, modifier, width, height, change mask and default mask so that a composable can
 * be rerun with a composer. The two constructors take the same values in different parameter
 * orders. The constructor chosen is the only thing that fixes which composable invoke calls.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.home3.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {
    public final int $r8$classId;
    public final long $color;
    public final Modifier $modifier;
    public final float $width$inlined;
    public final float $height$inlined;
    public final int $changed$8;
    public final int $default;

    /**
     * Putting the color first selects id 0, which renders AppUtils.StarRating.
     */
    public DualModeLambda(long j, Modifier modifier, float f, float f2, int i2, int i3) {
        this.$r8$classId = 0;
        this.$color = j;
        this.$modifier = modifier;
        this.$width$inlined = f;
        this.$height$inlined = f2;
        this.$changed$8 = i2;
        this.$default = i3;
    }

    /**
     * Putting the modifier first selects id 1, which renders ComposeUiHelpers.ColoredCard.
     */
    public DualModeLambda(Modifier modifier, float f, float f2, long j, int i2, int i3) {
        this.$r8$classId = 1;
        this.$modifier = modifier;
        this.$width$inlined = f;
        this.$height$inlined = f2;
        this.$color = j;
        this.$changed$8 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Number) obj2).intValue();
                // Both branches pass arguments in the same order: width, height, the change mask
                // with its low bit set via updateChangedFlags, the unchanged default mask, color,
                // composer, then modifier.
                AppUtils.StarRating(this.$width$inlined, this.$height$inlined, RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1), this.$default, this.$color, (Composer) obj, this.$modifier);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                ComposeUiHelpers.ColoredCard(this.$width$inlined, this.$height$inlined, RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1), this.$default, this.$color, (Composer) obj, this.$modifier);
                return Unit.INSTANCE;
        }
    }
}
