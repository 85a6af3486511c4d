package app.country2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Desc: Continuation for the suspending MarketplaceCountryInitializer.refreshAndPersist call. */

public final class LoadContinuation extends ContinuationImpl {

    // Result handed back on resumption
    public Object result;

    // State-machine label
    public int label;

    // Reference to the owner initializer that created this continuation
    public final MarketplaceCountryInitializer owner;

    /* Desc  - Creates a continuation for refreshAndPersist.
       Params - owner: MarketplaceCountryInitializer, completion: calling continuation */
    public LoadContinuation(MarketplaceCountryInitializer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    /* Desc  - Resumes refreshAndPersist with a given result.
       Params - result: Object produced by a previous suspending step. */
    public Object invokeSuspend(Object result) {
        // Record the result for state tracking
        this.result = result;

        // Set the sign bit of the label
        this.label |= 0x80000000;

        // Continue execution of the suspend function in the owner initializer
        return owner.refreshAndPersist(this);
    }
}
