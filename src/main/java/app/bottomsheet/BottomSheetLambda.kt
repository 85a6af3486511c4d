/*
 * Implements several three-argument lambdas in one class, with caseIndex choosing the body and
 * captured holding the one value that body needs. Case 0 is the bottom sheet navigator's content:
 * it collects the back stack, derives a retained entry from transitions in progress, wires back
 * handling and shown/dismissed callbacks, and hands them to the sheet content host. Cases 1 and 6
 * are measure blocks that lay out a measured child at the child's own size. Cases 2 to 4 and the
 * last case build modifiers remembered in the composer, and case 5 updates a layout node's
 * modifier and key hash. The last case keeps a TextFieldMinSize holder current and returns a
 * layout modifier built from case 6 capturing it.
 */
package app.bottomsheet

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.CompositionLocalMapInjectionElement
import androidx.compose.ui.layout.LayoutModifiers
import app.animation.AnimationLayoutState
import app.backhandler.BackHandlers
import app.flow4.FlowKt
import app.font.FontResolver
import app.font.FontResolverImpl
import app.font.FontWeightValue
import app.graphics.PlacementLambda
import app.holders.SavedStateHolders
import androidx.compose.foundation.layout.ColumnScope as ColumnContentScope
import app.layout.ConsumedInsetsElement
import app.layout.InsetsPaddingElement
import app.layout.InsetsSource
import app.layout.PaddingConsumingElement
import app.layout.PaddingSource
import app.math.Ranges
import app.measure.MeasurableNode
import app.measure.MeasureContext
import app.modifier.BaseModifier
import app.modifier.Materializer
import app.modifier.UiModifier
import androidx.navigation.NavBackStackEntry
import app.node.UiNodeSetters
import app.outline.ComposerSequences
import app.placement.PlacementAction
import app.platform.Locals
import androidx.compose.runtime.Composer as ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.Effects
import app.runtime.Slots
import app.runtime.ValueState
import app.sheetcontent.SheetContentHosts
import app.text.TextStyleValue
import app.textfield.MinSizeCalculator
import app.textfield.TextFieldMinSize
import app.textstyle.TextStyles
import app.units.ConstraintsBox
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.LayoutDirection as Direction
import kotlin.jvm.internal.Lambda

/**
 * Each instance fixes one case at construction, and captured is cast on every call to the type
 * that case expects, so pairing a case with the wrong captured value fails with a
 * ClassCastException when invoked.
 */
class BottomSheetLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Argument roles differ per case: p1 is a scope or updater, p2 a composer or measurable, and
     * p3 change flags or constraints; a case that doesn't use an argument ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            val columnScope = p1 as ColumnContentScope
            val composer = p2 as ComposeContext
            var changed = (p3 as Number).toInt()
            // When none of the bits in 6 are set, the composer is asked whether the column scope
            // changed, adding 4 if it did and 2 if not, so the skip test below works on a decided
            // value.
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as ComposeContextImpl).changed(columnScope)) 4 else 2
            }
            // The body is skipped only when the flags masked with 0x13 equal 18 and the composer
            // is in skipping mode; otherwise everything below recomposes.
            if ((changed and 0x13) == 18 && (composer as ComposeContextImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val saveableStateHolder = SavedStateHolders.rememberHolder(composer)
                val navigator = captured as BottomSheetNavigator
                // Before attach visibleState is false, so a fresh empty flow is collected instead
                // of the navigator's back stack; once attach sets it to true, recomposition
                // switches to the real flow.
                val backStack = Effects.collectAsState(
                    if (navigator.visibleState.value) navigator.state.backStack
                    else FlowKt.mutableStateFlow(emptyList<Any?>()),
                    composer,
                    0
                )
                // Same fallback as the back stack, with an empty set in place of the transitions
                // in progress.
                val transitions: Any? =
                    if (navigator.visibleState.value) navigator.state.transitionsInProgress
                    else FlowKt.mutableStateFlow(emptySet<Any?>())
                val composerImpl = composer as ComposeContextImpl
                // Every remember block below follows one pattern: reuse the slot value unless a
                // key changed or the slot still holds Slots.EMPTY. The rememberedValue calls must
                // come in the same order on every pass, because slots are read by position.
                val navigatorChanged = composerImpl.changedInstance(navigator)
                var producer = composerImpl.rememberedValue()
                val empty = Slots.EMPTY
                if (navigatorChanged || producer === empty) {
                    producer = TransitionsProducer(navigator, null)
                    composerImpl.updateRememberedValue(producer)
                }
                // The producer watches the transitions and publishes the entry to keep showing;
                // the state starts at null, so on the first pass no entry is retained.
                val retainedEntry = Effects.produceState(null, transitions, producer as Function2<*, *, *>, composerImpl, 6)
                if (retainedEntry.value as NavBackStackEntry? != null) {
                    // The two branches use different group keys, so their different slot counts
                    // don't clash when the retained entry switches between null and non-null.
                    composerImpl.startReplaceGroup(1881932140)
                    val entry = retainedEntry.value as NavBackStackEntry?
                    val entryChanged = composerImpl.changedInstance(navigator)
                    var effect = composerImpl.rememberedValue()
                    if (entryChanged || effect === empty) {
                        effect = RetainedEntryEffect(navigator, null)
                        composerImpl.updateRememberedValue(effect)
                    }
                    // Keyed on the entry, so the effect restarts whenever the retained entry
                    // changes.
                    Effects.launchedEffect(composerImpl, entry, effect as Function2<*, *, *>)
                    val backChanged = composerImpl.changedInstance(navigator) or composerImpl.changed(retainedEntry)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === empty) {
                        // Rebuilt when the navigator or the retained state object changes, since
                        // BackPressAction captures both.
                        onBack = BackPressAction(0, navigator, retainedEntry)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    // Registered only while an entry is retained; with no entry the else branch
                    // installs no back handler.
                    BackHandlers.backHandler(0, 1, composerImpl, onBack as Function0<*>, false)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1882153170)
                    composerImpl.end(false)
                }
                val entry = retainedEntry.value as NavBackStackEntry?
                val shownChanged = composerImpl.changed(backStack) or composerImpl.changedInstance(navigator)
                var onSheetShown = composerImpl.rememberedValue()
                if (shownChanged || onSheetShown === empty) {
                    // SheetVisibilityCallback cases 0 and 1 serve as the shown and dismissed
                    // callbacks; both capture the navigator and the collected back stack state,
                    // and are rebuilt when either changes.
                    onSheetShown = SheetVisibilityCallback(navigator, backStack, 0)
                    composerImpl.updateRememberedValue(onSheetShown)
                }
                val onShown = onSheetShown as Function1<*, *>
                val dismissedChanged = composerImpl.changed(backStack) or composerImpl.changedInstance(navigator)
                var onSheetDismissed = composerImpl.rememberedValue()
                if (dismissedChanged || onSheetDismissed === empty) {
                    onSheetDismissed = SheetVisibilityCallback(navigator, backStack, 1)
                    composerImpl.updateRememberedValue(onSheetDismissed)
                }
                val onDismissed = onSheetDismissed as Function1<*, *>
                // The retained entry, which may be null, is what the host shows, not the top of
                // the collected back stack.
                SheetContentHosts.sheetContentHost(
                    columnScope,
                    entry,
                    navigator.sheetState,
                    saveableStateHolder,
                    onShown,
                    onDismissed,
                    composerImpl,
                    changed and 0xe or 0x200
                )
            }
            Unit
        }
        1 -> {
            val scope = p1 as MeasureContext
            // Measures the child with the incoming packed constraints and reports exactly the
            // child's size to the parent.
            val placeable = (p2 as MeasurableNode).measure((p3 as ConstraintsBox).packed)
            val width = placeable.width
            val height = placeable.height
            val layoutState = captured as AnimationLayoutState
            // Placement is left to PlacementAction case 9, which receives the placeable and the
            // captured animation layout state.
            val placement = PlacementAction(9, placeable, layoutState)
            scope.layout(width, height, emptyMap<Any?, Any?>(), placement)
        }
        2 -> {
            // Cases 2 to 4 share one shape: inside a replace group, they return the remembered
            // element for the captured value and build a new one only when that value changed or
            // nothing is stored yet, so recompositions with an unchanged input get the same
            // element instance.
            val composer = p2 as ComposeContextImpl
            composer.startReplaceGroup(114694318)
            val insets = captured as InsetsSource
            val insetsChanged = composer.changed(insets)
            var element = composer.rememberedValue()
            if (insetsChanged || element === Slots.EMPTY) {
                element = InsetsPaddingElement(insets)
                composer.updateRememberedValue(element)
            }
            val result = element as InsetsPaddingElement
            composer.end(false)
            result
        }
        3 -> {
            val composer = p2 as ComposeContextImpl
            composer.startReplaceGroup(-1608161351)
            val block = captured as Function1<*, *>
            val blockChanged = composer.changed(block)
            var element = composer.rememberedValue()
            if (blockChanged || element === Slots.EMPTY) {
                element = ConsumedInsetsElement(block)
                composer.updateRememberedValue(element)
            }
            val result = element as ConsumedInsetsElement
            composer.end(false)
            result
        }
        4 -> {
            val composer = p2 as ComposeContextImpl
            composer.startReplaceGroup(-1415685722)
            val padding = captured as PaddingSource
            val paddingChanged = composer.changed(padding)
            var element = composer.rememberedValue()
            if (paddingChanged || element === Slots.EMPTY) {
                element = PaddingConsumingElement(padding)
                composer.updateRememberedValue(element)
            }
            val result = element as PaddingConsumingElement
            composer.end(false)
            result
        }
        5 -> {
            // p1 wraps the node composer that writes into the layout node, while p2 is the
            // composition's own composer, whose compound key hash and locals are read.
            val nodeComposer = (p1 as SkippableUpdater).composer
            val composer = p2 as ComposeContext
            val keyHash = (composer as ComposeContextImpl).compoundKeyHash
            val emptyModifier = BaseModifier.INSTANCE
            var modifier = captured as UiModifier
            // The shared empty BaseModifier is set as it is; any other modifier is first wrapped
            // with the current composition local map and materialized, so its composed parts
            // resolve against this position's locals.
            if (modifier !== emptyModifier) {
                val localMap = composer.currentLocalMap()
                modifier = Materializer.materialize(composer, CompositionLocalMapInjectionElement(localMap).then(modifier))
            }
            val updater = nodeComposer as ComposeContextImpl
            updater.startReplaceableGroup(509942095)
            Effects.setUpdater(updater, modifier, UiNodeSetters.setModifier)
            val setKeyHash = UiNodeSetters.setKeyHash
            // The key hash is written when the node is being inserted or when the value in the
            // slot differs from the current hash, so an unchanged hash causes no node update.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, updater, keyHash, setKeyHash)
            }
            updater.end(false)
            Unit
        }
        6 -> {
            val scope = p1 as MeasureContext
            val measurable = p2 as MeasurableNode
            val constraints = (p3 as ConstraintsBox).packed
            // Reads minSize at measure time from the shared TextFieldMinSize, so updates the last
            // case makes to that same object reach the next measurement. Each stored dimension is
            // clamped into the incoming min..max range: a min size of 200 by 40 under width 0..150
            // and height 48..500 becomes 150 by 48.
            val minSize = (captured as TextFieldMinSize).minSize
            // Width and height are packed into the high and low 32 bits.
            val placeable = measurable.measure(
                ConstraintsBox.copy(
                    constraints,
                    Ranges.coerceIn(
                        (minSize shr 32).toInt(),
                        ConstraintsBox.minWidth(constraints),
                        ConstraintsBox.maxWidth(constraints)
                    ),
                    0,
                    Ranges.coerceIn(
                        (minSize and 0xffffffffL).toInt(),
                        ConstraintsBox.minHeight(constraints),
                        ConstraintsBox.maxHeight(constraints)
                    ),
                    0,
                    10
                )
            )
            val width = placeable.width
            val height = placeable.height
            // PlacementLambda case 7 places the child, and the layout reports the child's own
            // measured size.
            val placement = PlacementLambda(placeable, 7)
            scope.layout(width, height, emptyMap<Any?, Any?>(), placement)
        }
        else -> {
            val composer = p2 as ComposeContextImpl
            composer.startReplaceGroup(1582736677)
            // Density, font resolver and layout direction come from composition locals, so a
            // change to any of them recomposes this block.
            val density = composer.consume(Locals.density) as DensityScope
            val fontResolver = composer.consume(Locals.fontResolver) as FontResolver
            val layoutDirection = composer.consume(Locals.layoutDirection) as Direction
            val style = captured as TextStyleValue
            val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
            var resolvedStyle = composer.rememberedValue()
            val empty = Slots.EMPTY
            if (styleChanged || resolvedStyle === empty) {
                // Defaults are filled in for the layout direction and cached until the style or
                // the direction changes.
                resolvedStyle = TextStyles.resolveDefaults(style, layoutDirection)
                composer.updateRememberedValue(resolvedStyle)
            }
            val resolved = resolvedStyle as TextStyleValue
            val resolverChanged = composer.changed(fontResolver) or composer.changed(resolved)
            var typefaceState = composer.rememberedValue()
            // Font family, weight, style and synthesis come from the resolved span style; a
            // missing weight falls back to FontWeightValue.normal, a missing font style to 0 and a
            // missing synthesis to 1 before the resolver is called.
            if (resolverChanged || typefaceState === empty) {
                val spanStyle = resolved.spanStyle
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight
                val weight = fontWeight ?: FontWeightValue.normal
                val fontStyle = spanStyle.fontStyle
                val styleValue = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = spanStyle.fontSynthesis
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                typefaceState = (fontResolver as FontResolverImpl).resolve(fontFamily, weight, styleValue, synthesisValue)
                composer.updateRememberedValue(typefaceState)
            }
            val typeface = typefaceState as ValueState<*>
            var minSizeState = composer.rememberedValue()
            // The TextFieldMinSize holder is created once for this slot with no keys; later input
            // changes are written into this same object below rather than replacing it.
            if (minSizeState === empty) {
                val value = typeface.value
                val state = TextFieldMinSize()
                minSizeState = state
                state.layoutDirection = layoutDirection
                state.density = density
                state.fontResolver = fontResolver
                state.style = style
                state.typeface = value
                state.minSize = MinSizeCalculator.compute(style, density, fontResolver)
                composer.updateRememberedValue(minSizeState)
            }
            val minSize = minSizeState as TextFieldMinSize
            val value = typeface.value
            // Any difference in direction, density, resolver, resolved style or current typeface
            // rewrites all five fields and recomputes the packed min size, so the cached size
            // follows the latest inputs.
            if (layoutDirection !== minSize.layoutDirection || density != minSize.density ||
                fontResolver != minSize.fontResolver || resolved != minSize.style || value != minSize.typeface
            ) {
                minSize.layoutDirection = layoutDirection
                minSize.density = density
                minSize.fontResolver = fontResolver
                minSize.style = resolved
                minSize.typeface = value
                minSize.minSize = MinSizeCalculator.compute(resolved, density, fontResolver)
            }
            val modifier = BaseModifier.INSTANCE
            // Because the holder instance stays the same, the case 6 measure block is usually
            // reused rather than rebuilt.
            val minSizeChanged = composer.changedInstance(minSize)
            var measure = composer.rememberedValue()
            if (minSizeChanged || measure === empty) {
                measure = BottomSheetLambda(minSize, 6)
                composer.updateRememberedValue(measure)
            }
            // Applies the case 6 measure block on top of the empty BaseModifier.
            val result = LayoutModifiers.layout(modifier, measure as Function3<*, *, *, *>)
            composer.end(false)
            result
        }
    }
}
