/*
 * Gathers unrelated helpers in one stateless object: stream reading, a number parser builder,
 * 384-bit limb arithmetic built on Nat192, serial-descriptor factories, camera, key, geometry and
 * remote-call helpers, and a set of screens written directly against a ComposerCore. The screen
 * functions that take a ComposerHandle and a changed mask share one calling pattern. Each opens a
 * restart group with a fixed key and folds per-parameter change checks into a dirty bitmask. It
 * then either skips to the group end or emits its content, and finally hands the scope a block
 * holding its own arguments. Values kept across calls are read with rememberedValue, rebuilt when
 * the sentinel ComposerDefaults.empty comes back or a key changed, and written back with
 * updateRememberedValue. Layout nodes are opened with startReusableNode, then created or reused.
 * They receive a measure policy, locals, a key hash (stored only when inserting or when it
 * differs) and a modifier, and are closed with end(true).
 */
package app.support

import android.content.Context
import android.content.res.Configuration
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.IntState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import appcore.CoreApp
import arrange.BoxPolicies
import arrange.ColumnPolicies
import arrange.ColumnScopeRef
import arrange.InnerPadding
import arrange.InsetPadding
import arrange.RowPolicies
import arrange.WindowInsetsAccess
import builtins.BuiltinSerializers
import builtins.PrimitiveDescriptorImpl
import buttons.ButtonState
import buttons.ButtonStyle
import camera.CameraManagerHelper
import cardparts.CardContents
import cards.ContentLambda
import catalog.Item
import catalog.ItemsContent
import catalog.ItemsListData
import catalogcard.CardRestart
import choice.CallbackAdapter
import com.google.android.gms.common.internal.Preconditions
import com.stripe.android.core.exception.StripeException
import common.BackEffects
import common.EffectAnimations
import common.NatWords
import containers.ScreenHost
import counter.CounterLambda
import detail.DetailRestart
import drawing.DrawCallbacks
import effect.EffectPhase
import effect.EffectSegment
import effect.EffectSpec
import effect.EffectState
import effect.EffectTimings
import entries.EntryData
import entry.EntryRestart
import errors.MessageError
import extensions.ModifierExtensions
import feed.ListRestart
import feed.PageRestart
import feed.StatusRestart
import geometry.IntBounds
import graphics.ColorValues
import graphics.GraphicsSource
import graphics.LayerHolder
import images.Images
import injection.ScopeLocals
import inputs.Frames
import insets.PaddingMath
import intro.IntroRestart
import items.ItemsEventHandler
import items.ItemsViewModel
import kinds.SerialKindBase
import lambdas.ComposableLambdas
import lazylist.ListStates
import legend.LegendRestart
import listing.ListingContent
import listing.ListingRestart
import lists.ListLambdas
import localization.LocaleListHolder
import locals.LocalRegistry
import model.RemoteResult
import modifiers.Alignments
import modifiers.ModifierChain
import modifiers.ModifierMaterializer
import modifiers.ModifierRoot
import monitoring.MonitoringApi
import monitoring.MonitoringService
import app.navigation2.AppNavigator
import navigation.NavigationLambda
import network.ContextCallback
import nodes.NodeOps
import notice.NoticeRestart
import onboarding.CountdownTask
import onboarding.StatusContentLambda
import options.RequestOptions
import pager.ButtonsRestart
import params.RequestParams
import placeholders.EmptyStates
import placeholders.LazyColumns
import points.PointValue
import primitives.Primitives
import progress.ProgressIndicators
import prompt.DialogRestart
import repository.RemoteRepository
import res.ResourceText
import routing.NavigateUpReference
import runtime.ComposerCore
import runtime.ComposerDefaults
import runtime.ComposerHandle
import runtime.MutableIntHolder
import runtime.RuntimeFunctions
import scaling.ContentScales
import schema.Descriptor
import schema.DescriptorBuilder
import schema.PrimitiveKindSet
import schema.StructureKinds
import screens.ScreenState
import scrolling.ScrollModifiers
import selection.SelectionLambda
import semantics.SemanticsModifiers
import sheet.SheetLambda
import spacing.SpacedStrings
import splash.EntryEffects
import statuses.StatusInfo
import text.AnnotatedText
import theme.IllustrationSet
import app.theme4.EvvolioColors as Palettes
import app.theme4.ThemeLocals
import theme.TypeLocals
import theme.TypeScale
import toolkit.Toolkit
import uikit.UiKit
import webpage.PageLambda
import webview.RouteRestart
import widgets.ButtonColorFactory
import widgets.Cards
import widgets.TextWidget
import java.io.BufferedReader
import java.io.StringWriter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import org.bouncycastle.math.raw.Nat192

/**
 * Holds no state of its own; every member is a function, so calls share nothing except what the
 * composers, arrays, builders or repositories passed in carry.
 */
object AppUtils2 {
    /**
     * Drains the reader into a string by copying chunks of up to 8192 characters into a
     * StringWriter until read reports end of stream with -1; the reader is left open, so closing
     * it stays with the caller.
     */
    fun readText(reader: BufferedReader): String {
        val buffer = StringWriter()
        val bufferSize = 8192
        val buf = CharArray(bufferSize)
        var nRead = reader.read(buf)
        // Only the negative end-of-stream count stops the loop, and each pass writes exactly nRead
        // characters, so short reads are harmless and an empty reader yields an empty string.
        while (nRead >= 0) {
            buffer.write(buf, 0, nRead)
            nRead = reader.read(buf)
        }
        return buffer.toString()
    }

    /**
     * Builds or reuses an EffectState across calls: the animation is created first, then an
     * optional graphics layer, then the state keyed on both, and the state is attached to the
     * composer before the outer replace group closes. The three replace groups close in reverse
     * order of opening through the three end(false) calls.
     */
    fun rememberEffectState(composer: ComposerHandle): EffectState {
        val impl = composer as ComposerCore
        impl.startReplaceGroup(-1474826045)
        val animation =
            EffectAnimations.create(
                EffectSpec(EffectSegment(1.0f, EffectPhase.second), EffectSegment(1.0f, EffectPhase.first)),
                EffectTimings.standard,
                impl,
                0,
                2,
            )
        // Only hardware-accelerated views get a layer; on other views layer stays null and no
        // LayerHolder is remembered in this group.
        impl.startReplaceGroup(1650682639)
        val hardwareAccelerated = (impl.consume(LocalView) as View).isHardwareAccelerated
        val empty = ComposerDefaults.empty
        val layer =
            if (hardwareAccelerated) {
                val graphicsSource = impl.consume(LocalRegistry.graphicsContext) as GraphicsSource
                var holder = impl.rememberedValue()
                // The LayerHolder is created once for this slot and then reused, so the same layer
                // comes back on later calls while the view stays hardware accelerated.
                if (holder === empty) {
                    holder = LayerHolder(graphicsSource)
                    impl.updateRememberedValue(holder)
                }
                (holder as LayerHolder).layer
            } else {
                null
            }
        impl.end(false)
        impl.startReplaceGroup(1650687767)
        // Using `or` rather than `||` makes both changed calls run every time, so each records its
        // current value even when the first one already reports a change.
        val invalid = impl.changed(animation) or impl.changed(layer)
        var stored = impl.rememberedValue()
        // A fresh EffectState replaces the stored one whenever the animation or the layer instance
        // differs; otherwise the previous object is returned unchanged.
        if (invalid || stored === empty) {
            stored = EffectState(animation, layer)
            impl.updateRememberedValue(stored)
        }
        val effectState = stored as EffectState
        impl.end(false)
        // attach runs on every call, including calls that reuse the stored state.
        effectState.attach(impl, 0)
        impl.end(false)
        return effectState
    }

