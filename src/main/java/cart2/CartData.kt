/*
 * Cart screen state: the item rows, price totals, and flags for quantity, promo, checkout,
 * snackbar and dialog work in progress.
 */
package cart2

import com.evvolio.android.data.model.ProductId

data class CartData(
  val items: List<CartItem>,
  val prices: CartPrices,
  val changingQuantityProductId: ProductId?,
  val changingPromoCode: Boolean,
  val checkoutEnabled: Boolean,
  val loadingCheckout: Boolean,
  val showAddedToFavoritesSnackbar: Boolean,
  val showProductsUpdatedDialog: Cart?,
) {
  /**
   * Starts idle, with no product or promo change, no loading, no snackbar and no dialog; checkout
   * is enabled unless told otherwise.
   */
  constructor(
    items: List<CartItem>,
    prices: CartPrices,
    checkoutEnabled: Boolean = true,
  ): this(items, prices, null, false, checkoutEnabled, false, false, null)
}
