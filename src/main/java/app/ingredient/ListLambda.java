package app.ingredient;

import app.ui.util.UiHelpers;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Recomposition lambda for UiHelpers.CumulativeChart.
public final class ListLambda implements Function2 {

    public final ArrayList values;

    public final S0.s_2 modifier;

    public final long color;

    public ListLambda(ArrayList values, S0.s_2 modifier, long color, int changed) {
        this.values = values;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        // The flags are the constant 1 on every call, so each recomposition passes identical
        // flags.
        int changedFlags = G0.r_2.e0(1);
        UiHelpers.CumulativeChart(this.values, this.modifier, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
