/*
 * Price breakdown where both totals are required, while the discounts, discount percentage and
 * delivery fee may be null.
 */
package app.fenmelia.detail

import com.evvolio.android.data.model.Amount

data class Prices(
    val totalPrice: Amount,
    val productsDiscount: Amount?,
    val fenmeLiaDiscountPercentage: Double?,
    val fenmeLiaDiscount: Amount?,
    val totalDeliveryFee: Amount?,
    val totalPriceWithDelivery: Amount,
)
