/*
 * Exception signalling a failed payment, always with the message "Payment failed".
 */
package com.evvolio.android.ui.checkout.cardpayment

class PaymentFailedException : Exception("Payment failed")
