/*
 * Replaces the view model's mutableState with the value DataStateKt.toLoadingOrNull derives from
 * it, and only after mutableState.j accepts that pair hands a new LoadRoutinesContinuation for the
 * same view model to E_2.y. When toLoadingOrNull returns null, the state is left as it is and
 * E_2.y is never reached.
 */
package app.routines.ui;

import H4.s_2;

import Vi.E_2;

import androidx.lifecycle.s0_2;

import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.DataStateKt;

import fh.B_2;

import kh.c_2;

import kotlin.jvm.functions.Function1;

import lh.a_2;

import mh.i_2;

public final class LoadingStateCollector extends i_2 implements Function1 {
    public final MeldaLorViewModel viewModel;

    public LoadingStateCollector(MeldaLorViewModel meldaLorViewModel, c_2 continuation) {
        super(1, continuation);
        this.viewModel = meldaLorViewModel;
    }

    @Override
    public final c_2 create(c_2 continuation) {
        return new LoadingStateCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LoadingStateCollector) create((c_2) obj)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DataState dataState;
        Object initialState;
        a_2 value = a_2.COROUTINE_SUSPENDED;
        s_2.i0(obj);
        MeldaLorViewModel meldaLorViewModel = this.viewModel;
        // Move the state to loading atomically; retry if another update won the race.
        do {
            initialState = meldaLorViewModel.mutableState.getValue();
            dataState = DataStateKt.toLoadingOrNull((DataState) initialState);
            // A null result ends the run before j is called.
            if (dataState == null) {
                return B_2.a;
            }
        } while (!meldaLorViewModel.mutableState.j(initialState, dataState));
        // Comes after the loop, so it runs at most once per invocation and only after j has
        // returned true.
        E_2.y(s0_2.j(meldaLorViewModel), null, null, new LoadRoutinesContinuation(meldaLorViewModel, null), 3);
        return B_2.a;
    }
}
