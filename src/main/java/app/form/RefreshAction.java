/*
 * Zero-argument callback that runs OffsetHelper.refresh with the captured focus manager, ui state,
 * refresh callback and mutable state.
 */
package app.form;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import app.promo.PromoPresentableState;

import app.ui.offset.OffsetHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final FocusManager listState;
    public final PromoPresentableState uiState;
    public final Function0 onRefresh;
    public final MutableState state;

    public RefreshAction(FocusManager listState, PromoPresentableState promoPresentableState, Function0 onRefresh, MutableState state) {
        this.listState = listState;
        this.uiState = promoPresentableState;
        this.onRefresh = onRefresh;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The last argument is fixed at false here, while RefreshSuspendLambda passes true when
        // its expandable state is expanded and the ui state has showExpanded set.
        OffsetHelper.refresh(this.listState, this.uiState, this.onRefresh, this.state, false);
        return Unit.INSTANCE;
    }
}
