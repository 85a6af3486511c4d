/*
 * Clips the drawn content at a point set by the anchored draggable offset plus half of fadeHeight.
 * Mode 0 keeps the area right of that x position, and every other mode keeps the area left of it,
 * both at full height.
 */
package app.ui.items

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

/** Draws the content clipped to the right (mode 0) or to the left (other modes) of the current offset. */
@OptIn(ExperimentalFoundationApi::class)
class GradientFadeDrawer(
    val brush: AnchoredDraggableState<*>,
    val fadeHeight: Float,
    val mode: Int
) : (ContentDrawScope) -> Unit {

    override fun invoke(recv: ContentDrawScope) {
        when (mode) {
            0 -> {
                val offset = brush.offset
                // For example, with fadeHeight 40 and offset 100 the split is at x 120, so mode 0
                // draws from 120 to the full width.
                val fSize = fadeHeight / 2 + offset
                val width = recv.size.width
                val height = recv.size.height
                recv.clipRect(fSize, 0.0f, width, height) {
                    recv.drawContent()
                }
            }
            else -> {
                val offset = brush.offset
                val fSize = fadeHeight / 2 + offset
                val height = recv.size.height
                recv.clipRect(0.0f, 0.0f, fSize, height) {
                    recv.drawContent()
                }
            }
        }
    }
}
