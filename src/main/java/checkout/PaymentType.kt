package checkout

/** The kind of a payment method that the checkout offers, with what paying that way needs. */
sealed interface PaymentType
