package app.belromex

import kotlinx.datetime.LocalDate

/**
 * The buying option shown for a product, how many other offers there are, the stock, the restock
 * date when out of stock, and a promo code when the product has one.
 */
data class OrderInfo(
    val buyingOptionDetails: BuyingOptionDetails,
    val totalOffers: Int,
    val totalInStock: Int?,
    val deliveredDate: LocalDate?,
    val promoCode: OrderSummary?,
)
