package com.evvolio.android.data.model

import gj.u_2
import v9.q_2

/**
 * Equality and hashCode compare all seven fields, so two promos with the same code but different
 * validity are unequal.
 */
data class CartPromo(
    val code: String,
    val discount: Double?,
    val isValid: Boolean,
    val expiration: u_2?,
    val percentage: Double?,
    val isFreeDelivery: Boolean,
    val invalidReason: InvalidReason?
) {
    enum class InvalidReason {
        @q_2(name = "not_active") NotActive,
        @q_2(name = "not_valid") NotValid,
        @q_2(name = "not_valid_yet") NotValidYet,
        @q_2(name = "not_valid_anymore") NotValidAnymore,
        @q_2(name = "fully_used") FullyUsed,
        @q_2(name = "already_used") AlreadyUsed,
        @q_2(name = "not_found") NotFound
    }
}
