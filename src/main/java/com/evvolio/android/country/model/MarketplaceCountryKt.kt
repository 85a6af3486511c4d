/*
 * Checks codes against Locale's ISO 3166 two-letter country list and parses raw strings into
 * MarketplaceCountry.
 */
@file:JvmName("MarketplaceCountryKt")

package com.evvolio.android.country.model

import java.util.Locale

/**
 * Checks value as stored, without trimming or uppercasing, so "pl" fails.
 */
fun MarketplaceCountry.isValid(): Boolean = isValidCountryCode(value)

private fun isValidCountryCode(countryCode: String): Boolean {
    return Locale.getISOCountries().contains(countryCode)
}

fun String.toMarketplaceCountryOrNull(): MarketplaceCountry? {
    // Normalizing first lets " pl " pass as PL.
    val upperCode = trim().uppercase()

    if (isValidCountryCode(upperCode).not()) return null

    return MarketplaceCountry(upperCode)
}
