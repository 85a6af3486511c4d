/*
 * Suspending function of a Boolean that hands the same value back: create copies the argument into
 * the flag of a new instance, and invokeSuspend returns that flag after rethrowing any failure
 * carried by the result it resumes with.
 */
package app.presentation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        return ((BooleanSuspendLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        boolean b = (Boolean) value;
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(2, continuation);
        booleanSuspendLambda.flag = b;
        return booleanSuspendLambda;
    }

    public BooleanSuspendLambda(int size, Continuation continuation) {
        super(size, continuation);
    }
}
