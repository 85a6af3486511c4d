package app.form;

import G0.r_2;

import app.imageconvert.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Replays PriceActions with the captured values and a fixed r_2.e0(1) flag.
 */
public final class AnimatedSectionLambda implements Function2 {
    public final double price;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final S0.s_2 modifier;

    /**
     * onPrimary and onSecondary share a type, so swapping them still compiles but changes
     * behavior.
     */
    public AnimatedSectionLambda(double d, Function0 onPrimary, Function0 onSecondary, S0.s_2 modifier, int i) {
        this.price = d;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m $composer = (G0.m) obj;
        ((Integer) obj2).getClass();
        UiHelpers.PriceActions(this.price, this.onPrimary, this.onSecondary, this.modifier, $composer, r_2.e0(1));
        return Unit.INSTANCE;
    }
}
