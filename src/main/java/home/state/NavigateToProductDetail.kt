/*
 * UI event carrying a product id and whether marketplace is enabled.
 */
package home.state

import com.evvolio.android.data.model.ProductId

data class NavigateToProductDetail(
    val productId: ProductId,
    val marketplaceEnabled: Boolean,
) : UiEvent
