/*
 * Result of checking a Google Pay payment intent: a status that Moshi reads from lowercase JSON
 * strings, plus an order id that may be null.
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

data class CheckGooglePayPaymentIntentResponse(
    val paymentIntentStatus: Status,
    val orderId: OrderId?,
) {
    enum class Status {
        @Json(name = "pending")
        Pending,

        @Json(name = "succeeded")
        Succeeded,

        @Json(name = "failed")
        Failed,
    }
}
