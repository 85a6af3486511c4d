package payment.cards

import app.edge.ScreenComposables
import app.model.PaymentCardFormatter.Companion.brandIconRes
import app.model.StateFactory
import kotlinx.datetime.Clock as Clock2
import com.evvolio.android.data.model.PaymentCard
import java.time.YearMonth

class PaymentCardMapper(
    private val clock: Clock2,
    paymentCardFormatterBuilder: StateFactory,
) {

    /**
     * The formatter is created once per mapper, when the mapper is built, and then reused for
     * every card.
     */
    private val paymentCardFormatter = paymentCardFormatterBuilder.create()

    /**
     * A member extension, so callers need the mapper in scope, for example inside with(mapper). It
     * can only be called from there.
     */
    fun PaymentCard.toCardItem(): Card {
        // YearMonth.of throws DateTimeException when expMonth is outside 1..12.
        val expirationDate = YearMonth.of(expYear, expMonth)
        // The icon stays null when the card has no brand.
        return Card(
            id = this.id,
            title = paymentCardFormatter.formatCard(this),
            icon = brand?.brandIconRes(),
            isDefaultCard = isDefaultCard,
            expirationDate = expirationDate,
            isExpired = ScreenComposables.isMonthPast(expirationDate, clock)
        )
    }
}
