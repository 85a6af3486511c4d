/*
 * Request naming which saved payment method to remove.
 */
package com.evvolio.android.data.model

data class RemovePaymentCardRequest(
    val paymentMethodId: PaymentMethodId,
)
