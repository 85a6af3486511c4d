/*
 * Suspending block that logs the ProductDetailsDisplayed analytics event with no parameters each
 * time it runs. create copies the block onto a new continuation, invoke runs that copy straight
 * away, and invokeSuspend does the logging. The EventLogger is the only state, and it is shared by
 * every copy.
 */
package app.product2;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProductDetailsTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventLogger eventLogger;

    public ProductDetailsTracker(final EventLogger eventLogger, final Continuation continuation) {
        super(2, continuation);
        this.eventLogger = eventLogger;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The copy keeps the same EventLogger and ignores o.
        return new ProductDetailsTracker(this.eventLogger, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A fresh copy is built for the given continuation and runs synchronously. The cast throws
        // if o is not a CoroutineScope, and the result is always the unit value.
        final ProductDetailsTracker productDetailsTracker = (ProductDetailsTracker) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit instance = Unit.INSTANCE;
        productDetailsTracker.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failed Result, this rethrows its exception, so nothing is
        // logged in that case.
        ResultKt.throwOnFailure(o);
        final EventLogger logger = this.eventLogger;
        final AnalyticsEvent productDetailsDisplayed = AnalyticsEvent.ProductDetailsDisplayed;
        // Nothing here suspends, so the block finishes in a single invokeSuspend call and never
        // returns COROUTINE_SUSPENDED.
        EventLogger.logEventWithNoParams(logger, productDetailsDisplayed);
        return Unit.INSTANCE;
    }
}
