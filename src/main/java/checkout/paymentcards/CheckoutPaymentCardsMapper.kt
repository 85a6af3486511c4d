/*
 * Turns payment cards into display rows for the checkout card picker. One formatter is built from
 * the injected factory and supplies the titles. presentCard builds a single row. The toPresentable
 * extension splits the list by isTemporary and maps each part through presentCard. It adds a
 * Google Pay row only when a ready state is passed, and it resolves which id counts as selected.
 */
package checkout.paymentcards

import app.model.CardPaymentMethod
import app.model.GooglePayPaymentMethod
import app.model.PaymentCardFormatter
import app.model.ReadyState
import app.model.StateFactory
import com.evvolio.android.data.model.PaymentCard
import com.evvolio.android.data.model.PaymentMethodId

class CheckoutPaymentCardsMapper(
    paymentCardFormatterBuilder: StateFactory,
) {
    /**
     * Built once per mapper and reused for every card title.
     */
    private val formatter = paymentCardFormatterBuilder.build()

    fun presentCard(
        card: PaymentCard,
    ) = Method(
        id = CardPaymentMethod(card.id),
        title = formatter.formatCard(card),
        icon =
            card.brand?.let { brand ->
                PaymentCardFormatter.brandIconRes(brand)
            },
    )

    fun List<PaymentCard>.toPresentable(
        googlePayState: ReadyState?,
        selectedCardId: String?,
    ): CheckoutPaymentCardsData {
        val temporaryCards = ArrayList<PaymentCard>()
        val permanentCards = ArrayList<PaymentCard>()

        // Each card goes into exactly one list, and input order is kept within each list.
        forEach { card ->
            if (card.isTemporary) {
                temporaryCards += card
            } else {
                permanentCards += card
            }
        }

        return CheckoutPaymentCardsData(
            googlePay =
                googlePayState?.let {
                    Method(
                        id = GooglePayPaymentMethod,
                        title = PaymentCardFormatter.formatBrand(formatter, PaymentCard.Brand.GooglePay),
                        icon = PaymentCardFormatter.brandIconRes(PaymentCard.Brand.GooglePay),
                    )
                },
            temporaryCards =
                temporaryCards.mapTo(
                    ArrayList(temporaryCards.size),
                ) {
                    presentCard(it)
                },
            storedCards =
                permanentCards.mapTo(
                    ArrayList(permanentCards.size),
                ) {
                    presentCard(it)
                },
            selectedMethodId =
                when {
                    // Google Pay takes priority: with selected true and selectedCardId "42", the
                    // result is GooglePayPaymentMethod and the card id is ignored.
                    googlePayState?.selected == true -> GooglePayPaymentMethod
                    // Wraps the raw id into a card method id; if both inputs are absent, nothing
                    // is selected.
                    selectedCardId != null -> CardPaymentMethod(PaymentMethodId(selectedCardId))
                    else -> null
                },
        )
    }
}
