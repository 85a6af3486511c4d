/*
 * Turns a stored address into a Country for display. A present country code wins even when a name
 * is also set, and UnknownCountry is reached only when the address has neither and no marketplace
 * country is selected.
 */
package app.address

import address.Code
import address.Country
import address.Fixed as FixedName
import address.UnknownCountry
import app.country2.SelectedCountryReader
import com.evvolio.android.data.model.UserAddress

class CountryResolver(
    private val getMarketplaceCountryUseCase: SelectedCountryReader,
) {
    /**
     * Resolves the [Country] for an address.
     *
     * Resolution order:
     * 1. [UserAddress.countryCode]
     * 2. [UserAddress.countryName]
     * 3. The marketplace country
     * 4. [UnknownCountry]
     */
    fun resolveCountry(address: UserAddress): Country =
        address.countryCode?.let(::Code)
            ?: address.countryName?.let(::FixedName)
            ?: getMarketplaceCountryUseCase.getSelectedCountry()?.let(::Code)
            ?: UnknownCountry
}
