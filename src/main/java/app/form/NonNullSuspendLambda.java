/*
 * Two-argument suspend function that reports whether its first argument, a PromoPresentableState,
 * is non-null. It finishes within one invokeSuspend call and never suspends.
 */
package app.form;

import app.promo.PromoPresentableState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class NonNullSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public NonNullSuspendLambda() {
        super(2, null);
    }

    public NonNullSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value2, Continuation continuation) {
        // Each call builds a fresh instance holding the argument, so the original instance acts
        // only as a factory.
        NonNullSuspendLambda nonNullSuspendLambda = new NonNullSuspendLambda(2, continuation);
        nonNullSuspendLambda.value = value2;
        return nonNullSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        // obj must be a PromoPresentableState or null, otherwise ClassCastException. The result is
        // the Boolean from invokeSuspend, so null gives false.
        return ((NonNullSuspendLambda) create((PromoPresentableState) obj, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result is a failure; with the Unit passed from invoke it does
        // not throw.
        ResultKt.throwOnFailure($result);
        return ((PromoPresentableState) this.value) != null;
    }
}
