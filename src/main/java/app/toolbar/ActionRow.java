package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import fh.B_2;

/**
 * Holds the arguments of ToolbarIconButton so the call can run again with a different composer.
 */
public final class ActionRow implements vh.m {
    public final ToolbarComponents toolbarComponents;
    public final int icon;
    public final vh.a_2 onClick;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public ActionRow(ToolbarComponents toolbarComponents, int icon, vh.a_2 onClick, Modifier modifier, long tint, int changed, int defaults) {
        this.toolbarComponents = toolbarComponents;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on changed on every call. defaults is passed through unchanged.
        this.toolbarComponents.ToolbarIconButton(this.icon, this.onClick, this.modifier, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return B_2.a;
    }
}
