/*
 * Runs one of many small bodies chosen by caseId, so a single Function1 type stands in for many
 * separate lambdas. Each body casts receiver and argument, fixed at construction, to the types it
 * needs and treats input as the call's parameter. Because caseId never changes, one instance
 * always runs the same body. The bodies cover forwarding an indexed list item, choosing a size
 * animation spec, placing and drawing content, setting navigation options, paging state updates,
 * drag and velocity handling, grid line constraints, touch dispatch and lazy item placement.
 * Side-effect bodies return Unit; the others return what they compute.
 */
package app.home3

import android.view.MotionEvent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.util.DataPointAtTime
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadType
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

// One Function1 shared by several lambdas; [caseId] selects which body runs,
// [receiver] and [argument] are the values the lambda captured.
class CaseInvoker(
    val caseId: Int,
    val receiver: Any?,
    val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The casts to List and function types are unchecked, so pairing a caseId with the wrong
     * receiver or argument fails only when that body runs, with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Shared return value for the bodies that work only by side effect.
        val unit = Unit
        // A caseId outside 0 to 28 reaches the else branch, which behaves like case 0.
        return when (caseId) {
            // Treats input as an index into the argument list and returns receiver applied to that
            // item. For example, argument ["a", "b"] and input 1 give receiver("b"). An index out
            // of range throws IndexOutOfBoundsException.
            0 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Any?) -> Any?).invoke(item)
            }
            // Same body as case 0.
            1 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Any?) -> Any?).invoke(item)
            }
            // Chooses the animation spec for a size change between the segment's initial and
            // target states. Both sizes are looked up in scope.e by state, and a state with no
            // entry counts as packed size 0L.
            2 -> {
                val segment = input as Transition.Segment
                val scope = receiver as b0.s_2
                val initialState = segment.a()
                val targetSizeMap = scope.e
                val initialSizeState = targetSizeMap.e(initialState) as State?
                val initialSize = if (initialSizeState != null) (initialSizeState.value as IntSize).a else 0L
                val targetSizeState = targetSizeMap.e(segment.e()) as State?
                var targetSize = 0L
                if (targetSizeState != null) {
                    targetSize = (targetSizeState.value as IntSize).a
                }
                // A null SizeTransform, or one whose callback returns null, falls through to the
                // default spring below.
                val sizeTransform = (argument as b0.q_2).b.value as SizeTransform?
                if (sizeTransform != null) {
                    val spec = sizeTransform.b.invoke(IntSize(initialSize), IntSize(targetSize)) as FiniteAnimationSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                spring(0.0f, 7, null)
            }
            // Places placeable for the node. When node.y.g().b() is false, it calls P0 with the
            // current coordinates if there are any and places at (0, 0). Otherwise it places at a
            // position derived from the stored bounds and the coordinates' position in the root.
            3 -> {
                val placementScope = input as Placeable.PlacementScope
                val node = receiver as b0.o0_2
                val isActive = node.y.g().b()
                val placeable = argument as Placeable
                if (!isActive) {
                    val coordinates = placementScope.b()
                    if (coordinates != null) {
                        b0.o0_2.P0(node, coordinates)
                    }
                    Placeable.PlacementScope.e(placementScope, placeable, 0, 0)
                } else {
                    // This call runs before bounds are read from f().c() on the next line, so a
                    // non-null c() is passed on first.
                    if (node.y.g().c() != null) {
                        node.y.f().a(node.y.g().a()!!, node.y.g().c()!!)
                    }
                    val bounds = node.y.f().c()
                    val coordinates = placementScope.b()
                    val positionInRoot: Offset?
                    if (coordinates != null) {
                        // A null root throws UninitializedPropertyAccessException, the same error
                        // an unset lateinit read gives.
                        val root = node.y.g().b.f
                            ?: throw UninitializedPropertyAccessException("lateinit property root has not been initialized")
                        positionInRoot = Offset(root.h(coordinates, 0L))
                    } else {
                        positionInRoot = null
                    }
                    val topLeft: Long
                    // When f().b() is true, non-null bounds are also written into g().e.value
                    // before topLeft is taken from them.
                    if (bounds != null) {
                        if (node.y.f().b()) {
                            node.y.g().e.value = bounds
                        }
                        topLeft = bounds.e()
                    } else {
                        if (node.y.f().b()) {
                            val current = placementScope.b()
                            if (current != null) {
                                b0.o0_2.P0(node, current)
                            }
                        }
                        // With no bounds, topLeft comes from g().a(), and the !! throws
                        // NullPointerException if that is null.
                        topLeft = node.y.g().a()!!.e()
                    }
                    // Without coordinates, offset stays 0L and the placeable goes to (0, 0).
                    var offset = 0L
                    if (positionInRoot != null) {
                        offset = Y0.c_2.i(topLeft, positionInRoot.a)
                    }
                    val x = offset.x
                    val y = offset.y
                    // The float offset is rounded to whole pixels, so x = 12.5f is placed at 13.
                    Placeable.PlacementScope.e(placementScope, placeable, Math.round(x), Math.round(y))
                }
                unit
            }
            // Runs block against target while target's draw context temporarily takes the input
            // scope's density, layout direction, canvas, size and graphics layer. The previous
            // values are saved first so they can be put back.
            4 -> {
                val drawScope = input as DrawScope
                val density = drawScope.j0().k()
                val layoutDirection = drawScope.j0().q()
                val canvas = drawScope.j0().i()
                val size = drawScope.j0().r()
                val graphicsLayer = drawScope.j0().c as GraphicsLayer?
                val block = argument as (Any?) -> Any?
                val target = receiver as DrawScope
                val previousDensity = target.j0().k()
                val previousLayoutDirection = target.j0().q()
                val previousCanvas = target.j0().i()
                val previousSize = target.j0().r()
                val previousLayer = target.j0().c as GraphicsLayer?
                val context = target.j0()
                context.H(density)
                context.I(layoutDirection)
                context.G(canvas)
                context.J(size)
                context.c = graphicsLayer
                // Pairs with canvas.s() in the finally block.
                canvas.f()
                try {
                    block.invoke(target)
                } finally {
                    canvas.s()
                    val restored = target.j0()
                    restored.H(previousDensity)
                    restored.I(previousLayoutDirection)
                    restored.G(previousCanvas)
                    restored.J(previousSize)
                    restored.c = previousLayer
                }
                unit
            }
            // Same body as case 0.
            5 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Any?) -> Any?).invoke(item)
            }
            // Forwards the indexed item like case 0, then discards receiver's result and returns
            // the string "question".
            6 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Any?) -> Any?).invoke(item)
                "question"
            }
            // Sets the navigation options. The two animation fields always become 0. For a
            // NavGraph destination, it walks Ch.J_2.U(destination) and stops quietly once an
            // element equals controller.j()?.b. If the walk ends with no match, it sets builder.d
            // from the controller's graph, f to false and g to true.
            7 -> {
                val builder = input as NavOptionsBuilder
                val animBuilder = builder.a
                animBuilder.e = 0
                animBuilder.f = 0
                val destination = receiver as NavDestination
                if (destination is NavGraph) {
                    NavDestination.Companion
                    val iterator = Ch.J_2.U(destination).iterator()
                    val controller = argument as NavHostController
                    do {
                        if (!iterator.hasNext()) {
                            NavGraph.Companion
                            val graph = controller.l()
                            builder.d = (Li.m.H0(Li.m.E0(c4.o_2.Y, graph)) as NavDestination).f
                            builder.f = false
                            builder.g = true
                            return unit
                        }
                        val parent = iterator.next() as NavDestination
                        // If controller.j() returns null, no non-null element can match, and the
                        // loop runs until the iterator is exhausted.
                        val current = controller.j()
                    } while (parent != current?.b)
                }
                unit
            }
            // Calls scope.b(), then hands the generic outline's path and the brush to b1.e_2.R.
            8 -> {
                val scope = input as app.layout4.I_2
                scope.b()
                b1.e_2.R(scope, (receiver as Outline.Generic).a, argument as Brush, 0.0f, null, 60)
                unit
            }
            // Same as case 8, but receiver is already a Path.
            9 -> {
                val scope = input as app.layout4.I_2
                scope.b()
                b1.e_2.R(scope, receiver as Path, argument as Brush, 0.0f, null, 60)
                unit
            }
            // Passes the interaction in argument to the receiver source's c.
            10 -> {
                (receiver as MutableInteractionSource).c(argument as Interaction)
                unit
            }
            // Passes both the index and the item to a two-argument receiver. Input 2 calls
            // receiver(2, list[2]).
            11 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Int, Any?) -> Any?).invoke(index, item)
            }
            // Builds an updated load state for one load type and hands it to Yg.x_2.w. A null
            // states uses e4.J_2.d as the source, and the mediator is then null.
            12 -> {
                val states = input as CombinedLoadStates?
                val source = states?.d ?: e4.J_2.d
                val mediator = states?.e
                val loadType = receiver as LoadType
                // LoadType ordinals 0, 1 and 2 are REFRESH, PREPEND and APPEND, and each one picks
                // its own second argument for e4.J_2.a.
                val updated = when (loadType.ordinal) {
                    2 -> e4.J_2.a(source, 3)
                    1 -> e4.J_2.a(source, 5)
                    0 -> e4.J_2.a(source, 6)
                    else -> throw NoWhenBranchMatchedException()
                }
                Yg.x_2.w(argument as Yg.x_2, states, updated, mediator)
            }
            // Same body as case 11.
            13 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Int, Any?) -> Any?).invoke(index, item)
            }
            // Applies a drag delta to an anchored offset. The sign depends on node.b1(), the axis
            // on node.G2, and the result is clamped between the smallest and largest anchor value
            // before argument.a receives it. For example, with anchors 0 and 100, an offset of 90
            // plus a delta of 30 gives 120, which clamps to 100.
            14 -> {
                val delta = input as f0.K_2
                val node = receiver as f0.j_2
                val state = node.F2
                val velocity = delta.a
                val adjusted = if (node.b1()) {
                    Y0.c_2.k(-1.0f, velocity)
                } else {
                    Y0.c_2.k(1.0f, velocity)
                }
                val axisDelta = if (node.G2 == Orientation.Vertical) adjusted.y else adjusted.x
                val offsetState = state.i
                // An offset that is still NaN counts as 0, so the first drag starts from 0.
                val target = (if (offsetState.h().isNaN()) 0.0f else offsetState.h()) + axisDelta

                // smallest value among the occupied slots of the anchor map
                val minAnchors = state.b().a
                var minAnchor: Float
                // When e is 1, the lower bound is NaN and the scan is skipped.
                if (minAnchors.e == 1) {
                    minAnchor = Float.NaN
                } else {
                    val values = minAnchors.c
                    val metadata = minAnchors.a
                    // With fewer than two metadata entries, lastIndex is negative, nothing is
                    // scanned and the bound stays +infinity.
                    val lastIndex = metadata.size - 2
                    minAnchor = Float.POSITIVE_INFINITY
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group that fails this mask test is skipped without looking at its
                            // slots.
                            if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                                // For every group but the last, group - lastIndex is negative, its
                                // inv() is non-negative and the shift gives 0, so count is 8. At
                                // group == lastIndex the inv() is -1, the shift gives 1 and count
                                // is 7. With lastIndex 2, groups 0 and 1 scan 8 slots and group 2
                                // scans 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // Each slot's flag sits in the low byte of slots, and shr 8
                                    // moves the next slot's byte into place. A byte below 128
                                    // marks a slot whose value is read.
                                    if ((slots and 0xffL) < 128L) {
                                        // The value index is group * 8 + slot, so slot 3 of group
                                        // 1 reads values[11].
                                        val value = values[(group shl 3) + slot]
                                        if (value <= minAnchor) {
                                            minAnchor = value
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group has a count below 8, so this ends the scan
                                // after it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }

                // largest value among the occupied slots of the anchor map
                val maxAnchors = state.b().a
                var maxAnchor: Float
                // Mirrors the minimum scan: a NaN bound when e is 1, otherwise a start at
                // -infinity that keeps each occupied value at or above the current maximum.
                if (maxAnchors.e == 1) {
                    maxAnchor = Float.NaN
                } else {
                    val values = maxAnchors.c
                    val metadata = maxAnchors.a
                    val lastIndex = metadata.size - 2
                    maxAnchor = Float.NEGATIVE_INFINITY
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                                // Same per-group slot count as in the minimum scan.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val value = values[(group shl 3) + slot]
                                        if (value >= maxAnchor) {
                                            maxAnchor = value
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // With both bounds NaN, no comparison inside coerceIn holds, so target passes
                // through unclamped.
                val clamped = target.coerceIn(minAnchor, maxAnchor)
                (argument as f0.q_2).a(clamped, 0.0f)
                unit
            }
            // Calls m on the MutableVector held in receiver.a, with argument.
            15 -> {
                ((receiver as I6.v_2).a as MutableVector).m(argument as f0.y_2)
                unit
            }
            // Adds the pointer change to the tracker and computes a velocity capped at the view
            // configuration's maximum on both axes. It then empties the tracker and, if node.B2 is
            // set, sends that velocity through it.
            16 -> {
                val change = input as PointerInputChange
                val tracker = receiver as VelocityTracker
                addPointerInputChange(tracker, change)
                val configurationKey = LocalViewConfiguration
                val node = argument as f0.h0_2
                val maximumVelocity = (currentValueOf(node, configurationKey) as ViewConfiguration).e()
                // The velocity is read before the reset below; resetting first would leave no
                // samples to compute it from.
                val velocity = tracker.a(kotlin.jvm.internal.l.u(maximumVelocity, maximumVelocity))
                val xTracker = tracker.a
                (xTracker.d as Array<DataPointAtTime?>).fill(null)
                xTracker.b = 0
                val yTracker = tracker.b
                (yTracker.d as Array<DataPointAtTime?>).fill(null)
                yTracker.b = 0
                tracker.c = 0L
                // Without a channel, the velocity is computed and dropped, but the tracker has
                // still been reset.
                val channel = node.B2
                if (channel != null) {
                    f0.l0_2.a
                    // A NaN component is sent as 0, so a velocity of (NaN, 5) goes out as (0, 5).
                    val packed = kotlin.jvm.internal.l.u(
                        if (O1.o_2.d(velocity).isNaN()) 0.0f else O1.o_2.d(velocity),
                        if (!O1.o_2.e(velocity).isNaN()) O1.o_2.e(velocity) else 0.0f,
                    )
                    channel.o(f0.M_2(packed))
                }
                unit
            }
            // Picks the sign from node.K2 and the axis from node.G2, then passes that single
            // component to receiver.a.
            17 -> {
                val velocity = (input as f0.K_2).a
                val node = argument as f0.p0_2
                val adjusted = if (node.K2) {
                    Y0.c_2.k(-1.0f, velocity)
                } else {
                    Y0.c_2.k(1.0f, velocity)
                }
                val orientation = node.G2
                f0.l0_2.a
                val axisDelta = if (orientation == Orientation.Vertical) adjusted.y else adjusted.x
                (receiver as f0.i0_2).a(axisDelta)
                unit
            }
            // Keeps the horizontal part of the velocity when argument's orientation is Horizontal
            // and the other part otherwise. It then either hands it to the overscroll effect or to
            // f0.e1_2.a.
            18 -> {
                val velocity = (input as f0.K_2).a
                val projected = if ((argument as f0.e1_2).d == Orientation.Horizontal) {
                    Y0.c_2.b(velocity, 0.0f, 1)
                } else {
                    Y0.c_2.b(velocity, 0.0f, 2)
                }
                val logic = (receiver as f0.b1_2).a
                // g is set before either branch, so the dispatcher call below receives 1.
                logic.g = 1
                val dispatcher: OverscrollEffect? = logic.b
                // The overscroll effect is used only when it exists and logic.a reports d() or
                // b().
                if (dispatcher != null && (logic.a.d() || logic.a.b())) {
                    dispatcher.b(projected, logic.g, logic.j)
                } else {
                    f0.e1_2.a(logic, logic.h, projected, 1)
                }
                unit
            }
            // The input is converted to Long but not used. The pending amount is cleared before
            // the callback runs, so each amount goes out once: if e is 4.5, the callback receives
            // 4.5 and e is already 0. If the callback throws, the amount is lost.
            19 -> {
                (input as Number).toLong()
                val state = receiver as f0.F1_2
                val pending = state.e
                state.e = 0.0f
                (argument as (Any?) -> Any?).invoke(pending)
                unit
            }
            // Same body as case 11.
            20 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Int, Any?) -> Any?).invoke(index, item)
            }
            // Same body as case 11.
            21 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Int, Any?) -> Any?).invoke(index, item)
            }
            // Returns one (item index, Constraints) pair per span on the requested grid line. A
            // line with no spans gives an empty list.
            22 -> {
                val lineIndex = (input as Number).toInt()
                val line = (receiver as LazyGridSpanLayoutProvider).getLineConfiguration(lineIndex)
                val spans = line.spans as List<*>
                val result = ArrayList<Any?>(spans.size)
                val count = spans.size
                var itemIndex = line.firstItemIndex
                var startSpan = 0
                // startSpan is the running sum of spans, and itemIndex counts up from line.firstItemIndex.
                // Spans [1, 2, 1] with line.firstItemIndex 10 give items 10, 11 and 12 at starts 0, 1 and 3.
                for (i in 0 until count) {
                    // Reads the span width from the span's packed value.
                    val span = (spans[i] as GridItemSpan).packedValue.toInt()
                    // The constraints depend on the span's start column and its width.
                    val constraints = (argument as LazyGridMeasuredLineProvider).childConstraints(startSpan, span)
                    result.add(Pair(itemIndex, Constraints(constraints)))
                    itemIndex++
                    startSpan += span
                }
                result
            }
            // Removes argument from holder.c, then returns the value built by d4.n_2(2, holder,
            // argument).
            23 -> {
                val holder = receiver as l0.f0_2
                holder.c.remove(argument)
                d4.n_2(2, holder, argument)
            }
            // Forwards the MotionEvent to the filter's onTouchEvent handler, which throws
            // UninitializedPropertyAccessException when it is unset.
            24 -> {
                val event = input as MotionEvent
                val actionMasked = event.actionMasked
                val filter = argument as PointerInteropFilter
                // Masked action 0 is MotionEvent.ACTION_DOWN. Only there does the handler's result
                // decide the dispatch state stored in receiver.c; for later actions the result is
                // ignored.
                if (actionMasked == 0) {
                    val onTouchEvent = filter.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    val dispatchState = if (onTouchEvent.invoke(event) as Boolean) {
                        PointerInteropFilter.DispatchToViewState.Dispatching
                    } else {
                        PointerInteropFilter.DispatchToViewState.NotDispatching
                    }
                    (receiver as Yg.x_2).c = dispatchState
                } else {
                    val onTouchEvent = filter.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    onTouchEvent.invoke(event)
                }
                unit
            }
            // Places every placeable of every item in receiver. An item with an active animation
            // is placed at its animated offset, and its graphics layer is used when it has one.
            // measureResult.i is added to each final offset.
            25 -> {
                val placementScope = input as Placeable.PlacementScope
                val items = receiver as ArrayList<*>
                val size = items.size
                val measureResult = argument as m0.m
                var i = 0
                while (i < size) {
                    val item = items[i] as m0.u_2
                    // n still at -1 means the item's position was never set, so placement stops
                    // with IllegalArgumentException.
                    if (item.n == -1) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val placeables = item.c as List<*>
                    val count = placeables.size
                    for (index in 0 until count) {
                        val placeable = placeables[index] as Placeable
                        // The lower limit subtracts either placeable.b or placeable.a, chosen by
                        // item.d.
                        val minOffset = item.o - (if (item.d) placeable.b else placeable.a)
                        val maxOffset = item.p
                        var offset = item.r
                        val key = item.b
                        val animation = item.j.a(index, key)
                        val layer: GraphicsLayer?
                        if (animation != null) {
                            val animatedOffset = O1.h_2.d(offset, (animation.q.value as IntOffset).a)
                            // animation.b() is called only when both the plain and the animated
                            // offset lie on the same side, at or below minOffset or at or above
                            // maxOffset.
                            if (item.k(offset) <= minOffset && item.k(animatedOffset) <= minOffset ||
                                item.k(offset) >= maxOffset && item.k(animatedOffset) >= maxOffset
                            ) {
                                animation.b()
                            }
                            layer = animation.n
                            offset = animatedOffset
                        } else {
                            layer = null
                        }
                        // measureResult.i is added after the animated offset, and the sum is
                        // stored in animation.m so the animation holds the exact placed position.
                        val finalOffset = O1.h_2.d(offset, measureResult.i)
                        if (animation != null) {
                            animation.m = finalOffset
                        }
                        if (layer != null) {
                            Placeable.PlacementScope.k(placementScope, placeable, finalOffset, layer)
                        } else {
                            Placeable.PlacementScope.j(placementScope, placeable, finalOffset)
                        }
                    }
                    i++
                }
                measureResult.a.s.value
                unit
            }
            26 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Int, Any?) -> Any?).invoke(index, item)
            }
            27 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Int, Any?) -> Any?).invoke(index, item)
            }
            28 -> {
                // Same body as case 0.
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Any?) -> Any?).invoke(item)
            }
            else -> {
                // Any other caseId runs the case 0 body.
                val index = (input as Number).toInt()
                val item = (argument as List<Any?>)[index]
                (receiver as (Any?) -> Any?).invoke(item)
            }
        }
    }
}
