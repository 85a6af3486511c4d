/*
 * Pending marketplace country change: a target selection plus an initial flag defaulting to false.
 */
package com.evvolio.android.country.model

data class MarketplaceCountryPendingAction(
    val target: SelectedMarketplaceCountry,
    val initial: Boolean = false,
) {
    /**
     * Builds the SelectedMarketplaceCountry from a nullable country and automatic flag.
     */
    constructor(
        target: MarketplaceCountry?,
        automatic: Boolean,
        initial: Boolean = false,
    ) : this(
        target = SelectedMarketplaceCountry(
            country = target,
            automatic = automatic,
        ),
        initial = initial,
    )
}
