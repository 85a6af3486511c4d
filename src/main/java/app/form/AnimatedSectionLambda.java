package app.form;

import G0.r_2;

import app.imageconvert.UiHelpers;

import fh.B_2;

/**
 * Replays PriceActions with the captured values and a fixed r_2.e0(1) flag.
 */
public final class AnimatedSectionLambda implements vh.m {
    public final double price;
    public final vh.a_2 onPrimary;
    public final vh.a_2 onSecondary;
    public final S0.s_2 modifier;

    /**
     * onPrimary and onSecondary share a type, so swapping them still compiles but changes
     * behavior.
     */
    public AnimatedSectionLambda(double d, vh.a_2 onPrimary, vh.a_2 onSecondary, S0.s_2 modifier, int i) {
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
        return B_2.a;
    }
}
