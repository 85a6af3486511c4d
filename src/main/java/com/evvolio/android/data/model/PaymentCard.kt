package com.evvolio.android.data.model

import v9.q_2

/**
 * last4Digits is a String, so leading zeros such as "0042" survive; expiry is two separate Ints.
 */
data class PaymentCard(
    @q_2(name = "paymentMethodId")
    val id: PaymentMethodId,
    val last4Digits: String,
    @q_2(name = "cardBrand")
    val brand: Brand?,
    val isActive: Boolean,
    val isDefaultCard: Boolean,
    val isTemporary: Boolean,
    val expMonth: Int,
    val expYear: Int
) {
    enum class Brand {
        @q_2(name = "visa") Visa,
        @q_2(name = "mastercard") MasterCard,
        @q_2(name = "apple-pay") ApplePay,
        @q_2(name = "google-pay") GooglePay
    }
}
