/*
 * Immutable pairing of one listing's state with its benefit facts.
 */
package app.fenmelia.detail

import app.listing.ListingState
import content.Fact

data class Product(
    val details: ListingState,
    val benefits: List<Fact>,
)
