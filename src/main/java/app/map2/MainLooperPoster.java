/*
 * Coroutine body that, when run, posts callback wrapped in a FunctionRunnable to a Handler on the
 * main looper and finishes at once without suspending, so callback runs later on the main thread.
 */
package app.map2;

import android.os.Handler;
import android.os.Looper;

import app.tasks.FunctionRunnable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MainLooperPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public MainLooperPoster(Function0 callback, Continuation p1) {
        super(2, p1);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        
        return new MainLooperPoster(callback, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each call builds a fresh instance bound to the given continuation and runs it with Unit;
        // p0 must be a CoroutineScope or the cast fails.
        return ((MainLooperPoster) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before anything is posted.
        ResultKt.throwOnFailure($result);
        new Handler(Looper.getMainLooper()).post(new FunctionRunnable(callback, 2));
        return Unit.INSTANCE;
    }
}
