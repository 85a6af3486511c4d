package app.belromex

import com.evvolio.android.data.model.Amount

/** A promo code with the price after it and the discount as a negative fraction. */
data class OrderSummary(
    val code: String,
    val newPrice: Amount,
    val discount: Double,
)
