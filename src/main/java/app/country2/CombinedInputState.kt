package app.country2

import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.country.model.MarketplaceCountryState
import com.evvolio.android.country.model.SelectedMarketplaceCountry

// Intermediate combined input holder
public data class CombinedInputState(
    val remoteList: Set<MarketplaceCountry>,
    val remoteCountry: MarketplaceCountry?,
    val selected: SelectedMarketplaceCountry?,
    val confirmedTac: Set<MarketplaceCountry?>,
    val ignored: SelectedMarketplaceCountry?,
    val isLoggedIn: Boolean,
    val oldState: MarketplaceCountryState,
)
