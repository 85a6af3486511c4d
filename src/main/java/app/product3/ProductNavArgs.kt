/*
 * Data class wrapping the single ProductMode passed as navigation arguments.
 */
package app.product3

data class ProductNavArgs(val mode: ProductMode)
