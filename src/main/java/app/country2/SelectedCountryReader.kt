/*
 * Reads the selected country from the repository's current state snapshot, without suspending or
 * observing later changes.
 */
package app.country2

import com.evvolio.android.country.model.MarketplaceCountry

class SelectedCountryReader(
    private val marketplaceCountryRepository: MarketplaceCountryRepository,
) {
    fun getSelectedCountry(): MarketplaceCountry? {
        return marketplaceCountryRepository.state.value.selectedCountry
    }
}
