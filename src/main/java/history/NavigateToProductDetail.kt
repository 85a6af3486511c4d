/*
 * Carries what is needed to open a product detail: an optional ProductId, a required
 * SearchProductId and a marketplace flag.
 */
package history

import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.SearchProductId

data class NavigateToProductDetail(
        val productId: ProductId?,
        val searchProductId: SearchProductId,
        val marketplaceEnabled: Boolean)
