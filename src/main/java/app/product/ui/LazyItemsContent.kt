/*
 * Draws one lazy-list entry as a Canvas sized to its pre-measured text, and hands the drawing to
 * drawItem through CanvasTextDrawer.
 */
package app.product.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import picker.pxToDp

@Composable
fun LazyItemScope.LazyItemContent(
    index: Int,
    contentPadding: PaddingValues,
    itemHeight: Dp,
    drawItem: (DrawScope, Int, TextLayoutResult) -> Unit,
    firstIndex: Int,
    textLayouts: List<TextLayoutResult>
) {
    // Layouts are stored from firstIndex onward: index 5 with firstIndex 2 uses textLayouts[3]. An
    // index outside that range finds no layout and gets a zero-width canvas.
    val itemIndex = index - firstIndex
    val layout = textLayouts.getOrNull(itemIndex)
    // The canvas is as wide as the laid out text, or empty when there is no layout for this index
    val width = layout?.size?.width?.let { pxToDp(it) }
    Canvas(
        modifier = Modifier.padding(contentPadding).width(width ?: 0.dp).height(itemHeight),
        onDraw = remember(layout, drawItem, itemIndex) { CanvasTextDrawer(layout, drawItem, itemIndex) }
    )
}
