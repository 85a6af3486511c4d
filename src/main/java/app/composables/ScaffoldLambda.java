package app.composables;

import G0.q_2;

import O0.c_2;

import S0.s_2;

import androidx.compose.foundation.layout.FlowLayoutKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ScaffoldLambda implements Function2 {
    public final s_2 modifier;
    public final List tabs;
    public final float elevation;
    public final float height;

    public ScaffoldLambda(s_2 modifier2, List list, float f10, float f11) {
        this.modifier = modifier2;
        this.tabs = list;
        this.elevation = f10;
        this.height = f11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        int intValue = ((Number) obj2).intValue();
        // L() is called only when the low two bits are 2 and y() is true. Otherwise FlowLayoutKt.FlowRow draws
        // the tab content wrapped under key 276071244.
        if ((intValue & 3) != 2 || !((q_2) composer).y()) {
            FlowLayoutKt.FlowRow(this.modifier, null, null, 0, 0, null, c_2.b(276071244, new FlowRowItems(this.tabs, this.elevation, this.height), composer), composer, 1572864, 62);
        } else {
            ((q_2) composer).L();
        }
        return Unit.INSTANCE;
    }
}
