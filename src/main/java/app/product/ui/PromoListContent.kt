/*
 * Serves as the content lambda of a lazy list. Invoking it with a `LazyListScope` adds `itemCount`
 * items, each passed to `LazyItemsContent` with the same shared arguments plus its own index.
 */
package app.product.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope

/** Adds [itemCount] items to a LazyColumn. */
class PromoListContent(
    val itemCount: Int,
    val style: PaddingValues,
    val spacing: Float,
    val onSelect: Function3<Any?, Any?, Any?, Unit>,
    val selectedIndex: Int,
    val items: List<Any?>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(itemCount) { index ->
            LazyItemsContent(style, spacing, onSelect, selectedIndex, items, index)
        }
    }
}
