package app.form;

import app.promo.PromoPresentableState;

import fh.B_2;

import kotlin.ResultKt;

/**
 * Suspend predicate that yields true only when the state it is given is non-null.
 */
public final class NonNullSuspendLambda extends mh.i_2 implements vh.m {
    public Object value;

    public NonNullSuspendLambda() {
        super(2, null);
    }

    public NonNullSuspendLambda(int arity, kh.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final kh.c_2 create(Object value2, kh.c_2 continuation) {
        // Each call gets a fresh instance, so separate invocations do not share value.
        NonNullSuspendLambda nonNullSuspendLambda = new NonNullSuspendLambda(2, continuation);
        nonNullSuspendLambda.value = value2;
        return nonNullSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        // An argument that is not a PromoPresentableState throws ClassCastException; null passes
        // the cast and yields false.
        return ((NonNullSuspendLambda) create((PromoPresentableState) obj, (kh.c_2) p2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        lh.a_2 suspended = lh.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return ((PromoPresentableState) this.value) != null;
    }
}
