/*
 * Country case that wraps a MarketplaceCountry value.
 */
package address

import com.evvolio.android.country.model.MarketplaceCountry

data class Code(val country: MarketplaceCountry) : Country
