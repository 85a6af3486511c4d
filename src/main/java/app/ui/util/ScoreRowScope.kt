/*
 * Implements RowScope by chaining the foundation layout's weight, vertical alignment and
 * alignment-line elements onto a modifier. scoreCardLayout uses it as the receiver for its slots.
 * It also adds ScoreText, a single-line number aligned by its first baseline.
 */
package app.ui.util

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.WithAlignmentLineBlockElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.unit.sp
import app.theme4.LocalAppTypography

class ScoreRowScope : RowScope {
  override fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(VerticalAlignElement(alignment))

  override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
    // A weight of zero or less makes require throw IllegalArgumentException. Positive weights are
    // capped at Float.MAX_VALUE.
    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
    return then(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
  }

  override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier =
    then(WithAlignmentLineElement(alignmentLine))

  /**
   * Baseline alignment is alignBy with the text's FirstBaseline line.
   */
  override fun Modifier.alignByBaseline(): Modifier = alignBy(FirstBaseline)

  override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier =
    then(WithAlignmentLineBlockElement(alignmentLineBlock))

  // A missing number shows "100" under a loading placeholder.
  @Composable
  fun ScoreText(number: Int?, modifier: Modifier) {
    // The placeholder flag is on only when number is null. The caller's modifier comes first, then
    // baseline alignment, then the placeholder, and maxLines keeps the value on one line.
    Text(
      text = number?.toString() ?: "100",
      style = LocalAppTypography.current.headline.style,
      fontSize = 16.sp,
      modifier = modifier.alignByBaseline().loadingPlaceholder(number == null),
      maxLines = 1
    )
  }
}
