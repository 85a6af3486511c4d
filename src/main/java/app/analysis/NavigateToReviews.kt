/*
 * Navigation event opening a product's reviews, carrying its ProductReview data.
 */
package app.analysis

import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.ProductReview

data class NavigateToReviews(
    val productId: ProductId,
    val productReview: ProductReview
) : ProductNavigationEvent
