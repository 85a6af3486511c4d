/*
 * Closed set of marketplace country selection commands that callers match exhaustively.
 */
package com.evvolio.android.country.model

sealed interface MarketplaceCountrySelectAction {

    data object Automatic : MarketplaceCountrySelectAction

    /**
     * Country is nullable, so a manual selection may carry none.
     */
    data class Manual(
        val country: MarketplaceCountry?
    ) : MarketplaceCountrySelectAction

    data class ConsumePending(
        val confirmedSuggested: Boolean
    ) : MarketplaceCountrySelectAction
}
