package app.address.wrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import b0.A_2;

import fh.B_2;

import vh.m;

/**
 * Captures the arguments of one g2.i_2.d call, so invoke replays it unchanged.
 */
public final class SectionContentLambda implements m {
    public final A_2 styles;
    public final Modifier selectionState;
    public final int itemCount;
    public final int changedFlags;

    public SectionContentLambda(A_2 styles, Modifier selectionState, int itemCount, int changedFlags) {
        this.styles = styles;
        this.selectionState = selectionState;
        this.itemCount = itemCount;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on whatever the stored value is. For example, 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier selectionState = this.selectionState;
        int itemCount = this.itemCount;
        g2.i_2.d(this.styles, selectionState, itemCount, composer, updatedFlags);
        return B_2.a;
    }
}
