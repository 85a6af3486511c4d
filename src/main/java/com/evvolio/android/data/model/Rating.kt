/*
 * Pairs a rating value with a count of reviews.
 */
package com.evvolio.android.data.model

data class Rating(
    val rating: Double,
    val reviewsCount: Int
)
