package app.checkout;

import app.model.LoadingState;
import app.model.UiState;

import fh.B_2;

import kotlin.ResultKt;

/**
 * A two-argument predicate over a UiState that is true unless the state is a LoadingState.
 */
public final class PaymentSuspendLambda extends mh.i_2 implements vh.m {
    public Object L$0;

    public PaymentSuspendLambda() {
        super(2, null);
    }

    @Override
    public final kh.c_2 create(Object obj, kh.c_2 continuation) {
        // A fresh instance per call keeps each UiState in its own L$0.
        PaymentSuspendLambda paymentSuspendLambda = new PaymentSuspendLambda(2, continuation);
        paymentSuspendLambda.L$0 = obj;
        return paymentSuspendLambda;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((PaymentSuspendLambda) create((UiState) uiState, (kh.c_2) continuation)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lh.a_2 coroutineSingletons = lh.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null state is not a LoadingState, so it also yields true.
        return Boolean.valueOf(!(((UiState) this.L$0) instanceof LoadingState));
    }

    public PaymentSuspendLambda(int arity, kh.c_2 continuation) {
        super(arity, continuation);
    }
}
