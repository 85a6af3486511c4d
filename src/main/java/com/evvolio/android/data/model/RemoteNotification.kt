/*
 * Closed set of notification kinds the app can receive, so a `when` over them can be exhaustive;
 * each case carries only its own payload.
 */
package com.evvolio.android.data.model

import kotlinx.datetime.Instant

sealed interface RemoteNotification {
    data class ProductDetail(val productId: ProductId) : RemoteNotification
    data class OrderDetails(val orderId: OrderId) : RemoteNotification
    /**
     * Cases with no payload are data objects, so equality and toString need no fields.
     */
    data object ReviewProducts : RemoteNotification
    data object AbandonedCart : RemoteNotification
    data object FavoriteProductDiscount : RemoteNotification
    data class ShoppingCartUpdate(val numberOfItems: Int) : RemoteNotification
    data class SpecialPromoCode(val promoCode: String) : RemoteNotification
    data object AddedProductReviewed : RemoteNotification
    /**
     * Expiry is an absolute Instant, and the discount is a whole-number percentage.
     */
    data class SecretPromoCode(
        val promoCode: String,
        val expiresAt: Instant,
        val discountPercentage: Int,
    ) : RemoteNotification
}
