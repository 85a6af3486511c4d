/*
 * Replays one of two composables through Function2, and the constructor used fixes which: kind 0
 * calls StringResolver.SpacerItem and any other kind calls UiUtils.PercentageGauge.
 */
package app.ingredient.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util2.UiUtils;

import keyevent.StringResolver;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final int kind;
    public final float value;
    public final int number;

    /**
     * The two-argument form sets kind 0, the spacer item path.
     */
    public SpacerLambda(float f, int i) {
        this.kind = 0;
        this.value = f;
        this.number = i;
    }

    /**
     * The three-argument form sets kind 1; its last argument only selects this overload.
     */
    public SpacerLambda(float f, int i, int i2) {
        this.kind = 1;
        this.number = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 sets the low bit of number before RecomposeScopeImplKt.updateChangedFlags.
                StringResolver.SpacerItem(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The gauge branch passes number as a value argument and always uses
                // updateChangedFlags(1), unlike kind 0, which derives the flag from number.
                UiUtils.PercentageGauge(this.number, this.value, $composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
