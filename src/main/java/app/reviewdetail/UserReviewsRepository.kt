/*
 * Caches the review list fetched from the API through SingleValueCache and looks up a single
 * review by id within it.
 */
package app.reviewdetail

import com.evvolio.android.data.model.Review
import com.evvolio.android.data.network.api.EvvolioApi
import cache.CrashReporter as CachingScope
import cache.SingleValueCache

class UserReviewsRepository(
    private val api: EvvolioApi,
    cachingScope: CachingScope
) : SingleValueCache<List<Review>>(cachingScope) {

    override suspend fun fetch(): List<Review> {
        // A null data payload yields an empty list, so any later lookup fails.
        return api.getUserReviews().data?.reviews ?: emptyList()
    }

    suspend fun findReviewById(reviewId: String): Review {
        // single throws when no review, or more than one, has the given id.
        return get().single { it.id == reviewId }
    }
}
