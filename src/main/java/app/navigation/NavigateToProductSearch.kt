/*
 * A NavigationEvent whose only payload is the product search arguments.
 */
package app.navigation

import app.listing.ProductsSearchNavArgs

data class NavigateToProductSearch(
    val navArgs: ProductsSearchNavArgs
) : NavigationEvent
