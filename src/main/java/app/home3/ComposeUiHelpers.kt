/*
 * Collects static helpers for the app's Compose screens, plus a few view, resource, gradient and
 * byte utilities. Every composable takes a ComposerSession and follows one sequence. It opens a
 * restart group and folds each parameter into a dirty mask of three-bit slots: 4 when a comparison
 * finds a new value, 2 when it finds the same one, 6 when the caller or a default marks it. It
 * skips the body when the composer is skipping and no slot reads as new; otherwise it resolves
 * defaults, emits children and gives its resolved arguments to a restart block.
 * countExtraTransparentStops sizes the arrays that colorStopColors and colorStopPositions fill, so
 * all three must see the same color list. MapMarker and ContentMarker resolve their defaults and
 * then delegate to EmitMarker, which alone creates or reuses the map node.
 */
package app.home3

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowInsets
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import animation.BoundsResize
import animation.BoundsResizes
import animation.ExitSpec
import animation.ScaleSpec
import animation.SharedScope
import animation.TransitionSet
import animation.VisibilityScope
import app.outline.ComposerSequences
import badges.BadgeRestart
import bodyselect.NavigateUpRef
import bodyselect.SelectorContent
import bodyselect.SelectorRestart
import builders.GrowingList
import buttons.ButtonStyles
import cards.CardContent
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.evvolio.android.data.model.BodyPart
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Question
import com.evvolio.android.data.model.Review
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.isLoadingOrRefreshing
import compat.ContextResources
import composeruntime.ComposerHandle
import composeruntime.ComposerSession
import composeruntime.RuntimeFunctions
import composeruntime.SlotDefaults
import composeui.Alignments
import composeui.EmptyModifier
import composeui.ModifierMaterializer
import composeui.UiModifier
import contract.UiHelperContract
import dateformats.DatePattern
import datetime.DaySpan
import datetime.LocalStamp
import datetime.Moment
import datetime.PreciseSpan
import datetime.TimeSpan
import datetime.ZoneFactory
import app.meta.ScopeFunctions
import dividers.DividerRestart
import drawables.DrawableResources
import effects.FocusEffect
import elementui.SharedElementModifier
import expandable.ExpandableRestart
import formatnodes.AlternativesNode
import formatnodes.ConcatNode
import formatnodes.EmptyNode
import formatnodes.FormatNode
import formatnodes.LeafNode
import formatnodes.OptionalNode
import formatnodes.PartNode
import formatnodes.WrappedNode
import formats.CompositeFormat
import formats.FormatBuilder
import formats.FormatPart
import frames.FrameContent
import geometry.OffsetBox
import gestures.AnimatedScrollBlock
import gestures.ScrollAxis
import gestures.ScrollController
import gestures.ScrollStepBlock
import graphics.ColorFunctions
import graphics.ColorValue
import graphics.Origins
import helpers.ComposeFunctions
import info.InfoType
import info.ScreenRestart
import infoframes.InfoRestart
import keyboard.KeyboardFunctions
import kotlin.jvm.internal.Ref
import kotlinx.datetime.DateTimeArithmeticException
import lambdas.LambdaFactory
import lambdas.TrackedLambda
import layoutcore.Arrangements
import layoutcore.BoxLayouts
import layoutcore.ColumnLayouts
import layoutcore.InsetsFunctions
import layoutcore.InsetsSubset
import layoutcore.PaddingSpec
import layoutcore.RowLayouts
import layoutcore.WeightScope
import listingrows.BadgeContent
import listingrows.DetailsRowContent
import listingrows.MatchRowContent
import listingrows.RatingRowContent
import listings.ListingSummary
import listings.MatchFound
import listings.MatchResult
import listitems.ExpandableItems
import listitems.ReviewsScreenContent
import locale.LocaleFunctions
import lazylist.ListStates
import mapsui.ContentMarkerRestart
import mapsui.IconUpdater
import mapsui.MapApplier
import mapsui.MarkerContentWrapper
import mapsui.MarkerMeasure
import mapsui.MarkerNodeFactory
import mapsui.MarkerNodeRestart
import mapsui.MarkerPosition
import mapsui.MarkerRestart
import mapsui.MarkerUpdater
import markerdefaults.NoOpCallback
import materialshape.CutCornerStyle
import materialshape.RoundCornerStyle
import materialshape.ShapeDrawableBackground
import materialui.IconDrawing
import materialui.MessageHostState
import materialui.ProgressIndicators
import materialui.Surfaces
import materialui.TextDrawing
import measure.ScaleModes
import media.MediaComposables
import motion.AnimSpec
import motion.SpecFunctions
import nav.ScreenFrames
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nodeops.NodeSetters
import offsets.OffsetMath
import overview.OverviewViewModel
import overviewdata.OverviewData
import pager.PageContent
import pager.PagerModifiers
import pagers.PagerFunctions
import pagerstate.PagerController
import paddingmath.PaddingOps
import priorities.ScrollPriority
import progress.IndicatorMetrics
import progress.ProgressModifiers
import progress.ProgressRestart
import progress.GapRestart
import app.option.QuestionContent
import questions.QuestionRestart
import ratings.RatingFunctions
import reflection.FunctionRef
import refs.DetailResultRef
import results.LoadResult
import reviewcards.ReviewCardRestart
import reviewcards.StatisticsContent
import reviewitems.ReviewItemContent
import reviewrows.ReviewRowRestart
import reviews.ReviewsBody
import reviews.ReviewsEffect
import reviews.ReviewsRestart
import reviews.ReviewsViewModel
import richtext.RichText
import rotation.RotationModifiers
import routes.ListContent
import routes.RouteRestart
import rows.LabeledRow
import rowparts.CardRestart
import rowparts.CategoryItems
import search.SearchRestart
import searchparts.SearchContent
import shapes.CornerStyle
import shared.GeneralFunctions
import shared.ListConversions
import sharedui.SharedBoundsModifier
import sizing.PixelDimension
import sizing.ScaleMode
import sizing.SizeDimension
import snapshots.ObservableList
import stats.StatsRestart
import styling.InlineHelpers
import styling.StyledAttributes
import support.SharedComposables
import switchlambdas.PagerRestart
import switchlambdas.TwoArgRestart
import tagging.TagFunctions
import textalign.TextAlignValue
import textutil.NumberText
import app.theme4.EvvolioColors as Palettes
import app.theme4.ThemeLocals
import theme.TypeLocals
import theme.TypeScale
import titled.TitledRestart
import topbars.TopBarContent
import transitions.SharedDefaults
import transitions.SharedLocals
import uikit.UiEvents
import uiutil.UiFunctions
import skin.UserType
import viewcompat.ViewElevation
import viewmodelowners.OwnerLocals
import widgets.DateFunctions
import widgets.LoadingIndicatorRestart
import widgets.WidgetFunctions
import windowsizes.CompactWidth
import callbacks.Action
import callbacks.BiAction
import com.ramcosta.composedestinations.result.ResultRecipient
import common.SharedFunctions
import java.time.Clock
import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Arrays

public abstract class ComposeUiHelpers : UiHelperContract {

