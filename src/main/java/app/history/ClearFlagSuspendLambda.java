package app.history;

import fh.Unit;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument suspend function whose only work is calling refresh(false).
 */
public final class ClearFlagSuspendLambda extends mh.SuspendLambda implements Function1 {
    public final HistoryViewModel this$0;

    public ClearFlagSuspendLambda(HistoryViewModel historyViewModel, kh.Continuation continuation) {
        super(1, continuation);
        this.this$0 = historyViewModel;
    }

    @Override
    public final kh.Continuation create(kh.Continuation continuation) {
        return new ClearFlagSuspendLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance through create and runs it straight away with Unit.
        return ((ClearFlagSuspendLambda) create((kh.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lh.CoroutineSingletons coroutineSingletons = lh.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultKt.throwOnFailure before any work; the body never suspends.
        ResultKt.throwOnFailure(obj);
        this.this$0.refresh(false);
        return Unit.INSTANCE;
    }
}
