/*
 * Renders listings from a DataState as a horizontal row of fixed-width product cards, in one plain
 * variant and one that also shows a favorite button. Both public composables wrap the same private
 * content composable in a Box that takes the caller's modifier. That composable passes the
 * listings, callbacks and a remembered reorder scope to ProductListItemContent inside a
 * LazyRowSection.
 */
@file:JvmName("ProductListComposables")

package app.lorsaria

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.listing.ListingState
import app.ui.util.LazyRowSection
import app.ui.util2.UiUtils
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.dataOrNull

@Composable
fun ProductList(
    products: DataState<List<ListingState>>,
    onClick: (ProductId) -> Unit,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = CardPaddings.cardPadding,
) = Box(modifier) {
    // Favorites are turned off here and the favorite callback keeps its no-op default, so cards in
    // this variant have no favorite action.
    ProductListContent(
        showFavorites = false,
        products,
        onClick,
        paddingValues
    )
}

@Composable
fun ProductListWithFavorites(
    products: DataState<List<ListingState>>,
    onClick: (ProductId) -> Unit,
    onFavoriteButtonClick: (ProductId) -> Unit,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = CardPaddings.cardPadding,
    isFavoriteEnabled: Boolean = true
) = Box(modifier) {
    // The favorite click handler and the enabled flag are only passed on to each card; this code
    // makes no choice about them.
    ProductListContent(
        showFavorites = true,
        products,
        onClick,
        paddingValues,
        onFavoriteButtonClick,
        isFavoriteEnabled
    )
}

@Composable
private fun ProductListContent(
    showFavorites: Boolean,
    products: DataState<List<ListingState>>,
    onClick: (ProductId) -> Unit,
    cardPadding: PaddingValues,
    onFavoriteButtonClick: (ProductId) -> Unit = {},
    isFavoriteEnabled: Boolean = true,
) {
    // Every item in the row gets this same instance as the scope of its reorderable wrapper.
    val reorderState = UiUtils.rememberInstance()
    // Every card gets the same width from ProductCards.cardWidth, and the row puts 20.dp between
    // neighbouring cards.
    val itemModifier = Modifier.width(ProductCards.cardWidth)
    // If dataOrNull gives null, orEmpty turns it into an empty list, so the row shows no cards
    // instead of failing.
    LazyRowSection(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        paddingValues = cardPadding,
        itemContent = {
            ProductListItemContent(
                items = products.dataOrNull.orEmpty(),
                lazyListScope = reorderState,
                showFavorites = showFavorites,
                onClick = onClick,
                modifier = itemModifier,
                isFavoriteEnabled = isFavoriteEnabled,
                onFavoriteButtonClick = onFavoriteButtonClick,
            )
        }
    )
}
