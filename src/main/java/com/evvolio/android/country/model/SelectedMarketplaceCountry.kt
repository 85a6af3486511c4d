/*
 * Holds a nullable marketplace country, where null leaves marketplaceEnabled false, together with
 * an automatic flag.
 */
package com.evvolio.android.country.model

data class SelectedMarketplaceCountry(
    val country: MarketplaceCountry?,
    val automatic: Boolean,
)
