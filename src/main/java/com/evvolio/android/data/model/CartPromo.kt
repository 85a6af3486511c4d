/*
 * Holds a cart promo code's validity state, its optional discount, percentage and expiry, and a
 * free-delivery flag, with a reason when the code is invalid.
 */
package com.evvolio.android.data.model

import kotlinx.datetime.Instant
import com.squareup.moshi.Json

data class CartPromo(
    val code: String,
    val discount: Double?,
    val isValid: Boolean,
    val expiration: Instant?,
    val percentage: Double?,
    val isFreeDelivery: Boolean,
    val invalidReason: InvalidReason?
) {
    /**
     * Moshi maps each constant to and from the snake_case string in its Json annotation.
     */
    enum class InvalidReason {
        @Json(name = "not_active") NotActive,
        @Json(name = "not_valid") NotValid,
        @Json(name = "not_valid_yet") NotValidYet,
        @Json(name = "not_valid_anymore") NotValidAnymore,
        @Json(name = "fully_used") FullyUsed,
        @Json(name = "already_used") AlreadyUsed,
        @Json(name = "not_found") NotFound
    }
}
