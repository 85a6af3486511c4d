package payment.cards

import com.evvolio.android.data.model.PaymentMethodId

/**
 * Card list screen data with an optional message and optional deletion-confirmation card id.
 */
data class PaymentCardsData(
    val items: List<Card>,
    val showMessage: MessageState?,
    val deleteConfirmationCardId: PaymentMethodId?,
)
