package com.evvolio.android.data.model

import com.evvolio.android.network.model.PaymentIntentId
import v9.q_2

/**
 * Only the status is always present. clientSecret, paymentIntentId and orderId are nullable, so
 * each needs its own null check.
 */
data class CreateOrderResponse(
    val paymentIntentStatus: Status,
    val clientSecret: String?,
    val paymentIntentId: PaymentIntentId?,
    val orderId: OrderId?,
) {
    enum class Status {
        @q_2(name = "pending") Pending,
        @q_2(name = "requires_action") RequiresAction,
        @q_2(name = "requires_payment_method") RequiresPaymentMethod,
        @q_2(name = "requires_confirmation") RequiresConfirmation,
        @q_2(name = "processing") Processing,
        @q_2(name = "succeeded") Succeeded,
        @q_2(name = "failed") Failed,
    }
}
