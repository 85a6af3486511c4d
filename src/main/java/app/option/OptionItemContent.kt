/*
 * Renders one of two selectable option rows as a composable lambda. Case 0 draws a String label
 * beside a selection control, while any other index draws an nc.a_2 row with a leading D.e_2.o
 * element, a title column and the control. item, selected and showPrice are fixed at construction.
 * Each row emits its layout nodes directly: it opens a node, writes measure policy, locals, key
 * hash and modifier through r_2.Z and the k_2 setters, adds children and then closes with endNode.
 * showPrice is forwarded to hm.k_2.v in the label row, but in the method row it only toggles the
 * a.a_2.c element.
 */
package app.option

import G0.r_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences




import app.layout4.j_2
import app.layout4.k_2


/**
 * item's expected type changes with caseIndex, String for 0 and nc.a_2 otherwise, so a mismatched
 * item throws a ClassCastException at its cast.
 */
class OptionItemContent(val item: Any?, val selected: Boolean, val showPrice: Boolean, val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * composer must be a Composer and changed a Number; the result is always Unit whichever row
     * ran.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        val composerValue = composer as Composer
        val changedValue = (changed as Number).toInt()
        when (caseIndex) {
            0 -> labelRow(composerValue, changedValue)
            else -> methodRow(composerValue, changedValue)
        }
        return Unit
    }

    /**
     * Builds a full-width, vertically centred row with a weighted Text followed by hm.k_2.v, which
     * receives selected and showPrice.
     */
    private fun labelRow(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            // Here the mask is 3, so changed of 2 lets a skipping composer skip, while 3 or 0
            // always recomposes.
            return
        }
        // padding serves both as the spacedBy gap between children and as the first argument to
        // d_2.i, next to 16f.
        val padding = 20f
        val spacing: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(padding)
        val centerVertically: Alignment.Vertical = Alignment.CenterVertically
        val modifierBase: Modifier.Companion = Modifier
        val weight = 1.0f
        val rowModifier: Modifier = androidx.compose.foundation.layout.d_2.i(
            padding, 16f, modifierBase.fillMaxWidth()
        )
        val measurePolicy: MeasurePolicy = rowMeasurePolicy(spacing, centerVertically, composer, 54)
        val impl = composer as Composer
        val compositeKeyHash = impl.compoundKeyHash
        val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
        val materialized: Modifier = materializeModifier(composer, rowModifier)
        // k_2.b is the node factory, and k_2.g, k_2.f, k_2.j and k_2.d fill the setter positions
        // for measure policy, locals, key hash and modifier.
        val factory: j_2 = k_2.b
        // Emit the row layout node
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        r_2.Z(composer, measurePolicy, k_2.g)
        r_2.Z(composer, localMap, k_2.f)
        val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = k_2.j
        // ComposerSequences.storeAndApplyCompositeKeyHash runs only when impl.inserting is set or impl.rememberedValue() no longer matches compositeKeyHash.
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        r_2.Z(composer, materialized, k_2.d)
        val typographyLocal: ProvidableCompositionLocal<*> = qg.p_2.a
        val textStyle: TextStyle = ((composer as Composer).consume(typographyLocal) as qg.o_2).c.b
        // The label colour comes from LocalContentColor rather than a palette entry, so it follows
        // whatever the enclosing content provides.
        val textColor = (impl.consume(LocalContentColor) as Color).a
        if (!(1.0f > 0.0)) {
            val message = "invalid weight ${1.0f}; must be greater than zero"
            throw IllegalArgumentException(message.toString())
        }
        // A weight of 1 with fill true lets the Text take the width left after the unweighted
        // control is measured.
        val weightModifier = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
        Text(item as String, weightModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528)
        // The checked and unchecked colours are the l.a and l.e entries of the palette picked by
        // qg.b_2.a.
        val checkedColor = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).l.a
        val uncheckedColor = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).l.e
        hm.k_2.v(selected, null, showPrice, checkedColor, uncheckedColor, composer, 0, 2)
        // This balances the impl.startReusableNode() above, so the text and the hm.k_2.v call are the row's
        // children, in that order.
        impl.endNode()
    }

    /**
     * Builds a full-width, top-aligned row with 20 dp horizontal padding holding, in order:
     * D.e_2.o for method.c, a 12 dp spacer, a weighted column with the title and optional a.a_2.c,
     * a 32 dp spacer and the selection control.
     */
    private fun methodRow(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val modifierBase: Modifier.Companion = Modifier
        val paddedModifier: Modifier = modifierBase.padding(horizontal = 20.dp)
        val weight = 1.0f
        val rowModifier: Modifier = paddedModifier.fillMaxWidth()
        val measurePolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val impl = composer as Composer
        val compositeKeyHash = impl.compoundKeyHash
        val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
        val materialized: Modifier = materializeModifier(composer, rowModifier)
        val factory: j_2 = k_2.b
        // Emit the row layout node
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // The setters are kept in locals so the nested column below can apply its own values
        // through the same functions.
        val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = k_2.g
        r_2.Z(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap: Function2<ComposeUiNode, CompositionLocalMap, Unit> = k_2.f
        r_2.Z(composer, localMap, setLocalMap)
        val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = k_2.j
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier: Function2<ComposeUiNode, Modifier, Unit> = k_2.d
        r_2.Z(composer, materialized, setModifier)
        // item must be an nc.a_2; its c feeds the leading element and its b the title text.
        val method = item as nc.a_2
        D.e_2.o(method.c, null, composer, 0)
        Spacer(modifierBase.width(12.dp), composer, 0)
        if (!(1.0f > 0.0)) {
            val message = "invalid weight ${1.0f}; must be greater than zero"
            throw IllegalArgumentException(message.toString())
        }
        val weightModifier = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
        val verticalPadding = 16f
        // The column modifier starts from the weight element, so the column fills the width left
        // between the two spacers, and d_2.j adds verticalPadding to it.
        val columnModifier: Modifier = androidx.compose.foundation.layout.d_2.j(weightModifier, 0.0f, verticalPadding, 1)
        val columnPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Center, Alignment.Start, composer, 6)
        // The column reads its own impl.compoundKeyHash, impl.currentCompositionLocalMap and materialized modifier instead of the
        // row's, since it is a separate node.
        val columnKeyHash = impl.compoundKeyHash
        val columnLocalMap: CompositionLocalMap = impl.currentCompositionLocalMap
        val columnMaterialized: Modifier = materializeModifier(composer, columnModifier)
        // Emit the nested column layout node
        impl.startReusableNode()
        if (impl.inserting) {
            // The same k_2.b factory serves both the row and the column; only the measure policy
            // sets their direction.
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        r_2.Z(composer, columnPolicy, setMeasurePolicy)
        r_2.Z(composer, columnLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
        }
        r_2.Z(composer, columnMaterialized, setModifier)
        val typographyLocal: ProvidableCompositionLocal<*> = qg.p_2.a
        val titleStyle: TextStyle = ((composer as Composer).consume(typographyLocal) as qg.o_2).d.b
        val titleModifier: Modifier = xh.a_2.V(1, composer, modifierBase, false)
        Text(method.b, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55292)
        impl.startReplaceGroup(-1027112030)
        // showPrice only decides whether a.a_2.c runs under the title. The group stays balanced
        // either way because impl.endReplaceGroup() sits outside the if.
        if (showPrice) {
            // B5.a_2.f builds this element's modifier from modifierBase and a resource id. Both
            // calls happen only inside the if, so nothing for them is composed when showPrice is
            // false.
            a.a_2.c(B5.a_2.f(modifierBase, 6, composer, 2131951823, composer), true, Lc.a_2.ORANGE, null, null, 0L, composer, 432, 56)
        }
        impl.endReplaceGroup()
        // This closes the nested column. The Spacer and hm.k_2.v calls after it belong to the
        // outer row, which the last impl.endNode() closes.
        impl.endNode()
        Spacer(modifierBase.width(32.dp), composer, 0)
        val centerVertically: Alignment.Vertical = Alignment.CenterVertically
        // This modifier centres the control vertically inside the top-aligned row and passes
        // verticalPadding to d_2.j.
        val checkModifier: Modifier = androidx.compose.foundation.layout.d_2.j(VerticalAlignElement(centerVertically), 0.0f, verticalPadding, 1)
        // showPrice is not forwarded here, because the third argument is fixed at false.
        hm.k_2.v(selected, checkModifier, false, 0L, 0L, composer, 0, 28)
        // This closes the outer row. The column's endNode must stay above the second Spacer, or
        // the spacer and control would become column children.
        impl.endNode()
    }
}
