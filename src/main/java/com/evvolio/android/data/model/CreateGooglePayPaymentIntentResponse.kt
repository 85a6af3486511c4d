/*
 * Response body for creating a Google Pay payment intent: a client secret plus the intent status,
 * whose JSON strings map to Status constants through their Json names.
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

data class CreateGooglePayPaymentIntentResponse(
    val clientSecret: String,
    val status: Status,
) {
    enum class Status {
        @Json(name = "processing") Processing,
        @Json(name = "requires_action") RequiresAction,
        @Json(name = "requires_capture") RequiresCapture,
        @Json(name = "requires_confirmation") RequiresConfirmation,
        @Json(name = "requires_payment_method") RequiresPaymentMethod,
        @Json(name = "succeeded") Succeeded,
        @Json(name = "cancelled") Cancelled,
    }
}
