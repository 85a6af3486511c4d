package app.debug

import app.countryselect.FlagEmojis
import app.development.DevelopmentData
import app.development.DevelopmentEnvironment
import app.flowutil.WrappedFlow
import com.evvolio.android.country.model.MarketplaceCountry
import kotlinx.coroutines.flow.first

/** Builds the development data (environment and marketplace emoji) while the developer flag is set. */
class CountryEmojiLambda(
    private val owner: MarketplaceCountryEmojiController,
) {

    suspend operator fun invoke(enabled: Boolean, marketplaceCountry: MarketplaceCountry?): DevelopmentData? {
        // When the flag is off, null is returned without reading the environment flow.
        if (!enabled) return null
        // first() suspends until the mapped state emits, then stops collecting. Any value other
        // than DevelopmentEnvironment throws on the cast.
        val env = WrappedFlow(MappedFlow(owner.initializationRepository.state, 1), 2).first() as DevelopmentEnvironment
        val emoji = if (marketplaceCountry != null) {
            owner.mapMarketplaceCountryToEmojiUseCase(marketplaceCountry)
        } else {
            FlagEmojis.fallback
        }
        return DevelopmentData(env, emoji)
    }
}
