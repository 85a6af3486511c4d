/*
 * Holds a country with its dial code and emoji. toString labels the value "Item" instead of the
 * class name.
 */
package app.phonecode

import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode
import com.evvolio.android.ui.customlist.network.model.Emoji

data class CountryDialItem(
    val country: MarketplaceCountry,
    val dialCode: DialCode,
    val emoji: Emoji,
) {
    override fun toString(): String = "Item(country=$country, dialCode=$dialCode, emoji=$emoji)"
}
