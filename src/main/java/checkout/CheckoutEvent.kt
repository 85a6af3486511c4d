package checkout

/** What the checkout screen shows once: the result of the checkout or a failure. */
sealed interface CheckoutEvent {
    data object PaymentFailed : CheckoutEvent

    data object Payment3DFailed : CheckoutEvent

    data object InvalidPaymentMethod : CheckoutEvent

    data object OrderCreationFailed : CheckoutEvent

    data object SelectPaymentMethodFailed : CheckoutEvent
}
