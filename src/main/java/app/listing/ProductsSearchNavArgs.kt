/*
 * Navigation arguments: the titled search mode plus the marketplace-only and discounted filters.
 */
package app.listing

data class ProductsSearchNavArgs(
    val mode: TitledParcelable,
    val marketplaceOnly: Boolean,
    val discounted: Boolean,
)
