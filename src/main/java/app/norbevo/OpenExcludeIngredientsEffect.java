package app.norbevo;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;
import kotlinx.coroutines.CoroutineScope;

/**
 * create builds a fresh instance bound to the same logger, so every run logs through it.
 */
public final class OpenExcludeIngredientsEffect extends mh.i_2 implements vh.m {
    public final EventLogger $this_collectWithSnackbarHost;

    public OpenExcludeIngredientsEffect(EventLogger $receiver, kh.c_2 continuation) {
        super(2, continuation);
        this.$this_collectWithSnackbarHost = $receiver;
    }

    @Override
    public final kh.c_2 create(Object value, kh.c_2 $completion) {
        return new OpenExcludeIngredientsEffect(this.$this_collectWithSnackbarHost, $completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object obj) {
        return ((OpenExcludeIngredientsEffect) create((CoroutineScope) $this$LaunchedEffect, (kh.c_2) obj)).invokeSuspend(fh.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lh.a_2 coroutineSingletons = lh.a_2.COROUTINE_SUSPENDED;
        H4.s_2.i0(result);
        AnalyticsEvent event = AnalyticsEvent.ExcludeIngredientsScreen;
        EventLogger.logEventWithNoParams(this.$this_collectWithSnackbarHost, event);
        return fh.B_2.a;
    }
}
