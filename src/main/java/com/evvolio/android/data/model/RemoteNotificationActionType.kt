/*
 * Action types for notifications; each Moshi @Json name maps a constant to its lowercase
 * hyphenated JSON string, so renaming a constant keeps the wire value, but editing a string
 * changes what is parsed.
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

enum class RemoteNotificationActionType {
    @Json(name = "product-details")
    ProductDetail,
    @Json(name = "order-details")
    OrderDetails,
    @Json(name = "review-products")
    ReviewProducts,
    @Json(name = "abandoned-cart")
    AbandonedCart,
    @Json(name = "favorite-product-discount")
    FavoriteProductDiscount,
    @Json(name = "shopping-cart-update")
    ShoppingCartUpdate,
    @Json(name = "special-promo-code")
    SpecialPromoCode,
    @Json(name = "added-product-reviewed")
    AddedProductReviewed,
    @Json(name = "secret-promo-code")
    SecretPromoCode,
}
