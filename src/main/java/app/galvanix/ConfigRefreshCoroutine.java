/*
 * Coroutine body that checks the override flag of a StringParam and, if it is set, requests focus
 * on a FocusRequester, finishing in a single pass with Unit and never suspending. create copies
 * the two captured references into a fresh instance for each start, and invoke chains create with
 * invokeSuspend.
 */
package app.galvanix;

import androidx.compose.ui.focus.FocusRequester;

import devconfig.StringParam;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester configStore;
    public final StringParam refreshJob;

    public ConfigRefreshCoroutine(StringParam stringParam, FocusRequester configStore, Continuation continuation) {
        super(2, continuation);
        this.refreshJob = stringParam;
        this.configStore = configStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigRefreshCoroutine(this.refreshJob, this.configStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; create ignores it, so it
        // carries no data into the body.
        return ((ConfigRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ResultKt.throwOnFailure is applied to the incoming result before any work.
        ResultKt.throwOnFailure(obj);
        // Only a true override triggers the focus request; with false the coroutine completes with
        // no effect.
        if (this.refreshJob.override) {
            this.configStore.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
