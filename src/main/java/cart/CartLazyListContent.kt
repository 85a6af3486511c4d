/*
 * Supplies the item block of a cart lazy list: given a LazyListScope, it registers one entry per
 * cart item with a key, a content type and a composable renderer. Content types come from
 * CartItemKeyMapper with kind 0, so they follow each CartItem's contentType. Every constructor
 * argument is forwarded unchanged to CartItemRenderer, which draws each index.
 */
package cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.home3.CaseInvoker
import kotlinx.coroutines.CoroutineScope
import app.layout2.BoxSlot
import cart2.CartItem

class CartLazyListContent(
    val items: List<CartItem>,
    val emptyContent: () -> Unit,
    val title: String,
    val isEditable: Boolean,
    val isSelectable: Boolean,
    val onQuantityChange: (CartItem) -> Unit,
    val onRemove: (String) -> Unit,
    val scope: CoroutineScope,
    val lazyListState: LazyListState,
    val onLoadMore: () -> Unit,
    val onRetry: () -> Unit,
    val itemKey: ((CartItem) -> Any)?,
    val itemContentType: ((CartItem) -> Any?)?,
    val itemContent: (CartItem) -> Unit,
    val onAction: (CartItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Read once per call, so the registered count matches items only while the list stays
        // unchanged until the next invocation.
        val itemCount = items.size
        val key: (Int) -> Any = CaseInvoker(20, BoxSlot(21), items)
        val contentType: (Int) -> Any? = CartItemKeyMapper(items, 0)
        val itemScope: @Composable LazyItemScope.(Int) -> Unit =
            CartItemRenderer(
                items = items,
                emptyContent = emptyContent,
                title = title,
                isEditable = isEditable,
                isSelectable = isSelectable,
                onQuantityChange = onQuantityChange,
                onRemove = onRemove,
                scope = scope,
                lazyListState = lazyListState,
                onLoadMore = onLoadMore,
                onRetry = onRetry,
                itemKey = itemKey,
                itemContentType = itemContentType,
                itemContent = itemContent,
                onAction = onAction,
            )
        // Compose requires keys to be unique within a lazy list, and duplicate keys make it throw.
        lazyListScope.items(count = itemCount, key = key, contentType = contentType, itemContent = itemScope)
    }
}
