package app.address.wrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import b0.A_2;

import fh.B_2;

import vh.m;

/**
 * Holds every argument of one Q6.b_2.b call, so a later invoke repeats that call with exactly the
 * same values.
 */
public final class ScreenContentLambda implements m {
    public final A_2 styles;
    public final boolean enabled;
    public final vh.a_2 onClick;
    public final vh.a_2 onValueChange;
    public final vh.a_2 onConfirm;
    public final Modifier selectionState;
    public final int changedFlags;

    public ScreenContentLambda(A_2 styles, boolean enabled, vh.a_2 onClick, vh.a_2 onValueChange, vh.a_2 onConfirm, Modifier selectionState, int changedFlags) {
        this.styles = styles;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.selectionState = selectionState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        A_2 styles = this.styles;
        boolean enabled = this.enabled;
        vh.a_2 onClick = this.onClick;
        vh.a_2 onValueChange = this.onValueChange;
        vh.a_2 onConfirm = this.onConfirm;
        Modifier selectionState = this.selectionState;
        // Bit 0 is always forced on before e0, so 0 becomes 1 and 4 becomes 5. Already-set bits
        // are kept.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Q6.b_2.b(styles, enabled, onClick, onValueChange, onConfirm, selectionState, composer, updatedFlags);
        return B_2.a;
    }
}
