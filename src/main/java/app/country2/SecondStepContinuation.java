package app.country2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Desc: Continuation for the suspending MarketplaceCountryRepository.refresh call. */

public final class SecondStepContinuation extends ContinuationImpl {

    // Repository kept across the suspension point
    public MarketplaceCountryRepository repository;

    // Result handed back on resumption
    public Object result;

    // State-machine label
    public int label;

    // Repository whose suspended call this continuation resumes
    public final MarketplaceCountryRepository owner;

    /* Desc  - Creates a continuation for refresh.
       Params - owner: repository, completion: calling continuation */
    public SecondStepContinuation(MarketplaceCountryRepository owner, ContinuationImpl completion) {
        // The repository field stays null until something assigns it.
        super(completion);
        this.owner = owner;
    }

    @Override
    /* Desc  - Resumes refresh with a result object.
       Params - result: Object */
    public Object invokeSuspend(Object result) {
        // Store the incoming result and set the sign bit of the label
        this.result = result;
        // OR with the sign bit keeps the step number: label 2 becomes 0x80000002.
        this.label |= 0x80000000;

        // The first argument is always false on resumption, so refresh must not rely on it being
        // re-supplied.
        return owner.refresh(false, this);
    }
}
