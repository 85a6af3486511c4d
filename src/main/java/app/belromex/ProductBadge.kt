package app.belromex

/** A badge shown on a product: free delivery, or a discounted price. */
enum class ProductBadge {
    FreeDelivery,
    Discount,
}
