/*
 * Holds the suspended state of ProfileFetcher.fetch and resumes it with the awaited result.
 */
package profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public final ProfileFetcher owner;

    public int label;
    public Object result;

    public ProfileContinuation(ProfileFetcher profileFetcher, Continuation continuation) {
        super(continuation);
        this.owner = profileFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells fetch that it is being resumed with this object rather than
        // started.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
