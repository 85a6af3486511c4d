/*
 * Builds the PromoCodeSummary for an applied promo in the cart currency.
 */
package cart2

import android.icu.util.Currency
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.PromoApplied

internal class PromoCodeSummaryFactory() {
    fun createSummary(applied: PromoApplied, currency: Currency): PromoCodeSummary? {
        return PromoCodeSummary(
            code = applied.code,
            type = if (applied.promoFreeDelivery == true)
                GooglePayPaymentIntentRequiresConfirmation else PromoDiscount(
                Amount(
                    -(applied.promoDiscountAmount ?: return null),
                    currency
                )
            )
        )
    }
}
