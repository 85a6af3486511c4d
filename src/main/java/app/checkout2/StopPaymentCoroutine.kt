/*
 * Forwards the enabled flag to the Google Pay selection repository's stop.
 */
package app.checkout2

internal suspend fun stopPayment(viewModel: CheckoutViewModel, enabled: Boolean) {
    viewModel.googlePayCheckoutSelectionRepository.stop(enabled)
}
