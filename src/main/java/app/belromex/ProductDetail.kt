/*
 * Search event opening product details from an existing listing entry.
 */
package app.belromex

import app.listing.ListingState

data class ProductDetail(val product: ListingState) : ProductSearchEvent
