/*
 * Fills a lazy list with product cards according to the load state: six placeholder items while
 * loading, nothing on error, and one favorite-capable card per listing once data arrives. Clicks
 * are passed back as the tapped listing.
 */
package app.lorsaria

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.listing.ListingState
import app.ui3.StoreHolder
import com.evvolio.android.data.model.DataState

internal class ProductRowContent(
    private val state: DataState<List<ListingState>>,
    private val dataSource: StoreHolder,
    private val placeholderVisible: Boolean,
    private val onItemClick: (ListingState) -> Unit,
    private val modifier: Modifier,
    private val showFavorite: Boolean,
    private val onFavoriteClick: (ListingState) -> Unit
) : (LazyListScope) -> Unit {


    override fun invoke(scope: LazyListScope) {
        when (state) {
            is DataState.Loading -> {
                // The placeholder count is fixed at six, whatever number of listings later loads.
                scope.items(6) {
                    ProductListPlaceholder(
                        visible = placeholderVisible,
                        modifier = modifier,
                    )
                }
            }
            is DataState.Error -> Unit
            is DataState.Data -> {
                val items = state.data
                // Items are keyed by productId, which the lazy list requires to be unique.
                // showFavorite becomes showRating, which hides the card image and its overlays.
                scope.items(items.size, key = { index -> items[index].productId }) { index ->
                    ProductCardWithFavorite(
                        listing = items[index],
                        onClick = { onItemClick(items[index]) },
                        onFavoriteButtonClick = { onFavoriteClick(items[index]) },
                        modifier = modifier,
                        showRating = showFavorite,
                    )
                }
            }
        }
    }

    @Composable
    private fun ProductListPlaceholder(visible: Boolean, modifier: Modifier) {
    }

}
