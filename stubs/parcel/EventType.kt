package parcel

/** Stand-in for the deep-link attribution SDK's standard commerce events (the SDK is not served). */
enum class EventType {
    ADD_PAYMENT_INFO,
    ADD_TO_CART,
    ADD_TO_WISHLIST,
    PURCHASE,
    VIEW_ITEM,
}
