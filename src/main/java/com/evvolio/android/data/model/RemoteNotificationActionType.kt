package com.evvolio.android.data.model

import v9.q_2

/**
 * Each constant carries a kebab-case name string; renaming a constant leaves that string
 * unchanged, and constants mirror RemoteNotification subtypes one-for-one.
 */
enum class RemoteNotificationActionType {
    @q_2(name = "product-details")
    ProductDetail,
    @q_2(name = "order-details")
    OrderDetails,
    @q_2(name = "review-products")
    ReviewProducts,
    @q_2(name = "abandoned-cart")
    AbandonedCart,
    @q_2(name = "favorite-product-discount")
    FavoriteProductDiscount,
    @q_2(name = "shopping-cart-update")
    ShoppingCartUpdate,
    @q_2(name = "special-promo-code")
    SpecialPromoCode,
    @q_2(name = "added-product-reviewed")
    AddedProductReviewed,
    @q_2(name = "secret-promo-code")
    SecretPromoCode,
}
