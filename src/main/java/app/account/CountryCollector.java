package app.account;

import com.evvolio.android.country.model.MarketplaceCountry;
import com.evvolio.android.data.model.DataStateKt;

import app.account2.AccountSettingsState;
import app.account2.CountryEmoji;

import app.country3.CountryFlags;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Writes the selected marketplace country, with its flag emoji, into the account settings state. */
public final class CountryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object country;
    public final AccountViewModel viewModel;

    public CountryCollector(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each collected country gets its own instance, holding that country.
        CountryCollector countryCollector = new CountryCollector(this.viewModel, continuation);
        countryCollector.country = obj;
        return countryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CountryCollector countryCollector = (CountryCollector) create((MarketplaceCountry) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and the return is always the same value.
        countryCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MarketplaceCountry marketplaceCountry = (MarketplaceCountry) this.country;
        MutableStateFlow state = this.viewModel._marketplaceCountries;
        AccountViewModel accountViewModel = this.viewModel;
        // The loop ends only when state.j accepts the new value; otherwise it rereads the state
        // and rebuilds from the fresh value.
        while (true) {
            Object value = state.getValue();
            AccountSettingsState accountSettingsState = (AccountSettingsState) value;
            CountryEmoji countryEmoji = null;
            // A null country still updates the state, passing a null CountryEmoji.
            if (marketplaceCountry != null) {
                accountViewModel.emojiMapper.getClass();
                countryEmoji = new CountryEmoji(CountryFlags.toFlagEmoji(marketplaceCountry), marketplaceCountry);
            }
            // Mask 29 is binary 11101, so only bit 1 is clear. Only the second property takes the
            // new value; the null and false arguments are ignored.
            if (state.compareAndSet(value, AccountSettingsState.copy$default(accountSettingsState, null, DataStateKt.wrapAsData(countryEmoji), false, false, false, 29))) {
                return Unit.INSTANCE;
            }
        }
    }
}
