/*
 * Builds the per-index content lambda for a lazy list of payment cards. The card at the given
 * index in cards is drawn as a CheckoutSection, marked selected when its methodId equals
 * selectedCardId. A click passes that card to onSelect, and a divider may follow the item.
 */
package app.checkout6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evvolio.android.data.model.PaymentMethodId
import app.threeds.CheckoutSection
import components.SectionDivider as Divider
import checkout.paymentcards.PaymentMethod

internal fun checkoutPaymentCardListItem(
    cards: List<PaymentMethod>,
    onSelect: (PaymentMethod) -> Unit,
    selectedCardId: PaymentMethodId,
    enabled: Boolean,
    items: List<PaymentMethod>,
    showDivider: Boolean,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val card = cards[index]
    CheckoutSection(
        card,
        { onSelect(card) },
        null,
        selected = card.methodId == selectedCardId,
        enabled = enabled,
    )
    if (index < items.lastIndex || !showDivider) {
        Divider()
    }
}
