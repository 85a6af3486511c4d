/*
 * Coroutine body for NorbeVoViewModel that replaces the view model's mutableState with a fresh
 * BaseScreenState holding a new JalteViaState. It then passes a new LoadIngredientsAction and the
 * view model's dispatcher to E_2.y, and it returns without suspending.
 */
package app.norbevo;

import Vi.E_2;

import Yi.H0_2;

import androidx.lifecycle.s0_2;

import app.flow3.BaseScreenState;

import app.jaltevia.JalteViaState;

public final class ResetStateCoroutine extends mh.i_2 implements vh.m {
    public final NorbeVoViewModel this$0;

    public ResetStateCoroutine(NorbeVoViewModel $receiver, kh.c_2 continuation) {
        super(2, continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object $this$launch, Object obj) {
        return ((ResetStateCoroutine) create((Vi.B_2) $this$launch, (kh.c_2) obj)).invokeSuspend(fh.B_2.a);
    }

    @Override
    public final kh.c_2 create(Object value, kh.c_2 $completion) {
        return new ResetStateCoroutine(this.this$0, $completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lh.a_2 coroutineSingletons = lh.a_2.COROUTINE_SUSPENDED;
        H4.s_2.i0(result);
        NorbeVoViewModel viewModel = this.this$0;
        H0_2 stateFlow = viewModel.mutableState;
        Object currentValue;
        do {
            Object value;
            currentValue = value = stateFlow.getValue();
            BaseScreenState it = (BaseScreenState) value;
        } while (!stateFlow.j(currentValue, new BaseScreenState(new JalteViaState())));
        U2.a_2 scope = s0_2.j(viewModel);
        LoadIngredientsAction loadAction = new LoadIngredientsAction(viewModel, null);
        // Reached only after the reset loop ends, so LoadIngredientsAction is handed over with the
        // reset state already in place.
        E_2.y(scope, viewModel.dispatcher, null, loadAction, 2);
        return fh.B_2.a;
    }
}
