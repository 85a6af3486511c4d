package app.ingredient.ui;

import G0.r_2;

import S0.p_2;

import keyevent.StringResolver;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Replays ScaleImage with the captured modifier and alpha; the flag passed is always r_2.e0(1).
 */
public final class ScaleContentLambda implements Function2 {
    public final p_2 modifier;
    public final float alpha;

    public ScaleContentLambda(p_2 modifier, float f, int i) {
        this.modifier = modifier;
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m $composer = (G0.m) obj;
        ((Integer) obj2).getClass();
        StringResolver.ScaleImage(this.modifier, this.alpha, $composer, r_2.e0(1));
        return Unit.INSTANCE;
    }
}
