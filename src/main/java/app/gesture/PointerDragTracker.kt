/*
 * Recognises a press, a double tap and a double-tap-then-drag zoom on one pointer. The first down
 * starts the press action. After its release, a second down within the double-tap timeout either
 * becomes a double tap at the second position or, if it lands within the minimum touch target size
 * of the first release and a drag then starts, a zoom drag. The zoom drag feeds each move through
 * CallbackRouter branch 0 and ends with ZoomEnd. With neither a double-tap nor a zoom callback, it
 * only waits for a down in the final pass.
 */
package app.gesture

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.node.Nodes
import geometry.PackedOffset
import geometry.PackedSize
import gestures.awaitDragSlop
import gestures.awaitFirstDown
import gestures.drag
import gestures.waitForUpOrCancellation
import kotlinx.coroutines.launch
import lambdas.SlopCallback
import pointer.EventPass
import pointer.InputModifierNode
import pointer.InputScope
import pointer.PointerChange
import pointer.PointerScope
import pointerutil.consumeUntilUp
import viewer.DoubleTapAction
import viewer.PressAction
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

class PointerDragTracker(
    firstHandler: TapGestureHandler?,
    secondHandler: TapGestureHandler?,
    private val onDoubleTap: GestureCallback?,
    private val onZoomDrag: GestureCallback?,
    private val onPress: GestureCallback,
    private val inputScope: InputScope
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        if (onDoubleTap == null && onZoomDrag == null) {
            // In this case the down is observed in the Final pass and is not consumed here.
            scope.awaitFirstDown(pass = EventPass.Final)
            return
        }
        val down = scope.awaitFirstDown()
        down.consume()
        val viewModel = onPress.host.pressHandler.viewModel
        viewModel.coroutineScope().launch(block = PressAction(viewModel, null))
        var up: PointerChange? = null
        try {
            // Long.MAX_VALUE / 2: waits for the release without a practical time limit.
            up = scope.withTimeout(4611686018427387903L) {
                waitForUpOrCancellation(EventPass.Main)
            }
            up?.consume()
        } catch (e: PointerEventTimeoutCancellationException) {
            // If the wait times out, the rest of the gesture is consumed; up stays null, so
            // nothing more happens.
            scope.consumeUntilUp()
        }
        if (up == null) {
            return
        }
        val secondDown = if (onDoubleTap == null) {
            null
        } else {
            // Waits for a second down only up to the double-tap timeout; null means a single tap,
            // and the gesture ends there.
            scope.withTimeoutOrNull(scope.viewConfiguration().doubleTapTimeoutMillis(), SecondDownWait(up, null))
        }
        // The time mark is taken after the second down arrives; both later double-tap checks
        // compare against it using the same timeout.
        val pressMark = TimeSource.Monotonic.markNow()
        secondDown?.consume()
        if (secondDown == null) {
            return
        }
        val touchSize = inputScope.toSize(
            Nodes.requireLayoutNode(inputScope as InputModifierNode).viewConfiguration.minimumTouchTargetSize()
        )

        val firstPosition = up.position
        val distance = PackedOffset.minus(secondDown.position, firstPosition)
        // The second press has to land close to the first one to start a zoom drag.
        if (!(abs(PackedOffset.x(distance)) < PackedSize.width(touchSize)) ||
            !(abs(PackedOffset.y(distance)) < PackedSize.height(touchSize)) ||
            onZoomDrag == null
        ) {
            if (onDoubleTap != null) {
                // This path is reached when the second press is too far from the first release or
                // there is no zoom callback. It is a double tap only if the second press is
                // released within the timeout and a double-tap handler exists.
                val secondUp = scope.waitForUpOrCancellation(EventPass.Main)
                secondUp?.consume()
                val handler = onDoubleTap.host.doubleTapHandler
                if (secondUp != null && handler != null &&
                    pressMark.elapsedNow() < scope.viewConfiguration().doubleTapTimeoutMillis().toDuration(DurationUnit.MILLISECONDS)
                ) {
                    val handlerViewModel = handler.viewModel
                    handlerViewModel.coroutineScope().launch(block = DoubleTapAction(handlerViewModel, secondDown.position, null))
                }
            }
            return
        }
        val slopCallback = SlopCallback(1, onZoomDrag, secondDown)
        // A null result means no drag got past touch slop; in that case the gesture is still
        // treated as a double tap if it falls within the timeout.
        val dragStart = scope.awaitDragSlop(secondDown.id, slopCallback)
        if (dragStart == null) {
            val elapsed = pressMark.elapsedNow()
            if (elapsed < scope.viewConfiguration().doubleTapTimeoutMillis().toDuration(DurationUnit.MILLISECONDS)) {
                // This cannot be null here: without onDoubleTap no second down is awaited, and the
                // method has already returned.
                val doubleTap = onDoubleTap!!
                val position = secondDown.position
                val handler = doubleTap.host.doubleTapHandler
                if (handler != null) {
                    val handlerViewModel = handler.viewModel
                    handlerViewModel.coroutineScope().launch(block = DoubleTapAction(handlerViewModel, position, null))
                    return
                }
            }
            return
        }
        val pointerId = secondDown.id
        // Each drag move is reported as a zoom change through branch 0, and ZoomEnd is sent once
        // drag returns.
        val router = CallbackRouter(0, onZoomDrag, secondDown)
        scope.drag(pointerId, router)
        onZoomDrag.invoke(ZoomEnd)
    }
}
