/*
 * Pairs a marketplace country with its emoji as one parcelable value, used inside the selection
 * types; toString prints both parts.
 */
package app.countryselect

import android.os.Parcelable
import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.ui.customlist.network.model.Emoji
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryInfo(val country: MarketplaceCountry, val emoji: Emoji): Parcelable {
  override fun toString(): String = "Country(country=$country, emoji=$emoji)"
}
