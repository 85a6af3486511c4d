package app.country2

/**
 * Holds the use case that resolves the country-specific base URL.
 */
class CountryBaseUrlProvider(
    private val getCountryBaseUrlUseCase: GetCountryBaseUrlUseCase,
)
