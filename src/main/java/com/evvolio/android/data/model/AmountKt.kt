/*
 * Builds, formats and does arithmetic on Amount values. Addition requires equal currencies.
 * Subtraction negates the right side and adds, so it gets the same check, while multiplication
 * keeps the amount's own currency.
 */
package com.evvolio.android.data.model

import android.icu.text.NumberFormat
import android.icu.util.Currency

import markers.ExtensionMarker

@ExtensionMarker
fun Currency.toAmount(value: Double) = Amount(value, this)

fun String.asCurrency(): Currency = Currency.getInstance(this)

fun Amount.format(): String {
    // Formats with the device's default locale, then swaps in the amount's currency, so symbol
    // placement follows the locale.
    val format = NumberFormat.getCurrencyInstance()
    format.currency = currency

    return format.format(value)
}

operator fun Amount.plus(other: Amount): Amount {
    // Mixing currencies, such as USD plus EUR, throws IllegalArgumentException.
    require(this.currency == other.currency) {
        "Cannot add amounts in different currencies"
    }

    return Amount(value = this.value + other.value, currency)
}

operator fun Amount.minus(other: Amount): Amount =
    this + -other

operator fun Amount.times(multiplier: Double): Amount =
    Amount(value * multiplier, currency)

operator fun Double.times(amount: Amount): Amount =
    amount * this

operator fun Amount.unaryMinus(): Amount =
    Amount(-value, currency)

/**
 * Throws on an empty iterable because reduce needs one element. A single amount is returned
 * unchanged.
 */
fun Iterable<Amount>.sum(): Amount = reduce { acc, next -> acc + next }
