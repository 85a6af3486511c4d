package modifiers

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Draws a thin bar over the bottom edge (horizontal lists) or the end edge (vertical lists) that
 * shows which part of the list's items is on screen. Nothing is drawn while the list cannot scroll.
 */
fun Modifier.scrollIndicator(orientation: Orientation, state: LazyListState, color: Color): Modifier =
    drawWithContent {
        drawContent()
        val visible = state.layoutInfo.visibleItemsInfo
        val total = state.layoutInfo.totalItemsCount
        if (visible.isEmpty() || !(state.canScrollForward || state.canScrollBackward)) return@drawWithContent
        val start = visible.first().index.toFloat() / total
        val end = (visible.last().index + 1).toFloat() / total
        val thickness = 2.dp.toPx()
        if (orientation == Orientation.Horizontal) {
            val y = size.height - thickness / 2
            drawLine(color, Offset(start * size.width, y), Offset(end * size.width, y), thickness, StrokeCap.Round)
        } else {
            val x = size.width - thickness / 2
            drawLine(color, Offset(x, start * size.height), Offset(x, end * size.height), thickness, StrokeCap.Round)
        }
    }
