package app.analysis

/**
 * Navigation arguments of the product analysis screens: the id of the analysed product.
 */
data class ProductIdArgs(val productId: String)
