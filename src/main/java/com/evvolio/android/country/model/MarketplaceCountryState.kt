/*
 * Marketplace country state is either Loading or loaded Data, and the derived accessors below
 * yield null while Loading.
 */
package com.evvolio.android.country.model

sealed interface MarketplaceCountryState {
    data object Loading : MarketplaceCountryState
    data class Data(
        val remoteList: Set<MarketplaceCountry>,
        val remote: MarketplaceCountry?,
        val selected: SelectedMarketplaceCountry,
        val pendingAction: MarketplaceCountryPendingAction?,
        val confirmedTac: Set<MarketplaceCountry?>,
    ) : MarketplaceCountryState

    val dataOrNull: Data? get() = this as? Data
    val selectedCountry: MarketplaceCountry? get() = dataOrNull?.selected?.country
    /**
     * False both while Loading and when Data holds a selection whose country is null.
     */
    val marketplaceEnabled: Boolean get() = selectedCountry != null
}
