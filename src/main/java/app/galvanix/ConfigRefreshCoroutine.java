package app.galvanix;

import H4.s_2;

import X0.u_2;

import devconfig.StringParam;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls b() on the store once, and only when the parameter's override flag is
 * set. It never suspends.
 */
public final class ConfigRefreshCoroutine extends mh.i_2 implements vh.m {
    public final u_2 configStore;
    public final StringParam refreshJob;

    public ConfigRefreshCoroutine(StringParam stringParam, u_2 configStore, kh.c_2 continuation) {
        super(2, continuation);
        this.refreshJob = stringParam;
        this.configStore = configStore;
    }

    @Override
    public final kh.c_2 create(Object obj, kh.c_2 continuation) {
        // Each start builds a fresh instance with the same parameter and store.
        return new ConfigRefreshCoroutine(this.refreshJob, this.configStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigRefreshCoroutine) create((CoroutineScope) obj, (kh.c_2) obj2)).invokeSuspend(fh.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lh.a_2 coroutineSuspended = lh.a_2.COROUTINE_SUSPENDED;
        // s_2.i0 is applied to the incoming result before any work.
        s_2.i0(obj);
        if (this.refreshJob.override) {
            this.configStore.b();
        }
        return fh.B_2.a;
    }
}
