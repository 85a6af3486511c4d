package com.evvolio.android.data.model

import v9.q_2

data class CreateGooglePayPaymentIntentResponse(
    val clientSecret: String,
    val status: Status,
) {
    /**
     * Unlike the order Status enum, this set has requires_capture and cancelled but neither
     * pending nor failed.
     */
    enum class Status {
        @q_2(name = "processing") Processing,
        @q_2(name = "requires_action") RequiresAction,
        @q_2(name = "requires_capture") RequiresCapture,
        @q_2(name = "requires_confirmation") RequiresConfirmation,
        @q_2(name = "requires_payment_method") RequiresPaymentMethod,
        @q_2(name = "succeeded") Succeeded,
        @q_2(name = "cancelled") Cancelled,
    }
}
