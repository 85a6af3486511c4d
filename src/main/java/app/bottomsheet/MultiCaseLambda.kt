/*
 * Implements many small, unrelated zero-argument lambdas in one class, with caseIndex choosing the
 * body and captured holding the one value it needs. Some cases answer a query, such as sheet
 * visibility, zoom state, certificates or a refresh event. Others perform an action, such as
 * toggling a flag, launching a task, completing a signal or invalidating a node, and return Unit.
 */
package app.bottomsheet

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.layout.LazyNodeHolder
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.lifecycle.PendingCallbackHolder
import androidx.paging.LoadType
import app.activity.DrawnReporter
import androidx.activity.ComponentActivity as HostActivity
import app.animation.AnimationRunner
import app.collections.ListOps
import app.controls.ExpandableState
import app.coroutines.Completable
import app.coroutines.Launcher
import kotlinx.coroutines.CoroutineScope as Scope
import app.data.LoadResult
import app.flow4.FlowSource
import app.geometry.SizeValue
import app.gestures.MotionScales
import app.http.TlsConnection
import app.input.InputSupplier
import app.json.JsonTextReader
import app.json.JsonTokenRef
import app.lazylayout.ItemStateHolder
import app.material.DismissAction
import app.material.SheetHost
import app.material.VisibilityHolder
import app.node.NodeInvalidation
import app.paging.EventList
import app.paging.LoadEvent
import app.paging.LoadStateTracker
import app.paging.TypedLoadEvent
import app.paging.store.EventStore
import app.pagingui.PagingItemsController
import app.platform.PlatformHandle
import app.popup.PopupWindowLayout
import androidx.compose.runtime.MutableState as MutableValueState
import app.saveable.StateRegistry
import androidx.compose.material.ModalBottomSheetState as ModalSheetState
import app.sheet.ModalSheetValue
import app.strings.TextSplit
import app.textspan.ShaderBrushSpan
import app.toggle.ToggleableNode
import androidx.compose.ui.unit.Density as DensityScope
import app.variants.StickyVariantStore
import app.viewer.ImageViewerModel
import app.viewer.ScreenModel
import app.viewer.ScreenTask
import app.viewer.ToggleHolder
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * Each instance binds one case to its captured value; captured is cast on every call, so a
 * mismatched pair fails when invoked.
 */
class MultiCaseLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a case 7 instance, which runs the dismiss action and returns true.
     */
    constructor(dismissAction: DismissAction, platformHandle: PlatformHandle) : this(dismissAction, 7)

    override fun invoke(): Any? = when (caseIndex) {
        // True while the anchored state's current value is anything other than Hidden.
        0 -> ((captured as ModalSheetState).anchoredState.currentValueState as MutableValueState<*>).value !=
            ModalSheetValue.Hidden
        1 -> (captured as ToggleHolder).state.value as Boolean
        // True only when the current transform is zoomed beyond a scale of 1.
        2 -> (captured as ImageViewerModel).transformState.current().transform.scale > 1.0f
        3 -> {
            val model = captured as ScreenModel
            // Launches ScreenTask in the model's scope and returns without waiting for it.
            Launcher.launch(model.scope(), null, null, ScreenTask(model, null), 3)
            Unit
        }
        4 -> {
            val state = captured as ExpandableState
            // Flips the expanded flag.
            val toggled = !state.expanded.value
            state.expanded.value = toggled
            Unit
        }
        5 -> (captured as SheetHost).state.anchors.currentValue()
        6 -> {
            (captured as (Boolean) -> Any?).invoke(false)
            Unit
        }
        7 -> {
            (captured as DismissAction).invoke()
            true
        }
        // Converts 125 pixels to dp with the captured density.
        8 -> (captured as DensityScope).toDp(125)
        9 -> {
            (captured as VisibilityHolder).visible.value as Boolean
            Unit
        }
        10 -> (captured as EmojiPickerView).emojiPickerItems
        11 -> {
            // A missing preference yields an empty mutable map.
            val string = ((captured as StickyVariantStore).preferences as SharedPreferences)
                .getString("pref_key_sticky_variant", null)
            val map: MutableMap<String, String>
            if (string != null) {
                // Entries are separated by "|", key and value by "=".
                map = TextSplit.split(string, arrayOf("|"), 6).associate { entry ->
                    val parts = TextSplit.split(entry, arrayOf("="), 2).takeIf { it.size == 2 }
                    if (parts != null) Pair(parts[0], parts[1]) else Pair("", "")
                }.toMutableMap()
            } else {
                map = LinkedHashMap()
            }
            map
        }
        12 -> {
            // Throws if the connection has no handshake; each peer certificate must be an
            // X509Certificate or the cast fails.
            val handshake = (captured as TlsConnection).handshake!!
            handshake.peerCertificates().map { certificate ->
                certificate as X509Certificate
            }
        }
        13 -> {
            val span = captured as ShaderBrushSpan
            var shader: Any? = null
            // Skips the sentinel size value and empty sizes.
            if ((span.size.value as SizeValue).packed != 9205357640488583168L) {
                val size = span.size
                // Returns null unless the size is set and non-empty; otherwise the brush creates a
                // shader for that packed size.
                if (!SizeValue.isEmpty((size.value as SizeValue).packed)) {
                    val packedSize = (size.value as SizeValue).packed
                    shader = span.brush.createShader(packedSize)
                }
            }
            shader
        }
        14 -> (captured as InputSupplier).supply()
        // An array with one null slot per flow source.
        15 -> arrayOfNulls<LoadResult>((captured as Array<FlowSource<*>>).size)
        16 -> {
            val layout = captured as PopupWindowLayout
            // True only when the parent coordinates exist and are attached and the popup content
            // size is known.
            val coordinates = PopupWindowLayout.parentCoordinates(layout)
            (if (coordinates == null || !coordinates.isAttached()) null else coordinates) != null &&
                layout.getPopupContentSize_bOM6tXw() != null
        }
        17 -> {
            (captured as PendingCallbackHolder).pending = null
            Unit
        }
        18 -> {
            (captured as AnimationRunner).stop()
            Unit
        }
        19 -> MotionScales.of((captured as Scope).coroutineContext)
        20 -> {
            (captured as HostActivity).reportFullyDrawn()
            Unit
        }
        21 -> {
            (captured as DrawnReporter).report()
            Unit
        }
        22 -> {
            // Returns the newest event only if it is a typed refresh event; otherwise, or when
            // there are no events, returns null.
            val event = ListOps.lastOrNull(
                (((captured as LoadStateTracker).source.holder as EventStore).events as EventList).items()
            ) as LoadEvent?
            if (event is TypedLoadEvent && event.loadType == LoadType.REFRESH) event else null
        }
        23 -> {
            val events = (captured as PagingItemsController).refreshEvents
            events.tryEmit(Unit)
            Unit
        }
        24 -> (captured as Completable).complete(Unit)
        25 -> {
            val node = (captured as LazyNodeHolder).node
            // Does nothing when no node is held.
            if (node != null) {
                NodeInvalidation.invalidate(node)
            }
            Unit
        }
        // A fresh holder backed by the captured registry, with no restored values.
        26 -> ItemStateHolder(captured as StateRegistry, emptyMap<Any?, Any?>())
        // Builds an error message that names the input left when parsing stopped.
        27 -> "Unexpected end of input: yet to parse ${(captured as JsonTextReader).remainingInput()}"
        28 -> "Unexpected end of input: yet to parse '${(captured as JsonTokenRef).token}'"
        else -> {
            val node = captured as ToggleableNode
            // Asks for the opposite of the node's current value through its change callback rather
            // than setting the value directly.
            node.onValueChange.invoke(!node.value)
            Unit
        }
    }
}
