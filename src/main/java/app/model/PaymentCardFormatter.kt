/*
 * Builds display text for a payment card from its brand and last digits, with two flags fixed per
 * instance: one picks short brand names, the other puts the digits in brackets. formatCard and
 * formatBrand both go through formatLabel, and the companion also maps each brand to its small
 * icon drawable.
 */
package app.model

import androidx.annotation.DrawableRes
import com.evvolio.android.R
import com.evvolio.android.data.model.PaymentCard

internal class PaymentCardFormatter(
    private val useAbbreviations: Boolean,
    private val wrapDigits: Boolean,
) {
    fun formatCard(card: PaymentCard): String {
        return formatLabel(card.brand, card.last4Digits)
    }

    fun formatLabel(
        brand: PaymentCard.Brand?,
        digits: String?,
    ): String {
        // A null brand gives no label, so only the masked digits are shown.
        val label = brand?.let { if (useAbbreviations) brand.abbreviation() else brand.label() }
        // Apple Pay and Google Pay show no card digits
        val displayDigits = when (brand) {
            null, PaymentCard.Brand.Visa, PaymentCard.Brand.MasterCard -> digits
            PaymentCard.Brand.ApplePay, PaymentCard.Brand.GooglePay -> null
        }?.let { "\u2022\u2022\u2022\u2022 $it" }

        // Brackets only appear next to a label: with wrapping on, Visa and "1234" give "Visa (••••
        // 1234)", but a null brand gives just "•••• 1234".
        val shouldWrap = wrapDigits && label != null
        return buildString {
            label?.let { append(it) }
            displayDigits?.let {
                if (label != null) {
                    append(' ')
                }
                if (shouldWrap) {
                    append('(')
                }
                append(it)
                if (shouldWrap) {
                    append(')')
                }
            }
        }
    }

    /**
     * Only MasterCard has a short form ("MC"); every other brand keeps its full label.
     */
    private fun PaymentCard.Brand.abbreviation(): String {
        return when (this) {
            PaymentCard.Brand.MasterCard -> "MC"
            else -> label()
        }
    }

    private fun PaymentCard.Brand.label(): String {
        return when (this) {
            PaymentCard.Brand.Visa -> "Visa"
            PaymentCard.Brand.MasterCard -> "MasterCard"
            PaymentCard.Brand.ApplePay -> "Apple Pay"
            PaymentCard.Brand.GooglePay -> "Google Pay"
        }
    }

    companion object {
        @DrawableRes
        fun brandIconRes(brand: PaymentCard.Brand): Int {
            return when (brand) {
                PaymentCard.Brand.Visa -> R.drawable.ic_pay_visa_mini
                PaymentCard.Brand.MasterCard -> R.drawable.ic_pay_mc_mini
                PaymentCard.Brand.ApplePay -> R.drawable.ic_pay_apple_mini
                PaymentCard.Brand.GooglePay -> R.drawable.ic_pay_google_mini
            }
        }

        /**
         * Passing null digits leaves just the brand name, e.g. "Google Pay".
         */
        fun formatBrand(formatter: PaymentCardFormatter, brand: PaymentCard.Brand): String {
            return formatter.formatLabel(brand, null)
        }
    }
}
