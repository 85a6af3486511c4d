package app.cart.nav

/** The steps of the add-product form, in the order the pager shows them. */
enum class AddProductField {
    BrandName,
    ProductName,
    Category,
    Images,
}
