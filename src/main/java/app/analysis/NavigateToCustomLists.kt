package app.analysis

import com.evvolio.android.data.model.ProductId

/**
 * Navigation event that opens the custom lists for a product.
 */
data class NavigateToCustomLists(val productId: ProductId) : ProductNavigationEvent
