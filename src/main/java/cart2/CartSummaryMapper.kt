/*
 * Maps a CartResponse into CartPrices and attaches the response currency to every amount,
 * including the promo summary.
 */
package cart2

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.CartResponse

internal class CartSummaryMapper(private val promoCodeSummaryMapper: PromoCodeSummaryFactory) {
    fun toCartSummary(response: CartResponse): CartPrices {
        return CartPrices(
            totalPrice = Amount(response.totalPrice, response.currency),
            totalDiscount = response.totalDiscount?.let { Amount(it * -1, response.currency) },
            promoCodeSummary = response.promoApplied?.let { promoCodeSummaryMapper.createSummary(it, response.currency) },
            totalDeliveryFee = if (response.promoApplied?.promoFreeDelivery == true || response.totalDeliveryFee == 0.0) null else
                Amount(response.totalDeliveryFee, response.currency),
            totalPriceWithDelivery = Amount(
                response.totalPriceWithDelivery,
                response.currency
            )
        )
    }
}
