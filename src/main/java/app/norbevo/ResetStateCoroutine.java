package app.norbevo;


import androidx.lifecycle.ViewModelKt;

import app.flow3.BaseScreenState;

import app.jaltevia.JalteViaState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Replaces the screen state with a fresh empty one, then starts reloading the ingredients.
 */
public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NorbeVoViewModel this$0;

    public ResetStateCoroutine(NorbeVoViewModel $receiver, Continuation continuation) {
        super(2, continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object $this$launch, Object obj) {
        return ((ResetStateCoroutine) create((CoroutineScope) $this$launch, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ResetStateCoroutine(this.this$0, $completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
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
        return Unit.INSTANCE;
    }
}
