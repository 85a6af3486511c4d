/*
 * Carries updated products and promo code validity; both may be null.
 */
package com.evvolio.android.data.model

data class CartVerifyResponse(
    val updatedProducts: List<UpdatedProduct>?,
    val isPromoCodeValid: Boolean?,
)
