/*
 * Marks the given card as the default through the view model's API.
 */
package app.payment2

class SetDefaultPaymentCardAction(
    private val viewModel: PaymentCardsViewModel,
    private val cardId: String,
) {
    suspend operator fun invoke() {
        viewModel.api.setPaymentCardAsDefault(cardId)
    }
}
