/*
 * Stores the price, the two callbacks and the modifier of a price actions composable, so the
 * Compose runtime can invoke that call again through the generic two-argument function interface.
 */
package app.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.imageconvert.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Replays PriceActions with the captured values and a fixed RecomposeScopeImplKt.updateChangedFlags(1) flag.
 */
public final class AnimatedSectionLambda implements Function2 {
    public final double price;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Modifier modifier;

    public AnimatedSectionLambda(double d, Function0 onPrimary, Function0 onSecondary, Modifier modifier, int i) {
        this.price = d;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, and obj2 must be a non-null Integer: getClass throws
        // NullPointerException on null and the cast throws ClassCastException for other types.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag does not depend on obj2 or on any field, so every replay passes the same value.
        UiHelpers.PriceActions(this.price, this.onPrimary, this.onSecondary, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
