package app.toolbar

import D0.I3_2
import D0.W0_2
import D0.W5_2
import G0.d1_2
import G0.f0_2
import G0.q_2
import G4.D_2
import S0.p_2
import Z0.a0_2
import Z0.z_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import collapsingtoolbar.CollapsingToolbarScaffoldScope
import collapsingtoolbar.OnTextChangeLambda
import fh.B_2
import i0.Q0_2
import i0.q0_2
import i0.r0_2
import modifiers.MathKt
import app.screens.EventHandler
import screens.IconContentLambda
import screens.IconLambda
import theme.AppTheme
import app.theme4.LocalAppColors
import vh.a_2
import vh.n_2

// Toolbar content of the collapsing toolbar scaffold: background bar, optional leading and
// trailing icon buttons, the title and the optional extra content.
class CollapsingToolbarScaffold(
    val expandedValue: Long,
    val collapsedValue: Long,
    val leadingIconRes: Int?,
    val trailingIconRes: Int?,
    val clipShape: r0_2,
    val backgroundColor: Long,
    val contentPadding: Float,
    val leadingContent: a_2,
    val trailingContent: a_2,
    val title: String?,
    val enabled: Boolean,
    val content: O0.b_2?,
    val expandedFraction: d1_2,
    val showIcons: f0_2,
) : n_2<CollapsingToolbarScaffoldScope, G0.m, Int, Any?> {

    /**
     * Draws one frame of the toolbar. The background bar is emitted first, then the optional
     * leading icon, trailing icon, title and extra content.
     */
    override fun invoke(scope: CollapsingToolbarScaffoldScope, composer: G0.m, intValue: Int): Any? {

        // animatedContainerColor: lerp between two values based on expand fraction
        val animatedContainerColor = P4.g_2.I(
            (expandedFraction.value as Number).toFloat(),
            expandedValue,
            collapsedValue
        )

        // This is the title's start padding. It is 20f when there is no leading icon or showIcons
        // is false. Otherwise it comes from 60f, 20f and the current expandedFraction.
        val leadingSlotWidth = if (leadingIconRes != null && (showIcons.value as Boolean)) {
            D_2.V(60f, 20f, (expandedFraction.value as Number).toFloat())
        } else 20f

        // This is the title's end padding, with the same rule as leadingSlotWidth but for the
        // trailing icon.
        val trailingSlotWidth = if (trailingIconRes != null && (showIcons.value as Boolean)) {
            D_2.V(60f, 20f, (expandedFraction.value as Number).toFloat())
        } else 20f

        // One insets value is shared by the bar, both icon slots, the title and the extra content,
        // so they all line up.
        val insets = q0_2(clipShape, q6.b_2.i or 0x10)

        // Background bar: colored, inset, full width, fixed height
        val tw1 = androidx.compose.foundation.a_2.b(p_2.a, backgroundColor, a0_2.a)
        val tw2 = Q0_2.c(tw1, insets)
        val tw3 = tw2.fillMaxWidth()
        val tw4 = androidx.compose.foundation.layout.e_2.d(tw3, contentPadding)

        i0.t_2.a(tw4.then(OnTextChangeLambda()), composer, 0)

        val ss = composer as q_2

        // Back button — rendered when leadingIconRes != null
        ss.R(626470289)
        if (leadingIconRes != null) {
            val slotPad = OnTextChangeLambda().padding(start = 4.dp, top = 8.dp, end = 20.dp, bottom = 20.dp)
            val slotShape = Q0_2.c(slotPad, insets)
            val leadingComposable = O0.c_2.b(589916269, IconLambda(leadingIconRes, 1), ss)
            // leadingContent is the onClick callback of the IconButton.
            I3_2.e(leadingContent, slotShape, false, null, leadingComposable, ss, 196608, 28)
        }
        ss.q(false)

        ss.R(626492224)
        if (trailingIconRes != null) {
            val alignH = scope.align(p_2.a, S0.b_2.c, S0.b_2.c)
            val slotPad = alignH.padding(start = 20.dp, top = 8.dp, end = 4.dp, bottom = 20.dp)
            val slotShape = Q0_2.c(slotPad, insets)
            val trailingComposable = O0.c_2.b(-1942412444, IconContentLambda(trailingIconRes, 19), ss)
            // trailingContent is the onClick callback of the IconButton.
            I3_2.e(trailingContent, slotShape, false, null, trailingComposable, ss, 196608, 28)
        }
        ss.q(false)

        // Title
        ss.R(626515139)
        if (title != null) {
            val alignH = p_2.a
            val alignedScope = scope.align(alignH, S0.b_2.h, S0.b_2.g)
            // The start and end padding follow the slot widths so the title keeps clear of the
            // icons. With no visible icons, both sides are 20f.
            val paddedTitle = androidx.compose.foundation.layout.d_2.k(alignedScope, leadingSlotWidth, 19f, trailingSlotWidth, 20f)
            val titleModifier = Q0_2.c(paddedTitle, insets)
            val withEnabled = MathKt.withFlag(0, ss, titleModifier, enabled)
            val headlineStyle = (ss.l(LocalAppColors.local) as AppTheme).typography.headline
            val defaultColor = (ss.l(W0_2.a) as z_2).a
            ss.R(5004770)
            // The EventHandler is built only when ss.H() returns G0.l.a and is then passed to
            // ss.b0. In every other case the value from ss.H() is reused.
            var onTextChange = ss.H()
            if (onTextChange === G0.l.a) {
                onTextChange = EventHandler(showIcons, 11)
                ss.b0(onTextChange)
            }
            // The handler holds showIcons, which also gates both slot widths above.
            val onTextLayout = onTextChange as Function1<Any?, Any?>
            ss.q(false)

            W5_2.b(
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
        ss.q(false)

        // Optional extra toolbar content
        if (content != null) {
            val hdr = gh.r_2.m(insets, ss)
            // Only bits 0xe of intValue are forwarded to the extra content.
            content.invoke(scope, hdr, ss, intValue and 0xe)
        }
        return B_2.a
    }
}
