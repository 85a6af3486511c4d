/*
 * Suspend lambda that logs the ScanScreenOpened analytics event, with no parameters, through the
 * owner's analytics logger. create ignores the scope and returns a fresh instance bound to the
 * same owner; invoke runs it at once, so it completes without suspending and returns Unit.
 */
package scan;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import support.RuntimeHelpers;

public final class ScanOpenedTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanViewModel owner;

    public ScanOpenedTracker(ScanViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ScanOpenedTracker(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScanOpenedTracker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resume is rethrown here, before the event is logged.
        RuntimeHelpers.throwOnFailure(result);

        AnalyticsEvent event = AnalyticsEvent.ScanScreenOpened;
        EventLogger.logEventWithNoParams(owner.analytics, event);
        return Unit.INSTANCE;
    }
}
