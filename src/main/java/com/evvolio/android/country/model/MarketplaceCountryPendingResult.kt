/*
 * Closed set of outcomes for a pending marketplace country action, matchable exhaustively.
 */
package com.evvolio.android.country.model

sealed interface MarketplaceCountryPendingResult {

    data object Done : MarketplaceCountryPendingResult

    data object ResetNeeded : MarketplaceCountryPendingResult

    data object Canceled : MarketplaceCountryPendingResult

    /**
     * The only outcome carrying data: the country concerned.
     */
    data class ConfirmTac(
        val country: MarketplaceCountry,
    ) : MarketplaceCountryPendingResult
}
