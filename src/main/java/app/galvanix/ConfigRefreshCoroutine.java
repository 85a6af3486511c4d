package app.galvanix;

import androidx.compose.ui.focus.FocusRequester;

import devconfig.StringParam;

import kotlin.ResultKt;

/**
 * Coroutine body that calls b() on the store once, and only when the parameter's override flag is
 * set. It never suspends.
 */
public final class ConfigRefreshCoroutine extends mh.i_2 implements vh.m {
    public final FocusRequester configStore;
    public final StringParam refreshJob;

    public ConfigRefreshCoroutine(StringParam stringParam, FocusRequester configStore, kh.c_2 continuation) {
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
        return ((ConfigRefreshCoroutine) create((Vi.B_2) obj, (kh.c_2) obj2)).invokeSuspend(fh.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lh.a_2 coroutineSuspended = lh.a_2.COROUTINE_SUSPENDED;
        // ResultKt.throwOnFailure is applied to the incoming result before any work.
        ResultKt.throwOnFailure(obj);
        if (this.refreshJob.override) {
            this.configStore.b();
        }
        return fh.B_2.a;
    }
}
