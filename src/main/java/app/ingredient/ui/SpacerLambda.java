package app.ingredient.ui;

import G0.r_2;

import app.ui.util2.UiUtils;

import keyevent.StringResolver;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * The constructor chosen sets kind: two arguments give 0, three give 1.
 */
public final class SpacerLambda implements Function2 {
    public final int kind;
    public final float value;
    public final int number;

    public SpacerLambda(float f, int i) {
        this.kind = 0;
        this.value = f;
        this.number = i;
    }

    public SpacerLambda(float f, int i, int i2) {
        this.kind = 1;
        this.number = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                G0.m $composer = (G0.m) obj;
                ((Integer) obj2).getClass();
                // Kind 0 sets the low bit of number before r_2.e0.
                StringResolver.SpacerItem(this.value, $composer, r_2.e0(this.number | 1));
                return Unit.INSTANCE;
            default:
                G0.m $composer2 = (G0.m) obj;
                ((Integer) obj2).getClass();
                // Otherwise number comes first and value second, the reverse of SpacerItem's
                // order.
                UiUtils.PercentageGauge(this.number, this.value, $composer2, r_2.e0(1));
                return Unit.INSTANCE;
        }
    }
}
