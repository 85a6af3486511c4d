/*
 * Search event carrying a brand's display name and its numeric id.
 */
package app.belromex

data class BrandProducts(
    val brand: String,
    val brandId: Int
) : ProductSearchEvent
