package components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

/**
 * Places the icon and then the text in one row, [spacing] apart and both centred vertically. The
 * icon is measured first; the text gets the width that is left.
 */
class IconTextMeasurePolicy(private val spacing: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val icon = measurables.getOrNull(0)?.measure(loose)
        val textStart = if (icon == null) 0 else icon.width + spacing.roundToPx()
        val text = measurables.getOrNull(1)?.measure(loose.offset(horizontal = -textStart))
        val width = (textStart + (text?.width ?: 0)).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = maxOf(icon?.height ?: 0, text?.height ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            icon?.placeRelative(0, (height - icon.height) / 2)
            text?.placeRelative(textStart, (height - text.height) / 2)
        }
    }
}
