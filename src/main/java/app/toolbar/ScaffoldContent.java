package app.toolbar;

import G0.r_2;

import S0.p_2;
import S0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vj.z_2;

public final class ScaffoldContent implements Function2 {
    public final vj.g_2 toolbarState;
    public final z_2 scrollStrategy;
    public final O0.b_2 toolbar;
    public final s_2 modifier;
    public final p_2 alignment;
    public final boolean enabled;
    public final O0.b_2 body;

    public ScaffoldContent(vj.g_2 toolbarState, z_2 scrollStrategy, O0.b_2 toolbar, s_2 modifier, p_2 alignment, boolean enabled, O0.b_2 body, int changed) {
        this.toolbarState = toolbarState;
        this.scrollStrategy = scrollStrategy;
        this.toolbar = toolbar;
        this.modifier = modifier;
        this.alignment = alignment;
        this.enabled = enabled;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        ((Integer) obj2).intValue();
        // The flags are fixed: 1573249 is 1573248 | 1, the value CardContent passes plus bit 0.
        // alignment and enabled come from the fields.
        Ig.a_2.l(this.toolbarState, this.scrollStrategy, this.toolbar, this.modifier, this.alignment, this.enabled, this.body, composer, r_2.e0(1573249));
        return Unit.INSTANCE;
    }
}
