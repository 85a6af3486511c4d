/*
 * Re-calls ComposeUiHelpers.SpacedDivider with the captured width and height, the stored changed
 * mask with bit 0 set through updateChangedFlags, and the stored flags, then returns Unit; the
 * incoming Integer is unboxed and ignored.
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home3.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedRenderer implements Function2 {
    public final float width;
    public final float height;
    public final int changed;
    public final int flags;

    public SizedRenderer(float width, float height, int changed, int flags) {
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        int id;
        Composer composer = (Composer)a;
        ((Integer)b).intValue();
        id = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float i = this.height;
        int flags = this.flags;
        // Here the mask follows composer and comes before flags.
        ComposeUiHelpers.SpacedDivider(this.width, i, composer, id, flags);
        return Unit.INSTANCE;
    }
}
