/*
 * Draws a swipe-to-confirm control inside a BoxWithConstraints. A handle is dragged horizontally
 * between a start anchor and an end anchor, and two full-width centered labels are clipped at the
 * handle's position. One label shows ahead of the handle and the other shows behind it. A single
 * AnchoredDraggableState drives the handle offset and both clip rectangles, and reaching the end
 * anchor calls onLabelSwipe. When swipePositionState is true, the state starts at End, dragging is
 * off and the handle shows a loading indicator. The handle takes its width from labelOffsetX, its
 * color from labelText and its shape from dragGestureState.
 */
package app.ui.items

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.buttons.EvvolioButtonSize as ButtonSize
import loading.LoadingIndicator
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun BoxWithConstraintsScope.LabelSwipeContent(
    cardWidth: Float,
    swipePositionState: Boolean,
    contentColors: ButtonSize,
    labelOffsetX: Dp,
    labelText: Color,
    dragGestureState: RoundedCornerShape,
    isEnabled: Boolean,
    onLabelSwipe: () -> Unit,
) {
        // Distance in px the handle can travel from the start to the end anchor
        val dragRange = constraints.maxWidth - cardWidth
        // The state is keyed on swipePositionState and dragRange, so a change to either builds a
        // new state whose start anchor follows swipePositionState. For example, when the parent
        // sets it to true the handle jumps to End. A width change moves End to the new range, such
        // as 1000 px minus 200 px giving 800 px.
        val anchoredState = remember(swipePositionState, dragRange) {
            // On release the handle settles past half the distance, such as 400 px of 800, or
            // follows a fling faster than 100 px per second. Every change is accepted, and a move
            // to End calls onLabelSwipe.
            AnchoredDraggableState(
                initialValue = if (swipePositionState) SwipeAnchor.End else SwipeAnchor.Start,
                anchors = DraggableAnchors {
                    SwipeAnchor.Start at 0f
                    SwipeAnchor.End at dragRange
                },
                positionalThreshold = { distance -> distance * 0.5f },
                velocityThreshold = { 100f },
                snapAnimationSpec = spring(),
                decayAnimationSpec = exponentialDecay(),
                confirmValueChange = { anchor ->
                    if (anchor == SwipeAnchor.End) onLabelSwipe()
                    true
                },
            )
        }
        Text(
            text = stringResource(2131951774),
            color = LocalContentColor.current,
            modifier = Modifier
                .width(maxWidth)
                .align(Alignment.Center)
                .drawWithContent {
                    // This label is shown only to the right of the handle's trailing edge. Reading
                    // the offset here redraws without recomposing. With offset 300 and cardWidth
                    // 200 the text shows from 500 px, and at End (800 + 200 = 1000, the full
                    // width) it is hidden.
                    clipRect(left = anchoredState.offset + cardWidth) {
                        this@drawWithContent.drawContent()
                    }
                },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = contentColors.textStyle,
        )
        Text(
            text = stringResource(if (swipePositionState) 2131951775 else 2131951776),
            color = LocalContentColor.current,
            modifier = Modifier
                .width(maxWidth)
                .align(Alignment.Center)
                .drawWithContent {
                    // This clip mirrors the first one and shows the other label only left of the
                    // handle's leading edge, so at Start (offset 0) it is hidden.
                    clipRect(right = anchoredState.offset) {
                        this@drawWithContent.drawContent()
                    }
                },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = contentColors.textStyle,
        )
        // Draggable handle; swiping is locked once it has reached the end
        Box(
            modifier = Modifier
                .width(labelOffsetX)
                .height(maxHeight)
                .align(Alignment.CenterStart)
                .offset { IntOffset(anchoredState.requireOffset().roundToInt(), 0) }
                .background(labelText, dragGestureState)
                .anchoredDraggable(
                    state = anchoredState,
                    orientation = Orientation.Horizontal,
                    enabled = isEnabled && !swipePositionState,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // True means the swipe has finished and dragging is off, so a loading indicator
            // replaces the icon, using the same iconSize.
            if (swipePositionState) {
                LoadingIndicator(size = contentColors.iconSize, color = LocalContentColor.current)
            } else {
                Icon(
                    painter = painterResource(2131231127),
                    contentDescription = null,
                    modifier = Modifier.size(contentColors.iconSize),
                )
            }
        }

}
