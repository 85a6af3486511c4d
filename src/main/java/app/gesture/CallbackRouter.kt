/*
 * Routes a single-argument callback to one of many small behaviours, chosen by an integer branch,
 * with owner and extra holding the two captured values that behaviour needs. Most branches treat
 * the argument as an index into a list or paged list held in extra and pass the element to a
 * mapper held in owner. Other branches place a layer, draw a shape outline, clip the label gap of
 * an outlined text field, scale a sheet during a back gesture, set dropdown semantics, format edit
 * commands, remove frame awaiters or turn pointer moves into drag and zoom callbacks. Branch 9
 * builds a branch 8 router for its draw step, and PointerDragTracker hands branch 0 to drag. A
 * branch number with no case falls back to the same list-to-ProductMapper lookup as branch 28.
 */
package app.gesture

import accessibility.AccessibilityApi33
import accessibility.AccessibilityStateWatcher
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.material3.SheetState
import androidx.compose.material3.internal.PredictiveBack
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.datastore.preferences.protobuf.X_2
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import animation.AnimatedValue
import androidx.compose.ui.draw.CacheDrawScope as CacheScope
import cards.IndexedCardMapper
import com.google.android.gms.tasks.Task
import common.Packing
import compat.ListenerOutlines
import androidx.compose.ui.graphics.ColorProducer as ColorSource
import components.DisposeHandle
import components.DragState
import components.MenuAnchor
import components.OutlineMappings
import components.OutlinedTextFieldLayout
import components.SheetBackAnimation
import components.ViewListener
import androidx.compose.ui.graphics.drawscope.DrawScope as CanvasScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as ContentCanvasScope
import drawblock.DrawBlock
import emoji.PickerView
import emoji.RecentRefresh
import feed.IndexedMapper
import geometry.PackedSize
import androidx.compose.ui.graphics.drawOutline
import graphics.Graphics
import graphics.LayerScope
import androidx.compose.ui.graphics.Shape as OutlineShape
import androidx.compose.ui.graphics.Outline as ShapeOutline
import androidx.paging.compose.LazyPagingItems as ItemList
import http.Session
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand as CodePointDeleteCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand as RegionCommand
import androidx.compose.ui.text.input.SetSelectionCommand as SelectionCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand as SurroundingDeleteCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.MenuAnchorClick
import layout.Padding
import modifiers.LayerIndexNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as LayoutDrawScope
import placement.PlaceableItem
import placement.PlacementReceiver
import platform.ViewHandle
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.positionChange
import popup.EmptyDisposeResult
import popup.PopupLayout
import popup.PositionProvider
import product.ProductMapper
import routine.RoutineMapper
import runtime.FrameClock
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import transform.ClipTransform
import unit.IntOffsets
import values.ItemMapper
import values.SizeSource
import kotlin.jvm.internal.Ref

/**
 * owner and extra must hold exactly the types the chosen branch casts them to, and p1 must fit
 * that branch too; otherwise invoke throws on the cast. An index outside the list also throws,
 * because nothing checks the range first.
 */
