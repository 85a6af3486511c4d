/*
 * Re-calls ScreenComposables.ChevronIcon with the captured enabled flag, modifier and color using
 * the fixed mask updateChangedFlags(49), then returns Unit; the caller's Integer is unboxed and
 * ignored.
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.edge.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRenderer implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final long color;

    // The last argument is not used.
    public ToggleRenderer(boolean enabled, Modifier modifier, long color, int unused) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.color = color;
    }

    @Override public Object invoke(Object a, Object b) {
        Composer composer = (Composer)a;
        ((Integer)b).intValue();

        // No changed mask is stored, so every call sends the same constant 49.
        int updatedId = RecomposeScopeImplKt.updateChangedFlags(49);

        Modifier modifier = this.modifier;
        long color = this.color;
        ScreenComposables.ChevronIcon(enabled, modifier, color, composer, updatedId);

        return Unit.INSTANCE;
    }
}
