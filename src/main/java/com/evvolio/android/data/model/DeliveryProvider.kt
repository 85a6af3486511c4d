/*
 * Holds one provider's delivery offer: its price and currency, and the window of dates between
 * dateFrom and dateTo.
 */
package com.evvolio.android.data.model

import android.icu.util.Currency
import kotlinx.datetime.LocalDate

data class DeliveryProvider(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val rate: Double,
    val currency: Currency,
    val dateFrom: LocalDate,
    val dateTo: LocalDate
) {
    val rateAmount: Amount? =
        if (rate == 0.0) {
            null
        } else {
            Amount(rate, currency)
        }
}
