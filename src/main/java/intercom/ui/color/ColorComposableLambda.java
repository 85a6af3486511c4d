/*
 * Captures the arguments of one ColoredTextButton call. Invoking it with a Composer repeats that
 * call with the same title, color, callback, modifier, count and duration.
 */
package intercom.ui.color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util3.AppHelpersKt;

import tag.TagColor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ColorComposableLambda implements Function2 {
    public final TagColor $color;
    public final Integer $count;
    public final long $duration;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final String $title;

    public ColorComposableLambda(String title, TagColor color, Function0 onClick, Modifier modifier, Integer count, long duration, int changed) {
        this.$title = title;
        this.$color = color;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$count = count;
        this.$duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer throws ClassCastException, and a null changedArg fails the getClass check
        // on the next line. The Integer's value itself is never passed on.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // fixed changed flags for this call site
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(433);
        // Every argument comes from the captured fields, so each invocation repeats an identical
        // call.
        AppHelpersKt.ColoredTextButton(this.$title, this.$color, this.$onClick, this.$modifier, this.$count, this.$duration, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
