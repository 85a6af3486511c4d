/*
 * Resumption object for OverridableRemoteConfigRepository.fetchConfig: it saves the resumed value,
 * sets the top bit of resumeState and calls owner.fetchConfig with itself; the source field is not
 * touched here.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public OverridableRemoteConfigRepository source;
    public final OverridableRemoteConfigRepository owner;

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.fetchConfig(this);
    }

    public FetchContinuation(OverridableRemoteConfigRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
