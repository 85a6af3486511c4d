package app.ingredient;

import app.components.CartSectionHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for CartSectionHeader.CountIndicator.
public final class CountLambda implements Function2 {

    public final double amount;

    public final long color;

    public final int count;

    public final S0.s_2 modifier;

    public CountLambda(double amount, long color, int count, S0.s_2 modifier, int changed) {
        this.amount = amount;
        this.color = color;
        this.count = count;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        // The flags are always the constant 1, whatever the captured values.
        int changedFlags = G0.r_2.e0(1);
        int count2 = this.count;
        S0.s_2 modifier2 = this.modifier;
        // amount, color and count pass through unchanged, in constructor order.
        CartSectionHeader.CountIndicator(this.amount, this.color, count2, modifier2, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
