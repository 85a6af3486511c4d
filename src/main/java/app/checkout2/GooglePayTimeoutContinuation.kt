/*
 * Suspends until the view model reports Google Pay payment confirmation, by delegating to
 * awaitGooglePayPaymentConfirmation.
 */
package app.checkout2

class GooglePayTimeoutContinuation(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        viewModel.awaitGooglePayPaymentConfirmation()
    }
}
