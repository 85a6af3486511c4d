/*
 * Result of creating an order: a payment intent status, with client secret, intent id and order id
 * each possibly absent.
 */
package com.evvolio.android.data.model

import com.evvolio.android.network.model.PaymentIntentId
import com.squareup.moshi.Json

data class CreateOrderResponse(
    val paymentIntentStatus: Status,
    val clientSecret: String?,
    val paymentIntentId: PaymentIntentId?,
    val orderId: OrderId?,
) {
    /**
     * Each constant matches the JSON string named in its Json annotation.
     */
    enum class Status {
        @Json(name = "pending") Pending,
        @Json(name = "requires_action") RequiresAction,
        @Json(name = "requires_payment_method") RequiresPaymentMethod,
        @Json(name = "requires_confirmation") RequiresConfirmation,
        @Json(name = "processing") Processing,
        @Json(name = "succeeded") Succeeded,
        @Json(name = "failed") Failed,
    }
}
