/*
 * Captures the arguments of one CartSectionHeader.CountIndicator call. On recomposition, invoke
 * redraws the indicator with the same amount, color, count and modifier.
 */
package app.ingredient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.components.CartSectionHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for CartSectionHeader.CountIndicator.
public final class CountLambda implements Function2 {

    public final double amount;

    public final long color;

    public final int count;

    public final Modifier modifier;

    public CountLambda(double amount, long color, int count, Modifier modifier, int changed) {
        this.amount = amount;
        this.color = color;
        this.count = count;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are computed from a fixed 1 on every call and do not depend on the captured
        // arguments.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int count2 = this.count;
        Modifier modifier2 = this.modifier;
        // The fields are forwarded in CountIndicator's parameter order, with the composer and the
        // flags last.
        CartSectionHeader.CountIndicator(this.amount, this.color, count2, modifier2, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
