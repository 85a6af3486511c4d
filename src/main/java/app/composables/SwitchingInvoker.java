/*
 * One Function2 class serving two composable wrappers. It holds a content lambda and, when
 * invoked, hands it to AppHelpers.contentColumn for kind 0 or to CommonUtils.ScaffoldContainer for
 * any other kind.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.common.CommonUtils;

import kotlin.Unit;

import app.evvolio.ui.AppHelpers;

import kotlin.jvm.functions.Function2;

public final class SwitchingInvoker implements Function2 {

    // Selects which composable receives the content.
    public final int kind;
    public final ComposableLambda content;

    public SwitchingInvoker(ComposableLambda composableLambda, int i, int i2) {
        // Only the third int argument is stored, as kind, and it alone decides the branch taken in
        // invoke.
        this.kind = i2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        ((Integer) p1).getClass();
        switch (i) {
            case 0:
                Composer composer = (Composer) p0;
                // Both branches pass the same constant 7 through updateChangedFlags, so the result
                // depends only on kind and content.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(7);
                AppHelpers.contentColumn(this.content, composer, i2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int i3 = RecomposeScopeImplKt.updateChangedFlags(7);
                CommonUtils.ScaffoldContainer(this.content, composer2, i3);
                return Unit.INSTANCE;
        }
    }
}
