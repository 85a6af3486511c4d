package app.country3

import com.evvolio.android.country.model.MarketplaceCountry

/** Maps a marketplace country to its flag emoji, e.g. "CZ" to the Czech flag. */
class CountryFlags {
    operator fun invoke(country: MarketplaceCountry): String = toFlagEmoji(country)

    companion object {
        /** Each letter of the two-letter code becomes its regional indicator symbol. */
        @JvmStatic
        fun toFlagEmoji(country: MarketplaceCountry): String = buildString {
            country.value.uppercase().forEach { letter ->
                appendCodePoint(0x1F1E6 + (letter - 'A'))
            }
        }
    }
}
