package app.ingredient;

import app.components.CartSectionHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for CartSectionHeader.RangeIndicator.
public final class RangeLambda implements Function2 {

    public final RangeScale scale;

    public final double value;

    public final double minimum;

    public final double maximum;

    public final S0.s_2 modifier;

    public RangeLambda(RangeScale scale, double value, double minimum, double maximum, S0.s_2 modifier, int changed) {
        this.scale = scale;
        this.value = value;
        this.minimum = minimum;
        this.maximum = maximum;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        // 24577 is 0x6001, which has bits 0, 13 and 14 set. It is the same on every recomposition.
        int changedFlags = G0.r_2.e0(24577);
        double d3 = this.maximum;
        S0.s_2 modifier2 = this.modifier;
        // The arguments reach RangeIndicator in the order they were given to the constructor.
        CartSectionHeader.RangeIndicator(this.scale, this.value, this.minimum, d3, modifier2, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
