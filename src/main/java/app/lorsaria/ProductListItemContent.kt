/*
 * Adds one lazy list item per listing, keyed by the listing's ProductId. Each item sits in a
 * reorderable, animated wrapper and shows an ItemsListItem2 card. Click and favorite callbacks get
 * the item's ProductId, not the listing itself.
 */
package app.lorsaria

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.listing.ListingState
import app.ui.util2.UiUtils
import app.ui3.StoreHolder
import com.evvolio.android.data.model.ProductId

/**
 * Lazy list keys must be unique, so two listings with the same productId would make Compose throw
 * at runtime.
 */
internal fun LazyListScope.ProductListItemContent(
    items: List<ListingState>,
    lazyListScope: StoreHolder,
    showFavorites: Boolean,
    onClick: (ProductId) -> Unit,
    modifier: Modifier,
    isFavoriteEnabled: Boolean,
    onFavoriteButtonClick: (ProductId) -> Unit,
) = items(
    items = items,
    key = { ProductId(it.productId) },
) { item ->
    UiUtils.ReorderableItem(
        scope = lazyListScope,
        key = ProductId(item.productId),
        modifier = Modifier.animateItem(),
    ) {
        // Each callback is a new lambda that captures this item, so a click always reports the
        // ProductId of the card that was pressed.
        ItemsListItem2(
            onClick = { onClick(ProductId(item.productId)) },
            showFavorite = showFavorites,
            title = item.title,
            imageURL = item.imageURL,
            modifier = modifier,
            isFavoriteEnabled = isFavoriteEnabled,
            onFavoriteButtonClick = { onFavoriteButtonClick(ProductId(item.productId)) },
        )
    }
}
