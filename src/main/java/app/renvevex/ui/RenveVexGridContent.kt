/*
 * Fills a lazy grid with the paged listing split around the skin matching banner: the first row of
 * items, the banner, then the remaining items, and an empty state once paging has nothing more at
 * both ends.
 */
package app.renvevex.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.listing.PagedListingState
import app.listing.listingItems
import app.listing.uniqueItem
import app.search.ui.NoResultsFound
import app.renvevex.ui.banner.RenveVexBanner
import app.ui3.LazyGridStateHolder
import com.evvolio.android.data.model.CompletionState

/**
 * Grid content of the listing: the first row of items, the skin matching banner while matching
 * is not finished, the remaining items and the empty state.
 */
internal class RenveVexGridContent(
    private val lazyItems: LazyPagingItems<PagedListingState>,
    private val listState: LazyGridStateHolder,
    private val columns: Int,
    private val contentTypeFn: (Int) -> Any,
    private val itemKeyFn: (Int) -> Any,
    private val completionState: CompletionState?,
    private val bannerContent: () -> Unit,
    private val noResultsContent: () -> Unit,
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        with(scope) {
            // With columns = 2 the range passed is 0 until 2, that is indices 0 and 1, and the
            // later call starts at index 2.
            listingItems(lazyItems, listState, 0 until columns, contentTypeFn, itemKeyFn)

            if (lazyItems.itemCount > 0) {
                val state = completionState
                // A null or FINISHED state hides the banner, and it is skipped entirely while the
                // list is empty.
                if (state != null && state != CompletionState.FINISHED) {
                    uniqueItem("renveVexBanner") {
                        RenveVexBanner(state, bannerContent, Modifier.animateItem())
                    }
                }
            }

            listingItems(lazyItems, listState, columns..Int.MAX_VALUE, contentTypeFn, itemKeyFn)

            // Shown only when no items exist and both prepend and append report their end, so an
            // empty list that may still load more shows nothing.
            if (lazyItems.itemCount == 0 &&
                lazyItems.loadState.prepend.endOfPaginationReached &&
                lazyItems.loadState.append.endOfPaginationReached
            ) {
                uniqueItem("noResultsFound") {
                    NoResultsFound(noResultsContent)
                }
            }
        }
    }
}
