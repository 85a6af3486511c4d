/*
 * Parcelable wrapper around a country code string, with shared predefined marketplace constants.
 */
package com.evvolio.android.country.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * As a data class, instances with the same code compare equal.
 */
@Parcelize
data class MarketplaceCountry(val value: String) : Parcelable {

    companion object {
        /**
         * JvmField exposes each constant to Java as a static field.
         */
        @JvmField
        val CZ = MarketplaceCountry("CZ")
        @JvmField
        val EN = MarketplaceCountry("EN")
        @JvmField
        val SK = MarketplaceCountry("SK")
        @JvmField
        val DE = MarketplaceCountry("DE")
        @JvmField
        val PL = MarketplaceCountry("PL")
    }
}