    public companion object {

        /**
         * Circular progress indicator. In the defaults mask, bit 1 means the modifier was omitted,
         * 2 the size, 4 the stroke width and 8 the color; a set bit makes the passed value
         * irrelevant. Slot 0 of changed (bits 1-3) is the modifier, slot 1 the size, slot 2 the
         * stroke and slot 3 the color.
         */
        @JvmStatic
        fun LoadingIndicator(
            size: Float,
            strokeWidth: Float,
            changed: Int,
            defaults: Int,
            color: Long,
            composer: ComposerHandle?,
            modifier: UiModifier?
        ) {
            // Mutable copies are needed because the defaults pass may replace them and the restart
            // block at the end must capture the resolved values, not the raw arguments.
            var currentSize = size
            var currentStroke = strokeWidth
            var currentColor = color
            val comp = composer as ComposerSession
            comp.startRestart(1042569247)
            // Modifier slot: an omitted modifier is marked 6 without comparison; when the caller
            // gave no information (bits 1-2 clear) the modifier is compared with the remembered
            // one, giving 4 for new and 2 for same.
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (comp.changedObject(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            // Size slot at bits 4-6 follows the same rule: 0x30 when defaulted, else 32 for a new
            // value or 16 for the same one.
            val sizeDefault = defaults and 2
            if (sizeDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedFloat(currentSize)) 32 else 16)
            }
            // Stroke slot at bits 7-9: 256 only when the stroke was passed and differs from last
            // time; a defaulted stroke always counts as same (128), because its value is derived
            // from size later.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && comp.changedFloat(currentStroke)) 256 else 128)
            }
            // Color slot at bits 10-12, with the same rule as the stroke: a defaulted color never
            // reads as new here.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && comp.changedLong(currentColor)) 2048 else 1024)
            }
            // Mask 0x493 picks bit 0 plus the "2" bit of each of the four slots; 1170 means bit 0
            // is clear and every slot is same or marked. Example: a new modifier gives slot value
            // 4, bit 1 is clear, the test fails and the body runs.
            if ((dirty and 0x493) == 1170 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                // The defaults group wraps the code that fills omitted arguments so it can be
                // skipped as a unit on later passes.
                comp.startDefaultsGroup()
                // Bit 0 of changed with valid defaults means defaults were already resolved
                // earlier; the group is skipped and the stroke and color slots are cleared so the
                // callee does not see stale change flags for derived values.
                if ((changed and 1) != 0 && !comp.isDefaultsInvalid()) {
                    comp.skipToEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = EmptyModifier.INSTANCE
                    }
                    if (sizeDefault != 0) {
                        // Size must be resolved before the stroke below, since the stroke default
                        // is computed from currentSize.
                        currentSize = IndicatorMetrics.defaultSize
                    }
                    if ((defaults and 4) != 0) {
                        // Stroke scales with size: if currentSize is twice
                        // IndicatorMetrics.defaultSize, the stroke becomes twice
                        // defaultStrokeWidth. Clearing bits 7-9 drops the stroke's flags because
                        // the value was derived, not compared.
                        currentStroke = currentSize / IndicatorMetrics.defaultSize * IndicatorMetrics.defaultStrokeWidth
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        // The default color is the loader tint of the dark or light palette,
                        // chosen by ThemeLocals.isDarkTheme, so it follows theme switches on
                        // recomposition.
                        currentColor = (if (ThemeLocals.isDarkTheme(comp)) Palettes.dark else Palettes.light).loader.tint
                        dirty = dirty and 0x1c00.inv()
                    }
                }
                comp.endDefaultsGroup()
                // The flag word remaps slots to the callee's order: (dirty shr 6) and 0x70 moves
                // the color slot (bits 10-12) to bits 4-6, the callee's second parameter, and
                // dirty and 0x380 keeps the stroke slot at bits 7-9, its third.
                ProgressIndicators.circular(
                    androidx.compose.foundation.layout.e_2.k(currentModifier, currentSize), currentColor, currentStroke,
                    0L, 0, ((dirty shr 6) and 0x70) or (dirty and 0x380), comp, 24
                )
            }
            // endRestart returns a scope only when one is needed; storing LoadingIndicatorRestart
            // with the resolved values and the original changed and defaults lets the runtime call
            // this method again with the same inputs.
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = LoadingIndicatorRestart(currentModifier, currentSize, currentStroke, currentColor, changed, defaults)
            }
        }

        /**
         * Determinate circular indicator driven by the progress Action. Defaults bits: 2 modifier,
         * 4 size, 0x10 stroke, 0x20 cap, 0x40 gap, 0x80 enabled. When enabled is false, applyIf
         * receives true together with ProgressModifiers.placeholderTransform; the track color
         * always comes from the palette's decorationSubtle.
         */
        @JvmStatic
        fun DeterminateProgressIndicator(
            progress: Action,
            modifier: UiModifier?,
            size: Float,
            color: Long,
            strokeWidth: Float,
            strokeCap: Int,
            gapSize: Float,
            enabled: Boolean,
            composer: ComposerHandle?,
            changed: Int,
            defaults: Int
        ) {
            var currentSize = size
            var currentStroke = strokeWidth
            var currentCap = strokeCap
            var currentGap = gapSize
            var currentEnabled = enabled
            val comp = composer as ComposerSession
            comp.startRestart(-1942117083)
            // Progress slot (bits 1-3) is compared by instance, so a new lambda object counts as
            // new even if it returns the same value.
            val base = if ((changed and 6) == 0) (if (comp.changedInstance(progress)) 4 else 2) or changed else changed
            var dirty = base or 0x30
            // Size slot is at bits 7-9 here; a defaulted size also sets the modifier bits, giving
            // 0x1b0.
            val sizeDefault = defaults and 4
            if (sizeDefault != 0) {
                dirty = base or 0x1b0
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changedFloat(currentSize)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.changedLong(color)) 2048 else 1024)
            }
            // The stroke and cap slots receive only their same flag and the gap slot only 0x80000
            // below; none of these three values is compared, so on their own they never prevent a
            // skip.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or 0x10000
            }
            // 0xc00000 marks the enabled slot (bits 22-24) with the 6 pattern whatever the caller
            // passed.
            val fullDirty = (if ((0x180000 and changed) == 0) dirty or 0x80000 else dirty) or 0xc00000
            val resultModifier: UiModifier?
            if ((0x492493 and fullDirty) == 4793490 && comp.isSkipping()) {
                comp.skipToEnd()
                resultModifier = modifier
            } else {
                comp.startDefaultsGroup()
                val callDirty: Int
                // On the skipped defaults path the modifier stays as passed, and clearing bits
                // 13-21 (0x3fe000) removes the stroke, cap and gap slots from the flags sent to
                // the callee.
                if ((changed and 1) != 0 && !comp.isDefaultsInvalid()) {
                    comp.skipToEnd()
                    callDirty = fullDirty and 0x3fe000.inv()
                    resultModifier = modifier
                } else {
                    val empty = EmptyModifier.INSTANCE
                    if (sizeDefault != 0) {
                        // Order matters: size first, then stroke from size, then gap from stroke.
                        // Each default depends on the value resolved just before it.
                        currentSize = IndicatorMetrics.defaultSize
                    }
                    // Worked example: size twice the default gives ratio 2 and stroke 2 ×
                    // defaultStrokeWidth; a defaulted gap then becomes 2 × defaultGap. If the
                    // stroke was passed as 3 × defaultStrokeWidth, a defaulted gap becomes 3 ×
                    // defaultGap.
                    val ratio = currentSize / IndicatorMetrics.defaultSize
                    val defaultStroke = IndicatorMetrics.defaultStrokeWidth
                    if ((defaults and 0x10) != 0) {
                        currentStroke = ratio * defaultStroke
                    }
                    if ((defaults and 0x40) != 0) {
                        currentGap = currentStroke / defaultStroke * IndicatorMetrics.defaultGap
                    }
                    callDirty = fullDirty and 0x3fe000.inv()
                    if ((defaults and 0x20) != 0) {
                        currentCap = 1
                    }
                    // A defaulted modifier becomes EmptyModifier.INSTANCE; this resolved modifier,
                    // not the argument, goes into the restart block.
                    resultModifier = if ((defaults and 2) != 0) empty else modifier
                    if ((defaults and 0x80) != 0) {
                        currentEnabled = true
                    }
                }
                comp.endDefaultsGroup()
                // The track color is not a parameter; it is read from the current theme on every
                // composition.
                val trackColor = (if (ThemeLocals.isDarkTheme(comp)) Palettes.dark else Palettes.light).decorationSubtle
                // Flags for the callee: callDirty and 0xe keeps the progress slot, and (callDirty
                // shr 3) and 0x380 moves the color slot from bits 10-12 to bits 7-9, matching
                // color's third position in the call.
                ProgressIndicators.determinate(
                    progress,
                    UiFunctions.applyIf(
                        androidx.compose.foundation.layout.e_2.k(resultModifier, currentSize), !currentEnabled,
                        ProgressModifiers.placeholderTransform, comp, 0
                    ),
                    color, currentStroke, trackColor, currentCap, currentGap, comp,
                    (callDirty and 0xe) or ((callDirty shr 3) and 0x380), 0
                )
            }
            // The restart block captures the resolved size, stroke, cap, gap and enabled values
            // together with the original changed and defaults masks.
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = ProgressRestart(
                    progress, resultModifier, currentSize, color, currentStroke, currentCap, currentGap,
                    currentEnabled, changed, defaults
                )
            }
        }

        /**
         * Suspends while runScroll executes an AnimatedScrollBlock at ScrollPriority.Default and
         * returns what the block left in the FloatRef. A FloatRef starts at 0f, so the result is 0
         * if the block never writes it.
         */
        @JvmStatic
        suspend fun animateScrollDistance(state: ScrollController, value: Float, animationSpec: AnimSpec?): Float {
            val consumed = Ref.FloatRef()
            state.runScroll(ScrollPriority.Default, AnimatedScrollBlock(value, animationSpec, consumed, null))
            return consumed.element
        }

        // Walks a format tree and adds every leaf value to the target list.
        @JvmStatic
        fun collectLeaves(target: GrowingList, node: FormatNode) {
            // Recursion is depth first and left to right, so leaves arrive in document order.
            // Example: Concat[Leaf a, Optional(Leaf b)] adds a then b.
            if (node is LeafNode) {
                target.add(node.value)
                return
            }
            // Each part of a ConcatNode is cast to PartNode before recursing; a part of another
            // type would throw ClassCastException.
            if (node is ConcatNode) {
                val iterator = node.parts.iterator()
                while (iterator.hasNext()) {
                    collectLeaves(target, iterator.next() as PartNode)
                }
            } else if (node !is EmptyNode) {
                // EmptyNode contributes nothing; WrappedNode and OptionalNode forward to their
                // single child, and any node type not matched here is ignored silently.
                if (node is WrappedNode) {
                    collectLeaves(target, node.inner)
                    return
                }
                // For alternatives, the primary branch's leaves come first, followed by every
                // alternative's leaves in list order, so a leaf present in several branches is
                // added once per branch.
                if (node is AlternativesNode) {
                    collectLeaves(target, node.primary)
                    val iterator = node.alternatives.iterator()
                    while (iterator.hasNext()) {
                        collectLeaves(target, iterator.next() as FormatNode)
                    }
                } else if (node is OptionalNode) {
                    collectLeaves(target, node.content)
                }
            }
        }

        // Below API 26 every fully transparent inner stop needs an extra stop.
        @JvmStatic
        fun countExtraTransparentStops(colors: List<*>): Int {
            // Output is the number of extra entries colorStopColors and colorStopPositions must
            // allocate. Example below API 26: [red, transparent, transparent, blue] gives 2. The
            // first and last stops are excluded because they expand to only one entry.
            var count = 0
            // From API 26 the platform gradient takes transparent stops unchanged, so no extra
            // entries are needed.
            if (Build.VERSION.SDK_INT >= 26) {
                return 0
            }
            val last = GeneralFunctions.lastIndex(colors)
            for (index in 1 until last) {
                if (ColorValue.alphaOf((colors[index] as ColorValue).packed) == 0.0f) {
                    count++
                }
            }
            return count
        }

        /**
         * Family 1 yields a cut corner; 0 and every other value, including unknown or negative
         * ones, fall back to a rounded corner.
         */
        @JvmStatic
        fun createCornerTreatment(family: Int): CornerStyle {
            if (family != 0) {
                if (family != 1) {
                    return RoundCornerStyle()
                }
                return CutCornerStyle()
            }
            return RoundCornerStyle()
        }

        /**
         * Only a CompositeFormat contributes, by appending its structure; any other FormatPart
         * leaves the builder unchanged without an error.
         */
        @JvmStatic
        fun appendFormat(builder: FormatBuilder, format: FormatPart) {
            if (format is CompositeFormat) {
                builder.append(format.structure)
            }
        }

        /**
         * Tries the attribute as a resource reference first so a color-state-list resource loads
         * through ContextResources with the caller's context. It falls back to the wrapper's own
         * colorStateList lookup when the attribute is missing, its resource id is 0, or loading
         * returns null.
         */
        @JvmStatic
        fun resolveWrapperColorStateList(context: Context, attributes: StyledAttributes, index: Int): ColorStateList? {
            val array = attributes.array as TypedArray
            // The array is cast from the wrapper's array field to a TypedArray; the wrapper must
            // hold one or this throws ClassCastException.
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = ContextResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.colorStateList(index)
        }

        /**
         * Same lookup order as resolveWrapperColorStateList, but on a raw TypedArray: resource
         * through ContextResources, then TypedArray.getColorStateList as fallback.
         */
        @JvmStatic
        fun resolveColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = ContextResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return array.getColorStateList(index)
        }

        /**
         * Resolves a dimension that may point to a theme attribute. Type 2 is
         * TypedValue.TYPE_ATTRIBUTE, where data holds an attribute id that must be looked up in
         * the context's theme before it yields pixels.
         */
        @JvmStatic
        fun resolveDimensionPixelSize(context: Context, array: TypedArray, index: Int, defaultValue: Int): Int {
            val value = TypedValue()
            if (array.getValue(index, value) && value.type == 2) {
                // The single-element attribute array makes index 0 of the themed array refer to
                // value.data; defaultValue is returned if the theme does not define it.
                val themed = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                val dimensionPixelSize = themed.getDimensionPixelSize(0, defaultValue)
                // The themed TypedArray is recycled before returning, as TypedArray requires; the
                // result is already copied into an Int.
                themed.recycle()
                return dimensionPixelSize
            }
            // Literal dimensions and references that are not theme attributes go straight to
            // getDimensionPixelSize on the original array.
            return array.getDimensionPixelSize(index, defaultValue)
        }

        /**
         * Same fallback order as the color helpers: a referenced drawable loads through
         * DrawableResources with the given context, otherwise TypedArray.getDrawable handles the
         * attribute.
         */
        @JvmStatic
        fun resolveDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = DrawableResources.load(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        /**
         * Builds a relative-age string for searchDate measured against the current time, both in
         * the system default zone. The largest non-zero unit wins, and every branch opens its own
         * replace group so switching branch between compositions replaces only that group.
         */
        @JvmStatic
        fun relativeTimeText(searchDate: LocalStamp, composer: ComposerHandle?): String {
            val comp = composer as ComposerSession
            comp.startReplace(-1280205647)
            val id = ZoneId.systemDefault()
            // The local stamp is turned into an instant using the system default zone; the same
            // zone is read again below for the difference.
            val searchMoment = DateFunctions.toInstantIn(searchDate, ZoneFactory.of(id))
            val instant = Clock.systemUTC().instant()
            val now = Moment(instant)
            val id1 = ZoneId.systemDefault()
            val zone = ZoneFactory.of(id1).zoneId
            // Zone conversion failures from java.time are rethrown as kotlinx
            // DateTimeArithmeticException, so callers see one exception type for every arithmetic
            // problem here.
            val time: ZonedDateTime = try {
                searchMoment.value.atZone(zone)
            } catch (e: DateTimeException) {
                throw DateTimeArithmeticException(e)
            }
            val time1: ZonedDateTime = try {
                instant.atZone(zone)
            } catch (e: DateTimeException) {
                throw DateTimeArithmeticException(e)
            }
            // The span is measured in stages: whole months first, then the remaining whole days
            // after adding those months, then the remaining nanoseconds. Example: from 10 Jan
            // 09:00 to 15 Mar 12:00 gives 2 months, 5 days and 3 hours in nanos.
            val months = time.until(time1, ChronoUnit.MONTHS)
            val time2 = time.plusMonths(months)
            val days = time2.until(time1, ChronoUnit.DAYS)
            val time3 = time2.plusDays(days)
            val nanos = time3.until(time1, ChronoUnit.NANOS)
            // Months are checked against the Int range before conversion, because the span types
            // take Int month counts.
            if (months > 2147483647L || months < -2147483648L) {
                throw DateTimeArithmeticException("The number of months between $searchMoment and $now does not fit in an Int")
            }
            val monthCount = months.toInt()
            val dayCount = days.toInt()
            // A non-zero remainder below one day needs PreciseSpan to keep hours and minutes; a
            // whole-day difference uses DaySpan.
            val span: TimeSpan = if (nanos != 0L) {
                PreciseSpan(monthCount, dayCount, nanos)
            } else {
                DaySpan(monthCount, dayCount)
            }
            val text: String
            // Whole years come from totalMonths / 12. Example: 14 months gives 1, so the year
            // string is formatted with 1 and the remaining 2 months are not shown.
            if (span.totalMonths() / 12 > 0) {
                comp.startReplace(-1916971306)
                text = UiFunctions.formattedString(2131953680, arrayOf<Any>(span.totalMonths() / 12), comp)
                comp.endGroup(false)
            } else if (span.totalMonths() % 12 > 0) {
                comp.startReplace(-1916966824)
                text = UiFunctions.formattedString(2131953676, arrayOf<Any>(span.totalMonths() % 12), comp)
                comp.endGroup(false)
            } else if (span.days() >= 7) {
                comp.startReplace(-1916962311)
                text = UiFunctions.formattedString(2131953679, arrayOf<Any>(span.days() / 7), comp)
                comp.endGroup(false)
            } else if (span.days() > 0) {
                comp.startReplace(-1916957839)
                text = UiFunctions.formattedString(2131953673, arrayOf<Any>(span.days()), comp)
                comp.endGroup(false)
            } else if (span.hours() > 0) {
                comp.startReplace(-1916954570)
                text = UiFunctions.formattedString(2131953674, arrayOf<Any>(span.hours()), comp)
                comp.endGroup(false)
            } else if (span.minutes() > 0) {
                comp.startReplace(-1916950054)
                text = UiFunctions.formattedString(2131953675, arrayOf<Any>(span.minutes()), comp)
                comp.endGroup(false)
            } else {
                comp.startReplace(-1916946181)
                text = UiFunctions.string(comp, 2131953677)
                comp.endGroup(false)
            }
            // Closes the outer replace group opened at the top; each branch group has already been
            // closed, so the nesting stays balanced.
            comp.endGroup(false)
            return text
        }

        /**
         * A font scale of 1.3 or more counts as large; at 1.5, for example, this is true while
         * isExtraLargeFontScale is false.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }

        /**
         * Threshold 2.0 lies above isLargeFontScale's 1.3, so every extra-large scale also counts
         * as large.
         */
        @JvmStatic
        fun isExtraLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 2.0f
        }

        // Below API 26 a transparent stop is replaced by its neighbours' colours with zero alpha.
        @JvmStatic
        fun colorStopColors(extraStops: Int, colors: List<*>): IntArray {
            // On API 26 and above each color is packed directly into ARGB, one entry per input
            // color.
            if (Build.VERSION.SDK_INT >= 26) {
                val size = colors.size
                val result = IntArray(size)
                for (index in 0 until size) {
                    result[index] = ColorFunctions.argbOf((colors[index] as ColorValue).packed)
                }
                return result
            }
            // The array length must match the colors that countExtraTransparentStops counted, or
            // the writes below overrun or leave zero entries at the end.
            val result = IntArray(colors.size + extraStops)
            val last = GeneralFunctions.lastIndex(colors)
            val size = colors.size
            var outIndex = 0
            for (index in 0 until size) {
                val color = (colors[index] as ColorValue).packed
                if (ColorValue.alphaOf(color) == 0.0f) {
                    // A transparent first stop borrows the second color with alpha 0; this reads
                    // colors[1], so the list must hold at least two colors.
                    if (index == 0) {
                        result[outIndex] = ColorFunctions.argbOf(ColorValue.withAlpha(0.0f, (colors[1] as ColorValue).packed))
                        outIndex++
                    } else if (index != last) {
                        val previous = (colors[index - 1] as ColorValue).packed
                        result[outIndex] = ColorFunctions.argbOf(ColorValue.withAlpha(0.0f, previous))
                        val next = (colors[index + 1] as ColorValue).packed
                        result[outIndex + 1] = ColorFunctions.argbOf(ColorValue.withAlpha(0.0f, next))
                        outIndex += 2
                    } else {
                        result[outIndex] = ColorFunctions.argbOf(ColorValue.withAlpha(0.0f, (colors[index - 1] as ColorValue).packed))
                        outIndex++
                    }
                } else {
                    result[outIndex] = ColorFunctions.argbOf(color)
                    outIndex++
                }
            }
            return result
        }

        /**
         * Produces offsets that line up entry for entry with colorStopColors. With no extra stops
         * it returns the caller's stops as floats, or null when none were given.
         */
        @JvmStatic
        fun colorStopPositions(stops: ArrayList<Float>?, colors: List<*>, extraStops: Int): FloatArray? {
            if (extraStops == 0) {
                if (stops != null) {
                    return ListConversions.toFloats(stops)
                }
                return null
            }
            // First and last positions take one slot each; every transparent inner color takes two
            // slots at the same offset, matching the doubled colors.
            val result = FloatArray(colors.size + extraStops)
            // Without explicit stops the positions are spread evenly: the first is 0, the last 1
            // and inner stop i gets i / lastIndex.
            result[0] = if (stops != null) stops[0] else 0.0f
            val last = GeneralFunctions.lastIndex(colors)
            var outIndex = 1
            for (index in 1 until last) {
                val color = (colors[index] as ColorValue).packed
                val position = if (stops != null) {
                    stops[index]
                } else {
                    // Example with [red, transparent, blue] and no stops: lastIndex is 2, so the
                    // transparent stop sits at 0.5 and the result is [0, 0.5, 0.5, 1].
                    index.toFloat() / GeneralFunctions.lastIndex(colors)
                }
                result[outIndex] = position
                // Writing the same position twice gives the two zero-alpha neighbour colors a
                // shared offset, so the gradient changes hue there at once.
                if (ColorValue.alphaOf(color) == 0.0f) {
                    result[outIndex + 1] = position
                    outIndex += 2
                } else {
                    outIndex++
                }
            }
            // The last position is written at whatever outIndex the loop reached, which equals
            // colors.size + extraStops - 1 when the extra count matches.
            result[outIndex] = if (stops != null) stops[GeneralFunctions.lastIndex(colors)] else 1.0f
            return result
        }

        /**
         * Forwards the insets to the given listener with the FragmentContainerView as the target
         * view and returns its result unchanged.
         */
        @JvmStatic
        fun dispatchWindowInsets(
            onApplyWindowInsetsListener: View.OnApplyWindowInsetsListener,
            view: FragmentContainerView,
            insets: WindowInsets
        ): WindowInsets {
            val result: WindowInsets = onApplyWindowInsetsListener.onApplyWindowInsets(view, insets)
            return result
        }

        /**
         * Returns one MarkerPosition per call site that survives recomposition. It is created from
         * the first position and then updated with each new position instead of being replaced.
         */
        @JvmStatic
        fun rememberMarkerAt(position: LatLng, composer: ComposerHandle?): MarkerPosition {
            val comp = composer as ComposerSession
            comp.startReplace(1974742690)
            comp.startReplace(-160872764)
            // The object is built only when the slot is empty, so callers holding the returned
            // state keep seeing the same instance.
            var remembered = comp.rememberedValue()
            if (remembered === SlotDefaults.EMPTY) {
                remembered = MarkerPosition(position)
                comp.updateRemembered(remembered)
            }
            val state = remembered as MarkerPosition
            comp.endGroup(false)
            // update runs on every composition, after the inner group closes, so a changed
            // position reaches the existing object.
            state.update(position)
            comp.endGroup(false)
            return state
        }

        /**
         * Same shape as animateScrollDistance but with a ScrollStepBlock and no animation spec;
         * returns the FloatRef value after runScroll completes.
         */
        @JvmStatic
        suspend fun scrollDistance(state: ScrollController, value: Float): Float {
            val consumed = Ref.FloatRef()
            state.runScroll(ScrollPriority.Default, ScrollStepBlock(consumed, value, null))
            return consumed.element
        }

        /**
         * Does nothing unless the group's background is a ShapeDrawableBackground, so callers may
         * pass any ViewGroup.
         */
        @JvmStatic
        fun applyBackgroundElevation(group: ViewGroup, elevation: Float) {
            val background = group.background
            if (background is ShapeDrawableBackground) {
                background.setElevationValue(elevation)
            }
        }

        // Sums the elevation of all parent views so the overlay tint matches the absolute elevation.
        @JvmStatic
        fun updateParentElevation(view: View, drawable: ShapeDrawableBackground) {
            // Only acts when the drawable's overlay provider exists and is enabled. The view's own
            // elevation is not counted; only ancestors are.
            val provider = drawable.drawableState.overlayProvider
            if (provider != null && provider.enabled) {
                var parent: ViewParent? = view.parent
                var total = 0.0f
                // The walk stops at the first parent that is not a View, so only View ancestors
                // add elevation. Example: ancestors at 2 and 4 give a total of 6.
                while (parent is View) {
                    total += ViewElevation.elevationOf(parent)
                    parent = parent.parent
                }
                val state = drawable.drawableState
                // The shadow is refreshed only when the total differs from the stored value, so
                // repeated calls with an unchanged hierarchy do no redraw work.
                if (state.parentElevation != total) {
                    state.parentElevation = total
                    drawable.refreshShadow()
                }
            }
        }

        /**
         * Convenience over updateParentElevation for a ViewGroup; backgrounds of any other type
         * are left alone.
         */
        @JvmStatic
        fun updateBackgroundParentElevation(group: ViewGroup) {
            val background = group.background
            if (background is ShapeDrawableBackground) {
                updateParentElevation(group, background)
            }
        }

        /**
         * Conditionally adds shared-bounds behaviour to the modifier. Defaults bit 0x10 replaces
         * boundsResize with a crop scaled from the center. The shared scope and visibility scope
         * are read from SharedLocals, and applyIf receives true only when both scopes and the key
         * are all non-null.
         */
        @JvmStatic
        fun sharedBoundsWithKey(
            modifier: UiModifier,
            key: String?,
            boundsResize: BoundsResize?,
            composer: ComposerHandle?,
            changed: Int,
            defaults: Int
        ): UiModifier {
            val comp = composer as ComposerSession
            comp.startReplace(-1369514508)
            val enter = androidx.compose.animation.b_2.f(null, 3)
            val exit = androidx.compose.animation.b_2.g(null, 3)
            val transform = SharedDefaults.boundsTransform
            // A passed boundsResize is used as is, null included, unless defaults bit 0x10 is set.
            val resize = if ((defaults and 0x10) != 0) BoundsResizes.scaled(ScaleModes.crop, Alignments.center) else boundsResize
            val clip = SharedDefaults.clip
            // Both scopes come from composition locals, so the result depends on where in the tree
            // this is called, not on the arguments.
            val sharedScope = comp.consume(SharedLocals.scope) as SharedScope?
            val visibilityScope = comp.consume(SharedLocals.visibilityScope) as VisibilityScope?
            val result = UiFunctions.applyIf(
                modifier, key != null && sharedScope != null && visibilityScope != null,
                SharedBoundsModifier(sharedScope, key, visibilityScope, enter, exit, transform, resize, clip, 2),
                comp, changed and 0xe
            )
            comp.endGroup(false)
            return result
        }

        /**
         * Same pattern as sharedBoundsWithKey but builds a SharedElementModifier with the default
         * transform and clip and no enter, exit or resize; changed and 0xe forwards the caller's
         * first slot.
         */
        @JvmStatic
        fun sharedElementWithKey(changed: Int, composer: ComposerHandle?, modifier: UiModifier, key: String?): UiModifier {
            val comp = composer as ComposerSession
            comp.startReplace(-678624486)
            val transform = SharedDefaults.boundsTransform
            val clip = SharedDefaults.clip
            val sharedScope = comp.consume(SharedLocals.scope) as SharedScope?
            val visibilityScope = comp.consume(SharedLocals.visibilityScope) as VisibilityScope?
            val result = UiFunctions.applyIf(
                modifier, key != null && sharedScope != null && visibilityScope != null,
                SharedElementModifier(sharedScope, key, visibilityScope, transform, clip, 5),
                comp, changed and 0xe
            )
            comp.endGroup(false)
            return result
        }

        /**
         * Forwards the question to Activity.shouldShowRequestPermissionRationale for the given
         * permission.
         */
        @JvmStatic
        fun shouldShowRationale(activity: Activity, permission: String): Boolean {
            return activity.shouldShowRequestPermissionRationale(permission)
        }

        /**
         * A PixelDimension returns its exact pixel count; any other dimension is mapped by scale
         * mode to an extreme Int.
         */
        @JvmStatic
        fun resolveDimension(dimension: SizeDimension, scale: ScaleMode): Int {
            if (dimension is PixelDimension) {
                return dimension.px
            }
            // FILL maps to Int.MIN_VALUE and FIT to Int.MAX_VALUE; the when covers both enum
            // values, so a new ScaleMode value would fail to compile here.
            return when (scale) {
                ScaleMode.FILL -> Int.MIN_VALUE
                ScaleMode.FIT -> Int.MAX_VALUE
            }
        }

        /**
         * Listing summary card: a full-width box filled with the theme background, a badge at the
         * top end, and a padded centered column with label, headline, image, title, subtitle,
         * description, tag rows and a primary button. When placeholder is true the image URL is
         * withheld and text pieces go through WidgetFunctions.placeholder.
         */
        @JvmStatic
        fun ListingOverviewCard(
            listing: ListingSummary,
            onViewClick: Action,
            modifier: UiModifier?,
            placeholder: Boolean,
            composer: ComposerHandle?,
            changed: Int
        ) {
            val comp = composer as ComposerSession
            comp.startRestart(-1979512109)
            // Four slots, each compared every time: listing by equality, onViewClick by instance,
            // modifier by equality and placeholder as a boolean.
            val dirty = changed or (if (comp.changedObject(listing)) 4 else 2) or
                (if (comp.changedInstance(onViewClick)) 32 else 16) or
                (if (comp.changedObject(modifier)) 256 else 128) or
                (if (comp.changedBoolean(placeholder)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                // The background at 80% alpha is used for the label and headline backdrops below.
                val background = SharedFunctions.colorScheme(comp).background
                val fadedBackground = ColorValue.withAlpha(0.8f, background)
                val bodyMatchState = listing.bodyMatchState
                // Two nested replace groups wrap the remembered rows; both are closed right after
                // the cast, before any layout is emitted.
                comp.startReplace(1115784895)
                comp.startReplace(-1746271574)
                val details = listing.details
                val detailsChanged = comp.changedObject(details)
                val rating = listing.rating
                // The rows are rebuilt when details, rating or the body-match state change; other
                // listing fields do not invalidate them.
                val invalid = detailsChanged or comp.changedObject(rating) or comp.changedObject(bodyMatchState)
                var remembered = comp.rememberedValue()
                // Rows are appended in a fixed order: body match first, then rating, then details.
                // Each row pairs a label lambda with a value lambda built from the same source
                // object.
                if (invalid || remembered === SlotDefaults.EMPTY) {
                    val builder = GeneralFunctions.newGrowingList()
                    // Only a MatchFound result adds a row; a missing, loading or non-match state
                    // adds nothing.
                    val match = bodyMatchState.dataOrNull as MatchResult?
                    if (match is MatchFound) {
                        val label = TrackedLambda(1421985900, MatchRowContent(match, 1), true)
                        val value = TrackedLambda(-329491445, MatchRowContent(match, 3), true)
                        builder.add(LabeledRow(label, value))
                    }
                    if (rating != null) {
                        val label = TrackedLambda(355793173, RatingRowContent(rating, 1), true)
                        val value = TrackedLambda(813244660, RatingRowContent(rating, 3), true)
                        builder.add(LabeledRow(label, value))
                    }
                    if (details != null) {
                        val label = TrackedLambda(-1516068556, DetailsRowContent(details, 1), true)
                        val value = TrackedLambda(-1058617069, DetailsRowContent(details, 3), true)
                        builder.add(LabeledRow(label, value))
                    }
                    // The finished list replaces the remembered value, so the next composition
                    // reuses it until one of the three keys changes.
                    remembered = GeneralFunctions.finish(builder)
                    comp.updateRemembered(remembered)
                }
                val rows = remembered as List<*>
                comp.endGroup(false)
                comp.endGroup(false)
                // A null modifier falls back to EmptyModifier before fillMaxWidth, so the card
                // always spans the available width.
                val filled = (modifier ?: EmptyModifier.INSTANCE).fillMaxWidth()
                val shape = ColorFunctions.rectShape
                val boxModifier = androidx.compose.foundation.a_2.b(filled, background, shape)
                val boxPolicy = BoxLayouts.policyFor(Alignments.topStart, false)
                val boxHash = comp.compoundKeyHash
                val boxLocals = comp.currentLocals()
                val boxMaterialized = ModifierMaterializer.materialize(comp, boxModifier)
                val factory = NodeSetters.constructor
                // Node emission follows a fixed order: open a reusable group, create or reuse the
                // node, then set measure policy, locals, key hash and modifier. The key hash is
                // written only when inserting or when it differs from the stored one.
                comp.startReusable()
                if (comp.isInserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                RuntimeFunctions.applySet(comp, boxPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeFunctions.applySet(comp, boxLocals, setLocals)
                val setHash = NodeSetters.setCompositeKeyHash
                if (comp.isInserting || comp.rememberedValue() != boxHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(boxHash, comp, boxHash, setHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeFunctions.applySet(comp, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val empty = EmptyModifier.INSTANCE
                // The badge is aligned to the top end of the box and is emitted before the column,
                // so the column draws over it.
                val badgeModifier = boxScope.a(empty, Alignments.topEnd)
                // (dirty shr 6) and 0x70 moves the placeholder slot from bits 10-12 to bits 4-6,
                // where AnimatedBadge and the placeholder helper expect their boolean.
                val placeholderFlags = (dirty shr 6) and 0x70
                // The badge's hidden flag is placeholder itself, so the badge shows only while
                // real content is displayed.
                AnimatedBadge(placeholderFlags, comp, badgeModifier, placeholder)
                val centered = Alignments.centerHorizontally
                // Column content is padded 20dp horizontally and 24dp vertically inside the box.
                val columnModifier = empty.padding(horizontal = 20.dp, vertical = 24.dp)
                val columnPolicy = ColumnLayouts.policyFor(Arrangements.top, centered, comp, 48)
                val columnHash = comp.compoundKeyHash
                val columnLocals = comp.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(comp, columnModifier)
                comp.startReusable()
                if (comp.isInserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                RuntimeFunctions.applySet(comp, columnPolicy, setPolicy)
                RuntimeFunctions.applySet(comp, columnLocals, setLocals)
                if (comp.isInserting || comp.rememberedValue() != columnHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(columnHash, comp, columnHash, setHash)
                }
                RuntimeFunctions.applySet(comp, columnMaterialized, setModifier)
                val label = UiFunctions.string(comp, 2131951674)
                val labelStyle = SharedFunctions.typography(comp).body.medium
                val labelColor = SharedFunctions.colorScheme(comp).content
                // Label text goes through the placeholder wrapper over a faded-background
                // backdrop, so the backdrop exists only inside this modifier chain.
                TextDrawing.draw(
                    label,
                    WidgetFunctions.placeholder(androidx.compose.foundation.a_2.b(empty, fadedBackground, shape), placeholder, null, comp, placeholderFlags, 2),
                    labelColor, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 2, false, 2, 0, null, labelStyle, comp,
                    0, 3120, 54776
                )
                // The headline string is built with extra spacing of 4 before being drawn in
                // display.small.
                val headline = InlineHelpers.spacedString(empty, 4f, comp, 2131951675, comp)
                val headlineStyle = SharedFunctions.typography(comp).display.small
                TextDrawing.draw(
                    headline,
                    WidgetFunctions.placeholder(androidx.compose.foundation.a_2.b(empty, fadedBackground, shape), placeholder, null, comp, placeholderFlags, 2),
                    0L, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 2, false, 3, 0, null, headlineStyle, comp,
                    0, 3120, 54780
                )
                val gap = 16f
                ComposeFunctions.spacer(comp, androidx.compose.foundation.layout.e_2.d(empty, gap))
                // While placeholder is true, a null URL goes to RemoteImage, so no remote load
                // happens for placeholder cards.
                val imageUrl = if (!placeholder) listing.imageUrl else null
                val corner = 8f
                MediaComposables.RemoteImage(imageUrl, 138f, corner, null, null, comp, 432, 24)
                ComposeFunctions.spacer(comp, empty.height(12.dp))
                comp.startReplace(1118320928)
                val title = listing.title
                if (title != null) {
                    val titleStyle = SharedFunctions.typography(comp).label.medium
                    TextDrawing.draw(
                        title, WidgetFunctions.placeholder(empty, placeholder, null, comp, placeholderFlags or 6, 2),
                        0L, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 2, false, 2, 0, null, titleStyle, comp,
                        0, 3120, 54780
                    )
                }
                comp.endGroup(false)
                comp.startReplace(1118333906)
                val subtitle = listing.subtitle
                // The 2dp spacer appears only when both title and subtitle exist, so a single line
                // does not get a dangling gap.
                if (title != null && subtitle != null) {
                    ComposeFunctions.spacer(comp, empty.height(2.dp))
                }
                comp.endGroup(false)
                comp.startReplace(1118338780)
                if (subtitle != null) {
                    val subtitleStyle = SharedFunctions.typography(comp).heading.large
                    TextDrawing.draw(
                        subtitle, WidgetFunctions.placeholder(empty, placeholder, null, comp, placeholderFlags or 6, 2),
                        0L, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 2, false, 3, 0, null, subtitleStyle, comp,
                        0, 3120, 54780
                    )
                }
                comp.endGroup(false)
                comp.startReplace(1118351875)
                // hasDescription gates the rich-text block and its leading spacer; description is
                // not checked for null here.
                if (listing.hasDescription) {
                    ComposeFunctions.spacer(comp, androidx.compose.foundation.layout.e_2.d(empty, corner))
                    val descriptionStyle = SharedFunctions.typography(comp).display.medium
                    val descriptionModifier = WidgetFunctions.placeholder(empty, placeholder, null, comp, placeholderFlags or 6, 2)
                    RichText.show(listing.description, descriptionModifier, descriptionStyle, true, comp, 3072, 0)
                }
                comp.endGroup(false)
                ComposeFunctions.spacer(comp, androidx.compose.foundation.layout.e_2.d(empty, gap))
                comp.startReplace(1118365838)
                // The tag list and its trailing spacer are skipped when no rows were built, so the
                // button sits one gap below the previous content.
                if (!rows.isEmpty()) {
                    TagFunctions.TagList(rows, WidgetFunctions.placeholder(empty, placeholder, null, comp, placeholderFlags or 6, 2), comp, 0)
                    ComposeFunctions.spacer(comp, androidx.compose.foundation.layout.e_2.d(empty, gap))
                }
                comp.endGroup(false)
                val buttonText = UiFunctions.string(comp, 2131951673)
                // The button style depends on !placeholder; dirty and 0x70 hands onViewClick's
                // slot to PrimaryButton's second parameter.
                val buttonShape = ButtonStyles.styleFor(!placeholder)
                val buttonColors = ButtonStyles.colorsOf(
                    SharedFunctions.colorScheme(comp).accent.container,
                    SharedFunctions.colorScheme(comp).accent.content, comp, 0
                )
                SharedComposables.PrimaryButton(
                    buttonText, onViewClick, WidgetFunctions.placeholder(empty, placeholder, null, comp, placeholderFlags or 6, 2),
                    null, null, buttonShape, null, buttonColors, false, comp, dirty and 0x70, 344
                )
                // The two node-closing groups end the column and then the box, in reverse of their
                // opening order.
                comp.endGroup(true)
                comp.endGroup(true)
            }
            // CardRestart captures the original arguments; the modifier is stored unresolved,
            // since fallback to EmptyModifier happens inside the body.
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = CardRestart(listing, onViewClick, modifier, placeholder, changed, 7)
            }
        }

        /**
         * Validates gradient inputs before building: without stops at least two colors are
         * required, with stops the two lists must be the same length. Either violation throws
         * IllegalArgumentException with the message shown.
         */
        @JvmStatic
        fun checkGradientArgs(colors: List<*>, colorStops: ArrayList<Float>?) {
            if (colorStops == null) {
                if (colors.size < 2) {
                    throw IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.")
                }
            } else if (colors.size != colorStops.size) {
                throw IllegalArgumentException("colors and colorStops arguments must have equal length.")
            }
        }

        /**
         * Badge that animates in when hidden becomes false and out when it becomes true. It is
         * sized 96dp and passed to RotationModifiers.rotated with 30; BadgeContent supplies what
         * is drawn.
         */
        @JvmStatic
        fun AnimatedBadge(changed: Int, composer: ComposerHandle?, modifier: UiModifier?, hidden: Boolean) {
            val comp = composer as ComposerSession
            comp.startRestart(-256336807)
            // Only two slots: modifier compared by equality, hidden as a boolean; skipping needs
            // both unchanged.
            val dirty = if ((changed and 6) == 0) (if (comp.changedObject(modifier)) 4 else 2) or changed else changed
            val fullDirty = if ((changed and 0x30) == 0) dirty or (if (comp.changedBoolean(hidden)) 32 else 16) else dirty
            if ((fullDirty and 0x13) == 18 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                // AnimatedVisibility receives the inverse of hidden, so callers pass placeholder
                // directly.
                val visible = !hidden
                val enter = androidx.compose.animation.b_2.f(null, 3).combine(androidx.compose.animation.b_2.h(null, 0.0f, 7))
                val spec = SpecFunctions.springOf(400.0f, 5, null)
                val origin = Origins.CENTER
                // The exit scales to 0 around Origins.CENTER using the spring from
                // SpecFunctions.springOf, combined with a second exit transition.
                val exit = ExitSpec(TransitionSet(null, null, null, ScaleSpec(0.0f, origin, spec), null, 55))
                    .combine(androidx.compose.animation.b_2.g(null, 3))
                // A null modifier falls back to EmptyModifier before sizing, so the badge always
                // has the 96dp size.
                SharedFunctions.animatedVisibility(
                    visible,
                    RotationModifiers.rotated(
                        androidx.compose.foundation.layout.a_2.d(20f, -20f, (modifier ?: EmptyModifier.INSTANCE).size(96.dp)),
                        30.0f
                    ),
                    enter, exit, null, BadgeContent.INSTANCE, comp, 200064, 16
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = BadgeRestart(modifier, hidden, changed)
            }
        }

        /**
         * Full-width card whose body is a remembered CardContent lambda built from bodyPart and
         * userType.
         */
        @JvmStatic
        fun BodyPartCard(bodyPart: BodyPart, userType: UserType, composer: ComposerHandle?, changed: Int) {
            val comp = composer as ComposerSession
            comp.startRestart(-1840008828)
            // userType is compared by ordinal, so any two constants with the same ordinal count as
            // the same.
            val dirty = (if (comp.changedInstance(bodyPart)) 4 else 2) or changed or
                (if (comp.changedInt(userType.ordinal)) 32 else 16)
            // Mask 0x13 covers bit 0 and two slots; 18 means both slots read as same.
            if ((dirty and 0x13) == 18 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                // The 6 in the flags marks the fillMaxWidth modifier as unchanging, since it is
                // built from constants every time.
                MediaComposables.CardContainer(
                    EmptyModifier.INSTANCE.fillMaxWidth(), null, false, null,
                    0L, 0L, 0L, 0L, 0L, null,
                    LambdaFactory.remember(1297591454, CardContent(25, bodyPart, userType), comp), comp, 6, 1022
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = TwoArgRestart(bodyPart, userType, changed, 1)
            }
        }

        /**
         * Column with a horizontal line, an 18dp full-width band in the palette's
         * decorationSubtle, and a second line. Defaults bit 1 means the modifier was omitted.
         */
        @JvmStatic
        fun SpacedDivider(modifier: UiModifier?, composer: ComposerHandle?, changed: Int, defaults: Int) {
            var currentModifier = modifier
            val comp = composer as ComposerSession
            comp.startRestart(424605241)
            val modifierDefault = defaults and 1
            // Single slot: an omitted modifier is marked 6, otherwise it is compared unless the
            // caller already marked it.
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (comp.changedObject(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // With one slot, mask 3 covers bit 0 and that slot's "2" bit; 2 means unchanged and
            // not forced.
            if ((dirty and 3) == 2 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                val empty = EmptyModifier.INSTANCE
                // The omitted modifier becomes EmptyModifier before materialization; the resolved
                // value is what the restart block stores.
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                val policy = ColumnLayouts.policyFor(Arrangements.top, Alignments.start, comp, 0)
                val hash = comp.compoundKeyHash
                val locals = comp.currentLocals()
                val materialized = ModifierMaterializer.materialize(comp, currentModifier)
                val factory = NodeSetters.constructor
                comp.startReusable()
                if (comp.isInserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                RuntimeFunctions.applySet(comp, policy, NodeSetters.setMeasurePolicy)
                RuntimeFunctions.applySet(comp, locals, NodeSetters.setLocals)
                val setHash = NodeSetters.setCompositeKeyHash
                if (comp.isInserting || comp.rememberedValue() != hash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(hash, comp, hash, setHash)
                }
                RuntimeFunctions.applySet(comp, materialized, NodeSetters.setModifier)
                SharedComposables.HorizontalLine(null, 0L, false, comp, 0, 7)
                // The band's color is read from the theme on each composition, so it follows dark
                // and light switches.
                BoxLayouts.EmptyBox(
                    androidx.compose.foundation.a_2.b(
                        empty.fillMaxWidth().height(18.dp),
                        (if (ThemeLocals.isDarkTheme(comp)) Palettes.dark else Palettes.light).decorationSubtle, ColorFunctions.rectShape
                    ),
                    comp, 0
                )
                SharedComposables.HorizontalLine(null, 0L, false, comp, 0, 7)
                comp.endGroup(true)
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = DividerRestart(currentModifier, changed, defaults, 0)
            }
        }

        /**
         * Horizontally scrolling row of categories with 20 spacing, fading edges against the given
         * background color and a remembered item-content lambda.
         */
        @JvmStatic
        fun CategoryRow(
            categories: List<*>,
            onClick: Function1<*, *>,
            modifier: EmptyModifier?,
            contentPadding: PaddingSpec?,
            background: Long,
            composer: ComposerHandle?,
            changed: Int
        ) {
            val comp = composer as ComposerSession
            comp.startRestart(-962629647)
            // Modifier slot is set to 0x180 without comparison and contentPadding gets no slot;
            // categories and onClick are compared by instance and background as a long.
            val dirty = changed or (if (comp.changedInstance(categories)) 4 else 2) or
                (if (comp.changedInstance(onClick)) 32 else 16) or 0x180 or
                (if (comp.changedLong(background)) 16384 else 8192)
            // Skip needs bit 0 clear and all five slots same or marked (mask 0x2493, value 9362).
            val resultModifier: EmptyModifier?
            if ((dirty and 0x2493) == 9362 && comp.isSkipping()) {
                comp.skipToEnd()
                resultModifier = modifier
            } else {
                comp.startDefaultsGroup()
                // Any pass that does not skip the defaults group sets resultModifier to
                // EmptyModifier; only the skipped defaults path keeps the argument.
                if ((changed and 1) != 0 && !comp.isDefaultsInvalid()) {
                    comp.skipToEnd()
                    resultModifier = modifier
                } else {
                    resultModifier = EmptyModifier.INSTANCE
                }
                comp.endDefaultsGroup()
                // List state starts at index 0 and is remembered, so the scroll position survives
                // recomposition.
                val listState = ListStates.rememberState(0, comp, 0, 3)
                val spacing = Arrangements.spacedBy(20f)
                // Fading edges use the same listState as the row and the background color, so
                // edges appear based on the row's own scroll position.
                val edged = CornerStyle.fadingEdges(
                    androidx.compose.foundation.a_2.b(resultModifier, background, ColorFunctions.rectShape),
                    ScrollAxis.Horizontal, listState, background, comp, (0xe000 and dirty) or 0x30
                )
                comp.startReplace(-1633490746)
                // The content lambda is rebuilt when the onClick slot reads 32 (new) or the
                // categories instance changes.
                val invalid = ((dirty and 0x70) == 32) or comp.changedInstance(categories)
                var remembered = comp.rememberedValue()
                if (invalid || remembered === SlotDefaults.EMPTY) {
                    remembered = CategoryItems(categories, 3, onClick)
                    comp.updateRemembered(remembered)
                }
                val content = remembered as Function1<*, *>
                comp.endGroup(false)
                // The remembered content lambda and the edged modifier feed a lazy row;
                // contentPadding goes through uncompared.
                WidgetFunctions.lazyRow(edged, listState, contentPadding, spacing, null, null, false, content, comp, 24960, 232)
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = CategoryRowRestart(categories, onClick, resultModifier, contentPadding, background, changed)
            }
        }

        /**
         * Two weighted spacers of half the weight surround a fixed gap, centering the gap in the
         * space the weight claims. Example: weight 1 and gap 8 give spacers of 0.5 each with 8
         * between. Defaults bit 1 means gap was omitted, bit 2 weight.
         */
        @JvmStatic
        fun CenteredGap(gap: Float, weight: Float, composer: ComposerHandle?, changed: Int, defaults: Int) {
            var currentGap = gap
            var currentWeight = weight
            val weightScope = WeightScope.INSTANCE
            val comp = composer as ComposerSession
            comp.startRestart(-1325591425)
            // Gap uses slot 1 (bits 4-6) and weight slot 2 (bits 7-9); slot 0 is unused, so the
            // skip mask 0x93 only checks bit 0, the empty slot 0 and these two.
            val gapDefault = defaults and 1
            var dirty: Int
            if (gapDefault != 0) {
                dirty = changed or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = (if (comp.changedFloat(currentGap)) 32 else 16) or changed
            } else {
                dirty = changed
            }
            val weightDefault = defaults and 2
            if (weightDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changedFloat(currentWeight)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                // Defaults are applied inside the body: an omitted gap is 0, leaving only the two
                // weighted spacers, and an omitted weight is 1.
                if (gapDefault != 0) {
                    currentGap = 0f
                }
                if (weightDefault != 0) {
                    currentWeight = 1.0f
                }
                val empty = EmptyModifier.INSTANCE
                // Each half-weight spacer is created with fill set to true, so together they take
                // exactly currentWeight of the parent's remaining space.
                val half = currentWeight / 2
                ComposeFunctions.spacer(comp, weightScope.weight(empty, half, true))
                // The middle spacer's size is given by currentGap through the layout helper,
                // independent of weight.
                ComposeFunctions.spacer(comp, androidx.compose.foundation.layout.e_2.k(empty, currentGap))
                ComposeFunctions.spacer(comp, weightScope.weight(empty, half, true))
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = GapRestart(currentGap, currentWeight, changed, defaults)
            }
        }

        /**
         * Transparent surface holding search content built from query, a remembered keyboard
         * state, the search action and the hint. Defaults bit 4 means onSearch was omitted, 8
         * onKeyboardChange, 0x10 hint; each omitted one becomes null.
         */
        @JvmStatic
        fun SearchBarSurface(
            query: String?,
            modifier: UiModifier?,
            onSearch: Action?,
            onKeyboardChange: Function1<*, *>?,
            hint: String?,
            composer: ComposerHandle?,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as ComposerSession
            comp.startRestart(512447903)
            // Query and modifier take slots 0 and 1, both compared by equality; the modifier is
            // compared even when the caller already marked it.
            val base = (if ((changed and 6) == 0) (if (comp.changedObject(query)) 4 else 2) or changed else changed) or
                (if (comp.changedObject(modifier)) 32 else 16)
            // onSearch uses slot 2, onKeyboardChange slot 3 and hint slot 4; an omitted one is
            // marked with both bits so it never counts as new.
            val searchDefault = defaults and 4
            var dirty: Int
            var currentSearch: Action?
            if (searchDefault != 0) {
                dirty = base or 0x180
                currentSearch = onSearch
            } else {
                currentSearch = onSearch
                dirty = base or (if (comp.changedInstance(onSearch)) 256 else 128)
            }
            val keyboardDefault = defaults and 8
            var currentKeyboardChange: Function1<*, *>?
            if (keyboardDefault != 0) {
                dirty = dirty or 0xc00
                currentKeyboardChange = onKeyboardChange
            } else if ((changed and 0xc00) == 0) {
                currentKeyboardChange = onKeyboardChange
                dirty = dirty or (if (comp.changedInstance(onKeyboardChange)) 2048 else 1024)
            } else {
                currentKeyboardChange = onKeyboardChange
            }
            val hintDefault = defaults and 0x10
            val fullDirty: Int
            var currentHint: String?
            if (hintDefault != 0) {
                fullDirty = dirty or 0x6000
                currentHint = hint
            } else {
                currentHint = hint
                fullDirty = dirty or (if (comp.changedObject(hint)) 16384 else 8192)
            }
            // Skip needs bit 0 clear and all five slots same or marked.
            if ((fullDirty and 0x2493) == 9362 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                // Nulling happens only after the skip check, so the restart block captures null
                // for omitted callbacks when the body ran.
                if (searchDefault != 0) {
                    currentSearch = null
                }
                if (keyboardDefault != 0) {
                    currentKeyboardChange = null
                }
                if (hintDefault != 0) {
                    currentHint = null
                }
                // Keyboard state is remembered, and its visibility is read now so the effect below
                // can be keyed on it.
                val keyboardState = KeyboardFunctions.rememberState(comp)
                val keyboardVisible = keyboardState.isVisible()
                comp.startReplace(-1633490746)
                // The FocusEffect is rebuilt when the keyboard callback's slot reads 2048 (new) or
                // the keyboard state object changes.
                val invalid = ((fullDirty and 0x1c00) == 2048) or comp.changedObject(keyboardState)
                var remembered = comp.rememberedValue()
                if (invalid || remembered === SlotDefaults.EMPTY) {
                    remembered = FocusEffect(currentKeyboardChange, keyboardState, null)
                    comp.updateRemembered(remembered)
                }
                val effect = remembered as BiAction
                comp.endGroup(false)
                // launchEffect is keyed by keyboardVisible, so the effect is relaunched each time
                // visibility flips between true and false.
                RuntimeFunctions.launchEffect(comp, keyboardVisible, effect)
                // Content color is the palette's textStrong; (fullDirty shr 3) and 0xe passes the
                // modifier slot on as the surface's first slot.
                Surfaces.plain(
                    modifier, null, ColorValue.TRANSPARENT,
                    (if (ThemeLocals.isDarkTheme(comp)) Palettes.dark else Palettes.light).textStrong, 0.0f, 0.0f, null,
                    LambdaFactory.remember(1531779066, SearchContent(query, keyboardState, currentSearch, currentHint, 5), comp),
                    comp, ((fullDirty shr 3) and 0xe) or 0xc00180, 114
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = SearchRestart(query, modifier, currentSearch, currentKeyboardChange, currentHint, changed, defaults)
            }
        }

        /**
         * Writes value as four little-endian bytes, lowest first. Example: 0x12345678 at offset 0
         * gives 78 56 34 12. Needs offset + 3 inside the array, else
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun writeIntLE(value: Int, offset: Int, bytes: ByteArray) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        /**
         * Card whose body is a remembered StatisticsContent over the statistics list; the list is
         * compared by instance, so a new list object forces a recomposition even with the same
         * items.
         */
        @JvmStatic
        fun StatisticsCard(statistics: List<*>, composer: ComposerHandle?, changed: Int) {
            val comp = composer as ComposerSession
            comp.startRestart(1987523411)
            // One slot: the change flag is merged with changed and tested with mask 3 inline,
            // without keeping a dirty variable.
            if ((((if (comp.changedInstance(statistics)) 4 else 2) or changed) and 3) == 2 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                MediaComposables.CardContainer(
                    null, null, false, null, 0L, 0L, 0L, 0L, 0L, null,
                    LambdaFactory.remember(-2015339539, StatisticsContent(statistics, 4), comp), comp, 0, 1023
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = StatsRestart(changed, 4, statistics)
            }
        }

        /**
         * Lazy column of expandable items with one remembered expanded flag per item. Bottom
         * padding is the navigation-bar inset plus 20dp.
         */
        @JvmStatic
        fun ExpandableList(items: List<*>, onToggle: Function1<*, *>, composer: ComposerHandle?, changed: Int) {
            val comp = composer as ComposerSession
            comp.startRestart(367451466)
            val dirty = (if (comp.changedInstance(items)) 4 else 2) or changed or
                (if (comp.changedInstance(onToggle)) 32 else 16)
            if ((dirty and 0x13) == 18 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                val listState = ListStates.rememberState(0, comp, 0, 3)
                comp.startReplace(1849434622)
                var remembered = comp.rememberedValue()
                val empty = SlotDefaults.EMPTY
                // The flag list is built only when the slot is empty, with one false entry per
                // item at that moment; it is an ObservableList, so flag changes trigger
                // recomposition.
                if (remembered === empty) {
                    val flags = ObservableList()
                    remembered = flags
                    val size = items.size
                    for (index in 0 until size) {
                        flags.add(false)
                    }
                    comp.updateRemembered(remembered)
                }
                val expanded = remembered as ObservableList
                comp.endGroup(false)
                // Padding combines a subset of the current navigation-bar insets with 20dp bottom
                // padding so the last item clears the system bar.
                val insets = InsetsFunctions.current(comp)
                val padding = PaddingOps.combine(
                    GeneralFunctions.asPadding(InsetsSubset(insets.navigationBars, 32), comp),
                    PaddingValues(bottom = 20.dp)
                )
                comp.startReplace(-1746271574)
                // Item content is rebuilt when onToggle's slot reads 32 or the items instance
                // changes, and it always captures the same remembered flag list.
                val invalid = ((dirty and 0x70) == 32) or comp.changedInstance(items)
                var content = comp.rememberedValue()
                if (invalid || content === empty) {
                    content = ExpandableItems(items, expanded, onToggle, 21)
                    comp.updateRemembered(content)
                }
                val itemContent = content as Function1<*, *>
                comp.endGroup(false)
                // The list state starts at index 0 and is remembered across recompositions, along
                // with the combined padding.
                WidgetFunctions.lazyColumn(null, listState, padding, null, null, null, false, itemContent, comp, 0, 249)
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = ExpandableRestart(items, onToggle, changed, 3)
            }
        }

        /**
         * Loading container with a top bar and a list built from the view model's current data;
         * items are null when no data has loaded, and the navigator goes into both lambdas.
         */
        @JvmStatic
        fun OverviewScreen(navigator: DestinationsNavigator?, viewModel: OverviewViewModel?, composer: ComposerHandle?, changed: Int) {
            var currentViewModel = viewModel
            val comp = composer as ComposerSession
            comp.startRestart(-993153643)
            // The view-model slot is always marked same (0x10), so only navigator changes or bit 0
            // can stop a skip.
            if ((((if (comp.changedObject(navigator)) 4 else 2) or changed or 0x10) and 0x13) == 18 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                comp.startDefaultsGroup()
                // Bit 0 with valid defaults keeps the passed view model. Otherwise it is resolved
                // from the ViewModelStoreOwner in composition locals and the DI scope, and a
                // missing owner throws IllegalStateException.
                if ((changed and 1) != 0 && !comp.isDefaultsInvalid()) {
                    comp.skipToEnd()
                } else {
                    comp.startReplaceable(-1614864554)
                    // The owner comes from composition locals, so this screen must sit under a
                    // provider of a ViewModelStoreOwner.
                    val owner: ViewModelStoreOwner = OwnerLocals.current(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = SharedComposables.defaultExtras(owner)
                    val diScope = ScopeFunctions.current(comp)
                    comp.startReplaceable(-924953623)
                    val created: ViewModel = SharedFunctions.resolveViewModel(OverviewViewModel::class, owner.viewModelStore, extras, diScope)
                    comp.endGroup(false)
                    comp.endGroup(false)
                    currentViewModel = created as OverviewViewModel
                }
                comp.endDefaultsGroup()
                // The state flow is collected as composition state; its value is cast to
                // LoadResult and then to OverviewData, so other types there throw
                // ClassCastException.
                val data = (ComposeFunctions.collectAsStateValue(currentViewModel!!.state, comp).value as LoadResult).data as OverviewData?
                val items = data?.items
                // Two remembered lambdas drive the container: TopBarContent with the navigator and
                // ListContent with items and navigator.
                GeneralFunctions.LoadingContainer(
                    null, false, LambdaFactory.remember(-46182895, TopBarContent(navigator, 5), comp), false, false,
                    LambdaFactory.remember(-1192593708, ListContent(21, items, navigator), comp), comp, 196992, 27
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = ScreenRestart(navigator, currentViewModel, changed, 9)
            }
        }

        /**
         * Marker with default icon that delegates to EmitMarker. Only the state parameter is
         * compared; its slot is 4 for a new value and 2 for the same.
         */
        @JvmStatic
        fun MapMarker(
            state: MarkerPosition?,
            contentDescription: String?,
            alpha: Float,
            anchor: Long,
            infoWindowAnchor: Long,
            visible: Boolean,
            onClick: Function1<*, *>?,
            onInfoWindowClick: Function1<*, *>?,
            onInfoWindowClose: Function1<*, *>?,
            onInfoWindowLongClick: Function1<*, *>?,
            composer: ComposerHandle?,
            changed: Int
        ) {
            var currentAlpha = alpha
            var currentAnchor = anchor
            var currentInfoAnchor = infoWindowAnchor
            var currentVisible = visible
            val comp = composer as ComposerSession
            comp.startRestart(122922304)
            // 0x36db6db0 sets the 6 pattern on every slot after the first, so those parameters
            // never read as new here.
            val dirty = changed or (if (comp.changedObject(state)) 4 else 2) or 0x36db6db0
            // The skip test checks bit 0 and the "2" bit of all ten slots (mask 0x12492493); only
            // a new state or bit 0 prevents a skip.
            val currentDescription: String?
            val currentOnClick: Function1<*, *>?
            val currentOnInfoClick: Function1<*, *>?
            val currentOnInfoClose: Function1<*, *>?
            val currentOnInfoLongClick: Function1<*, *>?
            if ((0x12492493 and dirty) == 306783378 && comp.isSkipping()) {
                comp.skipToEnd()
                currentDescription = contentDescription
                currentOnClick = onClick
                currentOnInfoClick = onInfoWindowClick
                currentOnInfoClose = onInfoWindowClose
                currentOnInfoLongClick = onInfoWindowLongClick
            } else {
                comp.startDefaultsGroup()
                // Bit 0 with valid defaults keeps the passed values as they are.
                if ((changed and 1) != 0 && !comp.isDefaultsInvalid()) {
                    comp.skipToEnd()
                    currentDescription = contentDescription
                    currentOnClick = onClick
                    currentOnInfoClick = onInfoWindowClick
                    currentOnInfoClose = onInfoWindowClose
                    currentOnInfoLongClick = onInfoWindowLongClick
                } else {
                    // On the defaults pass the anchor is packed as (0.5, 1), the bottom center of
                    // the icon in Maps anchor terms, and the info-window anchor as (0.5, 0), its
                    // top center.
                    currentAnchor = OffsetMath.pack(0.5f, 1.0f)
                    currentInfoAnchor = OffsetMath.pack(0.5f, 0.0f)
                    val empty = SlotDefaults.EMPTY
                    comp.startReplace(1095176621)
                    var first = comp.rememberedValue()
                    if (first === empty) {
                        first = NoOpCallback(16)
                        comp.updateRemembered(first)
                    }
                    currentOnClick = first as Function1<*, *>
                    // The four no-op callbacks are each remembered in their own group under a
                    // distinct key; the chain ends with a single endGroup, so the same four
                    // objects are reused across recompositions.
                    var second = ComposerSequences.endGroupAndStartRemember(1095178310, comp, false)
                    if (second === empty) {
                        second = NoOpCallback(17)
                        comp.updateRemembered(second)
                    }
                    currentOnInfoClick = second as Function1<*, *>
                    var third = ComposerSequences.endGroupAndStartRemember(1095179782, comp, false)
                    if (third === empty) {
                        third = NoOpCallback(21)
                        comp.updateRemembered(third)
                    }
                    currentOnInfoClose = third as Function1<*, *>
                    var fourth = ComposerSequences.endGroupAndStartRemember(1095181382, comp, false)
                    if (fourth === empty) {
                        fourth = NoOpCallback(22)
                        comp.updateRemembered(fourth)
                    }
                    currentOnInfoLongClick = fourth as Function1<*, *>
                    comp.endGroup(false)
                    // The remaining defaults are fixed: visible, empty description, full alpha.
                    currentVisible = true
                    currentDescription = ""
                    currentAlpha = 1.0f
                }
                comp.endDefaultsGroup()
                // Slots are handed on with dirty and 0x7ffffffe, clearing bit 0; the second mask
                // marks EmitMarker's later parameters with fixed patterns.
                EmitMarker(
                    state, currentDescription, currentAlpha, currentAnchor, null, currentInfoAnchor, null, null,
                    currentVisible, 0.0f, currentOnClick, currentOnInfoClick, currentOnInfoClose, currentOnInfoLongClick,
                    comp, dirty and 0x7ffffffe, 14380470
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = MarkerRestart(
                    state, currentDescription, currentAlpha, currentAnchor, currentInfoAnchor, currentVisible,
                    currentOnClick, currentOnInfoClick, currentOnInfoClose, currentOnInfoLongClick, changed
                )
            }
        }

        // Renders the given content into an off-screen ComposeView and uses the bitmap as the marker icon.
        @JvmStatic
        fun ContentMarker(
            keys: Array<Any?>,
            state: MarkerPosition?,
            contentDescription: String?,
            alpha: Float,
            anchor: Long,
            infoWindowAnchor: Long,
            snippet: String?,
            title: String?,
            visible: Boolean,
            zIndex: Float,
            onClick: Function1<*, *>?,
            onInfoWindowClick: Function1<*, *>?,
            onInfoWindowClose: Function1<*, *>?,
            onInfoWindowLongClick: Function1<*, *>?,
            content: TrackedLambda?,
            composer: ComposerHandle?,
            changed: Int
        ) {
            // Marker whose icon is a bitmap of composable content. The bitmap is cached and
            // redrawn only when the host view, the parent composition context, the latest content
            // lambda or any entry of keys changes; state changes inside the content alone do not
            // redraw it.
            var currentAlpha = alpha
            var currentAnchor = anchor
            var currentInfoAnchor = infoWindowAnchor
            var currentVisible = visible
            val comp = composer as ComposerSession
            comp.startRestart(1649920301)
            // Slot 0 is reserved for keys, so state starts at bits 4-6; snippet sits at bits 28-30
            // and the second word holds title, onClick and fixed patterns for the rest.
            var dirty = changed or (if (comp.changedObject(state)) 32 else 16) or 0x6db6d80 or
                (if (comp.changedObject(snippet)) 536870912 else 268435456)
            val dirty1 = (if (comp.changedObject(title)) 32 else 16) or 0x6000d86 or
                (if (comp.changedInstance(onClick)) 16384 else 8192) or 0xdb0000
            // Each key is compared by instance inside a movable group sized to keys; any change
            // sets the 4 bit of slot 0.
            comp.startMovable(-766448671, keys.size)
            for (key in keys) {
                dirty = dirty or (if (comp.changedInstance(key)) 4 else 0)
            }
            comp.endGroup(false)
            // If no key changed, slot 0 is set to 2 so the skip test sees it as same.
            if ((dirty and 0xe) == 0) {
                dirty = dirty or 2
            }
            // Skipping needs both words to read unchanged: all ten slots of dirty and all eight of
            // dirty1.
            val currentDescription: String?
            val currentOnInfoClick: Function1<*, *>?
            val currentOnInfoClose: Function1<*, *>?
            val currentOnInfoLongClick: Function1<*, *>?
            if ((0x12492493 and dirty) == 306783378 && (0x2492493 and dirty1) == 38347922 && comp.isSkipping()) {
                comp.skipToEnd()
                currentDescription = contentDescription
                currentOnInfoClick = onInfoWindowClick
                currentOnInfoClose = onInfoWindowClose
                currentOnInfoLongClick = onInfoWindowLongClick
            } else {
                comp.startDefaultsGroup()
                val empty = SlotDefaults.EMPTY
                if ((changed and 1) != 0 && !comp.isDefaultsInvalid()) {
                    comp.skipToEnd()
                    currentDescription = contentDescription
                    currentOnInfoClick = onInfoWindowClick
                    currentOnInfoClose = onInfoWindowClose
                    currentOnInfoLongClick = onInfoWindowLongClick
                } else {
                    // Defaults pass: anchors packed as in MapMarker, three remembered no-op
                    // info-window callbacks, empty description, full alpha, visible true. onClick,
                    // snippet, title and zIndex keep the passed values.
                    currentAnchor = OffsetMath.pack(0.5f, 1.0f)
                    currentInfoAnchor = OffsetMath.pack(0.5f, 0.0f)
                    comp.startReplace(-766431757)
                    var first = comp.rememberedValue()
                    if (first === empty) {
                        first = NoOpCallback(18)
                        comp.updateRemembered(first)
                    }
                    currentOnInfoClick = first as Function1<*, *>
                    var second = ComposerSequences.endGroupAndStartRemember(-766430285, comp, false)
                    if (second === empty) {
                        second = NoOpCallback(19)
                        comp.updateRemembered(second)
                    }
                    currentOnInfoClose = second as Function1<*, *>
                    var third = ComposerSequences.endGroupAndStartRemember(-766428685, comp, false)
                    if (third === empty) {
                        third = NoOpCallback(20)
                        comp.updateRemembered(third)
                    }
                    currentOnInfoLongClick = third as Function1<*, *>
                    comp.endGroup(false)
                    currentDescription = ""
                    currentAlpha = 1.0f
                    currentVisible = true
                }
                comp.endDefaultsGroup()
                // The keys are copied before being spread into the remember keys, so later changes
                // to the caller's array do not affect this pass's key list.
                val keyCopy = Arrays.copyOf(keys, keys.size)
                // The content is wrapped in a remembered lambda and then held through
                // rememberLatest, whose current value serves as both content and key.
                val wrapped = LambdaFactory.remember(-1211332052, MarkerContentWrapper(content, 0), comp)
                comp.startReplace(1871105836)
                // The host view must be a ViewGroup, because a temporary ComposeView is attached
                // to it for rendering; a different view type throws ClassCastException.
                val group = comp.consume(LocalView) as ViewGroup
                val parent = RuntimeFunctions.rememberContext(comp)
                val latestContent = RuntimeFunctions.rememberLatest(wrapped, comp)
                // Remember keys are the host group, the parent composition context, the latest
                // content and every user key in order.
                val rememberKeys = arrayOf<Any?>(group, parent, latestContent.value as BiAction, *keyCopy)
                var invalid = false
                for (key in rememberKeys) {
                    invalid = invalid or comp.changedObject(key)
                }
                var remembered = comp.rememberedValue()
                if (invalid || remembered === empty) {
                    val markerContent = latestContent.value as BiAction
                    val canvas = Canvas()
                    val context = group.context
                    val view = ComposeView(context)
                    // Wrap-content layout parameters let measure use the content's own size.
                    view.layoutParams = ViewGroup.LayoutParams(-2, -2)
                    // Setting the parent composition context lets the off-screen content read the
                    // surrounding composition locals such as theme and density.
                    view.setParentCompositionContext(parent)
                    view.setContent(markerContent)
                    group.addView(view)
                    // The view is drawn once into an unbacked canvas before it is measured.
                    view.draw(canvas)
                    val measureSpec = MarkerMeasure.unspecifiedSpec
                    // Both dimensions are measured with an unspecified spec, so the bitmap takes
                    // the content's natural size.
                    view.measure(measureSpec, measureSpec)
                    // Zero width or height would make Bitmap.createBitmap fail, so the view is
                    // removed first and an IllegalStateException is thrown instead.
                    if (view.measuredWidth == 0 || view.measuredHeight == 0) {
                        group.removeView(view)
                        throw IllegalStateException("The ComposeView was measured to have a width or height of zero. Make sure that the content has a non-zero size.")
                    }
                    // Layout at (0, 0) with the measured size, then one draw into an ARGB_8888
                    // bitmap of exactly that size; alpha is kept for transparent content.
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    // The temporary view is removed right after drawing, so it never stays in the
                    // host hierarchy; only the bitmap survives.
                    group.removeView(view)
                    // The descriptor is stored as the remembered value and reused until a key
                    // changes.
                    remembered = BitmapDescriptorFactory.fromBitmap(bitmap)
                    comp.updateRemembered(remembered)
                }
                val descriptor = remembered as BitmapDescriptor
                comp.endGroup(false)
                // (dirty shr 3) moves each slot down one position because EmitMarker has no keys
                // parameter; fixed bits are then set for the icon and other parameters, and the
                // snippet slot is copied unshifted.
                EmitMarker(
                    state, currentDescription, currentAlpha, currentAnchor, descriptor, currentInfoAnchor, snippet, title,
                    currentVisible, zIndex, onClick, currentOnInfoClick, currentOnInfoClose, currentOnInfoLongClick, comp,
                    ((dirty shr 3) and 0x7fffe) or 0x6c00000 or (dirty and 0x70000000), dirty1 and 0x1fffffe
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = ContentMarkerRestart(
                    keys, state, currentDescription, currentAlpha, currentAnchor, currentInfoAnchor, snippet, title,
                    currentVisible, zIndex, onClick, currentOnInfoClick, currentOnInfoClose, currentOnInfoLongClick,
                    content, changed
                )
            }
        }

        /**
         * Creates or reuses the map marker node and pushes each property to it. The current
         * applier must be a MapApplier; otherwise reportInvalidApplier runs and a
         * NullPointerException is thrown after the node factory is remembered. The first ten
         * parameters are flagged in changed, the rest in changed1.
         */
        @JvmStatic
        fun EmitMarker(
            state: MarkerPosition?,
            contentDescription: String?,
            alpha: Float,
            anchor: Long,
            icon: BitmapDescriptor?,
            infoWindowAnchor: Long,
            snippet: String?,
            title: String?,
            visible: Boolean,
            zIndex: Float,
            onClick: Function1<*, *>?,
            onInfoWindowClick: Function1<*, *>?,
            onInfoWindowClose: Function1<*, *>?,
            onInfoWindowLongClick: Function1<*, *>?,
            composer: ComposerHandle?,
            changed: Int,
            changed1: Int
        ) {
            val comp = composer as ComposerSession
            comp.startRestart(1052021632)
            // Every slot is compared only when the caller left it blank; fixed values, such as the
            // false booleans and 0f, are compared as constants.
            var dirty = if ((changed and 6) == 0) changed or (if (comp.changedObject(state)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedObject(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changedFloat(alpha)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.changedLong(anchor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.changedBoolean(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (comp.changedBoolean(false)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (comp.changedObject(icon)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (comp.changedLong(infoWindowAnchor)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (comp.changedFloat(0.0f)) 67108864 else 33554432)
            }
            // Snippet uses the top slot of the first word (bits 28-30); the second word starts
            // with a fixed null slot and then title, visible, zIndex and the four callbacks.
            val dirtyA = if ((changed and 0x30000000) == 0) dirty or (if (comp.changedObject(snippet)) 536870912 else 268435456) else dirty
            var dirtyB = if ((changed1 and 6) == 0) changed1 or (if (comp.changedInstance(null)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirtyB = dirtyB or (if (comp.changedObject(title)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirtyB = dirtyB or (if (comp.changedBoolean(visible)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirtyB = dirtyB or (if (comp.changedFloat(zIndex)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirtyB = dirtyB or (if (comp.changedInstance(onClick)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirtyB = dirtyB or (if (comp.changedInstance(onInfoWindowClick)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirtyB = dirtyB or (if (comp.changedInstance(onInfoWindowClose)) 1048576 else 524288)
            }
            // 0x36000000 sets the 6 pattern on the last two slots of the second word, so they
            // never block a skip.
            val dirtyC = (if ((changed1 and 0xc00000) == 0) dirtyB or (if (comp.changedInstance(onInfoWindowLongClick)) 8388608 else 4194304) else dirtyB) or 0x36000000
            // Skip needs both words unchanged, each tested with mask 0x12492493 against 306783378.
            if ((dirtyA and 0x12492493) == 306783378 && (dirtyC and 0x12492493) == 306783378 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                comp.startDefaultsGroup()
                val empty = SlotDefaults.EMPTY
                // There are no defaults to fill; the group only has to be skipped when bit 0 says
                // it was already handled.
                if ((changed and 1) != 0 && !comp.isDefaultsInvalid()) {
                    comp.skipToEnd()
                }
                comp.endDefaultsGroup()
                val applier = comp.applier
                // mapApplier stays null for any other applier; that null still reaches the
                // factory, but the check below stops composition before the node is created.
                val mapApplier: MapApplier? = if (applier is MapApplier) applier else null
                val parent = RuntimeFunctions.rememberContext(comp)
                comp.startReplace(-1882686388)
                // The node factory is rebuilt when any property slot reads new, the applier or
                // parent context changes, or the state slot reports a change; every captured value
                // then matches the current arguments.
                val invalid = ((0xe000000 and dirtyA) == 67108864) or
                    (comp.changedInstance(mapApplier) or ((dirtyA and 0x70) == 32) or ((dirtyA and 0x380) == 256) or
                        ((dirtyA and 0x1c00) == 2048) or ((0xe000 and dirtyA) == 16384) or ((0x70000 and dirtyA) == 131072) or
                        ((0x380000 and dirtyA) == 1048576) or ((0x1c00000 and dirtyA) == 8388608) or
                        ((((dirtyA and 0xe) xor 6) > 4 && comp.changedObject(state)) || (dirtyA and 6) == 4)) or
                    ((0x70000000 and dirtyA) == 536870912) or
                    ((dirtyC and 0x70) == 32) or ((dirtyC and 0x380) == 256) or ((dirtyC and 0x1c00) == 2048) or
                    comp.changedInstance(null) or comp.changedInstance(parent) or
                    ((0xe000 and dirtyC) == 16384) or ((0x70000 and dirtyC) == 131072) or ((0x380000 and dirtyC) == 1048576) or
                    ((0x1c00000 and dirtyC) == 8388608) or ((0xe000000 and dirtyC) == 67108864) or ((0x70000000 and dirtyC) == 536870912)
                var remembered = comp.rememberedValue()
                if (invalid || remembered === empty) {
                    // The factory captures every property plus the parent context, so a node
                    // created by it starts in sync without waiting for the updaters.
                    remembered = MarkerNodeFactory(
                        mapApplier, parent, state, onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick,
                        contentDescription, alpha, anchor, icon, infoWindowAnchor, snippet, title, visible, zIndex
                    )
                    comp.updateRemembered(remembered)
                }
                val nodeFactory = remembered as Action
                comp.endGroup(false)
                // The applier type is checked only after the factory is remembered, and the
                // NullPointerException is thrown right after reporting.
                if (applier !is MapApplier) {
                    RuntimeFunctions.reportInvalidApplier()
                    throw NullPointerException()
                }
                // Node group entry: the factory runs only while inserting; otherwise the existing
                // node is reused and only the updaters below act on it.
                comp.startNodeGroup(null, 125, 1, null)
                comp.nodeExpected = true
                if (comp.isInserting) {
                    comp.createNode(nodeFactory)
                } else {
                    comp.useNode()
                }
                // Callbacks, anchors, alpha and booleans each go through their own MarkerUpdater;
                // the integer picks which property the updater writes.
                RuntimeFunctions.updateNode(comp, onClick, MarkerUpdater(8))
                RuntimeFunctions.updateNode(comp, onInfoWindowClick, MarkerUpdater(9))
                RuntimeFunctions.updateNode(comp, onInfoWindowClose, MarkerUpdater(10))
                RuntimeFunctions.updateNode(comp, onInfoWindowLongClick, MarkerUpdater(11))
                RuntimeFunctions.updateNode(comp, null, MarkerUpdater(12))
                RuntimeFunctions.updateNode(comp, null, MarkerUpdater(13))
                RuntimeFunctions.updateNode(comp, alpha, MarkerUpdater(14))
                RuntimeFunctions.updateNode(comp, OffsetBox(anchor), MarkerUpdater(15))
                RuntimeFunctions.updateNode(comp, false, MarkerUpdater(16))
                RuntimeFunctions.updateNode(comp, false, MarkerUpdater(17))
                // The icon is the only property handled by IconUpdater; a null icon is passed
                // through like any other value.
                RuntimeFunctions.updateNode(comp, icon, IconUpdater(29))
                RuntimeFunctions.updateNode(comp, OffsetBox(infoWindowAnchor), MarkerUpdater(0))
                // Position is read from state.positionState; a null state throws
                // NullPointerException here.
                RuntimeFunctions.updateNode(comp, state!!.positionState.value as LatLng, MarkerUpdater(1))
                RuntimeFunctions.updateNode(comp, 0.0f, MarkerUpdater(2))
                RuntimeFunctions.updateNode(comp, snippet, MarkerUpdater(3))
                RuntimeFunctions.updateNode(comp, null, MarkerUpdater(4))
                RuntimeFunctions.updateNode(comp, title, MarkerUpdater(5))
                RuntimeFunctions.updateNode(comp, visible, MarkerUpdater(6))
                RuntimeFunctions.updateNode(comp, zIndex, MarkerUpdater(7))
                // endGroup(true) closes the node group opened by startNodeGroup.
                comp.endGroup(true)
            }
            // The restart block keeps both raw flag words, so a re-run compares parameters again
            // from the same starting masks.
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = MarkerNodeRestart(
                    state, contentDescription, alpha, anchor, icon, infoWindowAnchor, snippet, title, visible, zIndex,
                    onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick, changed, changed1
                )
            }
        }

        /**
         * Full-width card whose body is a remembered SelectorContent built from body parts,
         * selected index, selection callback and user type.
         */
        @JvmStatic
        fun BodyPartSelectorCard(
            bodyParts: List<*>,
            userType: UserType,
            selectedIndex: Int,
            onSelect: Function1<*, *>?,
            composer: ComposerHandle?,
            changed: Int
        ) {
            val comp = composer as ComposerSession
            comp.startRestart(719300289)
            // Three compared slots: the list by instance, userType by ordinal and selectedIndex as
            // an int; onSelect gets no slot, so a new callback alone never stops a skip.
            val dirty = changed or (if (comp.changedInstance(bodyParts)) 4 else 2) or
                (if (comp.changedInt(userType.ordinal)) 32 else 16) or (if (comp.changedInt(selectedIndex)) 256 else 128)
            if ((dirty and 0x493) == 1170 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                MediaComposables.CardContainer(
                    EmptyModifier.INSTANCE.fillMaxWidth(), null, false, null,
                    0L, 0L, 0L, 0L, 0L, null,
                    LambdaFactory.remember(705809115, SelectorContent(bodyParts, selectedIndex, onSelect, userType), comp),
                    comp, 6, 1022
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = SelectorRestart(bodyParts, userType, selectedIndex, onSelect, changed, 1)
            }
        }

        /**
         * Reverse of writeIntLE: reads four little-endian bytes. Example: 78 56 34 12 gives
         * 0x12345678; writing a value and reading it back returns it unchanged.
         */
        @JvmStatic
        fun readIntLE(offset: Int, bytes: ByteArray): Int {
            // Each byte is masked with 0xff before shifting; otherwise a byte of 0xFF would extend
            // to -1 and set every higher bit.
            val low = bytes[offset].toInt() and 0xff
            val partial = ((bytes[offset + 1].toInt() and 0xff) shl 8) or low or ((bytes[offset + 2].toInt() and 0xff) shl 16)
            return ((bytes[offset + 3].toInt() and 0xff) shl 24) or partial
        }

        /**
         * Horizontal pager whose page content depends on the window width class. Compact width
         * uses body.medium, spacing 3 and the compact transform; other widths use body.regular and
         * spacing 8.
         */
        @JvmStatic
        fun InfoPager(pagerState: PagerController, composer: ComposerHandle?, changed: Int) {
            val comp = composer as ComposerSession
            comp.startRestart(-2129067909)
            val dirty = changed or (if (comp.changedObject(pagerState)) 4 else 2)
            if ((dirty and 3) == 2 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                // The width class is derived from the local context on every composition, so
                // rotating or resizing changes which style branch runs.
                val compact = UiFunctions.windowInfo(comp.consume(LocalContext) as Context, comp).widthClass is CompactWidth
                val textStyle = if (!compact) {
                    comp.startReplace(1015171186)
                    val style = (comp.consume(TypeLocals.current) as TypeScale).body.regular
                    comp.endGroup(false)
                    style
                } else {
                    comp.startReplace(1015229683)
                    val style = (comp.consume(TypeLocals.current) as TypeScale).body.medium
                    comp.endGroup(false)
                    style
                }
                // Spacing follows the same compact decision as the text style, so both change
                // together.
                val spacing = if (!compact) 8.0f else 3.0f
                // The 6 marks the empty base modifier as unchanging; compact decides whether
                // PagerModifiers.compactTransform is passed as applying.
                val pageModifier = UiFunctions.applyIf(EmptyModifier.INSTANCE, compact, PagerModifiers.compactTransform, comp, 6)
                val configuration = comp.consume(LocalConfiguration) as Configuration
                val language = LocaleFunctions.currentLanguage()
                // The configuration and current language are captured in the remembered page
                // lambda; dirty and 0xe forwards the pager-state slot.
                PagerFunctions.horizontalPager(
                    pagerState, null, null, null, 0, 0.0f, null, null, false, null, null, null,
                    LambdaFactory.remember(1820508701, PageContent(spacing, configuration, language, pageModifier, textStyle), comp),
                    comp, dirty and 0xe, 8190
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = PagerRestart(pagerState, changed, 11)
            }
        }

        /**
         * Row for one question with a rating control built into a remembered QuestionContent.
         * question must not be null, or question!! throws.
         */
        @JvmStatic
        fun QuestionRating(
            question: Question?,
            onRatingChange: Function1<*, *>,
            modifier: UiModifier?,
            rating: Int?,
            enabled: Boolean,
            composer: ComposerHandle?,
            changed: Int
        ) {
            val comp = composer as ComposerSession
            comp.startRestart(-1102156971)
            // Slots: question and callback by instance, rating by equality at bits 10-12 and
            // enabled at bits 13-15; modifier gets no slot.
            val dirty = (if (comp.changedInstance(question)) 4 else 2) or changed or
                (if (comp.changedInstance(onRatingChange)) 32 else 16) or (if (comp.changedObject(rating)) 2048 else 1024) or
                (if (comp.changedBoolean(enabled)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                // (dirty shr 6) and 0x380 moves the enabled slot from bits 13-15 to bits 7-9,
                // matching its third position in questionRow; 0xc30 sets fixed flags for the other
                // slots.
                RatingFunctions.questionRow(
                    question!!.question, modifier, enabled,
                    LambdaFactory.remember(796918984, QuestionContent(question, rating, onRatingChange, enabled, 0), comp),
                    comp, ((dirty shr 6) and 0x380) or 0xc30
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = QuestionRestart(question, onRatingChange, modifier, rating, enabled, changed, 0)
            }
        }

        /**
         * Titled frame with a navigate-up action and text content; the title and text come from
         * resource ids.
         */
        @JvmStatic
        fun TitledScreen(navigator: DestinationsNavigator?, titleRes: Int, textRes: Int, composer: ComposerHandle?, changed: Int) {
            val comp = composer as ComposerSession
            comp.startRestart(-602129030)
            val dirty = (if (comp.changedObject(navigator)) 4 else 2) or changed or
                (if (comp.changedInt(titleRes)) 32 else 16) or (if (comp.changedInt(textRes)) 256 else 128)
            // Mask 0x93 checks bit 0 and three slots: navigator, titleRes and textRes.
            if ((dirty and 0x93) == 146 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                val textStyle = if (UiFunctions.windowInfo(comp.consume(LocalContext) as Context, comp).widthClass !is CompactWidth) {
                    comp.startReplace(2052804563)
                    val style = (comp.consume(TypeLocals.current) as TypeScale).body.regular
                    comp.endGroup(false)
                    style
                } else {
                    comp.startReplace(2052863060)
                    val style = (comp.consume(TypeLocals.current) as TypeScale).body.medium
                    comp.endGroup(false)
                    style
                }
                // The title is boxed into Int? because TitledFrame takes a nullable title.
                val title: Int? = titleRes
                comp.startReplace(5004770)
                // The navigate-up reference is rebuilt only when the navigator slot reads 4;
                // otherwise the remembered one is reused.
                val navigatorChanged = (dirty and 0xe) == 4
                var remembered = comp.rememberedValue()
                if (navigatorChanged || remembered === SlotDefaults.EMPTY) {
                    val reference = NavigateUpRef(0, navigator, DestinationsNavigator::class.java, "navigateUp", "navigateUp()Z", 8, 16)
                    comp.updateRemembered(reference)
                    remembered = reference
                }
                val navigateUp = remembered as Action
                comp.endGroup(false)
                // (dirty shr 3) and 0xe moves the titleRes slot to the frame's first slot; 0x6000
                // sets fixed flags for the content lambda's slot.
                ScreenFrames.TitledFrame(
                    title, navigateUp, null, LambdaFactory.remember(1502414137, FrameContent(textRes, textStyle, navigator), comp),
                    comp, ((dirty shr 3) and 0xe) or 0x6000
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = TitledRestart(navigator, titleRes, textRes, changed)
            }
        }

        /**
         * Titled frame for an info type: the title comes from type.titleResId, onBack is the back
         * action, and the body is a remembered CardContent of type and onBack.
         */
        @JvmStatic
        fun InfoTypeScreen(type: InfoType, onBack: Action?, composer: ComposerHandle?, changed: Int) {
            val comp = composer as ComposerSession
            comp.startRestart(111635112)
            // Type is compared by ordinal; both slots are compared only when the caller left them
            // blank.
            var dirty = if ((changed and 6) == 0) (if (comp.changedInt(type.ordinal)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onBack)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                // dirty and 0x70 forwards onBack's slot unchanged, since it is second both here
                // and in the frame call.
                ScreenFrames.TitledFrame(
                    type.titleResId, onBack, null, LambdaFactory.remember(-1190273817, CardContent(29, type, onBack), comp),
                    comp, (dirty and 0x70) or 0x6000
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = InfoRestart(type, onBack, changed, 10)
            }
        }

        /**
         * Route entry that builds a navigate-up reference from the navigator and shows
         * InfoTypeScreen for the given type.
         */
        @JvmStatic
        fun InfoTypeRoute(navigator: DestinationsNavigator?, type: InfoType, composer: ComposerHandle?, changed: Int) {
            val comp = composer as ComposerSession
            comp.startRestart(2043958467)
            val dirty = (if (comp.changedObject(navigator)) 4 else 2) or changed or (if (comp.changedInt(type.ordinal)) 32 else 16)
            if ((dirty and 0x13) == 18 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                // The navigate-up reference is remembered and rebuilt only when the navigator slot
                // reads 4.
                comp.startReplace(5004770)
                val navigatorChanged = (dirty and 0xe) == 4
                var remembered = comp.rememberedValue()
                if (navigatorChanged || remembered === SlotDefaults.EMPTY) {
                    val reference = NavigateUpRef(0, navigator, DestinationsNavigator::class.java, "navigateUp", "navigateUp()Z", 8, 3)
                    comp.updateRemembered(reference)
                    remembered = reference
                }
                val navigateUp = remembered as Action
                comp.endGroup(false)
                // (dirty shr 3) and 0xe moves the type slot to the first position; the new onBack
                // slot is left blank, so InfoTypeScreen compares it itself.
                InfoTypeScreen(type, navigateUp, comp, (dirty shr 3) and 0xe)
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = ScreenRestart(navigator, type, changed, 1)
            }
        }

        /**
         * Review row: an 80 image with corner 8, a 12 gap, then a column taking the remaining
         * width with name, manufacturer and an info row; showDetails adds a star with score and a
         * trailing arrow. Defaults bit 4 means showDetails was omitted, which makes it false.
         */
        @JvmStatic
        fun ReviewRow(review: Review, modifier: UiModifier?, showDetails: Boolean, composer: ComposerHandle?, changed: Int, defaults: Int) {
            var currentShowDetails = showDetails
            val comp = composer as ComposerSession
            comp.startRestart(1206401868)
            val base = (if (comp.changedInstance(review)) 4 else 2) or changed
            var dirty = base or 0x30
            // Review is slot 0, the modifier slot is fixed at 0x30 and showDetails uses slot 2.
            val detailsDefault = defaults and 4
            if (detailsDefault != 0) {
                dirty = base or 0x1b0
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changedBoolean(currentShowDetails)) 256 else 128)
            }
            // Skip needs bit 0 clear and all three slots same or marked (mask 0x93 against 146).
            val resultModifier: UiModifier?
            if ((dirty and 0x93) == 146 && comp.isSkipping()) {
                comp.skipToEnd()
                resultModifier = modifier
            } else {
                val empty = EmptyModifier.INSTANCE
                if (detailsDefault != 0) {
                    currentShowDetails = false
                }
                // The value 20 pads the outer row and also sets the gap before the trailing arrow.
                val padding = 20f
                val rowModifier = androidx.compose.foundation.layout.d_2.h(empty, padding)
                val arrangement = Arrangements.start
                val rowPolicy = RowLayouts.policyFor(arrangement, Alignments.top, comp, 0)
                val rowHash = comp.compoundKeyHash
                val rowLocals = comp.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(comp, rowModifier)
                val factory = NodeSetters.constructor
                // Outer row node: same order as elsewhere, creating or reusing the node, then
                // measure policy, locals, key hash and modifier.
                comp.startReusable()
                if (comp.isInserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                RuntimeFunctions.applySet(comp, rowPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeFunctions.applySet(comp, rowLocals, setLocals)
                val setHash = NodeSetters.setCompositeKeyHash
                if (comp.isInserting || comp.rememberedValue() != rowHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(rowHash, comp, rowHash, setHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeFunctions.applySet(comp, rowMaterialized, setModifier)
                // The image is drawn before the gap and column, so it always sits at the start of
                // the row.
                MediaComposables.RemoteImage(review.imageUrl, 80f, 8f, null, null, comp, 432, 24)
                val gap = 12f
                ComposeFunctions.spacer(comp, androidx.compose.foundation.layout.e_2.o(empty, gap))
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight ${1.0f}; must be greater than zero"
                    throw IllegalArgumentException(message)
                }
                // A weight of 1 with fill set to true makes the column take the whole width left
                // after the image and gap.
                val element = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
                val columnPolicy = ColumnLayouts.policyFor(Arrangements.top, Alignments.start, comp, 0)
                val columnHash = comp.compoundKeyHash
                val columnLocals = comp.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(comp, element)
                comp.startReusable()
                if (comp.isInserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                RuntimeFunctions.applySet(comp, columnPolicy, setPolicy)
                RuntimeFunctions.applySet(comp, columnLocals, setLocals)
                if (comp.isInserting || comp.rememberedValue() != columnHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(columnHash, comp, columnHash, setHash)
                }
                RuntimeFunctions.applySet(comp, columnMaterialized, setModifier)
                val name = review.name
                val typeLocal = TypeLocals.current
                // The name uses heading.large with a single-line limit; the manufacturer line
                // below uses default text settings.
                TextDrawing.draw(
                    name, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (comp.consume(typeLocal) as TypeScale).heading.large, comp, 0, 3120, 55294
                )
                ComposeFunctions.spacer(comp, empty.height(4.dp))
                TextDrawing.draw(
                    review.manufacturer, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (comp.consume(typeLocal) as TypeScale).body.medium, comp, 0, 0, 65534
                )
                // The info row centers its children vertically and holds the optional star and
                // score, then the formatted date.
                ComposeFunctions.spacer(comp, androidx.compose.foundation.layout.e_2.d(empty, gap))
                val centerVertically = Alignments.centerVertically
                val infoPolicy = RowLayouts.policyFor(arrangement, centerVertically, comp, 48)
                val infoHash = comp.compoundKeyHash
                val infoLocals = comp.currentLocals()
                val infoMaterialized = ModifierMaterializer.materialize(comp, empty)
                comp.startReusable()
                if (comp.isInserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                RuntimeFunctions.applySet(comp, infoPolicy, setPolicy)
                RuntimeFunctions.applySet(comp, infoLocals, setLocals)
                if (comp.isInserting || comp.rememberedValue() != infoHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(infoHash, comp, infoHash, setHash)
                }
                RuntimeFunctions.applySet(comp, infoMaterialized, setModifier)
                // This replace group holds the star, score and spacing; toggling showDetails swaps
                // only this group.
                comp.startReplace(-1790855381)
                if (currentShowDetails) {
                    val starPainter = SharedComposables.painter(2131231267, comp, 0)
                    val starTint = (if (ThemeLocals.isDarkTheme(comp)) Palettes.dark else Palettes.light).accent.container
                    IconDrawing.draw(starPainter, null, empty.size(16.dp), starTint, comp, 432, 0)
                    ComposeFunctions.spacer(comp, empty.width(9.dp))
                    TextDrawing.draw(
                        NumberText.formatScore(review.detailReview.userReview.score), null, 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, (comp.consume(typeLocal) as TypeScale).label.medium, comp, 0, 0, 65534
                    )
                    ComposeFunctions.spacer(comp, androidx.compose.foundation.layout.e_2.o(empty, gap))
                }
                comp.endGroup(false)
                // The date is formatted with a remembered day-month-year formatter, so the pattern
                // is not rebuilt on every composition.
                android.support.v4.media.session.b_2.A(
                    CornerStyle.formatDate(
                        CornerStyle.rememberDateFormatter(DatePattern.DayMonthYear, comp, 6),
                        review.detailReview.userReview.date
                    ),
                    null, comp, 0, 2
                )
                // Closing order: info row, then column; the outer row stays open for the optional
                // arrow.
                comp.endGroup(true)
                comp.endGroup(true)
                // The trailing arrow is centered vertically within the outer row and is present
                // only when showDetails is true.
                comp.startReplace(-926043614)
                if (currentShowDetails) {
                    ComposeFunctions.spacer(comp, androidx.compose.foundation.layout.e_2.o(empty, padding))
                    val arrowPainter = SharedComposables.painter(2131231127, comp, 0)
                    val arrowTint = (if (ThemeLocals.isDarkTheme(comp)) Palettes.dark else Palettes.light).primary
                    IconDrawing.draw(
                        arrowPainter, null,
                        empty.size(24.dp).then(VerticalAlignElement(centerVertically)),
                        arrowTint, comp, 48, 0
                    )
                }
                comp.endGroup(false)
                comp.endGroup(true)
                // resultModifier is always EmptyModifier after the body runs; the restart block
                // stores it.
                resultModifier = empty
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = ReviewRowRestart(review, resultModifier, currentShowDetails, changed, defaults, 3)
            }
        }

        /**
         * Clickable transparent surface around a remembered ReviewItemContent, with the palette's
         * textStrong as content color.
         */
        @JvmStatic
        fun ReviewCard(review: Review, onClick: Action, modifier: EmptyModifier?, composer: ComposerHandle?, changed: Int) {
            val comp = composer as ComposerSession
            comp.startRestart(2142209972)
            val dirty = changed or (if (comp.changedInstance(review)) 4 else 2) or
                (if (comp.changedInstance(onClick)) 32 else 16) or 0x180
            // The modifier slot is fixed at 0x180 and never compared; only review and onClick can
            // stop a skip.
            val resultModifier: EmptyModifier?
            if ((dirty and 0x93) == 146 && comp.isSkipping()) {
                comp.skipToEnd()
                resultModifier = modifier
            } else {
                // The surface receives EmptyModifier, and this same value goes to the restart
                // block.
                resultModifier = EmptyModifier.INSTANCE
                Surfaces.clickable(
                    onClick, resultModifier, false, null, ColorValue.TRANSPARENT,
                    (if (ThemeLocals.isDarkTheme(comp)) Palettes.dark else Palettes.light).textStrong, 0.0f, 0.0f, null, null,
                    LambdaFactory.remember(-1620638007, ReviewItemContent(review, 18), comp), comp,
                    ((dirty shr 3) and 0xe) or 0x6030, 972
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = ReviewCardRestart(changed, 9, review, resultModifier, onClick)
            }
        }

        /**
         * Screen scaffold with a title string, a navigation icon and onBack; the body is a
         * remembered ReviewsBody built from state, a remembered list state and the select, retry
         * and refresh callbacks.
         */
        @JvmStatic
        fun ReviewsContent(
            state: DataState<*>?,
            onBack: Action?,
            onSelect: Function1<*, *>?,
            onRefresh: Action?,
            onRetry: Action?,
            composer: ComposerHandle?,
            changed: Int
        ) {
            val comp = composer as ComposerSession
            comp.startRestart(-1295750169)
            // Five slots: state by equality and the four callbacks by instance; skipping needs all
            // of them unchanged.
            val dirty = changed or (if (comp.changedObject(state)) 4 else 2) or (if (comp.changedInstance(onBack)) 32 else 16) or
                (if (comp.changedInstance(onSelect)) 256 else 128) or (if (comp.changedInstance(onRefresh)) 2048 else 1024) or
                (if (comp.changedInstance(onRetry)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && comp.isSkipping()) {
                comp.skipToEnd()
            } else {
                val listState = ListStates.rememberState(0, comp, 0, 3)
                // (dirty shl 18) and 0x1c00000 moves onBack's slot from bits 4-6 to bits 22-24,
                // the scaffold's eighth parameter slot.
                SharedComposables.ScreenScaffold(
                    null, null, UiFunctions.string(comp, 2131953118), 2131231107, null, 0L, 0L, onBack, null, null, 0.0f,
                    null, null, false, null,
                    LambdaFactory.remember(796393664, ReviewsBody(state, listState, onSelect, onRetry, onRefresh), comp),
                    comp, (dirty shl 18) and 0x1c00000, 196608, 32627
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = ReviewsRestart(state, onBack, onSelect, onRefresh, onRetry, changed, 0)
            }
        }

        /**
         * Reviews route: resolves the view model, links the detail-result recipient to the view
         * model's onDetailResult, collects events and messages, and shows a loading container
         * whose loading flag comes from the state's loading-or-refreshing check.
         */
        @JvmStatic
        fun ReviewsRoute(
            navigator: DestinationsNavigator?,
            detailResultRecipient: ResultRecipient,
            messageHost: MessageHostState?,
            viewModel: ReviewsViewModel?,
            composer: ComposerHandle?,
            changed: Int
        ) {
            val comp = composer as ComposerSession
            comp.startRestart(14134496)
            // navigator, the result recipient and messageHost are compared by equality; the
            // view-model slot is fixed at 0x400.
            val dirty = changed or (if (comp.changedObject(navigator)) 4 else 2) or
                (if (comp.changedObject(detailResultRecipient)) 32 else 16) or
                (if (comp.changedObject(messageHost)) 256 else 128) or 0x400
            val currentViewModel: ReviewsViewModel?
            if ((dirty and 0x493) == 1170 && comp.isSkipping()) {
                comp.skipToEnd()
                currentViewModel = viewModel
            } else {
                comp.startDefaultsGroup()
                val callDirty: Int
                // Both paths clear the view-model slot (bits 10-12) from callDirty, because the
                // value is either kept from the caller or freshly resolved.
                if ((changed and 1) != 0 && !comp.isDefaultsInvalid()) {
                    comp.skipToEnd()
                    callDirty = dirty and 0x1c00.inv()
                    currentViewModel = viewModel
                } else {
                    // View-model lookup matches OverviewScreen: the owner comes from composition
                    // locals, a missing owner throws, and the model is resolved with default
                    // extras and the DI scope.
                    comp.startReplaceable(-1614864554)
                    val owner: ViewModelStoreOwner = OwnerLocals.current(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = SharedComposables.defaultExtras(owner)
                    val diScope = ScopeFunctions.current(comp)
                    comp.startReplaceable(-924953623)
                    val created: ViewModel = SharedFunctions.resolveViewModel(ReviewsViewModel::class, owner.viewModelStore, extras, diScope)
                    comp.endGroup(false)
                    comp.endGroup(false)
                    currentViewModel = created as ReviewsViewModel
                    callDirty = dirty and 0x1c00.inv()
                }
                comp.endDefaultsGroup()
                val context = comp.consume(LocalContext) as Context
                val screenState = ComposeFunctions.collectAsStateValue(currentViewModel!!.state, comp)
                // The onDetailResult reference is remembered per view-model instance, so a new
                // view model gets a fresh reference.
                comp.startReplace(5004770)
                val modelChanged = comp.changedInstance(currentViewModel)
                var remembered = comp.rememberedValue()
                val empty = SlotDefaults.EMPTY
                if (modelChanged || remembered === empty) {
                    val reference = DetailResultRef(1, currentViewModel, ReviewsViewModel::class.java, "onDetailResult", "onDetailResult(Z)V", 0, 5)
                    comp.updateRemembered(reference)
                    remembered = reference
                }
                val onDetailResult = remembered as FunctionRef
                comp.endGroup(false)
                // (callDirty shr 3) and 0xe moves the recipient's slot to onNavResult's first
                // position.
                GeneralFunctions.onNavResult(detailResultRecipient, onDetailResult as Function1<*, *>, comp, (callDirty shr 3) and 0xe)
                comp.startReplace(-1746271574)
                // The event handler is rebuilt when the messageHost slot reads 256 (new), or when
                // the view model or context instance changes.
                val invalid = ((callDirty and 0x380) == 256) or comp.changedInstance(currentViewModel) or comp.changedInstance(context)
                var effect = comp.rememberedValue()
                if (invalid || effect === empty) {
                    effect = ReviewsEffect(currentViewModel, messageHost, context, null)
                    comp.updateRemembered(effect)
                }
                val eventHandler = effect as BiAction
                comp.endGroup(false)
                // Events go to the remembered ReviewsEffect handler; messages are collected
                // separately through UiEvents.
                SharedFunctions.collectEvents(currentViewModel.events, null, eventHandler, comp, 0)
                UiEvents.collectMessages(currentViewModel.messages, comp, 0)
                // The loading flag is read from the current state on every composition, so
                // refreshing shows the container's loading state without rebuilding the content
                // lambda.
                GeneralFunctions.LoadingContainer(
                    null, false, null, (screenState.value as DataState<*>).isLoadingOrRefreshing, false,
                    LambdaFactory.remember(-670682721, ReviewsScreenContent(navigator, currentViewModel, screenState, 15), comp),
                    comp, 196608, 23
                )
            }
            val scope = comp.endRestart()
            if (scope != null) {
                scope.updateBlock = RouteRestart(navigator, detailResultRecipient, messageHost, currentViewModel, changed, 16)
            }
        }
    }
}
