package app.country2;

import com.evvolio.android.remoteconfig.model.RemoteConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/* Desc: Continuation for the suspending MarketplaceCountryRepository.applyRemoteConfig call. */

public final class ThirdStepContinuation extends ContinuationImpl {

    // Values kept across suspension points
    public RemoteConfig remoteConfig;
    /**
     * These fields, with remoteConfig, carry values across suspensions, because re-entry always
     * passes null for the RemoteConfig argument.
     */
    public MutableStateFlow stateFlow;
    public Object value;

    // Result handed back on resumption
    public Object result;

    // State-machine label
    public int label;

    // Repository whose suspended call this continuation resumes
    public final MarketplaceCountryRepository owner;

    /* Desc  - Creates a continuation for applyRemoteConfig.
       Params - owner: repository, completion: calling continuation */
    public ThirdStepContinuation(MarketplaceCountryRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    /* Desc  - Resumes applyRemoteConfig with the given result.
       Params - result: Object */
    public Object invokeSuspend(Object result) {
        // Store latest result and set the sign bit of the label
        this.result = result;
        // Label 3 becomes 0x80000003; the lower bits keep the step number.
        this.label |= 0x80000000;

        return owner.applyRemoteConfig(null, this);
    }
}
