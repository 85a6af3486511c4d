package intercom.ui.color;

import G0.r_2;

import S0.s_2;

import app.util3.AppHelpersKt;

import colors.IntercomColor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ColorComposableLambda implements Function2 {
    public final IntercomColor $color;
    public final Integer $count;
    public final long $duration;
    public final Function0 $onClick;
    public final s_2 $modifier;
    public final String $title;

    /**
     * The changed argument is not kept. Every invoke derives flags from the same constant, so
     * nothing a caller passes here affects them.
     */
    public ColorComposableLambda(String title, IntercomColor color, Function0 onClick, s_2 modifier, Integer count, long duration, int changed) {
        this.$title = title;
        this.$color = color;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$count = count;
        this.$duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G0.m composer = (G0.m) composerArg;
        ((Integer) changedArg).getClass();
        // fixed changed flags for this call site
        int changedFlags = r_2.e0(433);
        AppHelpersKt.ColoredTextButton(this.$title, this.$color, this.$onClick, this.$modifier, this.$count, this.$duration, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
