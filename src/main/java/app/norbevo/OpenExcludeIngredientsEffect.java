/*
 * Coroutine body that logs AnalyticsEvent.ExcludeIngredientsScreen once through the stored
 * EventLogger and finishes without suspending. invoke builds a fresh copy through create and runs
 * it at once with Unit as the resume value.
 */
package app.norbevo;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class OpenExcludeIngredientsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventLogger $this_collectWithSnackbarHost;

    public OpenExcludeIngredientsEffect(EventLogger $receiver, Continuation continuation) {
        super(2, continuation);
        this.$this_collectWithSnackbarHost = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Every copy shares the same EventLogger, and the value argument is dropped.
        return new OpenExcludeIngredientsEffect(this.$this_collectWithSnackbarHost, $completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object obj) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((OpenExcludeIngredientsEffect) create((CoroutineScope) $this$LaunchedEffect, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so nothing is logged for a failed start.
        ResultKt.throwOnFailure(result);
        AnalyticsEvent event = AnalyticsEvent.ExcludeIngredientsScreen;
        EventLogger.logEventWithNoParams(this.$this_collectWithSnackbarHost, event);
        return Unit.INSTANCE;
    }
}
