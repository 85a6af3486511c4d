package analytics

/**
 * The screens and product lists that analytics events name as where they happened. [value] is the
 * name sent.
 */
enum class CartEvent(val value: String) {
    Cart("cart"),
    Favorites("favorites"),
    Home("home"),
    Listings("listings"),
    ProductDetails("product_details"),
}
