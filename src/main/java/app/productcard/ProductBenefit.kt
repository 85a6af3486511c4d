package app.productcard

/** A benefit that a product card shows as a tag. */
enum class ProductBenefit {
    FreeDelivery,
    Discount,
}
