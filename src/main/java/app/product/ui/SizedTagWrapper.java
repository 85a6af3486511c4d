/*
 * Re-invokes CartSectionHeader.show with the captured modifier, the two resource ints and the
 * flags each time Compose calls it with a composer.
 */
package app.product.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import cart.CartSectionHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedTagWrapper implements Function2 {
    public final int valueRes;
    public final int labelRes;
    public final Modifier modifier;
    public final int changed;
    public final int changedMask;

    public SizedTagWrapper(int valueRes, int labelRes, int changed, int changedMask, Modifier modifier) {
        this.valueRes = valueRes;
        this.labelRes = labelRes;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 0 set and passes through updateChangedFlags. changedMask reaches
        // show unaltered as its last argument, after the composer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CartSectionHeader.show(this.modifier, this.valueRes, this.labelRes, changedFlags, composer, this.changedMask);
        return Unit.INSTANCE;
    }
}
