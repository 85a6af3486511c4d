/*
 * Holds the history screen's products and its appending, load-more and deleted flags. The defaults
 * are an empty list with every flag false.
 */
package history

import app.listing.ListingState
import com.evvolio.android.data.model.SearchProductItem

data class HistoryScreenState(
    val products: List<SearchProductItem> = emptyList(),
    val isAppending: Boolean = false,
    val canLoadMore: Boolean = false,
    val isProductDeleted: Boolean = false,
)
