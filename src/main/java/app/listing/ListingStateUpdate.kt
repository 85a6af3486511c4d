package app.listing

import com.evvolio.android.data.model.BodyMatchItem
import com.evvolio.android.ui.productssearch.network.model.ListingUpdate
import java.util.Optional

/**
 * A null bodyMatchItem and an empty Optional are distinct values here.
 */
data class ListingStateUpdate(
    val price: PriceDetails? = null,
    val isFavorite: Boolean? = null,
    val bodyMatchItem: Optional<BodyMatchItem>? = null,
)

/**
 * The fetched update of a listing: every field is set, and a missing bodyMatchItem becomes an
 * empty Optional.
 */
fun ListingUpdate.toListingStateUpdate() = ListingStateUpdate(
    PriceDetails(leftInStock, price, originalPrice, discountPercentage, isExactPrice),
    isFavorite,
    Optional.ofNullable(bodyMatchItem),
)

/**
 * Joins two updates of one listing: each field of [later] that is set wins over [earlier]'s.
 */
fun combineListingUpdates(earlier: ListingStateUpdate, later: ListingStateUpdate) = ListingStateUpdate(
    later.price ?: earlier.price,
    later.isFavorite ?: earlier.isFavorite,
    later.bodyMatchItem ?: earlier.bodyMatchItem,
)
