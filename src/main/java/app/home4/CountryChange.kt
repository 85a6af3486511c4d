package app.home4

/** The marketplace-country modal that home shows, if any. */
sealed interface CountryChange

/** No country is chosen yet and none could be found: the user must pick one. */
data object CountrySelectionRequired : CountryChange

/** A manual change is pending but the current country is not known, so no flags can be shown. */
data object UnknownCurrentCountry : CountryChange
