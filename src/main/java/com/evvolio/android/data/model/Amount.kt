/*
 * Pairs a numeric value, held as a Double, with its ICU currency.
 */
package com.evvolio.android.data.model

import android.icu.util.Currency

data class Amount(
    val value: Double,
    val currency: Currency
)
