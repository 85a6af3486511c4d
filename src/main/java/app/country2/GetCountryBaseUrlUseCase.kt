package app.country2

import com.evvolio.android.country.model.MarketplaceCountry

/**
 * Gives the web host of a marketplace country, without a trailing slash: the CZ host for CZ and for
 * no country, the EU host for every other one (as the profile's legal links use it).
 */
class GetCountryBaseUrlUseCase {
    operator fun invoke(country: MarketplaceCountry?): String =
        if ((country ?: MarketplaceCountry.CZ) == MarketplaceCountry.CZ) "https://app-cz.example" else "https://app-eu.example"
}
