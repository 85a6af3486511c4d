/*
 * Forwards the enabled flag to the Google Pay selection repository's start.
 */
package app.checkout2

internal suspend fun startPayment(viewModel: CheckoutViewModel, enabled: Boolean) {
    viewModel.googlePayCheckoutSelectionRepository.start(enabled)
}
