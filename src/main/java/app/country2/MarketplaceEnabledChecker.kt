package app.country2

/**
 * Provides a flag describing whether marketplace is enabled for the current country state.
 */
class MarketplaceEnabledChecker(
    private val marketplaceCountryRepository: MarketplaceCountryRepository,
) {

    /**
     * Reads the current state snapshot; it never triggers a refresh.
     */
    fun isMarketplaceEnabled(): Boolean {
        return marketplaceCountryRepository.state.value.marketplaceEnabled
    }
}
