package app.country2;

import com.evvolio.android.country.model.MarketplaceCountryPendingAction;
import com.evvolio.android.country.model.SelectedMarketplaceCountry;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Desc: Continuation for the suspending RefreshMarketplaceCountryUseCase.computeNewState call. */

public final class PendingActionContinuation extends ContinuationImpl {

    /**
     * These four fields are the only place values survive a suspension of computeNewState.
     */
    public CombinedInputState stepContext;
    public MarketplaceCountryPendingAction pendingAction;
    public SelectedMarketplaceCountry selectedCountry;
    public Set countries;

    // Result handed back on resumption
    public Object result;

    // State-machine label
    public int label;

    // Owner reference to the parent use case that initiated this continuation
    public final RefreshMarketplaceCountryUseCase owner;

    /* Desc  - Creates a new continuation for computeNewState.
       Params - owner: RefreshMarketplaceCountryUseCase instance, completion: calling continuation */
    public PendingActionContinuation(RefreshMarketplaceCountryUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    /* Desc  - Resumes computeNewState with provided result data.
       Params - result: Object */
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 1 becomes 0x80000001; the step number stays in the low bits.
        this.label |= Integer.MIN_VALUE; // Set the sign bit of the label
        // Resume state computation in the use case owner
        return owner.computeNewState(null, null, this);
    }
}
