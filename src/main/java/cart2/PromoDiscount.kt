/*
 * SimpleType holding a promo discount amount; toString labels it Discount.
 */
package cart2

import com.evvolio.android.data.model.Amount

internal data class PromoDiscount(val amount: Amount) : SimpleType {
    override fun toString(): String = "Discount(amount=$amount)"
}
