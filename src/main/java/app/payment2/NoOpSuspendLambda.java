/*
 * A suspend lambda of arity one whose body does nothing: it rethrows a failed result and otherwise
 * returns Unit at once without suspending.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NoOpSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Made with no completion; invoke obtains a runnable copy bound to a real continuation through
     * create.
     */
    public NoOpSuspendLambda() {
        super(1, null);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Passing arity 1 keeps the copy consistent with this instance.
        return new NoOpSuspendLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((NoOpSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
