/*
 * Static helpers for the order screens, mixing Jetpack Compose UI with unrelated utility code. The
 * detail path runs from orderDetailScreenPrimary or orderDetailScreenSecondary into
 * orderDetailRoute, which resolves the view model, builds remembered callbacks and hands the
 * collected state to orderDetailContent; orderScreen feeds orderScaffold the same way, and
 * paymentSummary lays out its price rows through labelValueRow. Every composable opens a restart
 * group, may skip when all its arguments report unchanged, and registers an update block that
 * re-runs it with the same arguments. The utility side holds an scrypt derivation (scrypt calls
 * smix, which calls blockMix and clearArrays), security-strength estimates, a digest factory and
 * reflective instance allocators; the only shared state is the three cached builder handles and
 * the lazily created LineTextSegmentIterator.
 */
package app.ui.orderdetail

import allocators.ConstructorAllocator
import allocators.StreamAllocator
import allocators.UnsafeAllocation

import animation.DecayAnimations

import answerblocks.AnswerSliderRestart

import answers.AnswerChangeHandler

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.outline.ComposerSequences
import androidx.lifecycle.ViewModel

import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ValueHolder
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHost

import blocks.DetailRouteRestart
import blocks.NodeEnds

import buttons.ErrorActions

import callbacks.UnaryReference

import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.QuestionnaireAnswer
import com.evvolio.android.data.model.format
import com.evvolio.android.data.model.getDataOrNull
import com.evvolio.android.data.model.isLoadingOrRefreshing

import common.CommonHelpers
import common.ItemWrapper
import common.WrappedItem

import composables.ComposeHelpers

import curves.Curve

import dateformat.DatePattern

import dates.DateComposables

import destinations.Destination

import detail.DeliverySection
import detail.OrderDetailActions
import app.orderdetail.OrderDetailState
import detail.OrderSummary

import detailblocks.DetailLambda

import detailscreen.DetailContent
import detailscreen.DetailScreenRestart
import detailscreen.EventCollector
import detailscreen.NavigateToOrder
import app.order.OrderDetailViewModel
import detailscreen.RetryReference

import digests.Sha256Digest
import digests.ShakeDigest

import engines.Salsa20

import errorblocks.ErrorRestart

import errors.Errors

import font.FontWeights

import foundation.ComposeFunctions

import functionrefs.FunctionReferenceBase

import functions.Action
import functions.SuspendBlock

import generators.Pbkdf2Generator

import graphics.GraphicsHelpers

import helpers.ModifierHelpers

import items.Item
import items.UnsupportedItem

import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.util.Arrays

import kotlinx.serialization.SerializationException

import lambdas.ComposableLambdas

import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import layout.RowLayouts
import layout.SpacedVerticalArrangement

import lazylists.LazyColumns

import listcontent.SummaryListContent

import lists.ListMeasureFactory

import material.ContentColors
import material.Sliders
import material.Texts

import measure.ContentScales

import messages.Messages

import navigation.Navigator

import node.AlignmentPlaceable
import node.UiNodeCompanion

import oids.DigestOids

import ordercontent.OrderContentBlock
import ordercontent.OrderViewModel

import orders.OrderHeader

import owners.LocalOwners

import pack.Pack

import platform.LineTextSegmentIterator
import platform.PlatformLocals

import questionnaire.AnswerSyncEffect
import questionnaire.SliderParts

import resources.StringResources

import restarts.ContentRestart

import results.ResultHandler

import runtime.Composers
import runtime.FloatStateImpl
import runtime.RuntimeFunctions

import scaffold.Scaffolds

import scaffoldblocks.ScaffoldRestart

import scopelocals.ScopeLocals

import shipping.FreeShipping
import shipping.PaidShipping

import slider.SliderBackground

import strings.Lines

import style.AppColors
import style.AppTypography
import style.ThemeMode
import style.TypographyLocals

import summaryblocks.SummaryRestart

import theme.ThemeHelpers

import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer

import app.imageconvert.UiHelpers

import com.google.common.base.Throwables
import com.ramcosta.composedestinations.result.ResultRecipient
import references.FunctionReference
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.crypto.params.KeyParameter

import utils.CollectionUtils
import utils.UtilFunctions

import viewer.ViewerConfig
import viewer.ViewerOptions
import viewer.ViewerState
import viewer.ViewerStateFactory

import wrappers.TruncatedDigest

import org.bouncycastle.crypto.t_2
import org.bouncycastle.crypto.u_2

/**
 * Abstract base whose companion object carries every helper below. Concrete subclasses, including
 * the allocators that newAllocator returns, must implement the three abstract members declared at
 * the end of the class.
 */
abstract class OrderScreenUtils {

