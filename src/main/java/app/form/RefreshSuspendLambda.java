/*
 * Coroutine body that chooses how to call OffsetHelper.refresh from the expandable state and the
 * ui state. create copies every captured value into a new instance bound to the given
 * continuation. invoke runs that copy at once and returns Unit, and the body never suspends, so it
 * completes inside one invokeSuspend call.
 */
package app.form;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;


import app.composables.ExpandableState;

import app.promo.PromoPresentableState;

import app.ui.offset.OffsetHelper;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpandableState scrollState;
    public final PromoPresentableState uiState;
    public final FocusManager listState;
    public final Function0 onRefresh;
    public final MutableState state;

    public RefreshSuspendLambda(ExpandableState scrollState, PromoPresentableState uiState, FocusManager listState, Function0 onRefresh, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
        this.uiState = uiState;
        this.listState = listState;
        this.onRefresh = onRefresh;
        this.state = state;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        Function0 onRefresh = this.onRefresh;
        MutableState state = this.state;
        return new RefreshSuspendLambda(this.scrollState, this.uiState, this.listState, onRefresh, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        // obj must be a CoroutineScope; it is only cast and is not stored in the copy.
        RefreshSuspendLambda refreshSuspendLambda = (RefreshSuspendLambda) create((CoroutineScope) obj, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        refreshSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A collapsed state refreshes with false, whatever uiState holds, including null.
        if (!this.scrollState.isExpanded()) {
            OffsetHelper.refresh(this.listState, this.uiState, this.onRefresh, this.state, false);
        }
        // isExpanded is read again after the first refresh, so both branches run in one pass if
        // that refresh leaves the state expanded. For example, expanded with showExpanded true
        // gives one refresh with true, while expanded with a null uiState gives none.
        if (this.scrollState.isExpanded() && this.uiState != null && this.uiState.showExpanded) {
            OffsetHelper.refresh(this.listState, this.uiState, this.onRefresh, this.state, true);
        }
        return Unit.INSTANCE;
    }
}
