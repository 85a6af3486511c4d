/*
 * Draws the contents of a collapsing toolbar as a composable lambda: a full-width background box,
 * optional leading and trailing icon buttons, an optional title and optional extra content. All of
 * them share the same limited window insets. It reads expandedFraction and showIcons on each call,
 * so the title's side insets and the value from P4.g_2.I follow the toolbar's expansion. Each
 * optional part sits in its own replace group, so adding or removing one part leaves the
 * composition slots of the others in place.
 */
package app.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.util.lerp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import collapsingtoolbar.CollapsingToolbarScaffoldScope
import collapsingtoolbar.OnTextChangeLambda
import modifiers.MathKt
import app.screens.EventHandler
import screens.IconContentLambda
import screens.IconLambda
import app.theme4.AppTheme
import app.theme4.LocalAppTypography as LocalAppColors

// Toolbar content of the collapsing toolbar scaffold: background bar, optional leading and
// trailing icon buttons, the title and the optional extra content.
class CollapsingToolbarScaffold(
    val expandedValue: Long,
    val collapsedValue: Long,
    val leadingIconRes: Int?,
    val trailingIconRes: Int?,
    val clipShape: MutableWindowInsets,
    val backgroundColor: Long,
    val contentPadding: Float,
    val leadingContent: Function0<Unit>,
    val trailingContent: Function0<Unit>,
    val title: String?,
    val enabled: Boolean,
    val content: ComposableLambda?,
    val expandedFraction: State<Float>,
    val showIcons: MutableState<Boolean>,
) : Function3<CollapsingToolbarScaffoldScope, Composer, Int, Any?> {

    /**
     * Runs the whole toolbar body on each composition. Only the bits 0xe of the incoming intValue
     * are forwarded to the extra content.
     */
    override fun invoke(scope: CollapsingToolbarScaffoldScope, composer: Composer, intValue: Int): Any? {

        // animatedContainerColor: lerp between two values based on expand fraction
        val animatedContainerColor = P4.g_2.I(
            (expandedFraction.value as Number).toFloat(),
            expandedValue,
            collapsedValue
        )

        // Side inset for the title, interpolated from 60 at fraction 0 to 20 at fraction 1, so a
        // fraction of 0.5 gives 40. Without a leading icon, or when showIcons is false, it stays
        // 20, so no room is kept for a button that is not drawn.
        val leadingSlotWidth = if (leadingIconRes != null && (showIcons.value as Boolean)) {
            lerp(60f, 20f, (expandedFraction.value as Number).toFloat())
        } else 20f

        // Same rule for the trailing side, driven by trailingIconRes.
        val trailingSlotWidth = if (trailingIconRes != null && (showIcons.value as Boolean)) {
            lerp(60f, 20f, (expandedFraction.value as Number).toFloat())
        } else 20f

        val insets = LimitInsets(clipShape, q6.b_2.i or 0x10)

        // Background bar: colored, inset, full width, fixed height
        val tw1 = androidx.compose.foundation.a_2.b(Modifier, backgroundColor, RectangleShape)
        val tw2 = windowInsetsPadding(tw1, insets)
        val tw3 = tw2.fillMaxWidth()
        val tw4 = androidx.compose.foundation.layout.e_2.d(tw3, contentPadding)

        Box(tw4.then(OnTextChangeLambda()), composer, 0)

        val ss = composer as Composer

        // Back button — rendered when leadingIconRes != null
        ss.startReplaceGroup(626470289)
        // The replace group around this check keeps the button's slots apart from later parts. A
        // leadingIconRes that turns null therefore does not shift the slots of the trailing button
        // or the title.
        if (leadingIconRes != null) {
            // Unlike the trailing slot, this modifier is not passed through scope.align, and its
            // padding is mirrored: 4 dp at the start edge and 20 dp at the end.
            val slotPad = OnTextChangeLambda().padding(start = 4.dp, top = 8.dp, end = 20.dp, bottom = 20.dp)
            val slotShape = windowInsetsPadding(slotPad, insets)
            val leadingComposable = rememberComposableLambda(589916269, true, IconLambda(leadingIconRes, 1), ss, 54)
            // leadingContent is the onClick callback of the IconButton.
            IconButton(leadingContent, slotShape, false, null, leadingComposable, ss, 196608, 28)
        }
        ss.endReplaceGroup()

        ss.startReplaceGroup(626492224)
        if (trailingIconRes != null) {
            // Aligned to TopEnd through the scaffold scope, with padding mirrored from the leading
            // slot.
            val alignH = scope.align(Modifier, Alignment.TopEnd, Alignment.TopEnd)
            val slotPad = alignH.padding(start = 20.dp, top = 8.dp, end = 4.dp, bottom = 20.dp)
            val slotShape = windowInsetsPadding(slotPad, insets)
            val trailingComposable = rememberComposableLambda(-1942412444, true, IconContentLambda(trailingIconRes, 19), ss, 54)
            // trailingContent is the onClick callback of the IconButton.
            IconButton(trailingContent, slotShape, false, null, trailingComposable, ss, 196608, 28)
        }
        ss.endReplaceGroup()

        // Title
        ss.startReplaceGroup(626515139)
        // scope.align gets BottomCenter and BottomStart, and d_2.k gets leadingSlotWidth, 19f,
        // trailingSlotWidth and 20f. The title's surroundings therefore change with
        // expandedFraction and showIcons.
        if (title != null) {
            val alignH = Modifier
            val alignedScope = scope.align(alignH, Alignment.BottomCenter, Alignment.BottomStart)
            val paddedTitle = androidx.compose.foundation.layout.d_2.k(alignedScope, leadingSlotWidth, 19f, trailingSlotWidth, 20f)
            val titleModifier = windowInsetsPadding(paddedTitle, insets)
            val withEnabled = MathKt.withFlag(0, ss, titleModifier, enabled)
            // Typography comes from the theme local and the color from LocalContentColor at
            // composition time, so the title follows what the caller provides.
            val headlineStyle = (ss.consume(LocalAppColors.local) as AppTheme).typography.headline
            val defaultColor = (ss.consume(LocalContentColor) as Color).a
            ss.startReplaceGroup(5004770)
            // The EventHandler is built only when ss.rememberedValue() returns Composer.Empty and is then passed to
            // ss.b0. In every other case the value from ss.rememberedValue() is reused.
            var onTextChange = ss.rememberedValue()
            if (onTextChange === Composer.Empty) {
                onTextChange = EventHandler(showIcons, 11)
                ss.updateRememberedValue(onTextChange)
            }
            val onTextLayout = onTextChange as Function1<Any?, Any?>
            ss.endReplaceGroup()

            // animatedContainerColor is passed right after the content color. The onTextLayout
            // handler is the one cached in the slot table, so it is shared across recompositions.
            Text(
                title,
                withEnabled,
                defaultColor,
                animatedContainerColor,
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
                onTextLayout,
                headlineStyle,
                ss,
                0,
                199728,
                22512
            )
        }
        ss.endReplaceGroup()

        // Optional extra toolbar content
        if (content != null) {
            // The extra content receives the same insets, converted to padding values, that the
            // bar and buttons use.
            val hdr = insets.asPaddingValues(ss)
            content.invoke(scope, hdr, ss, intValue and 0xe)
        }
        return Unit
    }
}
