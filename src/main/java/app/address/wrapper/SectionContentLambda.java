package app.address.wrapper;

import G0.r_2;

import S0.s_2;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of one g2.i_2.d call, so invoke replays it unchanged.
 */
public final class SectionContentLambda implements Function2 {
    public final AnimatedVisibilityScope styles;
    public final s_2 selectionState;
    public final int itemCount;
    public final int changedFlags;

    public SectionContentLambda(AnimatedVisibilityScope styles, s_2 selectionState, int itemCount, int changedFlags) {
        this.styles = styles;
        this.selectionState = selectionState;
        this.itemCount = itemCount;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        G0.m composer = (G0.m) composerArg;
        // Bit 0 is forced on whatever the stored value is. For example, 6 becomes 7.
        int updatedFlags = r_2.e0(this.changedFlags | 1);
        s_2 selectionState = this.selectionState;
        int itemCount = this.itemCount;
        g2.i_2.d(this.styles, selectionState, itemCount, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
