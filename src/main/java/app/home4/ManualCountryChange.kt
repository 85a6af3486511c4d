/*
 * Country change carrying the current and target marketplace countries, each with an emoji;
 * equality compares all four fields.
 */
package app.home4

import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.ui.customlist.network.model.Emoji

data class ManualCountryChange(
    val currentCountry: MarketplaceCountry,
    val currentCountryEmoji: Emoji,
    val targetCountry: MarketplaceCountry,
    val targetCountryEmoji: Emoji
) : CountryChange
