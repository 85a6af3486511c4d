/*
 * Request body that pairs a Google Pay payment method id with a checkout id.
 */
package com.evvolio.android.data.model

data class CreateGooglePayPaymentIntentRequest(
    val paymentMethodId: String,
    val checkoutId: CheckoutId,
)
