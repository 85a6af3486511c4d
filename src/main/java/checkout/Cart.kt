/*
 * Summarizes the cart for checkout: item count, product image URLs and prices.
 */
package checkout

import cart2.CartPrices

data class Cart(
  val productCount: Int,
  val productImageUrls: List<String>,
  val prices: CartPrices,
)
