package app.checkout.ui

import A1.Y_2

import D0.R1_2
import D0.W5_2

import G0.e1_2
import G0.q0_2
import G0.q_2
import G0.r_2

import S0.s_2
import S0.t_2

import android.content.res.Configuration

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.X_2

import app.work.ClampUtils

import i0.A_2
import i0.C0_2
import i0.C_2

import resources.ResourceStrings

import theme.AppColors
import theme.AppTheme
import app.theme4.ThemeLocals
import theme.ThemeUtils

import widgets.CommonWidgets

/**
 * Content of the outlined answer card: an icon row with the title, the body text and an
 * optional button.
 */
class OutlinedAnswerCardContent(
    val configuration: Configuration,
    val text: String,
    val onClick: (() -> Unit)?,
    val iconRes: Int,
    val title: String,
    val hintRes: Int
) : (C_2, G0.m, Int) -> Unit {

    /**
     * Mask 0x11 equals 16 only when 0x10 is set and 0x1 is clear. Only then is y() checked, and
     * L() runs instead of the content.
     */
    override fun invoke(scope: C_2, composer: G0.m, changed: Int) {
        val composerImpl = composer as q_2
        if ((changed and 0x11) == 16 && composerImpl.y()) {
            composerImpl.L()
        } else {
            val modifier = S0.p_2.a
            // 20 feeds both the card padding and the icon modifier, so changing it affects both.
            val paddingValue = 20f
            // The second value scales with screen height: 3% of screenHeightDp, so 800 dp gives
            // 24.
            val cardPadding: s_2 = androidx.compose.foundation.layout.d_2.i(
                paddingValue,
                (configuration.screenHeightDp * 0.03).toFloat(),
                modifier
            )

            // Column holding the card content
            val columnPolicy = A_2.a(i0.o_2.c, S0.b_2.x, composer, 0)
            val columnKey = composerImpl.P
            val columnLocals: q0_2 = composerImpl.n()
            val columnModifier = t_2.c(composer, cardPadding)
            val constructor = r1.k_2.b
            // Setup order is V, then m or e0 depending on O, then policy, locals, key and
            // modifier. The row below repeats this order with the same setters.
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.e0()
            }
            val setMeasurePolicy = r1.k_2.g
            r_2.Z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.f
            r_2.Z(composer, columnLocals, setLocals)
            val setCompositeKey = r1.k_2.j
            // The composite key is written on creation, or when the stored value differs from
            // columnKey.
            if (composerImpl.O || composerImpl.H() != columnKey) {
                X_2.x(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            val setModifier = r1.k_2.d
            r_2.Z(composer, columnModifier, setModifier)

            // Row with the icon and the title
            val rowPolicy = C0_2.b(i0.o_2.g(10f), S0.b_2.k, composer, 54)
            val rowKey = composerImpl.P
            val rowLocals: q0_2 = composerImpl.n()
            val rowModifier = t_2.c(composer, modifier)
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.e0()
            }
            r_2.Z(composer, rowPolicy, setMeasurePolicy)
            r_2.Z(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.H() != rowKey) {
                X_2.x(rowKey, composerImpl, rowKey, setCompositeKey)
            }
            r_2.Z(composer, rowModifier, setModifier)
            // The icon tint follows the theme, using the dark or light accent.
            R1_2.a(
                CommonWidgets.iconPainter(iconRes, composer, 0),
                null,
                androidx.compose.foundation.layout.e_2.k(modifier, paddingValue),
                (if (ThemeUtils.isDarkTheme(composer)) AppColors.dark else AppColors.light).accent,
                composer,
                432,
                0
            )
            val themeLocal: e1_2 = ThemeLocals.LocalAppTheme
            val titleStyle: Y_2 = (composerImpl.l(themeLocal) as AppTheme).titles.large
            W5_2.b(
                title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65534
            )
            // This closes the row only. The column stays open for the body text and button until
            // the final q(true).
            composerImpl.q(true)

            val textModifier = modifier.padding(top = 8.dp)
            val textStyle: Y_2 = (composerImpl.l(themeLocal) as AppTheme).body.medium
            W5_2.b(
                text, textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 48, 0, 65532
            )
            // This R is closed by q(false) whether or not the button is drawn.
            composerImpl.R(1435006680)
            val onButtonClick = onClick
            // The button, and its hint string lookup, appear only when onClick is non-null.
            if (onButtonClick != null) {
                val buttonText = ResourceStrings.string(composer, hintRes)
                val buttonColors = ClampUtils.buttonColors(composer)
                CommonWidgets.TextLinkButton(
                    buttonText,
                    onButtonClick,
                    modifier.padding(top = 26.dp),
                    null,
                    null,
                    null,
                    null,
                    buttonColors,
                    false,
                    composer,
                    384,
                    376
                )
            }
            composerImpl.q(false)
            composerImpl.q(true)
        }
    }
}
