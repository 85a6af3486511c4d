package app.product2;

import app.flow3.BaseScreenState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.product3.ProductScreenState;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;



public final class ToggleLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean reset;
    public final ProductDetailsViewModel viewModel;

    public ToggleLoadCoroutine(final ProductDetailsViewModel viewModel, final Continuation continuation, final boolean reset) {
        super(2, continuation);
        this.reset = reset;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The copy keeps the reset flag, so a recreated coroutine behaves like the original.
        boolean reset = this.reset;
        return new ToggleLoadCoroutine(this.viewModel, continuation, reset);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ToggleLoadCoroutine toggleLoadCoroutine = (ToggleLoadCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit instance = Unit.INSTANCE;
        toggleLoadCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Without reset, the coroutine changes nothing and only returns the unit value.
        if (this.reset) {
            final ProductDetailsViewModel b = this.viewModel;
            // Loading is switched off before the state copy loop starts, not after it.
            b.setLoading(false);
            MutableStateFlow stateFlow;
            Object value;
            BaseScreenState copy;
            // Retries until the state update is applied without a concurrent change.
            do {
                stateFlow = b.state;
                value = stateFlow.getValue();
                // The copy is rebuilt from the value just read, so a retry never writes data
                // derived from a stale state.
                copy = BaseScreenState.copy((BaseScreenState) value, false, null, ProductScreenState.copy((ProductScreenState) ((BaseScreenState) value).data, null, null, null, 0, false, false, false, null, 8183), 3);
            } while (!stateFlow.compareAndSet(value, copy));
        }
        return Unit.INSTANCE;
    }
}
