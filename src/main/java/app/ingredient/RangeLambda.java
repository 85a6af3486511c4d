/*
 * Captures the scale, value, bounds and modifier of one CartSectionHeader.RangeIndicator call. On
 * recomposition, invoke redraws the indicator with them.
 */
package app.ingredient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.components.CartSectionHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for CartSectionHeader.RangeIndicator.
public final class RangeLambda implements Function2 {

    public final RangeScale scale;

    /**
     * Passed through unchecked, so a value outside minimum..maximum, or bounds given in reverse,
     * reach RangeIndicator as they are.
     */
    public final double value;

    public final double minimum;

    public final double maximum;

    public final Modifier modifier;

    public RangeLambda(RangeScale scale, double value, double minimum, double maximum, Modifier modifier, int changed) {
        this.scale = scale;
        this.value = value;
        this.minimum = minimum;
        this.maximum = maximum;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from the fixed constant 24577 on every call, independent of the captured
        // values.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        double d3 = this.maximum;
        Modifier modifier2 = this.modifier;
        CartSectionHeader.RangeIndicator(this.scale, this.value, this.minimum, d3, modifier2, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
