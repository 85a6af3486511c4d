/*
 * Captures the arguments of one call to H4.s_2.e: two composable lambdas, a modifier, an
 * ExpandableState, window insets, a spring spec and two flag words. This lets the call be replayed
 * whenever Compose invokes this Function2 with a Composer. Each invoke repeats the call with
 * identical stored arguments and returns Unit.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.layout.WindowInsets;



import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final Modifier modifier;
    public final ExpandableState state;
    public final WindowInsets colors;
    public final SpringSpec shape;
    public final ComposableLambda footer;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker(ComposableLambda c_lambda, Modifier modifier2, ExpandableState expandableState, WindowInsets q0_2Var, SpringSpec m0_2Var, ComposableLambda c_lambda2, int i, int i2) {
        this.content = c_lambda;
        this.modifier = modifier2;
        this.state = expandableState;
        this.colors = q0_2Var;
        this.shape = m0_2Var;
        this.footer = c_lambda2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 1 is ORed into the stored changed flags before updateChangedFlags, so stored flags
        // of 6 are passed in as 7 and odd flags pass unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        H4.s_2.e(this.content, this.modifier, this.state, this.colors, this.shape, this.footer, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
