/*
 * Runs one refresh of a HistoryViewModel, with false as its argument, as a single-argument suspend
 * function. Calling invoke first uses create to build a new instance bound to the given
 * continuation, then runs invokeSuspend on that new instance with Unit. The view model is captured
 * at construction and shared by every copy that create makes.
 */
package app.history;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class ClearFlagSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * The view model that each run refreshes; create copies this reference into every new
     * instance.
     */
    public final HistoryViewModel this$0;

    public ClearFlagSuspendLambda(HistoryViewModel historyViewModel, Continuation continuation) {
        super(1, continuation);
        this.this$0 = historyViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call gets its own instance, so one continuation is never shared between two runs.
        return new ClearFlagSuspendLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ClearFlagSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultKt.throwOnFailure before any work; the body never suspends.
        ResultKt.throwOnFailure(obj);
        this.this$0.refresh(false);
        // The body never suspends, so it returns Unit directly and never returns the
        // COROUTINE_SUSPENDED marker.
        return Unit.INSTANCE;
    }
}
