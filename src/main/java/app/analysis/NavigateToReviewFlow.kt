/*
 * Navigation event starting the review flow, optionally with a preselected rating.
 */
package app.analysis

import com.evvolio.android.data.model.ProductId

data class NavigateToReviewFlow(val productId: ProductId, val selectedRating: Int?) : ProductNavigationEvent
