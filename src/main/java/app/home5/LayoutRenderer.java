/*
 * SectionLayout.Section registers this object when its restart group ends. On invoke it calls
 * Section again on owner with the captured id, modifier and tint, passing the stored changed mask
 * with bit 0 set through updateChangedFlags and the stored flags.
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LayoutRenderer implements kotlin.jvm.functions.Function2 {
    public final SectionLayout owner;
    public final int id;
    public final Modifier modifier;
    /**
     * Holds the tint Section had resolved, including the content color it substitutes when flags
     * bit 0x4 is set; it is passed as Section's tint parameter.
     */
    public final long padding;
    public final int changed;
    public final int flags;

    public LayoutRenderer(SectionLayout owner, int id, Modifier modifier, long padding, int changed, int flags) {
        this.owner = owner;
        this.id = id;
        this.modifier = modifier;
        this.padding = padding;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer)a;
        ((Integer)b).intValue();
        int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long padding = this.padding;
        int flags = this.flags;
        owner.Section(this.id, this.modifier, padding, composer, combinedFlags, flags);
        return kotlin.Unit.INSTANCE;
    }
}
