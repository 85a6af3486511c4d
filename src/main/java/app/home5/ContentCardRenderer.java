/*
 * Re-calls UiUtils.ToggleRow with the captured modifier, enabled flag, corner radius and color,
 * then returns Unit. It passes the stored changed mask with bit 0 forced on through
 * updateChangedFlags, plus the stored flags.
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.util2.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentCardRenderer implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final float cornerRadius;
    public final long color;
    public final int changed;
    public final int flags;

    public ContentCardRenderer(Modifier modifier, boolean enabled, float cornerRadius, long color, int changed, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.cornerRadius = cornerRadius;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer)a;
        ((Integer)b).intValue();
        // The caller's Integer is unboxed and dropped; only the stored mask reaches ToggleRow, and
        // a non-Integer argument throws ClassCastException above.
        int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long color = this.color;
        int flags = this.flags;
        UiUtils.ToggleRow(this.modifier, this.enabled, this.cornerRadius, color, composer, combinedFlags, flags);
        return Unit.INSTANCE;
    }
}
