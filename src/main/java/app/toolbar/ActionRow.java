/*
 * Replays one ToolbarComponents.ToolbarIconButton call as a Function2. Each invoke passes the
 * captured icon, click handler, modifier, tint and defaults mask along with the Composer it
 * receives, then returns Unit.
 */
package app.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ActionRow implements Function2 {
    public final ToolbarComponents toolbarComponents;
    public final int icon;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public ActionRow(ToolbarComponents toolbarComponents, int icon, Function0 onClick, Modifier modifier, long tint, int changed, int defaults) {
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
        // The integer second argument is read and then dropped. Bit 0 is forced on in the captured
        // changed mask before updateChangedFlags, so each replay builds its flags from the stored
        // mask and not from the caller's value.
        this.toolbarComponents.ToolbarIconButton(this.icon, this.onClick, this.modifier, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
