package app.galvanix;

import H4.s_2;

import X0.u_2;

import devconfig.StringParam;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls b() on the store once, and only when the parameter's override flag is
 * set. It never suspends.
 */
public final class ConfigRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final u_2 configStore;
    public final StringParam refreshJob;

    public ConfigRefreshCoroutine(StringParam stringParam, u_2 configStore, Continuation continuation) {
        super(2, continuation);
        this.refreshJob = stringParam;
        this.configStore = configStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh instance with the same parameter and store.
        return new ConfigRefreshCoroutine(this.refreshJob, this.configStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigRefreshCoroutine) create((Vi.B_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // s_2.i0 is applied to the incoming result before any work.
        s_2.i0(obj);
        if (this.refreshJob.override) {
            this.configStore.b();
        }
        return Unit.INSTANCE;
    }
}
