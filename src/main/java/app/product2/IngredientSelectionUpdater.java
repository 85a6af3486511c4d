/*
 * Coroutine body that copies the list's current position into the product screen state held by
 * ProductViewModel. create builds a fresh instance bound to a continuation, and invoke runs that
 * copy at once and returns unit. invokeSuspend reads the position from listState and then swaps in
 * a new BaseScreenState whose ProductScreenState carries that position.
 */
package app.product2;

import Vi.B_2;

import Yi.H0_2;

import app.flow3.BaseScreenState;

import j0.w_2;

import kh.c_2;

import lh.a_2;

import mh.i_2;

import app.product3.ProductScreenState;

import vh.m;

public final class IngredientSelectionUpdater extends i_2 implements m {
    public final ProductViewModel viewModel;
    public final w_2 listState;

    public IngredientSelectionUpdater(final ProductViewModel viewModel, final w_2 listState, final c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final c_2 create(final Object o, final c_2 continuation) {
        return new IngredientSelectionUpdater(this.viewModel, this.listState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The cast requires o to be a B_2. Whatever invokeSuspend returns is dropped, and invoke
        // always returns unit.
        final IngredientSelectionUpdater ingredientSelectionUpdater = (IngredientSelectionUpdater) this.create((B_2) o, (c_2) o2);
        final fh.B_2 instance = fh.B_2.a;
        ingredientSelectionUpdater.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        H4.s_2.i0(o);
        // The position is read once, before the loop, so every retry writes the same value.
        final int position = this.listState.d.b.h();
        final ProductViewModel viewModel = this.viewModel;
        H0_2 stateFlow;
        Object value;
        BaseScreenState current;
        // Retries until the state update is applied without a concurrent change.
        do {
            stateFlow = viewModel.state;
            value = stateFlow.getValue();
            current = (BaseScreenState) value;
        } while (!stateFlow.j(value, BaseScreenState.copy(current, false, null, ProductScreenState.copy((ProductScreenState) current.data, null, null, null, position, false, false, false, null, 8175), 3)));
        return fh.B_2.a;
    }
}
