/*
 * Request body that submits reviews for one product, as pairs of question id and chosen answer id.
 */
package com.evvolio.android.network.model

import com.evvolio.android.data.model.ProductId

data class SubmitReviewRequest(
    val productId: ProductId,
    val reviews: List<ReviewAnswer>
) {

    data class ReviewAnswer(val questionId: Int, val answerId: Int)
}
