/*
 * Suspend lambda of one argument that finishes at once with the captured key. invoke builds a new
 * instance bound to the given continuation through create and runs it with Unit, so each call
 * starts from a clean frame.
 */
package app.feedback;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class KeyLoaderContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final String $key;

    public KeyLoaderContinuation(String str, Continuation continuation) {
        super(1, continuation);
        this.$key = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new KeyLoaderContinuation(this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((KeyLoaderContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the key is returned only after a successful
        // resumption.
        ResultKt.throwOnFailure(obj);
        return this.$key;
    }
}