    /**
     * Toggles three layout flags on the window's decor view, leaving every other visibility bit as
     * it was.
     */
    fun setSystemBarsHidden(
        window: Window,
        hidden: Boolean,
    ) {
        val decorView = window.decorView
        var uiOptions = decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val mask = 0x700
        // Hidden clears the mask bits and shown sets them. Example: flags 0x704 with hidden true
        // become 0x004; flags 0x004 with hidden false become 0x704.
        uiOptions = if (hidden) uiOptions and mask.inv() else uiOptions or mask
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Copies the locale list held in the holder's impl onto the configuration, replacing the
     * locales it had; the configuration is changed in place.
     */
    fun applyLocales(
        configuration: Configuration,
        locales: LocaleListHolder,
    ) {
        configuration.setLocales(locales.impl.locales)
    }

    /**
     * Builds a parser for an unsigned number of [minDigits]..[maxDigits] digits, optionally preceded by a minus
     * sign and left-padded with spaces up to [spacePadding] characters.
     */
    fun paddedNumberParser(
        minDigits: Int?,
        maxDigits: Int?,
        spacePadding: Int?,
        setter: FieldSetter,
        name: String,
        withMinus: Boolean,
    ): ParseStructure {
        // Lengths here count the sign, so minDigits 2 with withMinus true makes the shortest span
        // 3 characters; a null minDigits means 1 digit.
        var minLength = (minDigits ?: 1) + (if (withMinus) 1 else 0)
        val maxLength: Int
        // maxLength also counts the sign; with maxDigits null there is no upper bound, and
        // Int.MAX_VALUE leaves the padding width as the only limit below.
        if (maxDigits != null) {
            var length = maxDigits
            if (withMinus) {
                length++
            }
            maxLength = length
        } else {
            maxLength = Int.MAX_VALUE
        }
        val paddingLength = spacePadding ?: 0
        // limit is the width up to which space-padded forms are generated; it never exceeds the
        // longest allowed number.
        val limit = Math.min(maxLength, paddingLength)
        // No padding forms are needed when even the shortest number reaches the padding width,
        // e.g. minDigits 3 with spacePadding 2 or null, so a single span of minLength..maxLength
        // is returned.
        if (minLength >= limit) {
            return numberSpanParser(withMinus, setter, name, minLength, maxLength)
        }
        // The loop grows the structure one width at a time: at each step the input is either a
        // number of exactly the new width or one space followed by the previous structure. Trace
        // with minDigits 2, maxDigits 4, spacePadding 4: span(2,2), then span(3,3) or "
        // "+span(2,2), then span(4,4) or " "+previous, so "1234", " 123" and "  12" each fill 4
        // characters.
        var structure = numberSpanParser(withMinus, setter, name, minLength, minLength)
        while (minLength < limit) {
            minLength++
            structure =
                ParseStructure(
                    emptyList(),
                    listOf(
                        numberSpanParser(withMinus, setter, name, minLength, minLength),
                        CommonFunctions.concat(
                            listOf(ParseStructure(listOf(LiteralOperation(" ")), emptyList()), structure),
                        ),
                    ),
                )
        }
        // Padding wider than the longest number, e.g. spacePadding 6 with maxLength 4, leaves 2
        // spaces that every input must start with, so they are prefixed as a fixed literal.
        if (paddingLength > maxLength) {
            val padding = LiteralOperation(" ".repeat(paddingLength - maxLength))
            return CommonFunctions.concat(listOf(ParseStructure(listOf(padding), emptyList()), structure))
        }
        // When padding equals maxLength, the loop has already covered every width up to the
        // maximum.
        if (paddingLength == maxLength) {
            return structure
        }
        // Padding narrower than maxLength: numbers longer than the padding need no spaces. With
        // minDigits 1, maxDigits 4 and spacePadding 2 the result is span(3,4) or the padded
        // structure for width 2, which accepts "12", " 1", "123" and "1234".
        return ParseStructure(
            emptyList(),
            listOf(numberSpanParser(withMinus, setter, name, paddingLength + 1, maxLength), structure),
        )
    }

    /**
     * Builds a flat structure for one number whose total length, including an optional leading
     * "-", lies between minLength and maxLength; the digit consumer receives both bounds with the
     * sign's one character removed.
     */
    fun numberSpanParser(
        withMinus: Boolean,
        setter: FieldSetter,
        name: String,
        minLength: Int,
        maxLength: Int,
    ): ParseStructure {
        val signLength = if (withMinus) 1 else 0
        // At least one digit must fit after the sign, so maxLength 1 with withMinus true fails
        // this check with IllegalStateException.
        check(maxLength >= signLength + 1)
        val operations =
            buildList {
                if (withMinus) {
                    add(LiteralOperation("-"))
                }
                // Example: withMinus true, minLength 3 and maxLength 5 give a literal "-" followed
                // by a consumer of 2 to 4 digits.
                add(
                    NumberSpanOperation(
                        listOf(IntFieldConsumer(minLength - signLength, maxLength - signLength, setter, name, withMinus)),
                    ),
                )
            }
        return ParseStructure(operations, emptyList())
    }

    // 384-bit squaring: the halves are squared separately and combined with the square of their difference.
    fun squareField(
        p1: IntArray,
        z: IntArray,
    ) {
        // The lower six words of p1 are squared into z[0..11] first; the rest of the method writes
        // the square of the upper six words, p1[6..11], into z[12..23] before the halves are
        // combined.
        Nat192.square(p1, z)
        // x0 is the lowest upper word, p1[6]; masking with 0xffffffffL reads each 32-bit word as
        // unsigned.
        val x0 = p1[6].toLong() and 0xffffffffL
        var index = 5
        var zPos = 12
        var carry = 0
        // The loop walks p1[11] down to p1[7], storing each word's square into a pair of z words
        // shifted right by one bit, with the bit shifted out of each pair moved into bit 31 of the
        // pair below. Trace: index 5 writes z[23] and z[22] from p1[11]; index 1 writes z[15] and
        // z[14] from p1[7].
        while (true) {
            val nextIndex = index - 1
            val word = p1[index + 6].toLong() and 0xffffffffL
            val product = word * word
            z[zPos + 11] = (product ushr 33).toInt() or (carry shl 31)
            val nextPos = zPos - 2
            z[zPos + 10] = (product ushr 1).toInt()
            // carry keeps the low 32 bits of this square; only its lowest bit survives the shl 31
            // in the next pass.
            carry = product.toInt()
            // After p1[7] the loop leaves through this branch, which handles p1[6] and all cross
            // products; the return inside it is the only way out of the while(true).
            if (nextIndex <= 0) {
                val square0 = x0 * x0
                // z[12] keeps the low word of x0 squared unshifted, and bit 32 of that square is
                // put back as the lowest bit of z[13], because the doubling shift below applies
                // only to the words above.
                z[12] = square0.toInt()
                val x1 = p1[7].toLong() and 0xffffffffL
                val zz14 = z[14].toLong() and 0xffffffffL
                // sum13 adds x1*x0 to the halved square bits already in place, so the shift on the
                // next line yields 2*x0*x1 plus the square terms.
                val sum13 = x1 * x0 + (((carry shl 31).toLong() and 0xffffffffL) or (square0 ushr 33))
                val word13 = sum13.toInt()
                z[13] = (word13 shl 1) or ((square0 ushr 32).toInt() and 1)
                val x2 = p1[8].toLong() and 0xffffffffL
                val zz15 = z[15].toLong() and 0xffffffffL
                val zz16 = z[16].toLong() and 0xffffffffL
                val sum14 = x2 * x0 + (zz14 + (sum13 ushr 32))
                val word14 = sum14.toInt()
                // Each word from here to z[23] is rebuilt as its accumulated value shifted left by
                // one, or'd with the top bit of the word below; this left shift doubles the cross
                // products and restores the halved squares.
                z[14] = (word14 shl 1) or (word13 ushr 31)
                val acc1 = x2 * x1 + (sum14 ushr 32) + zz15
                val sum16 = zz16 + (acc1 ushr 32)
                val x3 = p1[9].toLong() and 0xffffffffL
                val zz17 = (z[17].toLong() and 0xffffffffL) + (sum16 ushr 32)
                val zz18 = (z[18].toLong() and 0xffffffffL) + (zz17 ushr 32)
                val sum15 = x3 * x0 + (acc1 and 0xffffffffL)
                val word15 = sum15.toInt()
                z[15] = (word15 shl 1) or (word14 ushr 31)
                val acc2 =
                    x3 * x1 + (sum15 ushr 32) + (sum16 and 0xffffffffL)
                val acc3 =
                    x3 * x2 + (acc2 ushr 32) + (zz17 and 0xffffffffL)
                val sum18 = zz18 + (acc3 ushr 32)
                val x4 = p1[10].toLong() and 0xffffffffL
                val zz19 = (z[19].toLong() and 0xffffffffL) + (sum18 ushr 32)
                val zz20 = (z[20].toLong() and 0xffffffffL) + (zz19 ushr 32)
                val sum16b = x4 * x0 + (acc2 and 0xffffffffL)
                val word16 = sum16b.toInt()
                z[16] = (word15 ushr 31) or (word16 shl 1)
                val acc4 =
                    x4 * x1 + (sum16b ushr 32) + (acc3 and 0xffffffffL)
                val acc5 =
                    x4 * x2 + (acc4 ushr 32) + (sum18 and 0xffffffffL)
                val acc6 =
                    x4 * x3 + (acc5 ushr 32) + (zz19 and 0xffffffffL)
                val sum20 = zz20 + (acc6 ushr 32)
                val x5 = p1[11].toLong() and 0xffffffffL
                val zz21 = (z[21].toLong() and 0xffffffffL) + (sum20 ushr 32)
                val zz22 = (z[22].toLong() and 0xffffffffL) + (zz21 ushr 32)
                val sum17 = x0 * x5 + (acc4 and 0xffffffffL)
                val word17 = sum17.toInt()
                z[17] = (word16 ushr 31) or (word17 shl 1)
                val acc7 =
                    x5 * x1 + (sum17 ushr 32) + (acc5 and 0xffffffffL)
                val acc8 =
                    x5 * x2 + (acc7 ushr 32) + (acc6 and 0xffffffffL)
                val acc9 =
                    x5 * x3 + (acc8 ushr 32) + (sum20 and 0xffffffffL)
                val acc10 =
                    x5 * x4 + (acc9 ushr 32) + (zz21 and 0xffffffffL)
                val sum22 = zz22 + (acc10 ushr 32)
                val word18 = acc7.toInt()
                z[18] = (word18 shl 1) or (word17 ushr 31)
                val word19 = acc8.toInt()
                z[19] = (word18 ushr 31) or (word19 shl 1)
                val word20 = acc9.toInt()
                z[20] = (word19 ushr 31) or (word20 shl 1)
                val word21 = acc10.toInt()
                z[21] = (word20 ushr 31) or (word21 shl 1)
                val word22 = sum22.toInt()
                z[22] = (word21 ushr 31) or (word22 shl 1)
                // The top word adds the final carry before shifting; a bit shifted out of z[23] is
                // dropped, since the square of a six-word half fits in twelve words.
                z[23] = (word22 ushr 31) or ((z[23] + (sum22 ushr 32).toInt()) shl 1)
                // The two twelve-word squares are combined here, and carry18 keeps the carry out
                // of the upper part for the final fold.
                val c18 = Nat192.addToEachOther(z, z)
                val carry18 = c18 + Nat192.addTo(18, 12, Nat192.addTo(0, 6, 0, z, z) + c18, z, z)
                val diff = IntArray(6)
                Nat192.diff(p1, p1, diff)
                val diffSquare = IntArray(12)
                Nat192.square(diff, diffSquare)
                // The twelve-word diffSquare is subtracted from the middle of z, and the resulting
                // borrow plus carry18 is added into z from word 18 within its 24 words.
                NatWords.addWordAt(24, NatWords.subFrom(12, 6, diffSquare, z) + carry18, 18, z)
                return
            }
            zPos = nextPos
            index = nextIndex
        }
    }

    /**
     * Shows an action dialog with fixed resource strings, routing both its confirm and its dismiss
     * action through onClick, wrapped by two CallbackAdapter instances that differ only in their
     * second argument.
     */
    fun ConfirmDialog(
        onClick: (Any?) -> Unit,
        modifier: ModifierRoot,
        composer: ComposerHandle,
        changed: Int,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(-315988952)
        // onClick's change state lands in the 0xe bits (4 changed, 2 unchanged), and 0x30 is
        // always set for the modifier slot.
        val dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed or 0x30
        var currentModifier = modifier
        // 0x13 selects bit 0 and the low bits of the first two slots; 18 means both report
        // unchanged with bit 0 clear, so with 0x30 forced the skip depends only on onClick and on
        // bit 0 of changed.
        if ((dirty and 0x13) == 18 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            // The passed modifier is not used for the dialog; currentModifier becomes the empty
            // root, which is also what the restart block receives.
            currentModifier = ModifierRoot.empty
            val title = AnnotatedText(6, ResourceText.string(impl, 2131951897), null)
            val message = ResourceText.string(impl, 2131951894)
            val confirmLabel = ResourceText.string(impl, 2131951896)
            val dismissLabel = ResourceText.string(impl, 2131951895)
            impl.startReplaceGroup(5004770)
            // clickChanged reads the onClick slot after the OR above, so it is true only when that
            // slot holds exactly 4.
            val clickChanged = (dirty and 0xe) == 4
            var confirm = impl.rememberedValue()
            val empty = ComposerDefaults.empty
            // Both adapters are rebuilt only when onClick changed or the slot is new; otherwise
            // the same instances are passed, so the dialog sees stable callbacks across calls.
            if (clickChanged || confirm === empty) {
                confirm = CallbackAdapter(onClick, 14)
                impl.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as () -> Unit
            impl.end(false)
            impl.startReplaceGroup(5004770)
            var dismiss = impl.rememberedValue()
            if (clickChanged || dismiss === empty) {
                dismiss = CallbackAdapter(onClick, 15)
                impl.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            impl.end(false)
            // The last argument is a constant mask, so none of this call's own dirty bits are
            // forwarded to ActionDialog.
            CommonFunctions.ActionDialog(title, message, confirmLabel, dismissLabel, onConfirm, onDismiss, impl, 1572864)
        }
        // endRestartGroup returns null when no scope needs a block; otherwise the block captures
        // the original changed value rather than dirty.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = DialogRestart(onClick, currentModifier, changed, 1)
        }
    }

    /**
     * Renders one catalog Item as a clickable card whose body comes from a ContentLambda over the
     * item and a remembered list state, using the theme's strong text color.
     */
    fun ItemCard(
        item: Item,
        onSelect: (Any?) -> Unit,
        modifier: ModifierRoot,
        composer: ComposerHandle,
        changed: Int,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(-341652170)
        // Slots: item in 0xe, onSelect in 0x70, and 0x180 forced for the modifier, so the 0x93
        // test for 146 passes only when item and onSelect both compare unchanged and bit 0 is
        // clear.
        val dirty =
            changed or (if (impl.changedInstance(item)) 4 else 2) or (if (impl.changedInstance(onSelect)) 32 else 16) or
                0x180
        val currentModifier: ModifierRoot
        if ((dirty and 0x93) == 146 && impl.canSkip()) {
            impl.skipToGroupEnd()
            currentModifier = modifier
        } else {
            // When content is emitted the incoming modifier is replaced by the empty root; on the
            // skip path the caller's modifier is kept for the restart block.
            currentModifier = ModifierRoot.empty
            // ListStates.remember runs on every emitting pass before the click lambda, so its slot
            // position stays fixed ahead of the lambda's slot.
            val listState = ListStates.remember(0, impl, 0, 3)
            val containerColor = ColorValues.defaultContainer
            val contentColor = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).textStrong
            impl.startReplaceGroup(-1633490746)
            // The click lambda is rebuilt when onSelect's slot holds 32 or the item instance
            // changed; an unchanged item and callback keep the same SelectionLambda.
            val invalid = ((dirty and 0x70) == 32) or impl.changedInstance(item)
            var click = impl.rememberedValue()
            if (invalid || click === ComposerDefaults.empty) {
                click = SelectionLambda(1, onSelect, item)
                impl.updateRememberedValue(click)
            }
            val onClick = click as () -> Unit
            impl.end(false)
            // The card receives the remembered click and the item content, and uses
            // currentModifier, the empty root, as its modifier.
            Cards.Card(
                onClick,
                currentModifier,
                false,
                null,
                containerColor,
                contentColor,
                0.0f,
                0.0f,
                null,
                null,
                ComposableLambdas.create(-387870852, ContentLambda(item, listState, item, 18), impl),
                impl,
                24624,
                972,
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = CardRestart(changed, 18, item, onSelect, currentModifier)
        }
    }

    /**
     * Draws a row holding a 12dp colored dot followed by the title. The color is optional through
     * bit 2 of defaults; when it is omitted, the palette's chart primary color for the current
     * theme is used.
     */
    fun ColorLegendItem(
        title: String,
        color: Long,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int,
    ) {
        var currentColor = color
        val impl = composer as ComposerCore
        impl.startRestartGroup(188977383)
        // The color is only compared when the caller supplied it; with bit 2 of defaults set, the
        // color slot is recorded as unchanged (16) before the default is chosen.
        var dirty =
            changed or (if (impl.changed(title)) 4 else 2) or
                (if ((defaults and 2) == 0 && impl.changedLong(currentColor)) 32 else 16)
        if ((dirty and 0x13) == 18 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            // When bit 0 of changed is set and defaults are still valid, the earlier values are
            // kept and the defaults block is skipped; otherwise an omitted color is resolved from
            // the theme. In both paths an omitted color clears its slot, so later checks cannot
            // trust it.
            impl.startDefaults()
            if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
            } else if ((defaults and 2) != 0) {
                // Example: with defaults 2 and a dark theme the dot uses
                // Palettes.dark.chart.primary; an explicit color with defaults 0 is used as
                // passed.
                currentColor = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).chart.primary
                dirty = dirty and 0x70.inv()
            }
            impl.endDefaults()
            // The row spaces its children 8 apart and centers them vertically; no modifier from
            // the caller reaches this row.
            val arrangement = Arrangement.spacedBy(8f)
            val verticalAlignment = Alignments.centerVertical
            val root = ModifierRoot.empty
            val rowPolicy = RowPolicies.measurePolicy(arrangement, verticalAlignment, impl, 54)
            val keyHash = impl.keyHash
            val locals = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, root)
            val factory = NodeOps.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeFunctions.applyUpdate(impl, rowPolicy, NodeOps.setMeasurePolicy)
            RuntimeFunctions.applyUpdate(impl, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged node does not get it re-applied.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeFunctions.applyUpdate(impl, materialized, NodeOps.setModifier)
            val dotModifier = root.size(12.dp)
            impl.startReplaceGroup(5004770)
            // Decides when to rebuild the draw callback. Slot 0x20 means changed, so (dirty and
            // 0x30)==32 rebuilds directly. Slot 0x10 means unchanged, and 0x10 xor 0x30 = 32 is
            // not above 32, so no rebuild. A cleared slot of 0 gives 48, which is above 32 and
            // falls back to changedLong on the color.
            val invalid =
                ((dirty and 0x70) xor 0x30) > 32 && impl.changedLong(currentColor) || (dirty and 0x30) == 32
            var draw = impl.rememberedValue()
            if (invalid || draw === ComposerDefaults.empty) {
                draw = DrawCallbacks(13, currentColor)
                impl.updateRememberedValue(draw)
            }
            val onDraw = draw as Function1<*, *>
            impl.end(false)
            // The dot is a 12dp Canvas drawing through the remembered callback, so a new color
            // reaches the drawing only when that callback is rebuilt.
            Primitives.Canvas(dotModifier, onDraw, impl, 6)
            // The label uses the regular label style from the typography local; dirty and 0xe
            // forwards the title's change state to Text.
            val style = (impl.consume(TypeLocals.typography) as TypeScale).label.regular
            TextWidget.Text(
                title,
                ModifierExtensions.decorate(1, impl, root, false),
                0L,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                style,
                impl,
                dirty and 0xe,
                3120,
                55292,
            )
            // end(true) closes the row node opened by startReusableNode.
            impl.end(true)
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart block captures currentColor, which is the resolved default when the
            // color was omitted, together with the original defaults mask.
            scope.block = LegendRestart(title, changed, currentColor, defaults)
        }
    }

