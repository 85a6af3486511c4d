/*
 * Pairs a MarketplaceCountry with its Emoji in one value.
 */
package app.account2

import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.ui.customlist.network.model.Emoji

data class Country(val country: MarketplaceCountry, val emoji: Emoji)
