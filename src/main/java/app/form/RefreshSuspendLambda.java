package app.form;

import G0.f0_2;

import app.composables.ExpandableState;

import app.promo.PromoPresentableState;

import app.ui.offset.OffsetHelper;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendLambda extends mh.i_2 implements vh.m {
    public final ExpandableState scrollState;
    public final PromoPresentableState uiState;
    public final X0.i_2 listState;
    public final vh.a_2 onRefresh;
    public final f0_2 state;

    public RefreshSuspendLambda(ExpandableState scrollState, PromoPresentableState uiState, X0.i_2 listState, vh.a_2 onRefresh, f0_2 state, kh.c_2 continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
        this.uiState = uiState;
        this.listState = listState;
        this.onRefresh = onRefresh;
        this.state = state;
    }

    @Override
    public final kh.c_2 create(Object p1, kh.c_2 continuation) {
        vh.a_2 onRefresh = this.onRefresh;
        f0_2 state = this.state;
        return new RefreshSuspendLambda(this.scrollState, this.uiState, this.listState, onRefresh, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        RefreshSuspendLambda refreshSuspendLambda = (RefreshSuspendLambda) create((CoroutineScope) obj, (kh.c_2) p2);
        fh.B_2 unit = fh.B_2.a;
        // Whatever invokeSuspend returns, invoke returns unit.
        refreshSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        lh.a_2 suspended = lh.a_2.COROUTINE_SUSPENDED;
        H4.s_2.i0($result);
        // isExpanded is read again below, so if this refresh makes it true, the second refresh
        // runs too.
        if (!this.scrollState.isExpanded()) {
            OffsetHelper.refresh(this.listState, this.uiState, this.onRefresh, this.state, false);
        }
        // When expanded, a refresh happens only with a non-null uiState whose showExpanded is
        // true; otherwise nothing is refreshed.
        if (this.scrollState.isExpanded() && this.uiState != null && this.uiState.showExpanded) {
            OffsetHelper.refresh(this.listState, this.uiState, this.onRefresh, this.state, true);
        }
        return fh.B_2.a;
    }
}
