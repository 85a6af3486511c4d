package app.listing

import com.evvolio.android.data.model.BodyMatchItem
import java.util.Optional

/**
 * A null bodyMatchItem and an empty Optional are distinct values here.
 */
data class ListingStateUpdate(
    val price: PriceDetails? = null,
    val isFavorite: Boolean? = null,
    val bodyMatchItem: Optional<BodyMatchItem>? = null,
)
