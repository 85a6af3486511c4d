package address

/** The country of an address that names none, when no marketplace country is selected either. */
data object UnknownCountry : Country
