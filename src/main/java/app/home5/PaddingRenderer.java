/*
 * Re-calls UiHelpers.ScoreSection with the captured padding, index and modifier, then returns
 * Unit; since no changed mask is stored, the mask is updateChangedFlags(1).
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddingRenderer implements Function2 {
    public final double padding;
    public final int index;
    public final Modifier modifier;

    // The third argument is not used.
    public PaddingRenderer(double padding, int index, int unused, Modifier modifier) {
        this.padding = padding;
        this.index = index;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer)a;
        ((Integer)b).intValue();
        int updatedId = RecomposeScopeImplKt.updateChangedFlags(1);
        int i = this.index;
        Modifier modifier = this.modifier;
        // Argument order is padding, index, mask, composer and modifier, with the modifier last.
        UiHelpers.ScoreSection(this.padding, i, updatedId, composer, modifier);
        return Unit.INSTANCE;
    }
}
