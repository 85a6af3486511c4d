/*
 * Asks the API held by the payment cards view model to remove the card with the given ID.
 */
package app.payment2

import com.evvolio.android.data.model.RemovePaymentCardRequest

class RemovePaymentCardAction(
    private val viewModel: PaymentCardsViewModel,
    private val cardId: String,
) {
    suspend operator fun invoke() {
        viewModel.api.removePaymentCard(
            RemovePaymentCardRequest(
                cardId,
                null
            )
        )
    }
}
