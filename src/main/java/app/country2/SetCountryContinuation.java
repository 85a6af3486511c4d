package app.country2;

import com.evvolio.android.country.model.MarketplaceCountryState;
import com.evvolio.android.country.model.SelectedMarketplaceCountry;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Desc: Continuation for the suspending RefreshMarketplaceCountryUseCase.buildInputState call.
         Holds the values kept across its suspension points. */

public final class SetCountryContinuation extends ContinuationImpl {

    public MarketplaceCountryState state;
    public Object value;
    public Object other;
    /**
     * There are two distinct SelectedMarketplaceCountry slots, selectedCountry and updatedCountry,
     * so keep them apart when reading or writing.
     */
    public SelectedMarketplaceCountry selectedCountry;
    public Set countries;
    public SelectedMarketplaceCountry updatedCountry;

    // Result handed back on resumption
    public Object result;

    // State-machine label
    public int label;

    // Owner instance that created this continuation
    public final RefreshMarketplaceCountryUseCase owner;

    /* Desc  - constructs a new continuation with its owning use case and completion callback.
       Params - owner: RefreshMarketplaceCountryUseCase, completion: calling continuation */
    public SetCountryContinuation(RefreshMarketplaceCountryUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    /* Desc  - resumes buildInputState with a result.
       Params - result: Object */
    public final Object invokeSuspend(Object result) {
        // Store result and update state
        this.result = result;
        // The lower bits survive: label 2 becomes 0x80000002, which is -2147483646 as an int.
        this.label |= Integer.MIN_VALUE;
        // Resume execution on the owning use case with this continuation
        return owner.buildInputState(null, null, this);
    }
}
