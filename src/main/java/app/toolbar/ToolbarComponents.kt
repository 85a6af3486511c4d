/*
 * Draws the small pieces of a toolbar: an action slot that shows either an icon button or a
 * spacer, and a title text. Each function casts the composer to q_2 and builds a flag word c from
 * changed and per-argument checks. When the flag test and m.y() both pass it calls m.L();
 * otherwise it renders. Each function ends by storing into the d field of m.s()'s result, when
 * that result is non-null, an object built from its own arguments and the original changed value.
 */
package app.toolbar

import D0.I3_2
import D0.W5_2
import G0.q_2
import S0.p_2
import S0.s_2
import Z0.z_2
import app.orderdelivery.ComposeActionWrapper
import intercom.ui.color.ComposeContentLambda
import app.checkout.ui.DeferredAction
import icons.ResourceIconLambda
import modifiers.MathKt
import spacing.SpacerComposable
import theme.AppTheme
import app.theme4.LocalAppColors
import vh.a_2

/** ToolbarComponents — composable functions for toolbar icon buttons, spacers, and title text. */
object ToolbarComponents {

    // Renders a toolbar icon button, or a spacer when there is no icon.
    fun ToolbarAction(
        iconRes: Int?,
        onClick: a_2,
        modifier: p_2,
        composer: G0.m,
        changed: Int,
    ) {
        val m = composer as q_2
        m.T(-367676627)
        var c = changed
        // With changed 0, c ends as 2 or 4 for iconRes, plus 16 or 32 for onClick, plus 0x180. The
        // test below compares c masked with 0x493 against 1170 (0x492). It needs bits 2, 16 and
        // 128 set and bit 1 clear, plus bit 1024, which only changed can supply.
        c = c or (if (m.g(iconRes)) 4 else 2)
        c = c or (if (m.i(onClick)) 32 else 16)
        c = c or 0x180

        val localMod: p_2
        if ((c and 0x493) == 1170 && m.y()) {
            m.L()
            localMod = modifier
        } else {
            // The rendering branch uses p_2.a, not the modifier passed in, while the m.L() branch
            // keeps modifier. localMod is what goes into the object stored in u.d.
            localMod = p_2.a
            if (iconRes != null) {
                m.R(-1287607906)
                // Passing defaultMask 8 makes ToolbarIconButton use z_2.k for the color instead of
                // the 0L given here.
                ToolbarIconButton(iconRes, onClick, localMod, 0L, m, (c and 0x3fe) or 0x6000, 8)
                m.q(false)
            } else {
                m.R(-1287516487)
                ToolbarSpacer(localMod, m, 54)
                m.q(false)
            }
        }

        val u = m.s()
        if (u != null) u.d = ComposeActionWrapper(this, iconRes, onClick, localMod, changed, 19)
    }

    // Renders a spacer for a toolbar action slot with no icon.
    fun ToolbarSpacer(modifier: s_2, composer: G0.m, changed: Int) {
        val m = composer as q_2
        m.T(131377329)
        // m.g(modifier) is consulted only when changed has neither bit 2 nor bit 4 set; otherwise
        // changed is used as it is. Then (c and 3) == 2 selects the m.L() path.
        val c = if ((changed and 6) == 0) (if (m.g(modifier)) 4 else 2) or changed else changed

        if ((c and 3) == 2 && m.y()) {
            m.L()
        } else {
            SpacerComposable.render(m, androidx.compose.foundation.layout.e_2.o(modifier, 20f))
        }

        val u = m.s()
        if (u != null) u.d = ComposeContentLambda(this, modifier, changed, 21)
    }

    // Renders an IconButton with an icon from resources.
    // Bits 4 and 8 of defaultMask select the default modifier and icon color.
    fun ToolbarIconButton(iconRes: Int, onClick: a_2, modifier: s_2, iconColor: Long, composer: G0.m, changed: Int, defaultMask: Int) {
        val m = composer as q_2
        m.T(-517004372)
        var c = if ((changed and 6) == 0) (if (m.e(iconRes)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) c = c or (if (m.i(onClick)) 32 else 16)
        // Bit 4 of defaultMask forces 0x180 into c and later p_2.a as the modifier. Bit 8 forces
        // 0xc00 into c and z_2.k as the color.
        if ((defaultMask and 4) != 0) c = c or 0x180
        else if ((changed and 0x180) == 0) c = c or (if (m.g(modifier)) 256 else 128)
        if ((defaultMask and 8) != 0) c = c or 0xc00
        else if ((changed and 0xc00) == 0) c = c or (if (m.f(iconColor)) 2048 else 1024)

        var localMod = modifier
        var localColor = iconColor
        if ((c and 0x493) == 1170 && m.y()) {
            m.L()
        } else {
            if ((defaultMask and 4) != 0) localMod = p_2.a
            if ((defaultMask and 8) != 0) localColor = z_2.k
            val colors = I3_2.k(localColor, 0L, 0L, 0L, m, 14)
            val composable = O0.c_2.b(-1004719607, ResourceIconLambda(iconRes, 2), m)
            // Shifting right by 3 moves c's bits 0x70 to 0xe and its bits 0x380 to 0x70. For
            // example, c = 0x1b0 gives compSh 0x36, so the flags are 0x6 or 0x30 or 0x30000, which
            // is 0x30036.
            val compSh = c shr 3
            I3_2.e(onClick, localMod, false, colors, composable, m, (compSh and 0xe) or 0x30000 or (compSh and 0x70), 20)
        }

        val u = m.s()
        if (u != null) u.d = ActionRow(this, iconRes, onClick, localMod, localColor, changed, defaultMask)
    }

    // Renders the title text in the toolbar header
    fun ToolbarTitle(title: String, titleEnabled: Boolean, modifier: s_2, composer: G0.m, changed: Int) {
        val m = composer as q_2
        m.T(681364630)
        var c = changed
        c = c or (if (m.g(title)) 4 else 2)
        c = c or (if (m.h(titleEnabled)) 32 else 16)
        c = c or 0x180

        var localMod = modifier
        // Here the mask is 0x93 and the target is 146 (0x92). That needs bits 2 and 16 from the
        // title and titleEnabled checks, bit 128, which 0x180 always sets, and bit 1 clear.
        if ((c and 0x93) == 146 && m.y()) {
            m.L()
        } else {
            val companion = p_2.a
            val textStyle = (m.l(LocalAppColors.local) as AppTheme).typography.title
            W5_2.b(
                title, MathKt.withFlag(0, m, companion, titleEnabled), 0L, 0L, null, null, 0L, null, L1.i_2(3), 0L, 2, false, 1, 0, null,
                textStyle, m, c and 0xe, 3120, 54780
            )
            localMod = companion
        }

        val u = m.s()
        if (u != null) u.d = DeferredAction(this, title, titleEnabled, localMod, changed, 12)
    }
}
