/*
 * Turns the developer flag and the selected marketplace country into development data: null while
 * the flag is off, otherwise the current environments paired with a flag emoji.
 */
package app.debug

import app.countryselect.FlagEmojis
import app.development.DevelopmentData
import com.evvolio.android.ui.customlist.network.model.Emoji
import com.evvolio.android.country.model.MarketplaceCountry

/** Builds the development data (environment and marketplace emoji) while the developer flag is set. */
class CountryEmojiLambda(
    private val owner: MarketplaceCountryEmojiController,
) {

    suspend operator fun invoke(enabled: Boolean, marketplaceCountry: MarketplaceCountry?): DevelopmentData? {
        if (!enabled) return null
        val env = owner.initializationRepository.currentEnvironments()
        // Without a selected country the emoji falls back to FlagEmojis.fallback instead of being
        // mapped.
        val emoji = if (marketplaceCountry != null) {
            owner.mapMarketplaceCountryToEmojiUseCase(marketplaceCountry)
        } else {
            FlagEmojis.fallback
        }
        return DevelopmentData(env, Emoji(emoji))
    }
}
