package app.form;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import app.promo.PromoPresentableState;

import app.ui.offset.OffsetHelper;

import fh.B_2;

/**
 * Parameterless callback that runs one refresh with the captured state.
 */
public final class RefreshAction implements vh.a_2 {
    public final FocusManager listState;
    public final PromoPresentableState uiState;
    public final vh.a_2 onRefresh;
    public final MutableState state;

    public RefreshAction(FocusManager listState, PromoPresentableState promoPresentableState, vh.a_2 onRefresh, MutableState state) {
        this.listState = listState;
        this.uiState = promoPresentableState;
        this.onRefresh = onRefresh;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Always refreshes with false, with no isExpanded or showExpanded check, unlike
        // RefreshSuspendLambda.
        OffsetHelper.refresh(this.listState, this.uiState, this.onRefresh, this.state, false);
        return B_2.a;
    }
}
