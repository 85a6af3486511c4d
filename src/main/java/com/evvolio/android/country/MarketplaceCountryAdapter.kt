/*
 * Moshi adapter converting country-code JSON strings to MarketplaceCountry and back.
 */
package com.evvolio.android.country

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.country.model.toMarketplaceCountryOrNull

class MarketplaceCountryAdapter {

    @FromJson
    fun fromJson(countryCode: String): MarketplaceCountry? {
        // Trims and uppercases first, so " cz " yields CZ; non-ISO codes yield null.
        return countryCode.toMarketplaceCountryOrNull()
    }

    @ToJson
    fun toJson(country: MarketplaceCountry?): String? {
        // A null country serializes as null.
        return country?.value
    }
}
