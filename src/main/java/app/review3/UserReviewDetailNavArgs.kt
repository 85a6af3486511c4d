/*
 * Carries the string id of the review to open.
 */
package app.review3

data class UserReviewDetailNavArgs(val reviewId: String)
