package app.country2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Desc: Continuation for the suspending MarketplaceSyncUseCase.syncAll call. */

public final class FirstStepContinuation extends ContinuationImpl {

    // Result handed back on resumption
    public Object result;

    // State-machine label
    public int label;

    // Use case whose suspended call this continuation resumes
    public final MarketplaceSyncUseCase owner;

    /* Desc  - Creates a continuation for syncAll.
       Params - owner: MarketplaceSyncUseCase, completion: calling continuation */
    public FirstStepContinuation(MarketplaceSyncUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    /* Desc  - Resumes syncAll with the provided result.
       Params - result: Object */
    public Object invokeSuspend(Object result) {
        // Store the result and set the sign bit of the label
        this.result = result;
        // The lower bits of the label are kept: label 1 becomes 0x80000001, which is -2147483647
        // as an int.
        this.label |= 0x80000000;
        // Re-entry hands over only this continuation, so anything syncAll needs afterwards must be
        // held here.
        return owner.syncAll(this);
    }
}
