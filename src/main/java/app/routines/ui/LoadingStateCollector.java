package app.routines.ui;

import androidx.lifecycle.ViewModelKt;


import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.DataStateKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
/**
 * Each run goes through create, which builds a fresh copy bound to the same view model.
 */
public final class LoadingStateCollector extends SuspendLambda implements Function1<Object, Object> {
    public final MeldaLorViewModel viewModel;

    public LoadingStateCollector(MeldaLorViewModel meldaLorViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = meldaLorViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadingStateCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LoadingStateCollector) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DataState dataState;
        Object initialState;
        CoroutineSingletons value = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MeldaLorViewModel meldaLorViewModel = this.viewModel;
        // Move the state to loading atomically; retry if another update won the race.
        do {
            initialState = meldaLorViewModel.mutableState.getValue();
            dataState = DataStateKt.toLoadingOrNull((DataState) initialState);
            // A null result means the current state has no loading form, so the state stays as it
            // is and no load starts.
            if (dataState == null) {
                return Unit.INSTANCE;
            }
        } while (!meldaLorViewModel.mutableState.j(initialState, dataState));
        // Only the caller that won the swap reaches this line, so concurrent triggers start one
        // load per transition.
        BuildersKt.launch(ViewModelKt.getViewModelScope(meldaLorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRoutinesContinuation(meldaLorViewModel, null));
        return Unit.INSTANCE;
    }
}
