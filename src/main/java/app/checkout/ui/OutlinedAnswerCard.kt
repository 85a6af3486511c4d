/*
 * Draws the body of an outlined answer card inside a column scope. It builds a padded column whose
 * first child is a row holding an icon and the title. The column then holds the body text and,
 * only when onClick is non-null, a text link button labelled from hintRes. Each layout node is
 * opened with startReusableNode, then created or reused. It is then given its ComposeUiNode
 * setters with the matching values, and closed with endNode, the row inside the column. The whole
 * body is skipped when the changed flags and the composer allow it.
 */
package app.checkout.ui

import G0.r_2

import android.content.res.Configuration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences

import app.work.ClampUtils

import resources.ResourceStrings

import app.theme4.EvvolioColors as AppColors
import app.theme4.AppTheme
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
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        // Skips only when changed masked with 0x11 is exactly 16 and the composer reports
        // skipping. For example, 0x10 or 0x30 can skip, while 0x11 or 0x00 always draws.
        if ((changed and 0x11) == 16 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val paddingValue = 20f
            // paddingValue and 3% of the screen height are passed with the base modifier; a screen
            // height of 800 gives 24.0.
            val cardPadding: Modifier = androidx.compose.foundation.layout.d_2.i(
                paddingValue,
                (configuration.screenHeightDp * 0.03).toFloat(),
                modifier
            )

            // Column holding the card content
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash, locals and modifier are captured before the column node starts and
            // handed to it once it exists.
            val columnKey = composerImpl.compoundKeyHash
            val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val columnModifier = materializeModifier(composer, cardPadding)
            val constructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // createNode runs only while inserting, on first composition at this spot. Later
            // recompositions reuse the existing node through useNode, so the calls below update it
            // instead of building a new one.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            r_2.Z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            r_2.Z(composer, columnLocals, setLocals)
            val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
            // storeAndApplyCompositeKeyHash is called only when inserting or when the remembered
            // value differs from the current key, so an unchanged key is not reapplied.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                ComposerSequences.storeAndApplyCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            val setModifier = ComposeUiNode.SetModifier
            r_2.Z(composer, columnModifier, setModifier)

            // Row with the icon and the title
            val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(10f), Alignment.CenterVertically, composer, 54)
            val rowKey = composerImpl.compoundKeyHash
            val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rowModifier = materializeModifier(composer, modifier)
            // This second node nests inside the column and stays open until the endNode after the
            // title.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            r_2.Z(composer, rowPolicy, setMeasurePolicy)
            r_2.Z(composer, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                ComposerSequences.storeAndApplyCompositeKeyHash(rowKey, composerImpl, rowKey, setCompositeKey)
            }
            r_2.Z(composer, rowModifier, setModifier)
            // The tint is the accent of the dark or the light palette as ThemeUtils.isDarkTheme
            // decides, and paddingValue (20) is reused with the base modifier.
            Icon(
                CommonWidgets.iconPainter(iconRes, composer, 0),
                null,
                androidx.compose.foundation.layout.e_2.k(modifier, paddingValue),
                (if (ThemeUtils.isDarkTheme(composer)) AppColors.dark else AppColors.light).accent,
                composer,
                432,
                0
            )
            val themeLocal: ProvidableCompositionLocal<*> = ThemeLocals.LocalAppTheme
            // The cast needs the value consumed for LocalAppTheme to be an AppTheme; the same
            // local supplies the body style below.
            val titleStyle: TextStyle = (composerImpl.consume(themeLocal) as AppTheme).titles.large
            Text(
                title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65534
            )
            // Closing the row here makes the body text and the button children of the column
            // rather than of the row.
            composerImpl.endNode()

            // The 8 dp top padding separates the body text from the icon row.
            val textModifier = modifier.padding(top = 8.dp)
            val textStyle: TextStyle = (composerImpl.consume(themeLocal) as AppTheme).body.medium
            Text(
                text, textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 48, 0, 65532
            )
            // The optional button has its own replace group, so switching onClick between null and
            // non-null replaces only this part.
            composerImpl.startReplaceGroup(1435006680)
            val onButtonClick = onClick
            if (onButtonClick != null) {
                // The label is read from the hintRes string resource only when a button is shown.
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
            composerImpl.endReplaceGroup()
            // Closes the column; the two endNode calls mirror the two startReusableNode calls in
            // reverse order.
            composerImpl.endNode()
        }
    }
}
