/*
 * Coroutine body that does nothing when reset is false. When reset is true, it turns loading off
 * on the view model and swaps in a copy of the screen state. That copy's ProductScreenState gets 0
 * in the slot where IngredientSelectionUpdater writes a list position. create and invoke follow
 * the same pattern as that class.
 */
package app.product2;

import Vi.B_2;

import Yi.H0_2;

import app.flow3.BaseScreenState;

import kh.c_2;

import lh.a_2;

import mh.i_2;

import app.product3.ProductScreenState;

import vh.m;

public final class ToggleLoadCoroutine extends i_2 implements m {
    public final boolean reset;
    public final ProductViewModel viewModel;

    public ToggleLoadCoroutine(final ProductViewModel viewModel, final c_2 continuation, final boolean reset) {
        super(2, continuation);
        this.reset = reset;
        this.viewModel = viewModel;
    }

    @Override
    public final c_2 create(final Object o, final c_2 continuation) {
        // The copy keeps this instance's reset flag and view model, so it behaves the same.
        boolean reset = this.reset;
        return new ToggleLoadCoroutine(this.viewModel, continuation, reset);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ToggleLoadCoroutine toggleLoadCoroutine = (ToggleLoadCoroutine) this.create((B_2) o, (c_2) o2);
        final fh.B_2 instance = fh.B_2.a;
        toggleLoadCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        H4.s_2.i0(o);
        // With reset false, neither the loading flag nor the state is touched.
        if (this.reset) {
            final ProductViewModel b = this.viewModel;
            b.setLoading(false);
            H0_2 stateFlow;
            Object value;
            BaseScreenState copy;
            // Retries until the state update is applied without a concurrent change.
            do {
                stateFlow = b.state;
                value = stateFlow.getValue();
                // The copy is rebuilt from the newest value on each pass, so changes made between
                // the read and j are not lost.
                copy = BaseScreenState.copy((BaseScreenState) value, false, null, ProductScreenState.copy((ProductScreenState) ((BaseScreenState) value).data, null, null, null, 0, false, false, false, null, 8183), 3);
            } while (!stateFlow.j(value, copy));
        }
        return fh.B_2.a;
    }
}
