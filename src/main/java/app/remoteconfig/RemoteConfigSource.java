package app.remoteconfig;

import com.evvolio.android.remoteconfig.model.RemoteConfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RemoteConfigSource {
    /**
     * Suspending fetch. It may return COROUTINE_SUSPENDED instead of a result.
     */
    Object fetchConfig(ContinuationImpl continuation);

    RemoteConfig getRemoteConfig();
}
