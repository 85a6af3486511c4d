/*
 * Navigation arguments for the review form: a product and an optional preselected rating.
 */
package app.review.form

import com.evvolio.android.data.model.ProductId

data class ReviewFormNavArgs(
    val productId: ProductId,
    val selectedRating: Int?
)
