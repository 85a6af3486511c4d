package app.checkout

/** A created Google Pay payment intent that the client still has to confirm with [clientSecret]. */
data class GooglePayPaymentIntentRequiresConfirmation(val clientSecret: String)
