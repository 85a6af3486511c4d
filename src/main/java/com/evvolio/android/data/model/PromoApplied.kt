/*
 * Describes an applied promo code whose delivery flag and discount amount may be null.
 */
package com.evvolio.android.data.model

data class PromoApplied(
    val code: String,
    val promoFreeDelivery: Boolean?,
    val promoDiscountAmount: Double?
)
