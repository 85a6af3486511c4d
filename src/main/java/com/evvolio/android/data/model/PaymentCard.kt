/*
 * A saved payment card as Moshi reads it from JSON, with the id and brand fields renamed.
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

data class PaymentCard(
    @Json(name = "paymentMethodId")
    val id: PaymentMethodId,
    val last4Digits: String,
    @Json(name = "cardBrand")
    val brand: Brand?,
    val isActive: Boolean,
    val isDefaultCard: Boolean,
    val isTemporary: Boolean,
    val expMonth: Int,
    val expYear: Int
) {
    /**
     * Brands arrive as lowercase, hyphenated JSON strings, and the brand field may be null.
     */
    enum class Brand {
        @Json(name = "visa") Visa,
        @Json(name = "mastercard") MasterCard,
        @Json(name = "apple-pay") ApplePay,
        @Json(name = "google-pay") GooglePay
    }
}
