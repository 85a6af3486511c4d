/*
 * Captures one IconTextRow call's arguments, so invoking it with a Composer repeats that call with
 * the same count, label, enabled state, and start and end times.
 */
package intercom.ui.color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util3.AppHelpersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CountComposableLambda implements Function2 {
    public final Integer $count;
    public final long $endTime;
    public final boolean $enabled;
    public final String $label;
    public final long $startTime;

    public CountComposableLambda(Integer count, String label, boolean enabled, long startTime, long endTime, int changed) {
        this.$count = count;
        this.$label = label;
        this.$enabled = enabled;
        this.$startTime = startTime;
        this.$endTime = endTime;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer to pass the getClass check, but its value is not
        // forwarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask is built from the constant 1, so it does not depend on any stored value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AppHelpersKt.IconTextRow(this.$count, this.$label, this.$enabled, this.$startTime, this.$endTime, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
