/*
 * Deletes the persisted country state key, then recomputes state from cached remote config, which
 * writes that key again.
 */
package app.country2

import payment.preferences.PreferencesRepository

class MarketplaceCountryInitializer(
    private val repository: MarketplaceCountryRepository,
    private val storedRepository: StoredCountryRepository,
) {
    suspend fun refreshAndPersist() {
        storedRepository.data.removeKey(PreferencesRepository.marketplaceCountryStateKey)
        repository.refresh(useCache = true)
    }
}
