package app.account2

import com.evvolio.android.country.model.MarketplaceCountry

/** The marketplace country shown in the account settings, with its flag [emoji]. */
data class CountryEmoji(
    val emoji: String,
    val code: MarketplaceCountry,
)
