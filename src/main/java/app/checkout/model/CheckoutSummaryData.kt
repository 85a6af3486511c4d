/*
 * Result of buildSummary: item count, prices, whether delivery is selected, and list rows.
 */
package app.checkout.model

import cart2.CartPrices

data class CheckoutSummaryData(
    val productCount: Int,
    val prices: CartPrices,
    val hasSelectedDelivery: Boolean,
    val items: List<CheckoutItem>
)
