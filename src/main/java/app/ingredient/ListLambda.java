/*
 * Captures the values, modifier and color of one UiHelpers.CumulativeChart call. On recomposition,
 * invoke redraws the chart with them.
 */
package app.ingredient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.util.UiHelpers;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Recomposition lambda for UiHelpers.CumulativeChart.
public final class ListLambda implements Function2 {

    public final ArrayList values;

    public final Modifier modifier;

    public final long color;

    public ListLambda(ArrayList values, Modifier modifier, long color, int changed) {
        this.values = values;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags always come from the fixed value 1, whatever data was captured.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The captured list object itself is handed on, because invoke makes no copy of it.
        UiHelpers.CumulativeChart(this.values, this.modifier, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
