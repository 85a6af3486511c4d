package intercom.ui.color;

import G0.r_2;

import S0.s_2;

import app.util3.AppHelpersKt;

import tag.TagColor;

import fh.B_2;

import vh.m;

public final class ColorComposableLambda implements m {
    public final TagColor $color;
    public final Integer $count;
    public final long $duration;
    public final vh.a_2 $onClick;
    public final s_2 $modifier;
    public final String $title;

    /**
     * The changed argument is not kept. Every invoke derives flags from the same constant, so
     * nothing a caller passes here affects them.
     */
    public ColorComposableLambda(String title, TagColor color, vh.a_2 onClick, s_2 modifier, Integer count, long duration, int changed) {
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
        return B_2.a;
    }
}
