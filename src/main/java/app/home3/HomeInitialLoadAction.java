/*
 * A one-argument suspend action that, when invoked, builds a fresh copy bound to the given
 * continuation and runs it. The run rethrows a failed incoming result and otherwise completes with
 * Unit, doing no other work.
 */
package app.home3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class HomeInitialLoadAction extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Starts with no completion continuation; create supplies one for each run.
     */
    public HomeInitialLoadAction() {
        super(1, null);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new HomeInitialLoadAction(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Continuation, so any other type throws ClassCastException.
        return ((HomeInitialLoadAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After passing the incoming result to ResultKt.throwOnFailure, the action returns Unit at once.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public HomeInitialLoadAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
