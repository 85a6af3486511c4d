package app.navigation.destinations

import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.ProductReview

/**
 * Nav arguments passed through [ReviewDetailsScreenDestination.invoke]
 */
public data class ReviewDetailsScreenDestinationNavArgs(
    val productId: ProductId,
    val productReview: ProductReview,
    val showReviewButton: Boolean,
)
