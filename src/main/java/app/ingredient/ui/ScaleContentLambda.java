/*
 * Holds a Modifier.Companion and a float for a later image scaling call made through the generic
 * two-argument function interface.
 */
package app.ingredient.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import keyevent.StringResolver;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Replays ScaleImage with the captured modifier and alpha; the flag passed is always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ScaleContentLambda implements Function2 {
    public final Modifier.Companion modifier;
    public final float alpha;

    public ScaleContentLambda(Modifier.Companion modifier, float f, int i) {
        this.modifier = modifier;
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer: null throws NullPointerException from getClass and any
        // other type throws ClassCastException. Its value is not used further.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        StringResolver.ScaleImage(this.modifier, this.alpha, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
