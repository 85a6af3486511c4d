package app.product.ui

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.paging.compose.LazyPagingItems

/** Content type of a list entry: entries that are not loaded yet are placeholders. */
class ProductItemLambda(
    private val offset: Int,
    private val items: LazyPagingItems<*>,
    private val onItem: (Any) -> Unit
) : (Int) -> String {
    override fun invoke(index: Int): String {
        // Reads through itemSnapshotList with the index shifted by offset. An index past the end
        // of the snapshot throws.
        val item = items.itemSnapshotList[index + offset]
        if (item == null) {
            return "placeholder"
        } else {
            // onItem runs only for loaded entries, and again each time a content type is asked
            // for.
            onItem(item)
            return "product"
        }
    }
}

/** Canvas draw callback that hands the text layout of one entry to [drawItem]. */
class CanvasTextDrawer(
    private val layout: TextLayoutResult?,
    private val drawItem: (DrawScope, Int, TextLayoutResult) -> Unit,
    private val index: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (layout != null) {
            drawItem(scope, index, layout)
        }
    }
}