    /**
     * Hosts the items screen. It resolves a view model when none is kept from before, collects its
     * state and its events, and routes events to a handler that also holds the navigator.
     */
    fun ItemsRoute(
        navigator: AppNavigator,
        viewModel: ItemsViewModel,
        composer: ComposerHandle,
        changed: Int,
    ) {
        var currentViewModel = viewModel
        val impl = composer as ComposerCore
        impl.startRestartGroup(-2018040041)
        // The view-model slot is always recorded as unchanged (0x10), so the skip test depends
        // only on the navigator and bit 0 of changed.
        val dirty = (if (impl.changed(navigator)) 4 else 2) or changed or 0x10
        if ((dirty and 0x13) == 18 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            impl.startDefaults()
            // With bit 0 of changed set and valid defaults the passed viewModel is kept; otherwise
            // a view model is resolved even when an argument was given.
            if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd()
            } else {
                impl.startLegacyGroup(-1614864554)
                // A missing store owner stops composition with IllegalStateException instead of
                // continuing without a view model.
                val owner =
                    owners.OwnerLocals.current(impl)
                        ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
                        )
                val extras = Toolkit.defaultExtras(owner)
                val injectionScope = ScopeLocals.currentScope(impl)
                impl.startLegacyGroup(-924953623)
                // The view model is resolved by UiKit.resolve from the owner's store, using the
                // default extras and the current injection scope.
                val created = UiKit.resolve(ItemsViewModel::class, owner.viewModelStore, extras, injectionScope)
                impl.end(false)
                impl.end(false)
                currentViewModel = created as ItemsViewModel
            }
            // The view-model slot is cleared after defaults, because the argument may have been
            // replaced by the resolved instance.
            val cleared = dirty and 0x70.inv()
            impl.endDefaults()
            val state = Primitives.collectState(currentViewModel.state, impl)
            impl.startReplaceGroup(-1633490746)
            // The handler is rebuilt when the navigator slot holds 4 or the view-model instance
            // changed; its third argument is null.
            val invalid = ((cleared and 0xe) == 4) or impl.changedInstance(currentViewModel)
            var handler = impl.rememberedValue()
            if (invalid || handler === ComposerDefaults.empty) {
                handler = ItemsEventHandler(currentViewModel, navigator, null)
                impl.updateRememberedValue(handler)
            }
            val onEvent = handler as Function2<*, *, *>
            impl.end(false)
            // Events are collected with the remembered handler, so one handler object serves them
            // until the navigator or the view model changes.
            UiKit.CollectEvents(currentViewModel.events, null, onEvent, impl, 0)
            // The busy flag of the collected screen state goes to the host, and the content lambda
            // receives the navigator, the view model and the state.
            ScreenHost.Content(
                null,
                false,
                null,
                (state.value as ScreenState).busy,
                false,
                ComposableLambdas.create(1488996600, ContentLambda(navigator, currentViewModel, state, 19), impl),
                impl,
                196608,
                23,
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = DetailRestart(navigator, currentViewModel, changed, 19)
        }
    }

    /**
     * Lays out the item list under a top-bar scaffold whose back action is onBack; the body comes
     * from a SheetLambda over the state, its content and both item callbacks.
     */
    fun ItemsScreen(
        state: ScreenState,
        onBack: () -> Unit,
        onItemClick: (Any?) -> Unit,
        onItemAction: (Any?) -> Unit,
        composer: ComposerHandle,
        changed: Int,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(-270792328)
        val dirty =
            changed or (if (impl.changedInstance(state)) 4 else 2) or (if (impl.changedInstance(onBack)) 32 else 16) or
                (if (impl.changedInstance(onItemClick)) 256 else 128) or
                (if (impl.changedInstance(onItemAction)) 2048 else 1024)
        // 0x493 covers bit 0 and the low bit of each of the four slots; 1170 (0x492) means all
        // four parameters compare unchanged and bit 0 is clear.
        if ((dirty and 0x493) == 1170 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            // The state's content must be an ItemsContent; any other content type fails this cast
            // with ClassCastException.
            val content = state.content as ItemsContent
            val title = ResourceText.string(impl, 2131953215)
            // onBack's slot 0x70 shifted left by 18 becomes 0x1c00000, the slot of the scaffold's
            // eighth argument where onBack is passed, so its change state travels with it.
            Toolkit.TopBarScaffold(
                androidx.compose.foundation.layout.e_2.c,
                null,
                title,
                2131231107,
                null,
                0L,
                0L,
                onBack,
                null,
                null,
                0.0f,
                null,
                null,
                false,
                null,
                ComposableLambdas.create(-454942511, SheetLambda(state, content, onItemAction, onItemClick, 12), impl),
                impl,
                ((dirty shl 18) and 0x1c00000) or 6,
                196608,
                32626,
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = ListingRestart(state, onBack, onItemClick, onItemAction, changed, 26)
        }
    }

    /**
     * Shows either an empty-state illustration with title and message from data, or a lazy list of
     * data.items; both branches use the given inner padding.
     */
    fun ItemsList(
        data: ItemsListData,
        onItemClick: (Any?) -> Unit,
        padding: InnerPadding,
        composer: ComposerHandle,
        changed: Int,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(-48377180)
        // Each parameter is compared only when the caller left its slot at 0; a caller that
        // already knows the state passes it in changed and the comparison is skipped.
        var dirty =
            if ((changed and 6) == 0) {
                (if (impl.changedInstance(data)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(onItemClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(padding)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            val items = data.items
            // The two branches open differently keyed replace groups, so switching between empty
            // and non-empty does not read slots remembered by the other branch.
            if (items.isEmpty()) {
                impl.startReplaceGroup(1904684436)
                val illustrations = if (ThemeLocals.isDarkTheme(impl)) IllustrationSet.dark else IllustrationSet.light
                val title = ResourceText.string(impl, data.emptyTitleRes)
                val message = ResourceText.string(impl, data.emptyMessageRes)
                // The remembered scroll modifier comes first and the inner padding is applied
                // after it.
                val modifier =
                    ScrollModifiers.rememberScrollModifier(impl).padding(padding)
                EmptyStates.EmptyState(illustrations.emptyImage, title, message, modifier, 0.0f, null, null, impl, 0, 112)
                impl.end(false)
            } else {
                impl.startReplaceGroup(1905088552)
                val listState = ListStates.remember(0, impl, 0, 3)
                val contentPadding =
                    PaddingMath.plus(padding, PaddingValues(bottom = 20.dp))
                val fill = androidx.compose.foundation.layout.e_2.c
                impl.startReplaceGroup(-1746271574)
                // The item content lambda is rebuilt when onItemClick's slot reads 32, the items
                // instance changes or a different list state comes back.
                val invalid = ((dirty and 0x70) == 32) or impl.changedInstance(items) or impl.changed(listState)
                var content = impl.rememberedValue()
                if (invalid || content === ComposerDefaults.empty) {
                    content = ListLambdas(items, onItemClick, listState, 1)
                    impl.updateRememberedValue(content)
                }
                val listContent = content as Function1<*, *>
                impl.end(false)
                LazyColumns.LazyList(fill, listState, contentPadding, null, null, null, false, listContent, impl, 6, 248)
                impl.end(false)
            }
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = ListRestart(changed, 24, data, onItemClick, padding)
        }
    }

    /**
     * Shows an entry as a card inside a column, followed by an indicator animated by
     * showIndicator; modifier and showIndicator are optional through bits 8 and 16 of defaults.
     */
    fun DataCard(
        data: EntryData,
        onClick: () -> Unit,
        onFocusClick: () -> Unit,
        modifier: ModifierChain,
        showIndicator: Boolean,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(-1654795743)
        var dirty =
            if ((changed and 6) == 0) {
                (if (impl.changed(data)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onFocusClick)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        var flags: Int
        var currentModifier: ModifierChain
        // An omitted modifier marks its slot with 0xc00 so no comparison is made, and the empty
        // root is substituted only when content is emitted.
        if (modifierDefault != 0) {
            flags = dirty or 0xc00
            currentModifier = modifier
        } else {
            currentModifier = modifier
            flags = dirty or (if (impl.changed(modifier)) 2048 else 1024)
        }
        val indicatorDefault = defaults and 0x10
        // An omitted showIndicator marks its slot with 0x6000 and is replaced by true below.
        if (indicatorDefault != 0) {
            flags = flags or 0x6000
        } else if ((changed and 0x6000) == 0) {
            flags = flags or (if (impl.changedBoolean(showIndicator)) 16384 else 8192)
        }
        var currentShowIndicator = showIndicator
        // 0x2493 holds bit 0 and the low bit of five slots; 9362 (0x2492) requires all five to
        // compare unchanged with bit 0 clear.
        if ((flags and 0x2493) == 9362 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            val root = ModifierRoot.empty
            if (modifierDefault != 0) {
                currentModifier = root
            }
            // Example: defaults 0x10 with showIndicator false still shows the indicator, since the
            // default replaces the argument with true.
            currentShowIndicator = if (indicatorDefault != 0) true else currentShowIndicator
            val context = impl.consume(LocalContext) as Context
            // shifted moves the showIndicator slot down: 0x6000 shr 9 is 0x30, which survives the
            // 0x70 mask in the AnimatedVisible flags.
            val shifted = flags shr 9
            // currentModifier goes on this column; the card itself gets the empty root with
            // semantics attached.
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignments.start, impl, 0)
            val keyHash = impl.keyHash
            val locals = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, currentModifier)
            val factory = NodeOps.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeFunctions.applyUpdate(impl, columnPolicy, NodeOps.setMeasurePolicy)
            RuntimeFunctions.applyUpdate(impl, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeFunctions.applyUpdate(impl, materialized, NodeOps.setModifier)
            val containerColor = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).container
            val contentColor = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).textStrong
            impl.startReplaceGroup(-1633490746)
            // The semantics block is rebuilt when onFocusClick's slot reads 256 or a different
            // context is supplied.
            val invalid = ((flags and 0x380) == 256) or impl.changedInstance(context)
            var properties = impl.rememberedValue()
            if (invalid || properties === ComposerDefaults.empty) {
                properties = ContextCallback(20, context, onFocusClick)
                impl.updateRememberedValue(properties)
            }
            val semanticsBlock = properties as Function1<*, *>
            impl.end(false)
            // (flags shr 3) and 0xe moves onClick's slot from 0x70 to 0xe, the first slot of Card,
            // where onClick is passed.
            Cards.Card(
                onClick,
                SemanticsModifiers.semantics(root, false, semanticsBlock),
                false,
                null,
                containerColor,
                contentColor,
                0.0f,
                0.0f,
                null,
                null,
                ComposableLambdas.create(338454370, ListingContent(27, data, onFocusClick), impl),
                impl,
                (flags shr 3) and 0xe,
                972,
            )
            // The indicator sits in the same column below the card and is shown only while
            // currentShowIndicator is true.
            UiKit.AnimatedVisible(
                currentShowIndicator,
                null,
                null,
                null,
                null,
                CardContents.indicator,
                impl,
                0x180006 or (shifted and 0x70),
                30,
            )
            impl.end(true)
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart block receives the resolved modifier and indicator values together with
            // the original changed and defaults masks.
            scope.block =
                EntryRestart(data, onClick, onFocusClick, currentModifier, currentShowIndicator, changed, defaults)
        }
    }

    /**
     * Stacks the entry title in the regular label style, a 4dp spacer and the subtitle in the
     * small body style with the theme's strong text color, all inside one column carrying the
     * caller's modifier.
     */
    fun DataSummary(
        data: EntryData,
        modifier: ModifierChain,
        composer: ComposerHandle,
        changed: Int,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(1427220237)
        // data and modifier are always compared; the test passes only when both report unchanged
        // (2 and 16, together 18) and bit 0 is clear.
        if (((changed or (if (impl.changed(data)) 4 else 2) or (if (impl.changed(modifier)) 32 else 16)) and 0x13) == 18 &&
            impl.canSkip()
        ) {
            impl.skipToGroupEnd()
        } else {
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignments.start, impl, 0)
            val keyHash = impl.keyHash
            val locals = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, modifier)
            val factory = NodeOps.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeFunctions.applyUpdate(impl, columnPolicy, NodeOps.setMeasurePolicy)
            RuntimeFunctions.applyUpdate(impl, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeFunctions.applyUpdate(impl, materialized, NodeOps.setModifier)
            val title = data.title
            val typography = TypeLocals.typography
            val titleStyle = (impl.consume(typography) as TypeScale).label.regular
            val root = ModifierRoot.empty
            TextWidget.Text(
                title,
                ModifierExtensions.decorate(1, impl, root, false),
                0L,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                impl,
                0,
                0,
                65532,
            )
            Primitives.Spacer(impl, root.height(4.dp))
            val subtitleStyle = (impl.consume(typography) as TypeScale).body.small
            val subtitleColor = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).textStrong
            val subtitleModifier = ModifierExtensions.decorate(1, impl, root, false)
            TextWidget.Text(
                data.subtitle,
                subtitleModifier,
                subtitleColor,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                impl,
                0,
                0,
                65528,
            )
            // end(true) closes the column node.
            impl.end(true)
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = DetailRestart(data, modifier, changed, 21)
        }
    }

    /**
     * Creates a primitive descriptor for a new serial name, using PrimitiveKindSet.defaultKind as
     * its kind, after checking the name against every built-in serializer.
     */
    fun createPrimitiveDescriptor(s: String): PrimitiveDescriptorImpl {
        require(s.isNotBlank()) { "Blank serial names are prohibited" }
        // Each call scans all built-in serializers; a name equal to any of their descriptor serial
        // names fails with IllegalArgumentException naming the clashing serializer class.
        BuiltinSerializers.serializers.values.forEach { serializer ->
            require(s != serializer.descriptor.serialName()) {
                """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $s there already exists ${serializer::class.qualifiedName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent()
            }
        }
        return PrimitiveDescriptorImpl(s, PrimitiveKindSet.defaultKind)
    }

    /**
     * Lays out an optional previous button at the start and a next button at the end of a
     * full-width box, choosing the next label and its enabled state from the boolean flags.
     */
    fun BottomButtons(
        hidePrevious: Boolean,
        alternateLabel: Boolean,
        nextLocked: Boolean,
        forceEnabled: Boolean,
        showFormatted: Boolean,
        onPreviousClick: () -> Unit,
        onNextClick: () -> Unit,
        formatArgument: String?,
        composer: ComposerHandle,
        changed: Int,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(991693170)
        val dirty =
            changed or (if (impl.changedBoolean(hidePrevious)) 4 else 2) or
                (if (impl.changedBoolean(alternateLabel)) 32 else 16) or
                (if (impl.changedBoolean(nextLocked)) 256 else 128) or
                (if (impl.changedBoolean(forceEnabled)) 2048 else 1024) or
                (if (impl.changedBoolean(showFormatted)) 16384 else 8192) or
                (if (impl.changedInstance(onPreviousClick)) 131072 else 65536) or
                (if (impl.changedInstance(onNextClick)) 1048576 else 524288) or
                (if (impl.changed(formatArgument)) 8388608 else 4194304)
        // 0x492493 covers bit 0 and the low bit of all eight slots; 4793490 (0x492492) means every
        // parameter compared unchanged and bit 0 is clear.
        if ((dirty and 0x492493) == 4793490 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            // System bar styling runs before the layout on every pass that emits content.
            Toolkit.SystemBarsStyle(null, 0L, true, impl, 384, 3)
            val root = ModifierRoot.empty
            val modifier =
                ModifierExtensions.decorate(1, impl, root.fillMaxWidth(), false)
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val keyHash = impl.keyHash
            val locals = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, modifier)
            val factory = NodeOps.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeFunctions.applyUpdate(impl, boxPolicy, NodeOps.setMeasurePolicy)
            RuntimeFunctions.applyUpdate(impl, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeFunctions.applyUpdate(impl, materialized, NodeOps.setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The previous button sits in its own replace group, so hiding and showing it does not
            // shift the slots used by the next button's groups.
            impl.startReplaceGroup(1126018919)
            if (!hidePrevious) {
                val previousLabel = ResourceText.string(impl, 2131952845)
                impl.startReplaceGroup(325155236)
                val colors =
                    ButtonColorFactory.buttonColors(
                        UiKit.colors(impl).secondary,
                        UiKit.colors(impl).onSecondary,
                        UiKit.colors(impl).secondary,
                        UiKit.colors(impl).disabled,
                        impl,
                        0,
                    )
                val borderColor = UiKit.colors(impl).outline
                // The previous button uses secondary colors with UiKit's outline color as border;
                // its colors are rebuilt on each emitting pass.
                val style = ButtonStyle(colors, borderColor, true)
                impl.end(false)
                // (dirty shr 12) and 0x70 moves onPreviousClick's slot from bits 16–18 down to
                // 0x70, the button's second slot, where the click is passed.
                Toolkit.PrimaryButton(
                    previousLabel,
                    onPreviousClick,
                    boxScope.a(root, Alignments.centerStart),
                    null,
                    null,
                    null,
                    null,
                    style,
                    false,
                    impl,
                    ((dirty shr 12) and 0x70) or 0x6000000,
                    120,
                )
            }
            impl.end(false)
            val nextLabel: String
            // Label priority: the formatted label when showFormatted is set and formatArgument is
            // non-null, else the alternate label, else the force-enabled label, else the default.
            // showFormatted with a null argument falls through to the plain choices.
            if (showFormatted && formatArgument != null) {
                impl.startReplaceGroup(547307202)
                nextLabel = ResourceText.format(2131952847, arrayOf<Any>(formatArgument), impl)
                impl.end(false)
            } else {
                impl.startReplaceGroup(547498782)
                nextLabel =
                    ResourceText.string(
                        impl,
                        if (alternateLabel) 2131952846 else if (forceEnabled) 2131952871 else 2131952848,
                    )
                impl.end(false)
            }
            // The next button is enabled unless it is locked and not forced. Example: nextLocked
            // true with forceEnabled false gives Disabled; forceEnabled true gives Enabled
            // whatever nextLocked is.
            val nextState = if (forceEnabled || !nextLocked) ButtonState.Enabled else ButtonState.Disabled
            // onNextClick's slot sits at bits 19–21; shr 15 with the 0x70 mask moves it to the
            // button's second slot.
            Toolkit.PrimaryButton(
                nextLabel,
                onNextClick,
                androidx.compose.ui.platform.a_2.a(boxScope.a(root, Alignments.centerEnd), "bottom_buttons_next"),
                null,
                null,
                nextState,
                null,
                null,
                false,
                impl,
                ((dirty shr 15) and 0x70) or 0x6000000,
                216,
            )
            // end(true) closes the box node.
            impl.end(true)
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block =
                ButtonsRestart(
                    hidePrevious,
                    alternateLabel,
                    nextLocked,
                    forceEnabled,
                    showFormatted,
                    onPreviousClick,
                    onNextClick,
                    formatArgument,
                    changed,
                )
        }
    }

    /**
     * Wraps a status display in ScreenHost with no busy state; the body comes from a
     * StatusContentLambda over status.
     */
    fun StatusScreen(
        status: StatusInfo,
        composer: ComposerHandle,
        changed: Int,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(1634298054)
        // Only bit 0 and the low bits of the status slot are tested, so the call is skipped when
        // status compares unchanged and bit 0 is clear.
        if ((((if (impl.changed(status)) 4 else 2) or changed) and 3) == 2 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            ScreenHost.Content(
                null,
                false,
                null,
                false,
                false,
                ComposableLambdas.create(654948805, StatusContentLambda(status, 0), impl),
                impl,
                196608,
                31,
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = StatusRestart(status, changed, 10)
        }
    }

    /**
     * Shows an illustration, a headline, spaced body text and a framed counter, with a continue
     * button enabled once a remembered counter reaches 3. A one-second interval goes to a
     * CountdownTask launched as an effect, and onContinue is also passed to EntryEffects.register
     * and to the back handler.
     */
    fun WelcomeScreen(
        onContinue: () -> Unit,
        composer: ComposerHandle,
        changed: Int,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(1668525259)
        val dirty = changed or (if (impl.changedInstance(onContinue)) 4 else 2)
        if ((dirty and 3) == 2 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            impl.startReplaceGroup(1849434622)
            // The counter is remembered without keys, starting at 1, so it is created only when
            // the slot is new and keeps its value across passes.
            var stored = impl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (stored === empty) {
                stored = RuntimeFunctions.intStateOf(1)
                impl.updateRememberedValue(stored)
            }
            val counter = stored as MutableIntHolder
            impl.end(false)
            val interval = 1.toDuration(DurationUnit.SECONDS)
            // shiftedDirty moves onContinue's slot from 0xe up to 0x70, the continue button's
            // second slot, where onContinue is passed; the same value goes to
            // EntryEffects.register.
            val shiftedDirty = (dirty shl 3) and 0x70
            EntryEffects.register(shiftedDirty, 1, impl, onContinue, false)
            impl.startReplaceGroup(-1746271574)
            // interval is rebuilt on each pass, but Duration compares by value, so one second
            // equals the previous one and the task is kept rather than rebuilt.
            val intervalChanged = impl.changed(interval)
            var task = impl.rememberedValue()
            if (intervalChanged || task === empty) {
                task = CountdownTask(interval, counter, null)
                impl.updateRememberedValue(task)
            }
            val countdown = task as Function2<*, *, *>
            impl.end(false)
            // The effect key is Unit, which never changes between calls.
            RuntimeFunctions.launchEffect(impl, Unit, countdown)
            val root = ModifierRoot.empty
            val fill = androidx.compose.foundation.layout.e_2.c
            // The outer box is inset by the system bars and holds the 304dp illustration with the
            // column on top of it.
            val boxModifier = InsetPadding.apply(fill, WindowInsetsAccess.current(impl).systemBars)
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val boxKeyHash = impl.keyHash
            val boxLocals = impl.currentLocalMap()
            val boxMaterialized = ModifierMaterializer.materialize(impl, boxModifier)
            val factory = NodeOps.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            RuntimeFunctions.applyUpdate(impl, boxPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            RuntimeFunctions.applyUpdate(impl, boxLocals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            RuntimeFunctions.applyUpdate(impl, boxMaterialized, setModifier)
            val painter = Toolkit.painter(if (ThemeLocals.isDarkTheme(impl)) 2131231302 else 2131231301, impl, 0)
            val contentScale = ContentScales.fillWidth
            Images.Image(
                painter,
                null,
                root.fillMaxWidth().height(304.dp),
                null,
                contentScale,
                0.0f,
                null,
                impl,
                25008,
                104,
            )
            val horizontalPadding = 20f
            val outerModifier = androidx.compose.foundation.layout.d_2.j(root, horizontalPadding, 0.0f, 2)
            val top = Arrangement.Top
            val start = Alignments.start
            val outerPolicy = ColumnPolicies.measurePolicy(top, start, impl, 0)
            val outerKeyHash = impl.keyHash
            val outerLocals = impl.currentLocalMap()
            val outerMaterialized = ModifierMaterializer.materialize(impl, outerModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeFunctions.applyUpdate(impl, outerPolicy, setMeasurePolicy)
            RuntimeFunctions.applyUpdate(impl, outerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
            }
            RuntimeFunctions.applyUpdate(impl, outerMaterialized, setModifier)
            val columnScope = ColumnScopeRef.instance
            // A fixed 280dp spacer places the column content below most of the 304dp illustration.
            Primitives.Spacer(impl, root.height(280.dp))
            // The inner column takes one weight share; inside it, spacers of weight 1 and 5 put
            // one sixth of the free space above the texts and counter frame and five sixths below.
            val innerModifier = columnScope.weight(root, 1.0f, true)
            val innerPolicy = ColumnPolicies.measurePolicy(top, start, impl, 0)
            val innerKeyHash = impl.keyHash
            val innerLocals = impl.currentLocalMap()
            val innerMaterialized = ModifierMaterializer.materialize(impl, innerModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeFunctions.applyUpdate(impl, innerPolicy, setMeasurePolicy)
            RuntimeFunctions.applyUpdate(impl, innerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
            }
            RuntimeFunctions.applyUpdate(impl, innerMaterialized, setModifier)
            Primitives.Spacer(impl, columnScope.weight(root, 1.0f, true))
            val headline = ResourceText.string(impl, 2131952868)
            val typography = TypeLocals.typography
            val headlineStyle = (impl.consume(typography) as TypeScale).display.regular
            TextWidget.Text(
                headline,
                root.fillMaxWidth(),
                0L,
                0L,
                null,
                null,
                0L,
                null,
                alignment.TextAlignValue(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                headlineStyle,
                impl,
                48,
                0,
                65020,
            )
            TextWidget.Text(
                SpacedStrings.spacedString(root, 12f, impl, 2131952867, impl),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                alignment.TextAlignValue(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                (impl.consume(typography) as TypeScale).body.regular,
                impl,
                0,
                0,
                65022,
            )
            Primitives.Spacer(impl, root.height(24.dp))
            Frames.Frame(
                root.fillMaxWidth(),
                null,
                false,
                null,
                0L,
                0L,
                0L,
                0L,
                0L,
                null,
                ComposableLambdas.create(-1799718221, CounterLambda(interval, counter), impl),
                impl,
                6,
                1022,
            )
            Primitives.Spacer(impl, columnScope.weight(root, 5.0f, true))
            // This end(true) closes the inner column; the continue button below belongs to the
            // outer column.
            impl.end(true)
            val buttonLabel = ResourceText.string(impl, 2131952860)
            // Example: the counter starts at 1, so the button starts Disabled and turns Enabled on
            // the first pass that reads 3 or more.
            val buttonState = if ((counter as IntState).intValue() >= 3) ButtonState.Enabled else ButtonState.Disabled
            Toolkit.PrimaryButton(
                buttonLabel,
                onContinue,
                androidx.compose.foundation.layout.d_2.l(root, 0.0f, 16f, 0.0f, horizontalPadding, 5),
                null,
                null,
                buttonState,
                null,
                null,
                false,
                impl,
                shiftedDirty or 0x180,
                472,
            )
            // Closes the outer column; the back handler that follows sits directly in the box, and
            // the last end(true) closes the box.
            impl.end(true)
            // Back presses are handed onContinue too, and dirty and 0xe forwards its change state.
            BackEffects.OnBack(onContinue, null, null, null, impl, dirty and 0xe, 14)
            impl.end(true)
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = IntroRestart(changed, 5, onContinue)
        }
    }

    /**
     * Wraps a PageLambda built from title, url, both callbacks and enabled in ScreenHost with no
     * busy state; here changed comes first in the parameter list.
     */
    fun PageScreen(
        changed: Int,
        composer: ComposerHandle,
        title: String,
        url: String,
        onBack: () -> Unit,
        onOpen: () -> Unit,
        enabled: Boolean,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(-2117280598)
        // The five parameters take slots in the order title, url, onBack, onOpen, enabled; 9362
        // (0x2492) means all of them compare unchanged with bit 0 clear.
        if ((
                (
                    (if (impl.changed(title)) 4 else 2) or changed or (if (impl.changed(url)) 32 else 16) or
                        (if (impl.changedInstance(onBack)) 256 else 128) or
                        (if (impl.changedInstance(onOpen)) 2048 else 1024) or
                        (if (impl.changedBoolean(enabled)) 16384 else 8192)
                ) and 0x2493
            ) == 9362 && impl.canSkip()
        ) {
            impl.skipToGroupEnd()
        } else {
            ScreenHost.Content(
                null,
                false,
                null,
                false,
                false,
                ComposableLambdas.create(240364137, PageLambda(title, onBack, url, onOpen, enabled), impl),
                impl,
                196608,
                31,
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = NoticeRestart(changed, title, url, onBack, onOpen, enabled)
        }
    }

    /**
     * Adapts the navigator to the two callbacks WebPage needs. Back calls navigateUp through a
     * NavigateUpReference, open uses a NavigationLambda, and both are remembered per navigator.
     */
    fun WebRoute(
        navigator: AppNavigator,
        title: String,
        url: String,
        enabled: Boolean,
        composer: ComposerHandle,
        changed: Int,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(-1324465645)
        val dirty =
            changed or (if (impl.changed(navigator)) 4 else 2) or (if (impl.changed(title)) 32 else 16) or
                (if (impl.changed(url)) 256 else 128) or (if (impl.changedBoolean(enabled)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            impl.startReplaceGroup(5004770)
            // Both callbacks depend only on the navigator, so they share this one check and are
            // rebuilt together when its slot reads 4.
            val navigatorChanged = (dirty and 0xe) == 4
            var back = impl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (navigatorChanged || back === empty) {
                val reference =
                    NavigateUpReference(0, navigator, AppNavigator::class.java, "navigateUp", "navigateUp()Z", 8, 27)
                impl.updateRememberedValue(reference)
                back = reference
            }
            val onBack = back as () -> Unit
            impl.end(false)
            impl.startReplaceGroup(5004770)
            var open = impl.rememberedValue()
            if (navigatorChanged || open === empty) {
                open = NavigationLambda(navigator, 2)
                impl.updateRememberedValue(open)
            }
            val onOpen = open as () -> Unit
            impl.end(false)
            // (dirty shr 3) and 0x3fe moves the title, url and enabled slots from bits 4–12 down
            // to bits 1–9, which WebPage reads as title, url and enabled; the callback slots stay
            // 0, so WebPage compares them itself.
            WebPage((dirty shr 3) and 0x3fe, impl, title, url, onBack, onOpen, enabled)
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = RouteRestart(navigator, title, url, enabled, changed, 19)
        }
    }

    /**
     * Shows a progress indicator and a spinner, then the page content inside AppTheme; its slots
     * run title, url, enabled, onBack, onOpen, an order different from PageScreen's.
     */
    fun WebPage(
        changed: Int,
        composer: ComposerHandle,
        title: String,
        url: String,
        onBack: () -> Unit,
        onOpen: () -> Unit,
        enabled: Boolean,
    ) {
        val impl = composer as ComposerCore
        impl.startRestartGroup(-47860430)
        // Any slot the caller already filled skips its comparison. Example: from WebRoute the
        // 0xc00 and 0x6000 slots are 0, so onBack and onOpen are compared here with
        // changedInstance, while title, url and enabled come in ready.
        var dirty =
            if ((changed and 6) == 0) {
                (if (impl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(url)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedBoolean(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onBack)) 2048 else 1024)
        }
        val allDirty =
            if ((changed and 0x6000) == 0) dirty or (if (impl.changedInstance(onOpen)) 16384 else 8192) else dirty
        // 9362 (0x2492) again requires all five slots unchanged and bit 0 clear.
        if ((allDirty and 0x2493) == 9362 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            ProgressIndicators.indicator(false, 100, null, impl, 54)
            ProgressIndicators.spinner(100, null, impl, 54)
            ResourceText.AppTheme(
                false,
                ComposableLambdas.create(1452615889, PageLambda(title, url, onBack, onOpen, enabled), impl),
                impl,
                54,
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = PageRestart(changed, title, url, onBack, onOpen, enabled)
        }
    }

    /**
     * Builds a class-kind descriptor: the builder block runs on a fresh DescriptorBuilder, and the
     * number of element names it added becomes the element count.
     */
    fun buildClassDescriptor(
        serialName: String,
        typeParameters: Array<Descriptor>,
        builder: (DescriptorBuilder.() -> Unit),
    ): SerialDescriptorImpl {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val sdBuilder = DescriptorBuilder(serialName)
        // The block must run before the descriptor is created, because elementNames.size is read
        // right after and the builder itself is handed to the descriptor.
        builder(sdBuilder)
        return SerialDescriptorImpl(
            serialName,
            StructureKinds.classKind,
            sdBuilder.elementNames.size,
            typeParameters.toList(),
            sdBuilder,
        )
    }

    /**
     * Works like buildClassDescriptor for any kind except the class kind, which is rejected here
     * so that class descriptors are built through buildClassDescriptor.
     */
    fun buildSerialDescriptor(
        serialName: String,
        kind: SerialKindBase,
        typeParameters: Array<Descriptor>,
        builder: (DescriptorBuilder.() -> Unit),
    ): SerialDescriptorImpl {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        require(kind != StructureKinds.classKind) {
            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
        }
        val sdBuilder = DescriptorBuilder(serialName)
        builder(sdBuilder)
        return SerialDescriptorImpl(
            serialName,
            kind,
            sdBuilder.elementNames.size,
            typeParameters.toList(),
            sdBuilder,
        )
    }

    /**
     * Creates a descriptor of the given non-class kind without running any builder block; the
     * element count is whatever a fresh DescriptorBuilder reports.
     */
    fun createSerialDescriptor(
        serialName: String,
        kind: SerialKindBase,
        typeParameters: Array<Descriptor>,
    ): SerialDescriptorImpl {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        require(kind != StructureKinds.classKind) {
            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
        }
        val sdBuilder = DescriptorBuilder(serialName)
        return SerialDescriptorImpl(
            serialName,
            kind,
            sdBuilder.elementNames.size,
            typeParameters.toList(),
            sdBuilder,
        )
    }

    /**
     * Tests whether a possibly null point lies in an integer rectangle whose left and top edges
     * count as inside and whose right and bottom edges do not; null is never inside.
     */
    fun isOffsetInRect(
        rect: IntBounds,
        offset: PointValue?,
    ): Boolean {
        return if (offset == null) {
            false
        } else {
            val offsetPackedValue = offset.packed
            // toInt truncates toward zero. Example: in rect (0,0,10,10) the point (9.7, 3.2)
            // becomes (9, 3) and is inside, (10.0, 3.0) is outside, and (-0.5, 2.0) becomes (0, 2)
            // and counts as inside.
            val offsetX = PointValue.x(offsetPackedValue).toInt()
            val offsetY = PointValue.y(offsetPackedValue).toInt()
            // The coordinates are packed into one Long and read back as its high and low 32 bits
            // before the comparison.
            val intPackedValue = Toolkit.packInts(offsetX, offsetY)
            val intX = (intPackedValue shr 32).toInt()
            val intY = (intPackedValue and 0xFFFFFFFFL).toInt()
            intX >= rect.left && intX < rect.right && intY >= rect.top && intY < rect.bottom
        }
    }

    /**
     * Maps a rotation in degrees to its count of quarter turns: 90 gives 1 and 270 gives 3. Only
     * the four exact values are accepted, so -90 or 360 throw IllegalArgumentException.
     */
    fun rotationToQuarter(rotation: Int): Int {
        when (rotation) {
            0 -> return 0
            90 -> return 1
            180 -> return 2
            270 -> return 3
            else ->
                throw IllegalArgumentException(
                    "Invalid rotation: $rotation",
                )
        }
    }

    /**
     * Wraps the message in a MessageError that carries nothing else.
     */
    fun createErrorResult(message: String): MessageError = MessageError(message)

    /**
     * Runs one request through the repository's executor, with options built from the repository's
     * own options and s, and unwraps the result.
     */
    suspend fun requestRemote(
        repository: RemoteRepository,
        params: RequestParams,
        s: String,
    ): RemoteResult {
        val result =
            repository.executor.execute(
                params,
                RequestOptions(repository.options, s, null),
            )
        // A failure is not returned: the throwable is passed to StripeException.create and the
        // exception it builds is thrown.
        val t: Throwable? = result.exceptionOrNull()
        if (t != null) {
            throw StripeException.create(t)
        }

        // On success the value is cast to RemoteResult; a null value makes this non-null cast
        // throw.
        return result.getOrNull() as RemoteResult
    }

    /**
     * Returns the MonitoringApi component of the default CoreApp, cast to MonitoringService; the
     * cast throws if the component has another type.
     */
    fun getFirebaseApp(): MonitoringService {
        val app = CoreApp.getDefault()
        Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
        return app.getComponent(MonitoringApi::class.java) as MonitoringService
    }

    /**
     * Reports whether a camera lists the backward-compatible capability among its available
     * capabilities.
     */
    fun hasBackwardCompatibleCapability(
        cameraId: String,
        cameraManager: CameraManagerHelper,
    ): Boolean {
        // A build fingerprint equal to "robolectric" returns true without touching the camera
        // manager.
        if (Build.FINGERPRINT == "robolectric") {
            return true
        }

        val availableCapabilities =
            try {
                val cameraCharacteristicsCompat = cameraManager.characteristicsFor(cameraId)
                cameraCharacteristicsCompat.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
            } catch (e: CameraAccessExceptionCompat) {
                throw InitializationException(CameraUnavailableException(e))
            }
        // A camera that reports no capability array is treated as not backward compatible.
        if (availableCapabilities != null) {
            for (capability in availableCapabilities) {
                if (capability ==
                    CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
                ) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * True only for key-down events whose unicode character is not an ISO control character.
     * Example: pressing 'a' (97) gives true; a key with no character reports 0, a control
     * character, so it gives false, and so does every key-up event.
     */
    fun isPrintableKeyDown(event: KeyEvent): Boolean =
        event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)

    // 384-bit multiplication: the halves are multiplied separately and combined with the product of their differences.
    fun multiplyField(
        p1: IntArray,
        p2: IntArray,
        z: IntArray,
    ) {
        // The lower halves of p1 and p2 are multiplied into z[0..11] first; the rest builds the
        // product of the upper halves, words 6 to 11, in z[12..23].
        Nat192.mul(p1, p2, z)
        // All operands are read as unsigned 32-bit values through the 0xffffffffL mask, and each
        // carry is taken with ushr, so the top bit of a 64-bit sum is treated as an ordinary value
        // bit.
        val y0 = p2[6].toLong() and 0xffffffffL
        val y1 = p2[7].toLong() and 0xffffffffL
        val y2 = p2[8].toLong() and 0xffffffffL
        val y3 = p2[9].toLong() and 0xffffffffL
        val y4 = p2[10].toLong() and 0xffffffffL
        val y5 = p2[11].toLong() and 0xffffffffL
        val x0 = p1[6].toLong() and 0xffffffffL
        // The first row multiplies x0 by every upper word of p2 and writes z[12..17], with its
        // final carry in z[18].
        val carry12 = x0 * y0
        z[12] = carry12.toInt()
        val carry13 = x0 * y1 + (carry12 ushr 32)
        z[13] = carry13.toInt()
        val carry14 = x0 * y2 + (carry13 ushr 32)
        z[14] = carry14.toInt()
        val carry15 = x0 * y3 + (carry14 ushr 32)
        z[15] = carry15.toInt()
        val carry16 = x0 * y4 + (carry15 ushr 32)
        z[16] = carry16.toInt()
        val carry17 = x0 * y5 + (carry16 ushr 32)
        z[17] = carry17.toInt()
        z[18] = (carry17 ushr 32).toInt()
        var zPos = 12
        var xIdx = 1
        // Each further row adds xi times the upper words of p2 into z, starting one word higher.
        // Trace: xIdx 1 starts with zPos 12, updates z[13..18] and writes its carry to z[19]; zPos
        // then becomes 13, and xIdx 5 updates z[17..22] and writes z[23].
        while (xIdx < 6) {
            val pos1 = zPos + 1
            val xi = p1[6 + xIdx].toLong() and 0xffffffffL
            val carry1 = xi * y0 + (z[pos1].toLong() and 0xffffffffL)
            z[pos1] = carry1.toInt()
            val pos2 = zPos + 2
            val carry2 = xi * y1 + (z[pos2].toLong() and 0xffffffffL) + (carry1 ushr 32)
            z[pos2] = carry2.toInt()
            val pos3 = zPos + 3
            val carry3 = xi * y2 + (z[pos3].toLong() and 0xffffffffL) + (carry2 ushr 32)
            z[pos3] = carry3.toInt()
            val pos4 = zPos + 4
            val carry4 = xi * y3 + (z[pos4].toLong() and 0xffffffffL) + (carry3 ushr 32)
            z[pos4] = carry4.toInt()
            val pos5 = zPos + 5
            val carry5 = xi * y4 + (z[pos5].toLong() and 0xffffffffL) + (carry4 ushr 32)
            z[pos5] = carry5.toInt()
            val pos6 = zPos + 6
            val carry6 = xi * y5 + (z[pos6].toLong() and 0xffffffffL) + (carry5 ushr 32)
            z[pos6] = carry6.toInt()
            // zPos += 7 only addresses the carry word; the assignment to pos1 right after sets the
            // next row's base one word higher.
            zPos += 7
            z[zPos] = (carry6 ushr 32).toInt()
            xIdx++
            zPos = pos1
        }
        // The two twelve-word products are combined as in squareField, and carry18 keeps the carry
        // out of the upper part.
        val c18 = Nat192.addToEachOther(z, z)
        val carry18 = Nat192.addTo(18, 12, Nat192.addTo(0, 6, 0, z, z) + c18, z, z) + c18
        val dx = IntArray(6)
        val dy = IntArray(6)
        // mismatch is true when the results of the two diff calls disagree; it decides whether the
        // product of the differences is added to or subtracted from the middle of z.
        val mismatch = Nat192.diff(p1, p1, dx) != Nat192.diff(p2, p2, dy)
        val t = IntArray(12)
        Nat192.mul(dx, dy, t)
        // The add or subtract result plus carry18 is added into z from word 18 within its 24
        // words.
        NatWords.addWordAt(
            24,
            carry18 + (if (mismatch) NatWords.addTo(12, 6, t, z) else NatWords.subFrom(12, 6, t, z)),
            18,
            z,
        )
    }
}
