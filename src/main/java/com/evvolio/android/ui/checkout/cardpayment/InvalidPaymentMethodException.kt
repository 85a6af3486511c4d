/*
 * Exception raised for an invalid payment method, with a fixed message.
 */
package com.evvolio.android.ui.checkout.cardpayment

class InvalidPaymentMethodException : Exception(
    "Invalid payment method"
)
