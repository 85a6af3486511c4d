/*
 * Sends review submissions and deletions to the API and then signals invalidation under a key
 * generated once per instance. Code collecting invalidations hears of each change made through
 * this repository.
 */
package app.tallelia

import app.history.SourceId as InvalidationKey
import cache.Invalidator
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.network.model.SubmitReviewRequest

class ReviewRepository(
    private val api: EvvolioApi,
    private val invalidator: Invalidator,
) {
    private val invalidationKey = InvalidationKey(InvalidationKey.generate())
    val invalidations = invalidator.observe(invalidationKey)

    suspend fun submitReview(submitReviewRequest: SubmitReviewRequest) {
        api.submitReview(body = submitReviewRequest)
        // Invalidation follows the API call, so a request that throws notifies no observers.
        invalidator.invalidate(invalidationKey)
    }

    suspend fun deleteReview(reviewId: String) {
        api.deleteReview(reviewId = reviewId)
        invalidator.invalidate(invalidationKey)
    }
}
