/*
 * Listing price with current amount, optional pre-discount amount and discount, and an exactness
 * flag.
 */
package app.listing

import com.evvolio.android.data.model.Amount

data class Price(
    val amount: Amount,
    val originalAmount: Amount?,
    val discount: Int?,
    val isExact: Boolean
)
