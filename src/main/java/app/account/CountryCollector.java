/*
 * Takes each MarketplaceCountry handed to invoke and writes it, paired with its flag emoji, into
 * the AccountSettingsState held in the view model's _marketplaceCountries, retrying until state.j
 * accepts the new value.
 */
package app.account;

import Yi.H0_2;

import com.evvolio.android.country.model.MarketplaceCountry;
import com.evvolio.android.data.model.DataStateKt;

import app.account2.AccountSettingsState;
import app.account2.CountryEmoji;

import app.country3.CountryFlags;

/** Writes the selected marketplace country, with its flag emoji, into the account settings state. */
public final class CountryCollector extends mh.i_2 implements vh.m {
    /**
     * Set by create on the fresh instance and read by invokeSuspend; null means no country.
     */
    public Object country;
    public final AccountViewModel viewModel;

    public CountryCollector(AccountViewModel accountViewModel, kh.c_2 continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    /**
     * Builds a new instance for every call, so each emitted country gets its own field.
     */
    @Override
    public final kh.c_2 create(Object obj, kh.c_2 continuation) {
        CountryCollector countryCollector = new CountryCollector(this.viewModel, continuation);
        countryCollector.country = obj;
        return countryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CountryCollector countryCollector = (CountryCollector) create((MarketplaceCountry) obj, (kh.c_2) obj2);
        fh.B_2 unit = fh.B_2.a;
        countryCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lh.a_2 coroutineSingletons = lh.a_2.COROUTINE_SUSPENDED;
        H4.s_2.i0(obj);
        MarketplaceCountry marketplaceCountry = (MarketplaceCountry) this.country;
        H0_2 state = this.viewModel._marketplaceCountries;
        AccountViewModel accountViewModel = this.viewModel;
        // Rebuilds the replacement from a freshly read value each time state.j returns false, and
        // stops at the first true.
        while (true) {
            Object value = state.getValue();
            AccountSettingsState accountSettingsState = (AccountSettingsState) value;
            CountryEmoji countryEmoji = null;
            // A null country still updates the state, storing wrapAsData(null).
            if (marketplaceCountry != null) {
                accountViewModel.emojiMapper.getClass();
                countryEmoji = new CountryEmoji(CountryFlags.toFlagEmoji(marketplaceCountry), marketplaceCountry);
            }
            // Mask 29 is binary 11101, so every property except the second keeps its current
            // value; the null and false arguments are ignored and only the country data changes.
            if (state.j(value, AccountSettingsState.copy$default(accountSettingsState, null, DataStateKt.wrapAsData(countryEmoji), false, false, false, 29))) {
                return fh.B_2.a;
            }
        }
    }
}
