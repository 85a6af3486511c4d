package app.composables;

import G0.r_2;

import errors.ConnectionErrorMapper;

import O0.b_2;

import S0.s_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;
    public final s_2 modifier;
    public final boolean checked;
    public final float width;
    public final float height;
    public final b_2 content;
    public final int defaultFlags;

    public ButtonLambda(boolean enabled, Function0 clickCallback, s_2 modifier, boolean checked, float f10, float f11, b_2 composableLambda, int i10, int i11) {
        this.enabled = enabled;
        this.onClick = clickCallback;
        this.modifier = modifier;
        this.checked = checked;
        this.width = f10;
        this.height = f11;
        this.content = composableLambda;
        this.defaultFlags = i11;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        G0.m composer = (G0.m) p0;
        ((Integer) p1).getClass();
        // The changed flags are fixed at 1572865 rather than taken from the constructor, so the
        // i10 argument has no effect here.
        int changed = r_2.e0(1572865);
        b_2 content = this.content;
        int defaultFlags = this.defaultFlags;
        // Arguments are passed in constructor order: enabled, onClick, modifier, checked, width,
        // height, then content.
        ConnectionErrorMapper.SelectableButton(enabled, onClick, modifier, checked, width, height, content, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