class CallbackRouter(val branch: Int, val owner: Any?, val extra: Any?) :
    Function1<Any?, Any?> {

    /**
     * Builds a branch 3 router; only anchor and handle are kept, as owner and extra, while flag
     * and the three strings are not stored.
     */
    constructor(
        flag: Boolean,
        text: String?,
        secondText: String?,
        thirdText: String?,
        anchor: MenuAnchor,
        handle: ViewHandle
    ) : this(3, anchor, handle)

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            28 -> {
                // p1 must be a Number and is truncated to Int; for example, p1 = 2 reads the third
                // element of extra, and whatever ProductMapper returns for it is the result.
                val index = (p1 as Number).toInt()
                val value = (extra as List<*>)[index]
                return (owner as ProductMapper).invoke(value)
            }
            // Passes both the index and the element, so the mapper can use the position as well as
            // the value.
            27 -> {
                val int = (p1 as Number).toInt()
                val index = int
                val value = (extra as List<*>)[int]
                return (owner as IndexedMapper).invoke(index, value)
            }
            26 -> {
                val popup = owner as PopupLayout
                // The provider is set before updatePosition, so the position is computed with the
                // new provider rather than the old one.
                popup.setPositionProvider(extra as PositionProvider)
                popup.updatePosition()
                return EmptyDisposeResult()
            }
            25 -> {
                // zIndex is read from the LayerIndexNode on every placement pass, so a changed
                // zIndex takes effect the next time this runs. The item is placed at its own
                // placementOffset added to a zero offset, and prepare runs on the scope before
                // placeAt.
                val scope = p1 as PlacementReceiver
                val zIndex = (extra as LayerIndexNode).zIndex
                val placeable = owner as PlaceableItem
                val position = Packing.intOffset(0, 0)
                PlacementReceiver.prepare(scope, placeable)
                placeable.placeAt(IntOffsets.plus(position, placeable.placementOffset), zIndex, null)
                return Unit
            }
            24 -> {
                val int = (p1 as Number).toInt()
                val index = int
                val value = (extra as List<*>)[int]
                return (owner as IndexedCardMapper).invoke(index, value)
            }
            // The mapper runs for its side effect, but its result is dropped and the fixed key
            // "product" is returned; branch 21 does the same with "skin_routine".
            23 -> {
                val int = (p1 as Number).toInt()
                val value = (extra as List<*>)[int]
                (owner as ProductMapper).invoke(value)
                return "product"
            }
            22 -> {
                val int = (p1 as Number).toInt()
                val value = (extra as List<*>)[int]
                return (owner as ProductMapper).invoke(value)
            }
            21 -> {
                val int = (p1 as Number).toInt()
                val value = (extra as List<*>)[int]
                (owner as RoutineMapper).invoke(value)
                return "skin_routine"
            }
            20 -> {
                val index = (p1 as Number).toInt()
                val value = (extra as List<*>)[index]
                return (owner as ItemMapper).invoke(value)
            }
            // Branches 17, 18, 19 and 27 have the same body: each passes the index and the list
            // element to an IndexedMapper.
            19 -> {
                val int = (p1 as Number).toInt()
                val index = int
                val value = (extra as List<*>)[int]
                return (owner as IndexedMapper).invoke(index, value)
            }
            18 -> {
                val int = (p1 as Number).toInt()
                val index = int
                val value = (extra as List<*>)[int]
                return (owner as IndexedMapper).invoke(index, value)
            }
            17 -> {
                val int = (p1 as Number).toInt()
                val index = int
                val value = (extra as List<*>)[int]
                return (owner as IndexedMapper).invoke(index, value)
            }
            16 -> {
                // The index is turned into an adapter position first. Offset 0 puts that item at
                // the top edge of the grid. launch does not wait, so the scroll and the redraw
                // happen without waiting for the recent group to refresh.
                val int = (p1 as Number).toInt()
                val view = owner as PickerView
                val position = view.emojiPickerItems.positionOf(int)
                // Jumping to the recent group refreshes its content first.
                if (position == view.emojiPickerItems.rangeOf(view.recentItemGroup).start) {
                    view.scope.launch(block = RecentRefresh(view, null))
                }
                (extra as GridLayoutManager).scrollToPositionWithOffset(position, 0)
                view.invalidate()
                return Unit
            }
            15 -> {
                // The same lookup against a paged list. Reading by index through
                // LazyPagingItems.get also tells Paging which item was accessed, and it can yield
                // null for an item not yet loaded.
                val index = (p1 as Number).toInt()
                val value = (extra as ItemList<*>).get(index)
                return (owner as ItemMapper).invoke(value)
            }
            14 -> {
                val int = (p1 as Number).toInt()
                val value = (extra as ItemList<*>).get(int)
                return (owner as ItemMapper).invoke(value)
            }
            13 -> {
                // Formats one edit command as a log line. The command that is the same object as
                // owner is marked with " > "; all others get three spaces, so the lines stay
                // aligned. For example, owner committing 5 characters with cursor 1 gives " >
                // CommitTextCommand(text.length=5, newCursorPosition=1)". Commit and composing
                // commands log only the text length, never the text itself.
                val command = p1 as EditCommand
                val builder = StringBuilder(if ((owner as EditCommand?) === command) " > " else "   ")
                val text = when (command) {
                    is CommitTextCommand -> {
                        val prefix = StringBuilder("CommitTextCommand(text.length=")
                        prefix.append(command.text.length).append(", newCursorPosition=")
                            .append(command.newCursorPosition).append(')').toString()
                    }
                    is SetComposingTextCommand -> {
                        val prefix = StringBuilder("SetComposingTextCommand(text.length=")
                        prefix.append(command.text.length).append(", newCursorPosition=")
                            .append(command.newCursorPosition).append(')').toString()
                    }
                    is RegionCommand -> command.toString()
                    is SurroundingDeleteCommand -> command.toString()
                    is CodePointDeleteCommand -> command.toString()
                    is SelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // Anonymous classes have no simple name, so they fall back to a
                        // placeholder label.
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }
                return builder.append(text).toString()
            }
            12 -> {
                // The awaiter is removed while holding the clock's lock, so this removal is
                // serialized with any other code that locks the same object. Removing an awaiter
                // that is no longer in the list changes nothing.
                val clock = owner as FrameClock
                val lock = clock.lock
                val awaiter = extra
                synchronized(lock) {
                    @Suppress("UNCHECKED_CAST")
                    (clock.awaiters as ArrayList<Any?>).remove(awaiter)
                }
                return Unit
            }
            11 -> {
                val session = owner as Session
                val task = extra as Task
                // onFailure runs while holding the session's monitor, which serializes it with
                // other code that synchronizes on the same session.
                synchronized(session) { task.onFailure() }
                return Unit
            }
            10 -> {
                val int = (p1 as Number).toInt()
                val value = (extra as List<*>)[int]
                return (owner as ItemMapper).invoke(value)
            }
            9 -> {
                // The outline is built once per cache pass from the current size and layout
                // direction. It is then captured by a branch 8 router, so each draw reuses it
                // instead of calling createOutline again.
                val cacheScope = p1 as CacheScope
                val size = cacheScope.size
                val layoutDirection = cacheScope.layoutDirection
                val outline = (owner as OutlineShape).createOutline(size, layoutDirection, cacheScope)
                val colorSource = extra as ColorSource
                val drawer = CallbackRouter(8, outline, colorSource)
                return cacheScope.onDraw(DrawBlock(drawer, 1))
            }
            8 -> {
                val scope = p1 as CanvasScope
                // The colour is read from the ColorSource on every draw, so a colour change needs
                // no new outline.
                val color = (extra as ColorSource).invoke()
                scope.drawOutline(owner as ShapeOutline, color)
                return Unit
            }
            7 -> {
                // Only ON_RESUME does anything; every other lifecycle event is ignored. The
                // current enabled states are copied into the watcher before each listener is
                // registered, so the state is up to date even before the first change arrives.
                if ((p1 as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    val watcher = owner as AccessibilityStateWatcher
                    val manager = extra as AccessibilityManager
                    val enabled = manager.isEnabled
                    watcher.accessibilityEnabledState.setValue(enabled)
                    manager.addAccessibilityStateChangeListener(watcher)
                    val touchListener = watcher.touchExplorationStateChangeListener
                    if (touchListener != null) {
                        val touchEnabled = manager.isTouchExplorationEnabled
                        touchListener.enabledState.setValue(touchEnabled)
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The services-state listener is only set up from API 33 on; older devices
                    // skip this block.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = watcher.setServicesStateChangeListener
                        if (servicesListener != null) {
                            val servicesEnabled = AccessibilityStateWatcher.isServicesEnabled(manager)
                            servicesListener.enabledState.setValue(servicesEnabled)
                            AccessibilityApi33.addServicesStateChangeListener(
                                manager,
                                ListenerOutlines.asListener(servicesListener)
                            )
                        }
                    }
                }
                return Unit
            }
            6 -> {
                // Only horizontal movement is used, and it is negated when invertedState is true:
                // a move of +12 px is passed as -12. The reversed flag is read from the shared
                // BooleanRef on every call, so later changes to it apply to the next move.
                val delta = (p1 as PointerChange).positionChange().x
                val reversed = (extra as Ref.BooleanRef).element
                val dragState = owner as DragState
                dragState.onDrag(reversed, if (dragState.invertedState.getValue() as Boolean) -delta else delta)
                return Unit
            }
            5 -> {
                val drawScope = p1 as ContentCanvasScope
                // When the label has a width, a band around the label is clipped out before the
                // content is drawn; with a width of 0 or less, the content is drawn unclipped. For
                // example, with a cutout padding of 4 px, a start padding of 16 px and a label
                // width of 40 px, startOffset is 12 and right is 8 + 52 = 60. Direction cases
                // other than 1 then give a band from x 12 to 60.
                val sizeValue = ((owner as SizeSource).get() as PackedSize).packedValue
                val width = PackedSize.width(sizeValue)
                val fallback = 0.0f
                if (width > 0.0f) {
                    val padding = OutlinedTextFieldLayout.cutoutPadding
                    val layoutScope = drawScope as LayoutDrawScope
                    val paddingPx = layoutScope.toPx(padding)
                    // startOffset is negative when the start padding is smaller than the cutout
                    // padding; the band then starts at 0 instead.
                    val startOffset =
                        layoutScope.toPx((extra as Padding).startPadding(layoutScope.layoutDirection)) - paddingPx
                    val two = 2f
                    var right = paddingPx * two + (width + startOffset)
                    val layoutDirection = layoutScope.layoutDirection
                    val directionCases = OutlineMappings.directionCases
                    // For direction case 1 the band is mirrored from the right edge: left becomes
                    // canvas width minus right, and right becomes canvas width minus the clamped
                    // startOffset.
                    val left = when (directionCases[layoutDirection.ordinal]) {
                        1 -> PackedSize.width(layoutScope.size()) - right
                        else -> if (startOffset < 0.0f) 0.0f else startOffset
                    }
                    when (directionCases[layoutScope.layoutDirection.ordinal]) {
                        1 -> right = PackedSize.width(layoutScope.size()) - (if (!(startOffset < 0.0f)) startOffset else fallback)
                        else -> {
                        }
                    }
                    val height = PackedSize.height(sizeValue)
                    // The band runs from minus half to plus half of the label height, so it is
                    // centred on the top edge, y = 0.
                    val top = -height / two
                    val bottom = height / two
                    val drawContext = layoutScope.drawContext()
                    val previousSize = drawContext.size()
                    drawContext.canvas().save()
                    try {
                        // Cuts the label gap out of the outline before drawing the content.
                        (drawContext.transform as ClipTransform).clipRect(left, top, right, bottom, 0)
                        layoutScope.drawContent()
                    } finally {
                        // This call runs in finally, with the size saved before clipping, so it
                        // still runs if drawContent throws.
                        X_2.A(drawContext, previousSize)
                    }
                } else {
                    (drawScope as LayoutDrawScope).drawContent()
                }
                return Unit
            }
            4 -> {
                val layerScope = p1 as LayerScope
                // Scales the sheet layer by the back-gesture progress. Nothing is changed while
                // the offset or height is NaN or the height is 0, which also keeps the pivot
                // division finite. The pivot y is (offset + height) / height; for example, offset
                // 200 and height 800 give 1.25.
                val sheetOffset = (owner as SheetState).draggableState.offsetState.floatValue
                val sheetHeight = PackedSize.height(layerScope.size)

                if (!sheetOffset.isNaN() && !sheetHeight.isNaN() && sheetHeight != 0f) {
                    val progress = ((extra as AnimatedValue).value() as Number).toFloat()
                    layerScope.setScaleX(PredictiveBack.scaleX(layerScope, progress))
                    layerScope.setScaleY(PredictiveBack.scaleY(layerScope, progress))
                    layerScope.setTransformOrigin(Graphics.transformOrigin(0.5f, (sheetOffset + sheetHeight) / sheetHeight))
                }
                return Unit
            }
            3 -> {
                val receiver = p1 as SemanticsReceiver
                // Marks the node as a dropdown list, and routes accessibility click actions to
                // MenuAnchorClick with the captured anchor and handle.
                receiver.role = Role.DropdownList
                val anchor = owner as MenuAnchor
                val handle = extra as ViewHandle
                receiver.onClick(action = MenuAnchorClick(anchor, handle))
                return Unit
            }
            2 -> {
                val view = owner as View
                @Suppress("UNCHECKED_CAST")
                val onDispose = extra as () -> Unit
                // The dispose callback is not run here; it is only handed to the ViewListener,
                // which is returned inside a DisposeHandle.
                val listener = ViewListener(view, onDispose)
                return DisposeHandle(listener, 0)
            }
            1 -> {
                // p1 is read as a float and passed with the sheet state to the animation. The
                // animation is launched in owner's scope, and invoke returns at once without
                // waiting for it.
                val float2 = (p1 as Number).toFloat()
                val sheetState = extra as SheetState
                val animation = SheetBackAnimation(sheetState, float2, null)
                (owner as CoroutineScope).launch(block = animation)
                return Unit
            }
            0 -> {
                // One move step of the double-tap-then-drag zoom. For example, 50 px down gives 1
                // + 0.2 = 1.2, while 300 px up gives -0.2, which the clamp raises to 0.1. The zoom
                // is centred on the second press held in extra, not on the moving pointer. Each
                // move is consumed after it is reported.
                val drag = p1 as PointerChange
                val down = extra as PointerChange
                // Vertical movement turns into a zoom factor kept within 0.1..2.
                val zoom = (drag.positionChange().y * 0.004f + 1.0f)
                    .coerceIn(0.1f, 2.0f)
                val centroid = down.position
                val zoomChange = ZoomChange(zoom, centroid)
                (owner as GestureCallback).invoke(zoomChange)
                drag.consume()
                return Unit
            }
            else -> {
                // Fallback for any branch without its own case; it works the same as branch 28.
                val index = (p1 as Number).toInt()
                val value = (extra as List<*>)[index]
                return (owner as ProductMapper).invoke(value)
            }
        }
    }
}
