/*
 * Draws the wrapped content and then an edge overlay clipped to the drawing bounds, picking one of
 * four placements from the ordinal of an ArcDrawState. The class is itself a ContentDrawScope
 * callback, so an instance can be passed wherever such a draw lambda is expected.
 */
package app.edge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp

class ProgressArcDrawer(
    private val drawState: ArcDrawState,
    private val offset: Dp,
    private val color: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first so the edge paints on top of it.
        scope.drawContent()
        scope.clipRect {
            // The last two states draw the same edges turned around the center.
            when (drawState.ordinal) {
                // The Dp offset becomes pixels here, at draw time, using the scope's density.
                0 -> drawHorizontalEdge(scope, offset.toPx(), color)
                1 -> drawVerticalEdge(scope, offset.toPx(), color)
                2 -> rotate(180f) {
                    drawHorizontalEdge(scope, offset.toPx(), color)
                }
                3 -> rotate(180f) {
                    drawVerticalEdge(scope, offset.toPx(), color)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
