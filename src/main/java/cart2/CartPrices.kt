/*
 * Cart totals, where the discount, promo summary and delivery fee are optional and both price
 * totals are required.
 */
package cart2

import com.evvolio.android.data.model.Amount

data class CartPrices(
  val totalPrice: Amount,
  val totalDiscount: Amount?,
  val promoCodeSummary: PromoCodeSummary?,
  val totalDeliveryFee: Amount?,
  val totalPriceWithDelivery: Amount,
)
