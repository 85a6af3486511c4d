/*
 * Captures an AnimatedVisibilityScope, a Modifier, an int count and a mask, and passes them to
 * g2.i_2.d whenever invoke receives a Composer.
 */
package app.address.wrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final AnimatedVisibilityScope styles;
    public final Modifier selectionState;
    public final int itemCount;
    public final int changedFlags;

    public SectionContentLambda(AnimatedVisibilityScope styles, Modifier selectionState, int itemCount, int changedFlags) {
        this.styles = styles;
        this.selectionState = selectionState;
        this.itemCount = itemCount;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The mask is rebuilt from the stored changedFlags with 1 ORed in, and the changed
        // argument to invoke is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier selectionState = this.selectionState;
        int itemCount = this.itemCount;
        // itemCount goes through unchanged, in third position after the scope and the modifier.
        g2.i_2.d(this.styles, selectionState, itemCount, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
