package app.product2;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;

import kh.c_2;

import kotlinx.coroutines.CoroutineScope;

import lh.a_2;

import mh.i_2;

import vh.m;

/**
 * This coroutine body logs ProductDetailsDisplayed once per run. No step in it suspends, so a run
 * finishes in one pass.
 */
public final class ProductDetailsTracker extends i_2 implements m {
    public final EventLogger eventLogger;

    public ProductDetailsTracker(final EventLogger eventLogger, final c_2 continuation) {
        super(2, continuation);
        this.eventLogger = eventLogger;
    }

    @Override
    public final c_2 create(final Object o, final c_2 continuation) {
        return new ProductDetailsTracker(this.eventLogger, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A fresh copy is built for the given continuation and runs synchronously. The cast throws
        // if o is not a CoroutineScope, and the result is always the unit value.
        final ProductDetailsTracker productDetailsTracker = (ProductDetailsTracker) this.create((CoroutineScope) o, (c_2) o2);
        final fh.B_2 instance = fh.B_2.a;
        productDetailsTracker.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        H4.s_2.i0(o);
        final EventLogger logger = this.eventLogger;
        final AnalyticsEvent productDetailsDisplayed = AnalyticsEvent.ProductDetailsDisplayed;
        // An event is logged on every run, so running this twice produces two events.
        EventLogger.logEventWithNoParams(logger, productDetailsDisplayed);
        return fh.B_2.a;
    }
}
