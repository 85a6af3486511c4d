package components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Draws the vertical lines between [count] cells of equal width that are [width] apart, so that
 * each line fills the gap between two cells. One cell or none draws nothing.
 */
fun Modifier.drawEvenDividers(width: Dp, count: Int, color: Color): Modifier = drawBehind {
    val stroke = width.toPx()
    val cell = (size.width - stroke * (count - 1)) / count
    for (i in 1 until count) {
        val x = i * cell + (i - 1) * stroke + stroke / 2
        drawLine(color, Offset(x, 0f), Offset(x, size.height), stroke)
    }
}
