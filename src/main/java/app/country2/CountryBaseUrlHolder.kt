package app.country2

/**
 * Holds the use case that resolves the country-specific base URL.
 */
class CountryBaseUrlHolder(
    private val getCountryBaseUrlUseCase: GetCountryBaseUrlUseCase,
)
