/*
 * Pairs a review with a flag saying whether it is currently being deleted.
 */
package app.review3

import com.evvolio.android.data.model.Review

data class UserReviewDetailData(val review: Review, val deleting: Boolean)
