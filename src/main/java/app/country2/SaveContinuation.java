package app.country2;

import com.evvolio.android.country.model.MarketplaceCountryState;
import com.evvolio.android.country.model.SelectedMarketplaceCountry;
import java.util.LinkedHashSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Desc: Continuation for the suspending CountrySelector.selectCountry call. */

public final class SaveContinuation extends ContinuationImpl {

    public MarketplaceCountryState.Data data;
    public SelectedMarketplaceCountry selectedCountry;
    /**
     * LinkedHashSet keeps insertion order, so the order of the countries is preserved across the
     * suspension.
     */
    public LinkedHashSet countries;

    // Result handed back on resumption
    public Object result;

    // State-machine label
    public int label;

    // Reference to the controlling object (CountrySelector)
    public final CountrySelector owner;

    /* Desc  - Creates a continuation for selectCountry.
       Params - owner: CountrySelector.
                completion: calling continuation. */
    public SaveContinuation(CountrySelector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    /* Desc  - Resumes selectCountry with a result.
       Params - result: Object (result of inner suspending calls). */
    public final Object invokeSuspend(Object result) {
        this.result = result;               // Store the intermediate result
        // Label 1 becomes 0x80000001; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;    // Set the sign bit of the label

        // Resume the owner's selectCountry function
        return owner.selectCountry(null, null, false, this);
    }
}
