/*
 * Country change carrying only the new marketplace country.
 */
package app.home4

import com.evvolio.android.country.model.MarketplaceCountry

data class AutomaticCountryChange(val newCountry: MarketplaceCountry) : CountryChange
