/*
 * Lets Incomplete and Submitted states be read alike for their similar-product listings.
 */
package app.scan

import app.listing.ListingState

sealed interface HasSimilarProducts {
    val similarProducts: List<ListingState>
}