    companion object {
        /**
         * Null until loadScaleAndRotateBuilder succeeds; holds the public no-argument constructor
         * of the builder class resolved there by name.
         */
        @JvmField
        var scaleRotateBuilderConstructor: Constructor<*>? = null

        /**
         * Handle for the builder's setRotationDegrees(float), filled in by the same loader call as
         * the constructor.
         */
        @JvmField
        var setRotationDegreesMethod: Method? = null

        /**
         * Handle for the builder's build(). A loader call that throws partway leaves the earlier
         * handles set and the later ones null, so a caller needs all three non-null before using
         * any of them.
         */
        @JvmField
        var buildMethod: Method? = null

        /**
         * Returns one shared iterator stored in LineTextSegmentIterator.instance, creating it with
         * fixed arguments on the first call; every later call returns that same object rather than
         * a fresh one.
         */
        @JvmStatic
        fun lineTextSegmentIterator(): LineTextSegmentIterator {
            if (LineTextSegmentIterator.instance == null) {
                LineTextSegmentIterator.instance = LineTextSegmentIterator(6, false)
            }
            return LineTextSegmentIterator.instance as LineTextSegmentIterator
        }

        /**
         * Reports whether the first nine entries are all zero. Entries past index 8 are ignored
         * and an array shorter than nine throws ArrayIndexOutOfBoundsException; copyTo below moves
         * the same nine-entry count.
         */
        @JvmStatic
        fun isZero(values: LongArray): Boolean {
            for (index in 0 until 9) {
                // Returns at the first nonzero word, so the time taken depends on where that word
                // sits.
                if (values[index] != 0L) {
                    return false
                }
            }
            return true
        }

        /**
         * Navigates the host to the destination with no navigation options.
         */
        @JvmStatic
        fun navigate(navHost: NavHost, destination: Destination) {
            navHost.navigate(destination, null)
        }

        // Caches the reflective handles of media3's ScaleAndRotateTransformation.Builder.
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadScaleAndRotateBuilder() {
            // Returns early only when all three handles are cached; if any one is still null the
            // whole lookup runs again and all three are overwritten.
            if (scaleRotateBuilderConstructor != null && setRotationDegreesMethod != null && buildMethod != null) {
                return
            }
            // Resolved by name at run time, so this throws ClassNotFoundException when the media3
            // effect classes are absent from the classpath; the nested class is named with its
            // binary form using a dollar sign.
            val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
            scaleRotateBuilderConstructor = builderClass.getConstructor()
            // java.lang.Float.TYPE selects the primitive float parameter; asking for the boxed
            // Float class would not match and would throw NoSuchMethodException.
            setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", java.lang.Float.TYPE)
            buildMethod = builderClass.getMethod("build")
        }

        /**
         * Remembers a ViewerState that survives recreation through ViewerState.SAVER, then
         * refreshes its config, options and density on every composition. Bits of defaults mark
         * arguments the caller left out: bit 1 replaces config with a fresh ViewerConfig, bit 4
         * replaces options with ViewerOptions(3), and bit 2 alone decides the enabled flag given
         * to the state factory. Example: defaults 5 uses a new config and new options with enabled
         * false; defaults 2 keeps both arguments and sets enabled true.
         */
        @JvmStatic
        fun rememberViewerState(
            config: ViewerConfig,
            options: ViewerOptions,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): ViewerState {
            var viewerConfig = config
            var viewerOptions = options
            val composerImpl = composer as ComposerImpl
            // This outer replace group stays open across the nested factory group and the
            // rememberSaveable call, and is closed by the endReplaceGroup just before the return;
            // the two must stay balanced.
            composerImpl.startReplaceGroup(1456098696)
            if ((defaults and 1) != 0) {
                viewerConfig = ViewerConfig()
            }
            val enabled: Boolean
            if ((defaults and 2) != 0) {
                enabled = true
            } else {
                enabled = false
            }
            if ((defaults and 4) != 0) {
                viewerOptions = ViewerOptions(3)
            }
            val inputs = arrayOfNulls<Any>(0)
            val saver = ViewerState.SAVER
            composerImpl.startReplaceGroup(-223797871)
            // changed packs three bits per parameter and the 0x70 slot is read here. The factory
            // is rebuilt when that slot says Different (0x20), or when it is neither Same nor
            // Static and the composer itself sees enabled change. Example: slot 0x10 (Same) gives
            // 0x10 xor 0x30 = 32, which is not above 32, and 0x10 and 0x30 is not 32, so invalid
            // stays 0.
            val invalid = if ((((changed and 0x70) xor 0x30) <= 32 || !composerImpl.changed(enabled)) && (changed and 0x30) != 32) 0 else 1
            var factory = composerImpl.rememberedValue()
            // Composers.EMPTY marks a slot that has never been written, so the first composition
            // always stores a factory.
            if (invalid != 0 || factory === Composers.EMPTY) {
                factory = ViewerStateFactory(enabled)
                composerImpl.updateRememberedValue(factory)
            }
            val init = factory as Action
            composerImpl.endReplaceGroup()
            // With no inputs the saved value is keyed only by its position in the composition; the
            // factory's init runs only when nothing is remembered or restored yet.
            val state = ComposeFunctions.rememberSaveable(inputs, saver, null, init, composerImpl, 0, 4) as ViewerState
            // Written after remembering so the state always carries the config and options of the
            // latest composition, including after it was restored by the saver.
            state.config.setValue(viewerConfig)
            state.options.setValue(viewerOptions)
            // Density is read from the composition local and copied in each time, so a density
            // change reaches the state on the next composition.
            val density = composerImpl.consume(PlatformLocals.LOCAL_DENSITY) as Density
            state.density.setValue(density)
            composerImpl.endReplaceGroup()
            return state
        }

        /**
         * Fails serialization for a field index the decoder does not recognise, putting the index
         * in the message.
         */
        @JvmStatic
        fun throwUnknownFieldIndex(index: Int) {
            throw SerializationException("An unknown field for index $index")
        }

        /**
         * Appends item to list: a WrappedItem contributes its unwrapped value, any other accepted
         * item is wrapped in an ItemWrapper, and an UnsupportedItem throws before the list is
         * touched.
         */
        @JvmStatic
        fun addItem(item: Item, list: ArrayList<Any?>) {
            if (item is UnsupportedItem) {
                throw NullPointerException()
            }
            if (item is WrappedItem) {
                list.add(item.value)
                return
            }
            list.add(ItemWrapper(item))
        }

        /**
         * Lays out the delivery block as a column with a bold headline, an optional address
         * section and a status row with an icon and the section's status text. Recomposition is
         * skipped only when both section and modifier report unchanged and the composer allows
         * skipping.
         */
        @JvmStatic
        fun deliverySection(section: DeliverySection, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(911090398)
            // section contributes 4 when changed and 2 when not, modifier 32 or 16; masking with
            // 0x13 keeps the force bit and the low bit of each slot. Example: both unchanged gives
            // 2 or 16 = 18, which matches and allows the skip; a changed section gives 4 or 16 =
            // 20, masked to 16, so the body runs.
            if (((changed or (if (composerImpl.changed(section)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16)) and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val horizontalPadding = 20f
                val topPadding = 24f
                val paddedModifier = androidx.compose.foundation.layout.d_2.k(modifier, horizontalPadding, topPadding, horizontalPadding, 28f)
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.HORIZONTAL_START, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                // Every emitted layout node follows one order: start the node, create it when
                // inserting or reuse the existing one otherwise, then set measure policy,
                // composition locals, key hash and modifier. Each startNode must later be matched
                // by exactly one endNode.
                val constructor = UiNodeCompanion.CONSTRUCTOR
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY
                RuntimeFunctions.setNodeProperty(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeCompanion.SET_LOCALS
                RuntimeFunctions.setNodeProperty(composerImpl, columnLocals, setLocals)
                val setKeyHash = UiNodeCompanion.SET_KEY_HASH
                // The compound key hash is stored only on insert or when it differs from the
                // remembered one, so a steady recomposition does no write here.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = UiNodeCompanion.SET_MODIFIER
                RuntimeFunctions.setNodeProperty(composerImpl, columnModifier, setModifier)
                Texts.text(StringResources.string(composerImpl, 2131953171), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeHelpers.typography(composerImpl).headline.bold, composerImpl, 0, 0, 65534)
                val companion = ModifierCompanion.INSTANCE
                ComposeHelpers.spacer(composerImpl, androidx.compose.foundation.layout.e_2.k(companion, topPadding))
                // The address block has its own replace group, so adding or removing the address
                // does not shift the slots of the status row that follows it.
                composerImpl.startReplaceGroup(-1260757275)
                val address = section.address
                if (address != null) {
                    val addressRowModifier = companion.fillMaxWidth()
                    val centerVertically = Alignments.VERTICAL_CENTER
                    // Label and name share a SpaceBetween row, which pushes the name to the far
                    // end of the row.
                    val addressRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composerImpl, 54)
                    val addressKeyHash = composerImpl.compoundKeyHash
                    val addressLocals = composerImpl.currentCompositionLocalMap()
                    val addressModifier = ModifierMaterializer.materialize(composerImpl, addressRowModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeFunctions.setNodeProperty(composerImpl, addressRowPolicy, setMeasurePolicy)
                    RuntimeFunctions.setNodeProperty(composerImpl, addressLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != addressKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(addressKeyHash, composerImpl, addressKeyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeProperty(composerImpl, addressModifier, setModifier)
                    Texts.text(StringResources.string(composerImpl, 2131953169), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeHelpers.typography(composerImpl).body.medium, composerImpl, 0, 0, 65534)
                    ComposeHelpers.spacer(composerImpl, companion.size(10.dp))
                    val nameModifier = ModifierHelpers.placeholder(1, composerImpl, companion, false)
                    val nameStyle = ThemeHelpers.typography(composerImpl).title.medium
                    val nameAlign = TextAlign(6)
                    Texts.text(address.name, nameModifier, 0L, 0L, null, null, 0L, null, nameAlign, 0L, 2, false, 3, 0, null, nameStyle, composerImpl, 0, 3120, 54780)
                    // Closes the address row; the street text that follows is a child of the outer
                    // column, held at its end edge by HorizontalAlignElement.
                    composerImpl.endNode()
                    val endAlignment = Alignments.HORIZONTAL_END
                    val streetModifier = ModifierHelpers.placeholder(1, composerImpl,
                        androidx.compose.foundation.layout.d_2.l(HorizontalAlignElement(endAlignment), horizontalPadding, 0.0f, 0.0f, 0.0f,
                            14), false)
                    val joinedLines = Lines.join(address.lines)
                    // The street comes first, then a newline, then the remaining address lines
                    // joined by Lines.join into one block of text.
                    val addressText = CommonHelpers.appendAll(StringBuilder(), address.street, "\n", joinedLines)
                    val addressStyle = ThemeHelpers.typography(composerImpl).body.medium
                    Texts.text(addressText, streetModifier, 0L, 0L, null, null, 0L, null, TextAlign(6), 0L, 2, false, 7, 0, null, addressStyle, composerImpl, 0, 3120,
                        54780)
                    // The 12.dp spacer is emitted only with the address, so without an address the
                    // status row follows the headline spacer directly.
                    ComposeHelpers.spacer(composerImpl, companion.size(12.dp))
                }
                composerImpl.endReplaceGroup()
                val verticalTop = Alignments.VERTICAL_TOP
                // The status row spreads its children with SpaceBetween and aligns them to the
                // top.
                val statusRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, verticalTop, composerImpl, 54)
                val statusKeyHash = composerImpl.compoundKeyHash
                val statusLocals = composerImpl.currentCompositionLocalMap()
                val statusRowModifier = ModifierMaterializer.materialize(composerImpl, companion)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, statusRowPolicy, setMeasurePolicy)
                RuntimeFunctions.setNodeProperty(composerImpl, statusLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != statusKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(statusKeyHash, composerImpl, statusKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, statusRowModifier, setModifier)
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight ${1.0f}; must be greater than zero"
                    throw IllegalArgumentException(message.toString())
                }
                // A weight of 1, capped at Float.MAX_VALUE, lets the status label take the row's
                // leftover width so the icon row sits at the end.
                val element = LayoutWeightElement(true,
                    if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE)
                Texts.text(StringResources.string(composerImpl, 2131953170), element, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeHelpers.typography(composerImpl).body.medium, composerImpl, 0, 0, 65532)
                ComposeHelpers.spacer(composerImpl, companion.size(10.dp))
                // The icon and the status text sit in a nested row with 6 spacing between them.
                val iconRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(6f), verticalTop, composerImpl, 54)
                val iconKeyHash = composerImpl.compoundKeyHash
                val iconLocals = composerImpl.currentCompositionLocalMap()
                val iconRowModifier = ModifierMaterializer.materialize(composerImpl, companion)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, iconRowPolicy, setMeasurePolicy)
                RuntimeFunctions.setNodeProperty(composerImpl, iconLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != iconKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(iconKeyHash, composerImpl, iconKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, iconRowModifier, setModifier)
                val iconRes = section.iconRes
                // With no iconRes a fallback drawable is drawn instead, and that fallback is the
                // only case that receives a tint below.
                val painter = UiHelpers.painterResource(if (iconRes != null) iconRes.toInt() else 2131231141, composerImpl, 0)
                val contentScale = ContentScales.FIT
                composerImpl.startReplaceGroup(1068920994)
                val colorFilter: ColorFilter?
                if (iconRes == null) {
                    val tint = ThemeHelpers.colors(composerImpl).secondaryText
                    colorFilter = ColorFilter(tint, 5,
                        if (Build.VERSION.SDK_INT >= 29) BlendModeColorFilterHelper.INSTANCE.create(tint, 5)
                        else PorterDuffColorFilter(GraphicsHelpers.toArgb(tint), GraphicsHelpers.toPorterDuffMode(5)))
                } else {
                    colorFilter = null
                }
                composerImpl.endReplaceGroup()
                ComposeFunctions.image(painter, null, ModifierHelpers.placeholder(1, composerImpl, androidx.compose.foundation.layout.e_2.o(companion, topPadding), false), null, contentScale, 0.0f,
                    colorFilter, composerImpl, 24624, 40)
                val statusStyle = ThemeHelpers.typography(composerImpl).body.medium
                val statusModifier = ModifierHelpers.placeholder(1, composerImpl, companion, false)
                Texts.text(section.status, statusModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composerImpl, 0, 0, 65532)
                // The icon row, the status row and the outer column are all still open here and
                // are closed together before the restart group ends.
                NodeEnds.endNodes(composerImpl, true, true, true)
            }
            // A non-null scope means this function read state during composition; its update block
            // re-runs the function with the same section, modifier and changed bits when that
            // state changes.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestart(section, modifier, changed, 24)
            }
        }

        // scrypt BlockMix built on the Salsa20/8 core.
        @JvmStatic
        fun blockMix(input: IntArray, x: IntArray, temp: IntArray, output: IntArray, blockSize: Int) {
            // X starts as the last 16-word sub-block of the input, as BlockMix requires; the input
            // holds 2 times blockSize sub-blocks of 16 words each.
            System.arraycopy(input, input.size - 16, x, 0, 16)
            val half = input.size ushr 1
            var inputOffset = 0
            var outputOffset = 0
            // Runs once per 16-word sub-block: XOR X with the next input sub-block into temp, run
            // the core back into X, and write X out.
            for (remaining in blockSize * 2 downTo 1) {
                // The XOR loop is driven by temp's length, so temp is expected to hold exactly 16
                // words.
                for (index in temp.size - 1 downTo 0) {
                    temp[index] = x[index] xor input[inputOffset + index]
                }
                Salsa20.salsaCore(8, temp, x)
                System.arraycopy(x, 0, output, outputOffset, 16)
                // Alternates between halves so even-numbered results fill the first half and
                // odd-numbered results the second. Example with blockSize 2 (half = 32): writes
                // land at 0, 32, 16 and 48.
                outputOffset = half + inputOffset - outputOffset
                inputOffset += 16
            }
        }

        /**
         * Zeros every array in place, skipping null slots, so intermediate key material does not
         * linger after smix; the arrays are overwritten, not released.
         */
        @JvmStatic
        fun clearArrays(arrays: Array<IntArray?>) {
            for (index in arrays.indices) {
                val array = arrays[index]
                if (array != null) {
                    Arrays.fill(array, 0)
                }
            }
        }

        /**
         * Draws a stepped slider for a questionnaire with one stop per answer and the answers'
         * texts as labels underneath. The slider value lives in a remembered float state that is
         * handed to a launched effect together with the answers and the selection, and moves are
         * reported through onAnswer via a remembered change handler.
         */
        @JvmStatic
        fun questionnaireSlider(
            answers: List<*>,
            selectedAnswers: List<*>?,
            onAnswer: (Any?) -> Any?,
            enabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-100472672)
            var dirty: Int
            // Each argument's slot is taken from changed when the caller already filled it; only a
            // zero slot makes the composer compare the value itself. answers uses the 0x30 slot,
            // selectedAnswers 0x180, onAnswer 0xC00 and enabled 0x6000.
            if ((changed and 0x30) == 0) {
                dirty = (if (composerImpl.changedInstance(answers)) 32 else 16) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(selectedAnswers)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAnswer)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 16384 else 8192)
            }
            // 0x2491 selects the force bit plus the low bit of the four used slots; 9360 (0x2490)
            // means all four report Same with no forced recomposition.
            if ((dirty and 0x2491) == 9360 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(1849434622)
                val remembered = composerImpl.rememberedValue()
                val empty = Composers.EMPTY
                // The interaction source is remembered once and reused, so the slider keeps its
                // interaction state across recompositions.
                val interactionSource = (if (remembered === empty) ComposerSequences.rememberNewInteractionSource(composerImpl) else remembered) as InteractionSource
                var sliderState = ComposerSequences.endGroupAndStartRemember(1849434622, composerImpl, false)
                // The slider value starts at 0 on the first composition and afterwards lives in
                // this remembered state.
                if (sliderState === empty) {
                    sliderState = RuntimeFunctions.mutableFloatStateOf(0.0f)
                    composerImpl.updateRememberedValue(sliderState)
                }
                val floatState = sliderState as MutableFloatState
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1746271574)
                // The effect object is rebuilt whenever answers or the selection change by
                // identity, so it never captures stale lists.
                val syncInvalid = composerImpl.changedInstance(answers) or composerImpl.changedInstance(selectedAnswers)
                var syncEffect = composerImpl.rememberedValue()
                if (syncInvalid || syncEffect === empty) {
                    syncEffect = AnswerSyncEffect(answers, selectedAnswers, floatState, null)
                    composerImpl.updateRememberedValue(syncEffect)
                }
                val effect = syncEffect as SuspendBlock
                composerImpl.endReplaceGroup()
                // Keyed on selectedAnswers: a new selection cancels the running effect and starts
                // the current one.
                RuntimeFunctions.launchedEffect(composerImpl, selectedAnswers, effect)
                val companion = ModifierCompanion.INSTANCE
                val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composerImpl, companion)
                val constructor = UiNodeCompanion.CONSTRUCTOR
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY
                RuntimeFunctions.setNodeProperty(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = UiNodeCompanion.SET_LOCALS
                RuntimeFunctions.setNodeProperty(composerImpl, boxLocals, setLocals)
                val setKeyHash = UiNodeCompanion.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = UiNodeCompanion.SET_MODIFIER
                RuntimeFunctions.setNodeProperty(composerImpl, boxModifier, setModifier)
                // Background, step marks and slider share one box, drawn in this order so later
                // children sit on top.
                SliderBackground.content(composerImpl, 0)
                // Step marks are drawn for answers.size positions.
                DateComposables.stepMarks(answers.size, composerImpl, 0)
                val sliderValue = (floatState as FloatStateImpl).getFloatValue()
                // The slider's steps count excludes both ends: with 5 answers it gets 3 steps,
                // giving 5 stop positions, one per answer.
                val steps = answers.size - 2
                composerImpl.startReplaceGroup(-1746271574)
                // Rebuilt when answers change by identity or when onAnswer's slot reads Different
                // (2048 under the 0x1C00 mask), keeping the handler bound to the current callback.
                val changeInvalid = composerImpl.changedInstance(answers) or ((dirty and 0x1c00) == 2048)
                var changeHandler = composerImpl.rememberedValue()
                if (changeInvalid || changeHandler === empty) {
                    changeHandler = AnswerChangeHandler(answers, onAnswer, floatState, 24)
                    composerImpl.updateRememberedValue(changeHandler)
                }
                val onValueChange = changeHandler as (Any?) -> Any?
                composerImpl.endReplaceGroup()
                // enabled's slot (0x6000) is shifted right by three into 0xC00 and masked to
                // 0x1C00, the slot of the slider's enabled argument, then merged with fixed bits
                // for the other arguments.
                Sliders.slider(sliderValue, onValueChange, null, enabled, null, interactionSource, steps, SliderParts.THUMB, SliderParts.TRACK, null, composerImpl, ((dirty shr 3) and 0x1c00) or 0x36180000)
                // Closes the box before the label row, so the labels are laid out below the slider
                // rather than on top of it.
                composerImpl.endNode()
                val labelsModifier = androidx.compose.foundation.layout.d_2.l(companion.fillMaxWidth(),
                    0.0f, 10f, 0.0f, 0.0f, 13)
                val labelsPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.VERTICAL_CENTER, composerImpl, 6)
                val labelsKeyHash = composerImpl.compoundKeyHash
                val labelsLocals = composerImpl.currentCompositionLocalMap()
                val labelsRowModifier = ModifierMaterializer.materialize(composerImpl, labelsModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, labelsPolicy, setMeasurePolicy)
                RuntimeFunctions.setNodeProperty(composerImpl, labelsLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelsKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(labelsKeyHash, composerImpl, labelsKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, labelsRowModifier, setModifier)
                composerImpl.startReplaceGroup(1950089014)
                // index counts answers so the first and last labels can be aligned differently
                // from the rest.
                var index = 0
                for (answer in answers) {
                    val nextIndex = index + 1
                    // index can only turn negative after Int overflow, which this guard reports.
                    if (index < 0) {
                        UtilFunctions.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    // Every element must be a QuestionnaireAnswer or the cast throws; an answer
                    // with null text gets no label at all.
                    val text = (answer as QuestionnaireAnswer).text
                    composerImpl.startReplaceGroup(1950090833)
                    if (text != null) {
                        if (!(1.0f > 0.0)) {
                            val message = "invalid weight ${1.0f}; must be greater than zero"
                            throw IllegalArgumentException(message.toString())
                        }
                        val element = LayoutWeightElement(true,
                            if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE)
                        // Picks Compose TextAlign values: 5 (Start) for the first label, 6 (End)
                        // for the last and 3 (Center) for the rest, so the outer labels line up
                        // with the slider's ends. A single answer is index 0 and gets Start.
                        val alignment = if (index == 0) 5 else if (index == answers.size - 1) 6 else 3
                        // Every label has weight 1, so the labels present share the row's width
                        // equally.
                        Texts.text(text, element, 0L, 0L, null, null, 0L, null, TextAlign(alignment), 0L, 0, false, 0, 0, null,
                            (composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography).regular.large, composerImpl, 0, 0, 65020)
                    }
                    composerImpl.endReplaceGroup()
                    index = nextIndex
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AnswerSliderRestart(answers, selectedAnswers, onAnswer, enabled, changed, 6)
            }
        }

        /**
         * Shows a scaffold whose title carries the order number once the header has loaded, with
         * onBack as the navigation action and the body drawn by OrderContentBlock from the same
         * state.
         */
        @JvmStatic
        fun orderScaffold(state: DataState<*>, onBack: Action, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1100988005)
            val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onBack)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // getDataOrNull yields the loaded header or null; a null header or a null order
                // number leaves the title null.
                val dataOrNull = state.getDataOrNull() as OrderHeader?
                val noTitle: AnnotatedString? = null
                val orderNumber: String?
                if (dataOrNull != null) {
                    orderNumber = dataOrNull.orderNumber
                } else {
                    orderNumber = null
                }
                composerImpl.startReplaceGroup(-1487511392)
                // The formatted title embeds the order number, and highlightedString gives that
                // substring the HIGHLIGHTED weight and the rest the PLAIN weight.
                val title = if (orderNumber != null)
                    UiHelpers.highlightedString(StringResources.formattedString(2131951793, arrayOf<Any?>(orderNumber), composerImpl), orderNumber,
                        SpanStyle(0L, 0L, FontWeights.HIGHLIGHTED, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                        SpanStyle(0L, 0L, FontWeights.PLAIN, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), 8)
                else noTitle
                composerImpl.endReplaceGroup()
                // (dirty shr 3) and 0xe moves onBack's slot into the scaffold's first slot, which
                // matches its first argument.
                Scaffolds.scaffold(onBack, null, title, null, ComposableLambdas.composableLambda(-1863880742, OrderContentBlock(state, onBack), composerImpl), composerImpl, ((dirty shr 3) and 0xe) or 0x6000,
                    10)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScaffoldRestart(state, onBack, changed, 1)
            }
        }

        /**
         * Entry composable for the order screen: obtains an OrderViewModel, collects its state and
         * passes it with a remembered back action to orderScaffold.
         */
        @JvmStatic
        fun orderScreen(navigator: Navigator, viewModel: OrderViewModel?, composer: Composer, changed: Int) {
            var orderViewModel = viewModel
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-771787955)
            // 0x10 marks the viewModel slot as Same, so only navigator takes part in the skip
            // test.
            val dirty = (if (composerImpl.changed(navigator)) 4 else 2) or changed or 0x10
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Default arguments are resolved between startDefaults and endDefaults. When
                // changed bit 1 is set and defaults are still valid, the earlier values stand;
                // otherwise the view model is looked up from the LocalViewModelStoreOwner,
                // replacing whatever was passed in.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    composerImpl.startReplaceableGroup(-1614864554)
                    val owner = LocalOwners.current(composerImpl)
                    // Without a ViewModelStoreOwner in the composition there is nothing to scope
                    // the view model to, so this throws.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras = UiHelpers.defaultExtras(owner)
                    val scope = ScopeLocals.currentScope(composerImpl)
                    composerImpl.startReplaceableGroup(-924953623)
                    val resolved: ViewModel = ThemeHelpers.resolveViewModel(kotlin.jvm.internal.B_2.a.c(OrderViewModel::class.java), owner.viewModelStore, extras, scope)
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                    orderViewModel = resolved as OrderViewModel
                }
                // Clearing 0x70 drops the viewModel slot, leaving only navigator's bits for the
                // checks below.
                val defaultsDirty = dirty and 0x70.inv()
                composerImpl.endDefaults()
                // orderViewModel must be non-null here, either just resolved or passed back by a
                // restart; a null at this point throws.
                val value = ComposeHelpers.collectAsState(orderViewModel!!.state, composerImpl).getValue() as DataState<*>
                composerImpl.startReplaceGroup(5004770)
                // The back action is rebuilt only when navigator's slot reads Different (4);
                // otherwise the remembered reference to Navigator.navigateUp is reused.
                val invalid = if ((defaultsDirty and 0xe) != 4) 0 else 1
                var backAction = composerImpl.rememberedValue()
                if (invalid != 0 || backAction === Composers.EMPTY) {
                    val reference = FunctionReference(0, navigator, Navigator::class.java, "navigateUp", "navigateUp()Z", 8, 4)
                    composerImpl.updateRememberedValue(reference)
                    backAction = reference
                }
                val onBack = backAction as Action
                composerImpl.endReplaceGroup()
                orderScaffold(value, onBack, composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart hands the resolved view model back in, together with the original
                // changed bits.
                scope.updateBlock = ContentRestart(navigator, orderViewModel, changed, 26)
            }
        }

        /**
         * Wraps a vertical lazy list: resolves a saveable list state and a fling behavior,
         * remembers a measure policy built from the content, padding and arrangement, and forwards
         * everything to LazyLists.lazyList.
         */
        @JvmStatic
        fun lazyList(
            content: ListContent,
            modifier: Modifier,
            listState: ListState?,
            contentPadding: PaddingValues,
            mainAxisSize: Float,
            arrangement: SpacedVerticalArrangement,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            pageContent: io.intercom.android.sdk.m5.conversation.ui.components.composer.i_2,
            composer: Composer,
            changed: Int
        ) {
            var scrollEnabled = userScrollEnabled
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1695323794)
            // Besides content, modifier and pageContent, the constant 0x6406080 pre-fills the
            // remaining slots with fixed values, so only those three arguments are compared here.
            val dirty = changed or (if (composerImpl.changed(content)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16) or 0x6406080 or (if (composerImpl.changedInstance(pageContent)) 536870912 else 268435456)
            val state: ListState?
            val fling: FlingBehavior?
            if ((0x12492493 and dirty) == 306783378 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                state = listState
                fling = flingBehavior
            } else {
                composerImpl.startDefaults()
                val empty = Composers.EMPTY
                val notChanged = 0
                val defaultsDirty: Int
                // On a restart with valid defaults the passed state and fling are kept; otherwise
                // both are replaced and scrolling is switched on regardless of userScrollEnabled.
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    defaultsDirty = dirty and 0xfe3ffc7f.toInt()
                    state = listState
                    fling = flingBehavior
                } else {
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = ListState.SAVER
                    // Both changed(0) calls compare constants, so the factory is made once, while
                    // the slot is still empty.
                    val factoryInvalid = composerImpl.changed(0) or composerImpl.changed(0)
                    var factory = composerImpl.rememberedValue()
                    if (factoryInvalid || factory === empty) {
                        factory = ListStateFactory(0)
                        composerImpl.updateRememberedValue(factory)
                    }
                    // rememberSaveable restores the list state through ListState.SAVER, so it
                    // comes back after recreation instead of starting over.
                    state = ComposeFunctions.rememberSaveable(inputs, saver, null, factory as Action, composerImpl, 0, 4) as ListState
                    val decay = DecayAnimations.rememberDecay(composerImpl)
                    val decayChanged = composerImpl.changed(decay)
                    var behavior = composerImpl.rememberedValue()
                    // A new FlingBehavior is created only when the remembered decay animation
                    // changes identity.
                    if (decayChanged || behavior === empty) {
                        behavior = FlingBehavior(decay)
                        composerImpl.updateRememberedValue(behavior)
                    }
                    fling = behavior as FlingBehavior
                    defaultsDirty = dirty and 0xfe3ffc7f.toInt()
                    scrollEnabled = true
                }
                composerImpl.endDefaults()
                val orientation = Orientation.Vertical
                // Item spacing is read from the arrangement and passed separately to the lazy
                // list.
                val spacing = arrangement.getSpacing_D9Ej5fM()
                val policyDirty = (defaultsDirty and 0xe) or 0x1b0
                // The policy is rebuilt when content's slot reads Different, or when it is
                // uncertain and the composer sees content change. A Same slot keeps the old policy
                // even if contentPadding or arrangement changed, since neither is part of the key.
                val policyInvalid = if ((((policyDirty and 0xe) xor 6) > 4 && composerImpl.changed(content)) || (policyDirty and 6) == 4) 1 else notChanged
                var policy = composerImpl.rememberedValue()
                if (policyInvalid != 0 || policy === empty) {
                    policy = ListMeasurePolicy(ListMeasureFactory(contentPadding, content, arrangement))
                    composerImpl.updateRememberedValue(policy)
                }
                LazyLists.lazyList(state, orientation, policy as ListMeasurePolicy, modifier, contentPadding, fling, scrollEnabled, mainAxisSize, spacing, pageContent, composerImpl, ((defaultsDirty shl 6) and 0x1c00) or 0x6c36030,
                    (defaultsDirty shr 27) and 0xe)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart passes the resolved state, fling and scroll flag back in, not the
                // original arguments.
                scope.updateBlock = ListRestart(content, modifier, state, contentPadding, mainAxisSize, arrangement, fling, scrollEnabled, pageContent, changed)
            }
        }

        /**
         * Error layout: an outer column holding a padded inner column with a title and a message,
         * followed by a retry panel wired to onRetry.
         */
        @JvmStatic
        fun errorState(onRetry: Action, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(578861952)
            val dirty = changed or (if (composerImpl.changedInstance(onRetry)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val top = Arrangements.TOP
                val start = Alignments.HORIZONTAL_START
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, modifier)
                val constructor = UiNodeCompanion.CONSTRUCTOR
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY
                RuntimeFunctions.setNodeProperty(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeCompanion.SET_LOCALS
                RuntimeFunctions.setNodeProperty(composerImpl, columnLocals, setLocals)
                val setKeyHash = UiNodeCompanion.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = UiNodeCompanion.SET_MODIFIER
                RuntimeFunctions.setNodeProperty(composerImpl, columnModifier, setModifier)
                // The text column is inset 20.dp horizontally and 24.dp vertically, with 4 spacing
                // between title and message.
                val paddedModifier = ModifierCompanion.INSTANCE.padding(horizontal = 20.dp, vertical = 24.dp)
                val textsPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(4f), start, composerImpl, 6)
                val textsKeyHash = composerImpl.compoundKeyHash
                val textsLocals = composerImpl.currentCompositionLocalMap()
                val textsModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, textsPolicy, setMeasurePolicy)
                RuntimeFunctions.setNodeProperty(composerImpl, textsLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textsKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(textsKeyHash, composerImpl, textsKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, textsModifier, setModifier)
                val title = StringResources.string(composerImpl, 2131953187)
                val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                Texts.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.consume(typographyLocal) as AppTypography).headline.bold, composerImpl,
                    0, 0, 65534)
                Texts.text(StringResources.string(composerImpl, 2131953184), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(typographyLocal) as AppTypography).regular.medium, composerImpl, 0, 0, 65534)
                // Closes the text column, so the retry panel becomes the outer column's second
                // child.
                composerImpl.endNode()
                val retryTitle = StringResources.string(composerImpl, 2131953186)
                val retryText = StringResources.string(composerImpl, 2131953185)
                // (dirty shl 3) and 0x70 moves onRetry's slot into the panel's second slot, which
                // matches its onRetry argument.
                ErrorActions.retryPanel(retryTitle, onRetry, null, 0L, 2131231158, 0L, retryText, false, 0L, null, null, false, composerImpl, (dirty shl 3) and 0x70, 0, 4012)
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ErrorRestart(onRetry, modifier, changed, 6)
            }
        }

        /**
         * Row with a label at the start and a value at the end, each in its own color. Bit 8 of
         * defaults lets the leading color fall back to the theme's strong text color and bit 0x10
         * lets the trailing color fall back to the subtle one, from the dark or light palette.
         * paymentSummary passes 24, both bits, for its plain rows.
         */
        @JvmStatic
        fun labelValueRow(
            modifier: Modifier,
            leadingText: String,
            leadingColor: Long,
            trailingColor: Long,
            trailingText: String,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var leadingTextColor = leadingColor
            var trailingTextColor = trailingColor
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(864383598)
            // Slot order differs from parameter order: leadingText fills slot 1, trailingText slot
            // 2, modifier slot 3 unless the caller filled it, then the leading and trailing
            // colors.
            var textsDirty = (if (composerImpl.changed(leadingText)) 4 else 2) or changed or (if (composerImpl.changed(trailingText)) 32 else 16)
            // paymentSummary passes changed 384 (0x180), which marks modifier Static so it is not
            // compared here.
            if ((changed and 0x180) == 0) {
                textsDirty = textsDirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val leadingDirty: Int
            // A defaulted color is never compared; its slot reads Same until the defaults block
            // clears it.
            if ((defaults and 8) == 0 && composerImpl.changed(leadingTextColor)) {
                leadingDirty = 2048
            } else {
                leadingDirty = 1024
            }
            val withLeading = textsDirty or leadingDirty
            val trailingDirty: Int
            if ((defaults and 0x10) == 0 && composerImpl.changed(trailingTextColor)) {
                trailingDirty = 16384
            } else {
                trailingDirty = 8192
            }
            var dirty = withLeading or trailingDirty
            // 9362 (0x2492) means Same in all five slots with the force bit off.
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // On a restart with valid defaults the passed colors stand, but dirty still loses
                // the slots of the defaulted colors.
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if ((defaults and 8) != 0) {
                        // ThemeMode.isDark picks which palette supplies the default, and it is
                        // read again for each defaulted color.
                        leadingTextColor = (if (ThemeMode.isDark(composerImpl)) AppColors.dark else AppColors.light).textStrong
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        trailingTextColor = (if (ThemeMode.isDark(composerImpl)) AppColors.dark else AppColors.light).textSubtle
                        dirty = dirty and 0xe000.inv()
                    }
                }
                composerImpl.endDefaults()
                val centerVertically = Alignments.VERTICAL_CENTER
                val spaceBetween = Arrangements.SPACE_BETWEEN
                val shiftedBySix = dirty shr 6
                val rowPolicy = RowLayouts.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composerImpl, modifier)
                val constructor = UiNodeCompanion.CONSTRUCTOR
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, rowPolicy, UiNodeCompanion.SET_MEASURE_POLICY)
                RuntimeFunctions.setNodeProperty(composerImpl, rowLocals, UiNodeCompanion.SET_LOCALS)
                val setKeyHash = UiNodeCompanion.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, rowModifier, UiNodeCompanion.SET_MODIFIER)
                val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                val leadingStyle = (composerImpl.consume(typographyLocal) as AppTypography).regular.medium
                val shiftedByThree = dirty shr 3
                // Each text gets its string's slot and its color's slot rearranged into the text
                // function's layout; the trailing text is end aligned with TextAlign 6.
                Texts.text(leadingText, null, leadingTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, leadingStyle, composerImpl,
                    (dirty and 0xe) or (shiftedByThree and 0x380), 0, 65530)
                ComposeHelpers.spacer(composerImpl, ModifierCompanion.INSTANCE.size(10.dp))
                val trailingStyle = (composerImpl.consume(typographyLocal) as AppTypography).regular.medium
                Texts.text(trailingText, null, trailingTextColor, 0L, null, null, 0L, null, TextAlign(6), 0L, 0, false, 0, 0, null, trailingStyle, composerImpl,
                    (shiftedByThree and 0xe) or (shiftedBySix and 0x380), 0, 65018)
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = io.intercom.android.sdk.m5.components.avatar.a_2(leadingText, trailingText, modifier, leadingTextColor, trailingTextColor, changed, defaults)
            }
        }

        /**
         * Places the order detail inside a pull-to-refresh box whose refreshing flag follows
         * state.dataState.isLoadingOrRefreshing; DetailLambda and DetailContent fill the box's two
         * slots from the same state and actions.
         */
        @JvmStatic
        fun orderDetailContent(state: OrderDetailState, actions: OrderDetailActions, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1729193924)
            // Skipped only when both state and actions report Same, using the same 18 test as the
            // other two-argument composables here.
            if ((((if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changed(actions)) 32 else 16)) and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val loadingOrRefreshing = state.dataState.isLoadingOrRefreshing
                UtilFunctions.pullToRefreshBox(null, false, ComposableLambdas.composableLambda(-1949089848, DetailLambda(28, state, actions), composerImpl), loadingOrRefreshing, false,
                    ComposableLambdas.composableLambda(1099896997, DetailContent(state, actions), composerImpl), composerImpl, 196992, 19)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestart(state, actions, changed, 22)
            }
        }

        /**
         * Route-level composable for order detail. It resolves the OrderDetailViewModel, collects
         * its state, turns its handlers into remembered callbacks grouped in OrderDetailActions,
         * listens for navigation results and one-off events, and finally renders
         * orderDetailContent. Callbacks bound to the view model are rebuilt only when the view
         * model instance changes.
         */
        @JvmStatic
        fun orderDetailRoute(
            navigator: Navigator,
            snackbarHostState: SnackbarHostState,
            resultRecipient: ResultRecipient,
            onOpenOrder: (Any?) -> Any?,
            viewModel: OrderDetailViewModel?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1377728577)
            // navigator, snackbarHostState, resultRecipient and onOpenOrder take the first four
            // slots; 0x2000 marks the viewModel slot Same.
            val dirty = changed or (if (composerImpl.changed(navigator)) 4 else 2) or (if (composerImpl.changed(snackbarHostState)) 32 else 16) or (if (composerImpl.changed(resultRecipient)) 256 else 128) or (if (composerImpl.changedInstance(onOpenOrder)) 2048 else 1024) or 0x2000
            var detailViewModel: OrderDetailViewModel?
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                detailViewModel = viewModel
            } else {
                composerImpl.startDefaults()
                val defaultsDirty: Int
                // As in orderScreen, a fresh composition resolves the view model from the
                // LocalViewModelStoreOwner and drops the viewModel argument; the resolved value
                // then flows into every remembered callback below.
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    defaultsDirty = dirty and 0xe000.inv()
                    detailViewModel = viewModel
                } else {
                    composerImpl.startReplaceableGroup(-1614864554)
                    val owner = LocalOwners.current(composerImpl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras = UiHelpers.defaultExtras(owner)
                    val scope = ScopeLocals.currentScope(composerImpl)
                    composerImpl.startReplaceableGroup(-924953623)
                    val resolved: ViewModel = ThemeHelpers.resolveViewModel(kotlin.jvm.internal.B_2.a.c(OrderDetailViewModel::class.java), owner.viewModelStore, extras, scope)
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                    detailViewModel = resolved as OrderDetailViewModel
                    defaultsDirty = dirty and 0xe000.inv()
                }
                composerImpl.endDefaults()
                // The state is collected here but its value is read only at the end, inside this
                // restart scope, so a new state value recomposes the whole route.
                val screenState = ComposeHelpers.collectAsState(detailViewModel!!.state, composerImpl)
                // (defaultsDirty shr 3) and 0xe passes snackbarHostState's slot as the first slot
                // of rememberSnackbar.
                val snackbarController = ModifierHelpers.rememberSnackbar(snackbarHostState, composerImpl, (defaultsDirty shr 3) and 0xe)
                composerImpl.startReplaceGroup(5004770)
                // Navigator's slot is used both for the back action and for the event collector's
                // key below.
                val navigatorDirty = defaultsDirty and 0xe
                val fallback = true
                val backInvalid = if (navigatorDirty != 4) 0 else 1
                var backAction = composerImpl.rememberedValue()
                val empty = Composers.EMPTY
                if (backInvalid != 0 || backAction === empty) {
                    // navigateUp is bound through a function reference, so the same object is
                    // reused until navigator reads Different.
                    val reference = FunctionReference(0, navigator, Navigator::class.java, "navigateUp", "navigateUp()Z", 8, 1)
                    composerImpl.updateRememberedValue(reference)
                    backAction = reference
                }
                val onBack = backAction as Action
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                // Each view-model callback below follows one pattern: a bound reference to a
                // method of the current view model, remembered and rebuilt only when the view
                // model instance changes.
                val copyInvalid = composerImpl.changedInstance(detailViewModel)
                var copyAction = composerImpl.rememberedValue()
                if (copyInvalid || copyAction === empty) {
                    // The hyphenated suffix and the descriptor form the JVM signature of the
                    // view-model method and must match it exactly for the reference to resolve.
                    copyAction = UnaryReference(1, detailViewModel, OrderDetailViewModel::class.java, "onCopyOrderIdClick", "onCopyOrderIdClick-1j-Hhhg(I)V", 0, 9)
                    composerImpl.updateRememberedValue(copyAction)
                }
                val copyReference = copyAction as FunctionReferenceBase
                composerImpl.endReplaceGroup()
                val onCopyOrderId = copyReference as (Any?) -> Any?
                composerImpl.startReplaceGroup(5004770)
                val supportInvalid = composerImpl.changedInstance(detailViewModel)
                var supportAction = composerImpl.rememberedValue()
                if (supportInvalid || supportAction === empty) {
                    supportAction = ActionReference(0, detailViewModel, OrderDetailViewModel::class.java, "onContactSupportClick", "onContactSupportClick()V", 0, 29)
                    composerImpl.updateRememberedValue(supportAction)
                }
                val supportReference = supportAction as FunctionReferenceBase
                composerImpl.endReplaceGroup()
                val onContactSupport = supportReference as Action
                composerImpl.startReplaceGroup(5004770)
                val legalInvalid = composerImpl.changedInstance(detailViewModel)
                var legalAction = composerImpl.rememberedValue()
                if (legalInvalid || legalAction === empty) {
                    legalAction = UnaryReference(1, detailViewModel, OrderDetailViewModel::class.java, "onLegalClick", "onLegalClick-vUuIxVA(I)V", 0, 10)
                    composerImpl.updateRememberedValue(legalAction)
                }
                val legalReference = legalAction as FunctionReferenceBase
                composerImpl.endReplaceGroup()
                val onLegal = legalReference as (Any?) -> Any?
                composerImpl.startReplaceGroup(5004770)
                val moreInvalid = composerImpl.changedInstance(detailViewModel)
                var moreAction = composerImpl.rememberedValue()
                if (moreInvalid || moreAction === empty) {
                    moreAction = UnaryReference(1, detailViewModel, OrderDetailViewModel::class.java, "onMoreClick", "onMoreClick-vUuIxVA(I)V", 0, 11)
                    composerImpl.updateRememberedValue(moreAction)
                }
                val moreReference = moreAction as FunctionReferenceBase
                composerImpl.endReplaceGroup()
                val onMore = moreReference as (Any?) -> Any?
                composerImpl.startReplaceGroup(5004770)
                val deliveryInvalid = composerImpl.changedInstance(detailViewModel)
                var deliveryAction = composerImpl.rememberedValue()
                if (deliveryInvalid || deliveryAction === empty) {
                    deliveryAction = UnaryReference(1, detailViewModel, OrderDetailViewModel::class.java, "onDeliveryDetailsClick", "onDeliveryDetailsClick-vUuIxVA(I)V", 0,
                        12)
                    composerImpl.updateRememberedValue(deliveryAction)
                }
                val deliveryReference = deliveryAction as FunctionReferenceBase
                composerImpl.endReplaceGroup()
                val onDeliveryDetails = deliveryReference as (Any?) -> Any?
                composerImpl.startReplaceGroup(5004770)
                val productInvalid = composerImpl.changedInstance(detailViewModel)
                var productAction = composerImpl.rememberedValue()
                if (productInvalid || productAction === empty) {
                    productAction = UnaryReference(1, detailViewModel, OrderDetailViewModel::class.java, "onProductClick",
                        "onProductClick(Lcom/evvolio/android/ui/ordermanagement/detail/data/OrderDetailState\$PackageItem\$ProductItem;)V",
                        0, 13)
                    composerImpl.updateRememberedValue(productAction)
                }
                val productReference = productAction as FunctionReferenceBase
                composerImpl.endReplaceGroup()
                val onProduct = productReference as (Any?) -> Any?
                composerImpl.startReplaceGroup(5004770)
                val retryInvalid = composerImpl.changedInstance(detailViewModel)
                var retryAction = composerImpl.rememberedValue()
                if (retryInvalid || retryAction === empty) {
                    retryAction = RetryReference(0, detailViewModel, OrderDetailViewModel::class.java, "retry", "retry()V", 0, 0)
                    composerImpl.updateRememberedValue(retryAction)
                }
                val retryReference = retryAction as FunctionReferenceBase
                composerImpl.endReplaceGroup()
                val onRetry = retryReference as Action
                // A new OrderDetailActions is built on every pass through this branch, but each of
                // its members is one of the remembered references.
                val actions = OrderDetailActions(onBack, onCopyOrderId, onContactSupport, onLegal, onMore, onDeliveryDetails, onProduct, onRetry)
                composerImpl.startReplaceGroup(5004770)
                val resultInvalid = composerImpl.changedInstance(detailViewModel)
                var resultAction = composerImpl.rememberedValue()
                if (resultInvalid || resultAction === empty) {
                    // Results delivered to resultRecipient are handled by a ResultHandler bound to
                    // the view model.
                    resultAction = ResultHandler(detailViewModel, 28)
                    composerImpl.updateRememberedValue(resultAction)
                }
                val onResult = resultAction as (Any?) -> Any?
                composerImpl.endReplaceGroup()
                // (defaultsDirty shr 6) and 0xe moves resultRecipient's slot into the first slot
                // of onNavResult.
                UtilFunctions.onNavResult(resultRecipient, onResult, composerImpl, (defaultsDirty shr 6) and 0xe)
                composerImpl.startReplaceGroup(-1224400529)
                // The collector is rebuilt when the view model, the snackbar controller, navigator
                // (slot value 4) or onOpenOrder (slot value 2048) changes, so it never keeps old
                // targets. fallback is always true, so the last term is just onOpenOrder's
                // Different test.
                val eventsInvalid = composerImpl.changedInstance(detailViewModel) or composerImpl.changed(snackbarController) or (navigatorDirty == 4) or (if ((defaultsDirty and 0x1c00) != 2048) false else fallback)
                var collector = composerImpl.rememberedValue()
                if (eventsInvalid || collector === empty) {
                    collector = EventCollector(detailViewModel, snackbarController, navigator, onOpenOrder, null)
                    composerImpl.updateRememberedValue(collector)
                }
                val collectBlock = collector as SuspendBlock
                composerImpl.endReplaceGroup()
                // Events are collected with the remembered block, which holds the view model,
                // snackbar controller, navigator and onOpenOrder.
                ThemeHelpers.collectEvents(detailViewModel.events, null, collectBlock, composerImpl, 0)
                // Reading the collected value here ties the rendered content to the latest
                // OrderDetailState.
                orderDetailContent(screenState.getValue() as OrderDetailState, actions, composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DetailRouteRestart(navigator, snackbarHostState, resultRecipient, onOpenOrder, detailViewModel, changed)
            }
        }

        /**
         * Shows the summary as a lazy column on the theme's main background color with 12 spacing
         * between items, filled by SummaryListContent.
         */
        @JvmStatic
        fun orderSummaryList(summary: OrderSummary, actions: OrderDetailActions, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(881676343)
            val dirty = (if (composerImpl.changedInstance(summary)) 4 else 2) or changed or (if (composerImpl.changed(actions)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val listModifier = androidx.compose.foundation.a_2.b(ModifierCompanion.INSTANCE, (if (ThemeMode.isDark(composerImpl)) AppColors.dark else AppColors.light).main, GraphicsHelpers.RECTANGLE_SHAPE)
                    .then(androidx.compose.foundation.layout.e_2.c)
                val spacing = Arrangements.spacedBy(12f)
                composerImpl.startReplaceGroup(-1633490746)
                // The content is rebuilt when actions' slot reads Different (32) or summary
                // changes by identity.
                val invalid = ((dirty and 0x70) == 32) or composerImpl.changedInstance(summary)
                var listContent = composerImpl.rememberedValue()
                if (invalid || listContent === Composers.EMPTY) {
                    listContent = SummaryListContent(21, summary, actions)
                    composerImpl.updateRememberedValue(listContent)
                }
                val content = listContent as (Any?) -> Any?
                composerImpl.endReplaceGroup()
                LazyColumns.lazyColumn(listModifier, null, null, spacing, null, null, false, content, composerImpl, 24576, 238)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestart(summary, actions, changed, 23)
            }
        }

        /**
         * Builds an open-order callback with NavigateToOrder(navigator, 0) and delegates to
         * orderDetailRoute. orderDetailScreenSecondary is the same except for the 1 passed to
         * NavigateToOrder, its group key and its restart block.
         */
        @JvmStatic
        fun orderDetailScreenPrimary(navigator: Navigator, snackbarHostState: SnackbarHostState, returnResultRecipient: ResultRecipient, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(192132630)
            val dirty = (if (composerImpl.changed(navigator)) 4 else 2) or changed or (if (composerImpl.changed(snackbarHostState)) 32 else 16) or (if (composerImpl.changed(returnResultRecipient)) 256 else 128)
            // 0x93 checks the force bit and the Same bit of the three argument slots; 146 (0x92)
            // means all three are Same.
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(5004770)
                // The callback is rebuilt only when navigator's slot reads Different.
                val invalid = if ((dirty and 0xe) != 4) 0 else 1
                var openAction = composerImpl.rememberedValue()
                if (invalid != 0 || openAction === Composers.EMPTY) {
                    openAction = NavigateToOrder(navigator, 0)
                    composerImpl.updateRememberedValue(openAction)
                }
                val onOpenOrder = openAction as (Any?) -> Any?
                composerImpl.endReplaceGroup()
                // dirty and 0x3fe keeps bits 1 through 9, the three known slots, and clears the
                // force bit; the onOpenOrder and viewModel slots stay zero, so orderDetailRoute
                // compares them itself.
                orderDetailRoute(navigator, snackbarHostState, returnResultRecipient, onOpenOrder, null, composerImpl, dirty and 0x3fe)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DetailScreenRestart(navigator, snackbarHostState, returnResultRecipient, changed, 0)
            }
        }

        /**
         * Mirror of orderDetailScreenPrimary that passes 1 to NavigateToOrder; a change to one
         * usually belongs in both.
         */
        @JvmStatic
        fun orderDetailScreenSecondary(navigator: Navigator, snackbarHostState: SnackbarHostState, returnResultRecipient: ResultRecipient, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1519461518)
            val dirty = (if (composerImpl.changed(navigator)) 4 else 2) or changed or (if (composerImpl.changed(snackbarHostState)) 32 else 16) or (if (composerImpl.changed(returnResultRecipient)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(5004770)
                val invalid = if ((dirty and 0xe) != 4) 0 else 1
                var openAction = composerImpl.rememberedValue()
                if (invalid != 0 || openAction === Composers.EMPTY) {
                    openAction = NavigateToOrder(navigator, 1)
                    composerImpl.updateRememberedValue(openAction)
                }
                val onOpenOrder = openAction as (Any?) -> Any?
                composerImpl.endReplaceGroup()
                orderDetailRoute(navigator, snackbarHostState, returnResultRecipient, onOpenOrder, null, composerImpl, dirty and 0x3fe)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DetailScreenRestart(navigator, snackbarHostState, returnResultRecipient, changed, 1)
            }
        }

        /**
         * Payment summary block: an outer column wrapping a padded content column with a headline
         * and a price column (shipping header row, order date, optional shipping, subtotal), then
         * a divider and a total section with the total amount and a VAT line.
         */
        @JvmStatic
        fun paymentSummary(summary: OrderSummary, onShippingClick: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-113599350)
            // Skipped only when summary, onShippingClick and modifier all read Same.
            if (((changed or (if (composerImpl.changedInstance(summary)) 4 else 2) or (if (composerImpl.changedInstance(onShippingClick)) 32 else 16) or (if (composerImpl.changed(modifier)) 256 else 128)) and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val top = Arrangements.TOP
                val start = Alignments.HORIZONTAL_START
                val outerPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composerImpl, 0)
                val outerKeyHash = composerImpl.compoundKeyHash
                val outerLocals = composerImpl.currentCompositionLocalMap()
                val outerModifier = ModifierMaterializer.materialize(composerImpl, modifier)
                val constructor = UiNodeCompanion.CONSTRUCTOR
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY
                RuntimeFunctions.setNodeProperty(composerImpl, outerPolicy, setMeasurePolicy)
                val setLocals = UiNodeCompanion.SET_LOCALS
                RuntimeFunctions.setNodeProperty(composerImpl, outerLocals, setLocals)
                val setKeyHash = UiNodeCompanion.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                val setModifier = UiNodeCompanion.SET_MODIFIER
                RuntimeFunctions.setNodeProperty(composerImpl, outerModifier, setModifier)
                val companion = ModifierCompanion.INSTANCE
                val horizontalPadding = 20f
                val verticalPadding = 24f
                val paddedModifier = androidx.compose.foundation.layout.d_2.i(horizontalPadding, verticalPadding, companion)
                // spacedBy(24) separates the headline from the price column below it.
                val contentPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(verticalPadding), start, composerImpl, 6)
                val contentKeyHash = composerImpl.compoundKeyHash
                val contentLocals = composerImpl.currentCompositionLocalMap()
                val contentModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, contentPolicy, setMeasurePolicy)
                RuntimeFunctions.setNodeProperty(composerImpl, contentLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, contentModifier, setModifier)
                Texts.text(StringResources.string(composerImpl, 2131953188), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeHelpers.typography(composerImpl).headline.bold, composerImpl, 0, 0, 65534)
                val rowSpacing = 12f
                // The price rows are 12 apart; rowSpacing is reused for the spacer in the total
                // row.
                val pricesPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(rowSpacing), start, composerImpl, 6)
                val pricesKeyHash = composerImpl.compoundKeyHash
                val pricesLocals = composerImpl.currentCompositionLocalMap()
                val pricesModifier = ModifierMaterializer.materialize(composerImpl, companion)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, pricesPolicy, setMeasurePolicy)
                RuntimeFunctions.setNodeProperty(composerImpl, pricesLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != pricesKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(pricesKeyHash, composerImpl, pricesKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, pricesModifier, setModifier)
                val headerRowModifier = companion.fillMaxWidth()
                val verticalTop = Alignments.VERTICAL_TOP
                val headerPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, verticalTop, composerImpl, 54)
                val headerKeyHash = composerImpl.compoundKeyHash
                val headerLocals = composerImpl.currentCompositionLocalMap()
                val headerModifier = ModifierMaterializer.materialize(composerImpl, headerRowModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, headerPolicy, setMeasurePolicy)
                RuntimeFunctions.setNodeProperty(composerImpl, headerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, headerModifier, setModifier)
                Texts.text(StringResources.string(composerImpl, 2131953183), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeHelpers.typography(composerImpl).body.medium, composerImpl, 0, 0, 65534)
                val contentColorLocal = ContentColors.LOCAL_CONTENT_COLOR
                // The header row's trailing content is drawn by DetailLambda with onShippingClick
                // and summary, under a LOCAL_CONTENT_COLOR of the theme's secondary text color, so
                // content that reads the local content color picks it up.
                RuntimeFunctions.provideLocal(CommonHelpers.provides(ThemeHelpers.colors(composerImpl).secondaryText, contentColorLocal), ComposableLambdas.composableLambda(-877688304, DetailLambda(29, onShippingClick, summary), composerImpl), composerImpl, 56)
                // Closes the header row; the rows that follow are children of the price column.
                composerImpl.endNode()
                // The formatter is remembered for the short day-month-year pattern and used to
                // format summary.orderDate.
                val formatter = DateComposables.rememberFormatter(DatePattern.DayMonthYearShort, composerImpl, 6)
                // changed 0 lets labelValueRow compare its own arguments; defaults 24 sets both
                // color bits, so the 0L colors are replaced by theme defaults.
                labelValueRow(ModifierHelpers.placeholder(1, composerImpl, companion.fillMaxWidth(), false), StringResources.string(composerImpl, 2131953172), 0L,
                    0L, DateComposables.format(formatter, summary.orderDate), composerImpl, 0, 24)
                composerImpl.startReplaceGroup(2065371501)
                val prices = summary.prices
                val shipping = prices.shipping
                // The shipping row exists only when prices.shipping is set, inside its own replace
                // group so the subtotal row keeps its slots either way.
                if (shipping != null) {
                    val shippingRowModifier = companion.fillMaxWidth()
                    val shippingLabel = StringResources.formattedString(2131953422, arrayOf<Any?>(shipping.name), composerImpl)
                    val cost = shipping.cost
                    composerImpl.startReplaceGroup(2065383998)
                    val shippingValue: String
                    // FreeShipping shows a fixed string and PaidShipping its formatted amount; any
                    // other cost type throws NoWhenBranchMatchedException.
                    if (cost.equals(FreeShipping.INSTANCE)) {
                        shippingValue = StringResources.string(composerImpl, 2131953423)
                    } else {
                        if (cost !is PaidShipping) {
                            throw NoWhenBranchMatchedException()
                        }
                        shippingValue = (shipping.cost as PaidShipping).amount.format()
                    }
                    composerImpl.endReplaceGroup()
                    // Shipping passes the highlight color for both texts with defaults 0, so they
                    // are used as given; 384 marks the modifier Static.
                    labelValueRow(shippingRowModifier, shippingLabel, ThemeHelpers.colors(composerImpl).highlight.color, ThemeHelpers.colors(composerImpl).highlight.color, shippingValue, composerImpl, 384, 0)
                }
                composerImpl.endReplaceGroup()
                // Subtotal uses theme defaults for both colors (defaults 24) and a Static modifier
                // (384).
                labelValueRow(companion.fillMaxWidth(), StringResources.string(composerImpl, 2131953207), 0L, 0L,
                    prices.subtotal.format(), composerImpl, 384, 24)
                // Closes the price column and then the padded content column, so the divider lands
                // in the outer column.
                composerImpl.endNode()
                composerImpl.endNode()
                UiHelpers.divider(null, 0L, false, composerImpl, 0, 7)
                val totalPaddedModifier = androidx.compose.foundation.layout.d_2.k(companion, horizontalPadding, 16f, horizontalPadding, horizontalPadding)
                val totalPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(4f), start, composerImpl, 6)
                val totalKeyHash = composerImpl.compoundKeyHash
                val totalLocals = composerImpl.currentCompositionLocalMap()
                val totalModifier = ModifierMaterializer.materialize(composerImpl, totalPaddedModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, totalPolicy, setMeasurePolicy)
                RuntimeFunctions.setNodeProperty(composerImpl, totalLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != totalKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(totalKeyHash, composerImpl, totalKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, totalModifier, setModifier)
                val totalRowModifier = companion.fillMaxWidth()
                val totalRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, verticalTop, composerImpl, 48)
                val totalRowKeyHash = composerImpl.compoundKeyHash
                val totalRowLocals = composerImpl.currentCompositionLocalMap()
                val totalRowMaterialized = ModifierMaterializer.materialize(composerImpl, totalRowModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, totalRowPolicy, setMeasurePolicy)
                RuntimeFunctions.setNodeProperty(composerImpl, totalRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != totalRowKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(totalRowKeyHash, composerImpl, totalRowKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, totalRowMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight ${1.0f}; must be greater than zero"
                    throw IllegalArgumentException(message.toString())
                }
                // Weight 1 lets the total label take the leftover width, pushing the amount to the
                // end of the row.
                val element = LayoutWeightElement(true,
                    if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE)
                Texts.text(StringResources.string(composerImpl, 2131953208), element, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeHelpers.typography(composerImpl).title.medium, composerImpl, 0, 0, 65532)
                ComposeHelpers.spacer(composerImpl, androidx.compose.foundation.layout.e_2.k(companion, rowSpacing))
                Texts.text(prices.total.format(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeHelpers.typography(composerImpl).title.large, composerImpl, 0, 0, 65534)
                composerImpl.endNode()
                val vatModifier = companion.fillMaxWidth()
                // The VAT line puts the formatted prices.vat into a string resource and is end
                // aligned across the full width.
                val vatText = StringResources.formattedString(2131953200, arrayOf<Any?>(prices.vat.format()), composerImpl)
                val vatStyle = ThemeHelpers.typography(composerImpl).label.small
                Texts.text(vatText, vatModifier, 0L, 0L, null, null, 0L, null, TextAlign(6), 0L, 0, false, 0, 0, null, vatStyle, composerImpl, 48, 0,
                    65020)
                composerImpl.endNode()
                // Closes the total column and then the outer column opened at the start.
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SummaryRestart(changed, 21, summary, onShippingClick, modifier)
            }
        }

        /**
         * Column with a title from titleRes and a text from textRes. Bit 8 of defaults makes
         * highlighted default to true; highlighted picks the theme's subtle text color for both
         * lines, otherwise the strong one.
         */
        @JvmStatic
        fun labeledText(titleRes: Int, textRes: Int, modifier: Modifier?, highlighted: Boolean, composer: Composer, changed: Int, defaults: Int) {
            var isHighlighted = highlighted
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2011832018)
            val dirty = changed or (if (composerImpl.changed(titleRes)) 4 else 2) or (if (composerImpl.changed(textRes)) 32 else 16)
            // 0x180 marks the modifier slot Static so it never joins the skip test; a defaulted
            // highlight also marks its own slot Static (0xD80).
            val withModifier = dirty or 0x180
            val highlightDefault = defaults and 8
            val allDirty: Int
            if (highlightDefault != 0) {
                allDirty = dirty or 0xd80
            } else {
                allDirty = withModifier or (if (composerImpl.changed(isHighlighted)) 2048 else 1024)
            }
            val usedModifier: Modifier?
            if ((allDirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = ModifierCompanion.INSTANCE
                if (highlightDefault != 0) {
                    isHighlighted = true
                }
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.HORIZONTAL_START, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, companion)
                val constructor = UiNodeCompanion.CONSTRUCTOR
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(composerImpl, columnPolicy, UiNodeCompanion.SET_MEASURE_POLICY)
                RuntimeFunctions.setNodeProperty(composerImpl, columnLocals, UiNodeCompanion.SET_LOCALS)
                val setKeyHash = UiNodeCompanion.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(composerImpl, columnModifier, UiNodeCompanion.SET_MODIFIER)
                val title = StringResources.string(composerImpl, titleRes)
                val titleColor: Long
                // Each color branch uses its own replace-group key, so switching highlighted swaps
                // groups instead of reusing the other branch's slots.
                if (isHighlighted) {
                    composerImpl.startReplaceGroup(530518626)
                    titleColor = (if (ThemeMode.isDark(composerImpl)) AppColors.dark else AppColors.light).textSubtle
                } else {
                    composerImpl.startReplaceGroup(530519746)
                    titleColor = (if (ThemeMode.isDark(composerImpl)) AppColors.dark else AppColors.light).textStrong
                }
                composerImpl.endReplaceGroup()
                val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                val titleStyle = (composerImpl.consume(typographyLocal) as AppTypography).headline.semiBold
                val titleModifier = companion.fillMaxWidth()
                // usedModifier is the plain companion; both the second text and the restart block
                // receive it.
                usedModifier = companion
                Texts.text(title, titleModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composerImpl, 48, 3120, 55288)
                val text = Messages.spacedString(companion, 4f, composerImpl, textRes, composerImpl)
                val textColor: Long
                if (isHighlighted) {
                    composerImpl.startReplaceGroup(530531458)
                    textColor = (if (ThemeMode.isDark(composerImpl)) AppColors.dark else AppColors.light).textSubtle
                } else {
                    composerImpl.startReplaceGroup(530532578)
                    textColor = (if (ThemeMode.isDark(composerImpl)) AppColors.dark else AppColors.light).textStrong
                }
                composerImpl.endReplaceGroup()
                val textStyle = (composerImpl.consume(typographyLocal) as AppTypography).medium.small
                Texts.text(text, usedModifier.fillMaxWidth(), textColor, 0L, null, null, 0L, null, null, 0L, 2,
                    false, 3, 0, null, textStyle, composerImpl, 48, 3120, 55288)
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = io.intercom.android.sdk.m5.conversation.ui.components.composer.a_2(titleRes, textRes, usedModifier, isHighlighted, changed, defaults)
            }
        }

        // scrypt ROMix over one block, using tables of precomputed blocks to limit memory.
        @JvmStatic
        fun smix(offset: Int, cost: Int, log: Int, blockSize: Int, data: IntArray) {
            // cost is a power of two (scrypt checks this), so its trailing-zero count is
            // log2(cost). The stored blocks are split into 2^log tables of cost / 2^log blocks
            // each; example: cost 16384 with log 7 gives 128 tables of 128 blocks.
            val trailingZeros = Integer.numberOfTrailingZeros(cost)
            val blocksPerTable = cost ushr log
            val tableCount = 1 shl log
            // indexMask picks the block inside a table from the low bits of a block index, and
            // tableShift picks the table from its high bits.
            val indexMask = blocksPerTable - 1
            val tableShift = trailingZeros - log
            // A block of 128 times blockSize bytes is 32 times blockSize ints.
            val blockWords = blockSize * 32
            val blockX = IntArray(16)
            val blockTemp = IntArray(16)
            val scratch = IntArray(blockWords)
            val state = IntArray(blockWords)
            val tables = arrayOfNulls<IntArray>(tableCount)
            try {
                // Works on a copy of the block at offset; the result is written back only after
                // both loops finish.
                System.arraycopy(data, offset, state, 0, blockWords)
                for (table in 0 until tableCount) {
                    val entries = IntArray(blocksPerTable * blockWords)
                    tables[table] = entries
                    var position = 0
                    var step = 0
                    // Each step stores two consecutive blocks, the current state and its BlockMix
                    // result, then mixes that result back into state, so the stored sequence
                    // continues across table boundaries without extra copies.
                    while (step < blocksPerTable) {
                        System.arraycopy(state, 0, entries, position, blockWords)
                        val nextPosition = position + blockWords
                        blockMix(state, blockX, blockTemp, scratch, blockSize)
                        System.arraycopy(scratch, 0, entries, nextPosition, blockWords)
                        position = nextPosition + blockWords
                        blockMix(scratch, blockX, blockTemp, state, blockSize)
                        step += 2
                    }
                }
                val mask = cost - 1
                for (round in 0 until cost) {
                    // Integerify reads the first word of the last 64-byte sub-block and masks it
                    // to a block index. Example: cost 16384, log 7, index 5000 selects table 5000
                    // ushr 7 = 39 and entry 5000 and 127 = 8.
                    val index = state[blockWords - 16] and mask
                    System.arraycopy(tables[index ushr tableShift], (index and indexMask) * blockWords, scratch, 0, blockWords)
                    // The chosen stored block is XORed with the current state into scratch, and
                    // BlockMix then writes the mixed result back into state.
                    for (word in blockWords - 1 downTo 0) {
                        scratch[word] = scratch[word] xor state[word]
                    }
                    blockMix(scratch, blockX, blockTemp, state, blockSize)
                }
                System.arraycopy(state, 0, data, offset, blockWords)
            } finally {
                clearArrays(tables)
                clearArrays(arrayOf<IntArray?>(state, blockX, blockTemp, scratch))
            }
        }

        /**
         * Returns the position of alignmentLine in the placeable's coordinates, or Int.MIN_VALUE
         * when it is unknown. A value already in the measure result's alignment lines wins;
         * otherwise the child's own value is used after a placement pass and offset by the child's
         * position.
         */
        @JvmStatic
        fun calculateAlignmentLine(placeable: AlignmentPlaceable, alignmentLine: AlignmentLine): Int {
            val child = placeable.getChild()
            // A missing child is reported through Errors.illegalState; the NullPointerException
            // after it ends the method if that call returns.
            if (child == null) {
                Errors.illegalState("Child of " + placeable + " cannot be null when calculating alignment line")
                throw NullPointerException()
            }
            if (placeable.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
                // A key present with a null value falls through to Int.MIN_VALUE without asking
                // the child.
                val position = placeable.getMeasureResult().getAlignmentLines().get(alignmentLine) as Int?
                if (position != null) {
                    return position
                }
            } else {
                val line = child.get(alignmentLine)
                // Int.MIN_VALUE is the child's marker for a line it does not provide.
                if (line != Int.MIN_VALUE) {
                    // The flags are set around replace so that pass runs in alignment mode and the
                    // child's position is current, then cleared so normal placement is unaffected.
                    child.isShallowPlacing = true
                    placeable.isPlacingForAlignment = true
                    placeable.replace()
                    child.isShallowPlacing = false
                    placeable.isPlacingForAlignment = false
                    // The position packs x in the high 32 bits and y in the low 32. A horizontal
                    // line is a y value and takes the low half; any other line takes x. Example: a
                    // packed value with x 10 and y 20 adds 20 to a horizontal line and 10 to a
                    // vertical one.
                    if (alignmentLine is HorizontalAlignmentLine) {
                        return line + (child.getPosition() and 0xffffffffL).toInt()
                    }
                    return line + (child.getPosition() shr 32).toInt()
                }
            }
            return Int.MIN_VALUE
        }

        @JvmStatic
        fun curveSecurityStrength(curve: Curve): Int {
            // Strength in bits is half the field size, rounded up, capped at 256. Example: a
            // 255-bit field gives 128; a 521-bit field gives 261, capped to 256.
            val strength = (curve.getFieldSize() + 1) / 2
            if (strength > 256) {
                return 256
            }
            return strength
        }

        /**
         * Maps modulus size to strength in bits by thresholds: below 1024 gives 20, from 1024
         * gives 80, 2048 gives 112, 3072 gives 128, 7680 gives 192 and 15360 or more gives 256.
         * Example: a 4096-bit modulus gets 128, a 2047-bit one 80.
         */
        @JvmStatic
        fun rsaSecurityStrength(modulus: BigInteger): Int {
            val bitLength = modulus.bitLength()
            if (bitLength >= 2048) {
                if (bitLength >= 3072) {
                    if (bitLength >= 7680) {
                        if (bitLength >= 15360) {
                            return 256
                        }
                        return 192
                    }
                    return 128
                }
                return 112
            }
            if (bitLength >= 1024) {
                return 80
            }
            return 20
        }

        /**
         * Writes the nine entries of source into target starting at offset; source needs at least
         * 9 entries and target at least offset + 9, or ArrayIndexOutOfBoundsException is thrown.
         */
        @JvmStatic
        fun copyTo(offset: Int, source: LongArray, target: LongArray) {
            target[offset] = source[0]
            target[offset + 1] = source[1]
            target[offset + 2] = source[2]
            target[offset + 3] = source[3]
            target[offset + 4] = source[4]
            target[offset + 5] = source[5]
            target[offset + 6] = source[6]
            target[offset + 7] = source[7]
            target[offset + 8] = source[8]
        }

        /**
         * Builds a digest for oid with output size size. SHA-256 comes back as is only when size
         * equals its own digest size; SHA-256 at any other size and SHAKE256 at every size are
         * wrapped in TruncatedDigest. Any other OID throws IllegalArgumentException. Example:
         * SHA-256 with size 32 is plain, with size 16 wrapped.
         */
        @JvmStatic
        fun createDigest(oid: ASN1ObjectIdentifier, size: Int): t_2 {
            val digest: u_2
            if (oid.matches(DigestOids.SHA256)) {
                digest = Sha256Digest()
            } else {
                if (!oid.matches(DigestOids.SHAKE256)) {
                    throw IllegalArgumentException("unrecognized digest OID: $oid")
                }
                digest = ShakeDigest(256)
            }
            // The SHAKE256 test comes first, so a SHAKE digest is wrapped even when its size
            // already matches.
            if (!DigestOids.SHAKE256.matches(oid) && digest.getDigestSize() == size) {
                return digest
            }
            return TruncatedDigest(size, digest)
        }

        @JvmStatic
        fun currentThreadId(): Long {
            // Id of the calling thread, read through Thread.getId.
            return Thread.currentThread().id
        }

        // Returns null as soon as one holder has no values.
        @JvmStatic
        fun collectAll(iterable: Iterable<*>): HashSet<Any?>? {
            // Returns the union of every holder's values: a HashSet drops duplicates, and an empty
            // iterable gives an empty set rather than null. Each element must be a ValueHolder or
            // the cast throws.
            val set = HashSet<Any?>()
            for (holder in iterable as Iterable<ValueHolder>) {
                val values = holder.getValue() as Iterable<*>?
                if (values == null) {
                    return null
                }
                CollectionUtils.addAll(set, values)
            }
            return set
        }

        // scrypt key derivation: PBKDF2-SHA256, ROMix per block, PBKDF2-SHA256 again.
        @JvmStatic
        fun scrypt(cost: Int, blockSize: Int, parallelism: Int, keyLength: Int, passphrase: ByteArray?, salt: ByteArray?): ByteArray {
            if (passphrase == null) {
                throw IllegalArgumentException("Passphrase P must be provided.")
            }
            if (salt == null) {
                throw IllegalArgumentException("Salt S must be provided.")
            }
            // (cost - 1) and cost is zero only for powers of two: 1024 passes, 1000 is rejected,
            // and 1 is excluded by the first test.
            if (cost <= 1 || ((cost - 1) and cost) != 0) {
                throw IllegalArgumentException("Cost parameter N must be > 1 and a power of 2")
            }
            if (blockSize == 1 && cost >= 65536) {
                throw IllegalArgumentException("Cost parameter N must be > 1 and < 65536.")
            }
            if (blockSize < 1) {
                throw IllegalArgumentException("Block size r must be >= 1.")
            }
            val blockBytes = blockSize * 128
            // PBKDF2 below is asked for parallelism times blockBytes times 8 bits; this cap keeps
            // that product inside Int range. Example: blockSize 8 gives Int.MAX_VALUE / 8192 =
            // 262143.
            val maxParallelism = Int.MAX_VALUE / (blockSize * 1024)
            if (parallelism < 1 || parallelism > maxParallelism) {
                throw IllegalArgumentException(Messages.rangeMessage("Parallelisation parameter p must be >= 1 and <= ",
                    " (based on block size r of ", ")", maxParallelism, blockSize))
            }
            if (keyLength < 1) {
                throw IllegalArgumentException("Generated key length dkLen must be >= 1.")
            }
            val generator = Pbkdf2Generator(Sha256Digest())
            // First PBKDF2 pass over SHA-256 with one iteration expands passphrase and salt into
            // parallelism blocks of 128 times blockSize bytes.
            generator.init(passphrase, salt, 1)
            val derived = (generator.generateDerivedParameters(parallelism * blockBytes * 8) as KeyParameter).key
            var words: IntArray? = null
            val result: ByteArray
            try {
                // Bytes are read as little-endian ints, four per word, because the mixing works on
                // 32-bit words.
                val wordCount = derived.size ushr 2
                words = IntArray(wordCount)
                Pack.littleEndianToInt(0, derived, words)
                var scaledCost = cost * blockSize
                var log = 0
                // log sets how many tables smix splits its memory into: it grows while cost times
                // blockSize, halved each time, stays above 1024 and while cost - log exceeds 2.
                // Example: cost 16384 with blockSize 8 starts at 131072 and stops at log 7, when
                // it reaches 1024.
                while (cost - log > 2 && scaledCost > 1024) {
                    log++
                    scaledCost = scaledCost ushr 1
                }
                val blockWords = blockBytes ushr 2
                var start = 0
                // Each parallel block of blockWords ints is mixed independently and in place.
                while (start < wordCount) {
                    smix(start, cost, log, blockSize, words)
                    start += blockWords
                }
                // The mixed words overwrite derived, which becomes the salt of the final PBKDF2
                // pass producing keyLength bytes.
                Pack.intToLittleEndian(derived, words)
                val finalGenerator = Pbkdf2Generator(Sha256Digest())
                finalGenerator.init(passphrase, derived, 1)
                result = (finalGenerator.generateDerivedParameters(keyLength * 8) as KeyParameter).key
            } catch (e: Throwable) {
                // On failure both buffers are zeroed before rethrowing; on success they are zeroed
                // after the result is taken.
                if (derived != null) {
                    Arrays.fill(derived, 0.toByte())
                }
                if (words != null) {
                    Arrays.fill(words, 0)
                }
                throw e
            }
            Arrays.fill(derived, 0.toByte())
            Arrays.fill(words, 0)
            return result
        }

        // Picks a way to create instances without running a constructor when none is declared without arguments.
        @JvmStatic
        fun newAllocator(type: Class<*>): OrderScreenUtils {
            try {
                // First choice: the class's own no-argument constructor, made accessible even when
                // private.
                val declaredConstructor = type.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                return ConstructorAllocator(declaredConstructor, type)
            } catch (e: NoSuchMethodException) {
                try {
                    // Second choice: sun.misc.Unsafe.allocateInstance, reached by reflection
                    // through the static theUnsafe field; it creates the object without running
                    // any constructor of the type.
                    val unsafeClass = Class.forName("sun.misc.Unsafe")
                    val declaredField = unsafeClass.getDeclaredField("theUnsafe")
                    declaredField.isAccessible = true
                    val unsafe = declaredField.get(null)
                    val method = unsafeClass.getMethod("allocateInstance", Class::class.java)
                    return UnsafeAllocation(method, unsafe, type)
                } catch (e2: IllegalAccessException) {
                    throw AssertionError()
                } catch (e2: ReflectiveOperationException) {
                    // Third choice: the hidden ObjectStreamClass.getConstructorId and newInstance
                    // methods, using the id obtained for Object.
                    try {
                        val idParameters = arrayOf<Class<*>>(Class::class.java)
                        val declaredMethod = ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", *idParameters)
                        declaredMethod.isAccessible = true
                        val constructorId = declaredMethod.invoke(null, Any::class.java) as Int
                        val instanceParameters = arrayOf<Class<*>>(Class::class.java, Integer.TYPE)
                        val newInstanceMethod = ObjectStreamClass::class.java.getDeclaredMethod("newInstance", *instanceParameters)
                        newInstanceMethod.isAccessible = true
                        return StreamAllocator(newInstanceMethod, type, constructorId)
                    } catch (e3: IllegalAccessException) {
                        throw AssertionError()
                    } catch (e3: InvocationTargetException) {
                        Throwables.rethrow(e3)
                        throw NullPointerException()
                    } catch (e3: NoSuchMethodException) {
                        // Last choice: the hidden ObjectInputStream.newInstance(Class, Class),
                        // wrapped in ConstructorAllocator; any failure here ends with
                        // IllegalArgumentException naming the type.
                        try {
                            val parameters = arrayOf<Class<*>>(Class::class.java, Class::class.java)
                            val declaredMethod = ObjectInputStream::class.java.getDeclaredMethod("newInstance", *parameters)
                            declaredMethod.isAccessible = true
                            return ConstructorAllocator(declaredMethod, type)
                        } catch (e4: Exception) {
                            throw IllegalArgumentException("cannot construct instances of " + type.name)
                        }
                    }
                }
            }
        }
    }

    abstract fun convert(value: Short): Short

    abstract fun combine(first: Short, second: Short): Short

    /**
     * Creates an instance of the type given to newAllocator, using whichever strategy the concrete
     * allocator holds.
     */
    abstract fun newInstance(): Any?
}
