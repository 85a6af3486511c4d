/*
 * Re-invokes ComposeUiHelpers.ProgressIndicator with the callback and seven other values captured
 * at construction, then returns Unit. The caller's Integer is unboxed and discarded. The changed
 * mask passed on is the stored one with bit 0 set, run through updateChangedFlags, and flags goes
 * through unchanged.
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.home3.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    /**
     * Forwarded as ProgressIndicator's first argument; this class never calls it itself.
     */
    public final Function0 callback;
    public final Modifier modifier;

    public final float cornerRadius;
    public final long backgroundColor;
    public final float borderWidth;
    /**
     * An int despite its name, passed in the slot after borderWidth.
     */
    public final int shape;
    public final float elevation;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public ContentRenderer(Function0 callback, Modifier modifier, float cornerRadius, long backgroundColor, float borderWidth, int shape, float elevation, boolean enabled, int changed, int flags) {
        this.callback = callback;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer)a;
        ((Integer)b).intValue();
        int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long color = this.backgroundColor;
        int flags = this.flags;
        // composer comes before the two masks, in the order ProgressIndicator takes its
        // parameters.
        ComposeUiHelpers.ProgressIndicator(this.callback, this.modifier, this.cornerRadius, color, this.borderWidth, this.shape, this.elevation, this.enabled, composer, combinedFlags,flags);
        return Unit.INSTANCE;
    }
}
