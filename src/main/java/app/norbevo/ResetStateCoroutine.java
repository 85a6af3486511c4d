package app.norbevo;


import androidx.lifecycle.ViewModelKt;

import app.flow3.BaseScreenState;

import app.jaltevia.JalteViaState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Replaces the screen state with a fresh empty one, then starts reloading the ingredients.
 */
public final class ResetStateCoroutine extends mh.i_2 implements vh.m {
    public final NorbeVoViewModel this$0;

    public ResetStateCoroutine(NorbeVoViewModel $receiver, kh.c_2 continuation) {
        super(2, continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object $this$launch, Object obj) {
        return ((ResetStateCoroutine) create((CoroutineScope) $this$launch, (kh.c_2) obj)).invokeSuspend(fh.B_2.a);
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
        MutableStateFlow stateFlow = viewModel.mutableState;
        Object currentValue;
        // Each pass re-reads the current value and builds a new BaseScreenState; the loop repeats
        // until j accepts that read value as the expected one.
        do {
            Object value;
            currentValue = value = stateFlow.getValue();
            BaseScreenState it = (BaseScreenState) value;
        } while (!stateFlow.compareAndSet(currentValue, new BaseScreenState(new JalteViaState())));
        // LoadIngredientsAction is handed to BuildersKt.launch only after the loop has stored the reset state,
        // so loading always starts from the empty screen.
        U2.a_2 scope = ViewModelKt.getViewModelScope(viewModel);
        LoadIngredientsAction loadAction = new LoadIngredientsAction(viewModel, null);
        BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, loadAction);
        return fh.B_2.a;
    }
}
