/*
 * Suspend lambda taking one argument that performs no work: after rethrowing any failure passed
 * in, it returns Unit straight away and never suspends.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NoOpSuspendLambdaAlt extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object obj) {
        return ((NoOpSuspendLambdaAlt) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Starts with a null completion; each invoke runs a fresh copy from create tied to the
     * supplied continuation.
     */
    public NoOpSuspendLambdaAlt() {
        super(1, null);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new NoOpSuspendLambdaAlt(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambdaAlt(int i, Continuation continuation) {
        super(i, continuation);
    }
}
