/*
 * A two-argument suspend predicate over a UI state that answers true once the state is anything
 * other than LoadingState. invoke builds a fresh copy holding the state, then runs it straight to
 * a Boolean without ever suspending.
 */
package app.checkout;

import app.model.LoadingState;
import app.model.UiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class PaymentSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public PaymentSuspendLambda() {
        super(2, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each state in its own L$0, so concurrent uses never share
        // the captured argument.
        PaymentSuspendLambda paymentSuspendLambda = new PaymentSuspendLambda(2, continuation);
        paymentSuspendLambda.L$0 = obj;
        return paymentSuspendLambda;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((PaymentSuspendLambda) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; invoke always passes Unit, so this
        // normally passes through.
        ResultKt.throwOnFailure(obj);
        // For example, a LoadingState gives false and any other UiState gives true; a null state
        // also gives true.
        return Boolean.valueOf(!(((UiState) this.L$0) instanceof LoadingState));
    }

    public PaymentSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
