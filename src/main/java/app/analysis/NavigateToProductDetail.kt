/*
 * Navigation event opening the detail screen of a listed product.
 */
package app.analysis

import app.listing.ListingState

data class NavigateToProductDetail(val product: ListingState) : ProductNavigationEvent
