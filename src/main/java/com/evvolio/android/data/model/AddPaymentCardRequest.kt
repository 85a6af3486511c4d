/*
 * Holds a payment method id with temporary and default flags; only code in this module can
 * construct it.
 */
package com.evvolio.android.data.model

data class AddPaymentCardRequest internal constructor(
    val paymentMethodId: PaymentMethodId,
    val isTemporary: Boolean,
    val isDefault: Boolean
)
