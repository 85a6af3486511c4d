/*
 * Refreshes the product and applies it to state. It then loads recommended-product personalization
 * only when the passed-in state's recommended products were still Loading.
 */
package app.tallelia

import app.belromex.ShoppingProductState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct

internal suspend fun ShoppingProductViewModel.refreshCartProduct(
    productKey: String,
    product: ShoppingProduct,
    eventCart: ShoppingProductState,
) {
    refreshProduct(productKey)
    mutateState(productKey, product)
    if (eventCart.recommendedProducts is DataState.Loading)
        loadRecommendedProducts(productKey)
}
