/*
 * Renders one of six ingredient sections as a composable lambda. An IngredientSectionContent holds
 * a list and a case index, and each invoke call casts the composer and change flags and hands them
 * to the one private builder that the index selects. Every builder first decides whether it may
 * skip, then reads items with its own element type, so the list must match the index given at
 * construction. The card builders emit layout nodes and replace groups on the composer directly,
 * and each start call must be matched by its end call in the same nesting order for composition to
 * stay consistent.
 */
package app.ingredient

import F1.u_2

import G0.r_2

import Wj.x0_2

import X9.p0_2

import Z0.z_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences

import com.evvolio.android.data.model.IngredientAnalysis
import com.evvolio.android.data.model.IngredientBreakdown



import java.util.ArrayList

/**
 * items is read with a different element type per caseIndex: Triple for 0, IngredientBreakdown for
 * 1, he.c_2 for 2, he.d_2 for 3, IngredientAnalysis for 4 and String for any other index. An
 * element of the wrong type fails with a ClassCastException at its cast.
 */
class IngredientSectionContent(val items: List<*>, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * scope is never read; composer must be a Composer and changed a Number, or the casts throw
     * before any section runs.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val composerValue = composer as Composer
        val changedValue = (changed as Number).toInt()
        // Any index outside 0 to 4, negatives included, falls to tagsRow.
        when (caseIndex) {
            0 -> chancesRow(composerValue, changedValue)
            1 -> breakdownCard(composerValue, changedValue)
            2 -> flagsCard(composerValue, changedValue)
            3 -> optionsCard(composerValue, changedValue)
            4 -> analysisCard(composerValue, changedValue)
            else -> tagsRow(composerValue, changedValue)
        }
        return Unit
    }

    /**
     * Skipping needs the masked flags to equal 16 and a skipping composer, so changed of 16 can
     * skip while 17 or 0 always recomposes. After that, the triples are filtered first and x0_2.i
     * is then called once per kept triple, in list order.
     */
    private fun chancesRow(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        // positive holds only triples whose first value is strictly above zero. For example,
        // firsts of 0.4, 0.0 and -1.0 keep only the 0.4 triple, and an empty or all non-positive
        // list emits nothing.
        val positive = ArrayList<Any?>()
        for (element in items) {
            if (((element as Triple<*, *, *>).first as Number).toDouble() > 0.0) {
                positive.add(element)
            }
        }
        for (element in positive) {
            val triple = element as Triple<*, *, *>
            // Each triple supplies first as a Double, second read through z_2.a and third as an Int.
            x0_2.i((triple.first as Number).toDouble(), (triple.second as Color).a, (triple.third as Number).toInt(), null, composer, 0)
        }
    }

    /**
     * Emits one column node with 12 dp spacing and start alignment, and places one p0_2.e child
     * per IngredientBreakdown inside it.
     */
    private fun breakdownCard(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val modifier: Modifier = androidx.compose.foundation.layout.d_2.l(
            Modifier.padding(horizontal = 20.dp), 0.0f, 16f, 0.0f, 24f, 5
        )
        val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Start, composer, 6)
        val impl = composer as Composer
        // The key hash, local map and materialized modifier are read from the composer before the
        // node is opened, then written into it below.
        val compositeKeyHash = impl.compoundKeyHash
        val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
        val materialized: Modifier = materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Constructor
        // Emit the column layout node
        impl.startReusableNode()
        // createNode builds a fresh node on first insertion, while on recomposition useNode reuses
        // the existing one. For that reason the setter calls below must run on both paths.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // r_2.Z pairs each value with its ComposeUiNode setter, in the order measure policy,
        // locals, key hash, then modifier.
        r_2.Z(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // ComposerSequences.storeAndApplyCompositeKeyHash runs when impl.inserting is set or when impl.rememberedValue() differs from compositeKeyHash, so an
        // unchanged hash is not written again.
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        r_2.Z(composer, materialized, ComposeUiNode.SetModifier)
        // Each impl.startReplaceGroup(...) here is closed by one impl.endReplaceGroup() before the closing impl.endNode().
        // Keep that order when adding children.
        impl.startReplaceGroup(1327779753)
        // An empty list still emits the column node, just with no children.
        items.forEach { breakdown ->
            p0_2.e(breakdown as IngredientBreakdown, composer, 0)
        }
        impl.endReplaceGroup()
        // This closes the column opened by startReusableNode and must follow endReplaceGroup so
        // the group nests inside the node.
        impl.endNode()
    }

    /**
     * Each he.c_2 becomes an H.i_2.A row: a and b are string resources for title and description,
     * and c picks both the icon resource and the tint. A divider follows every row but the last.
     */
    @Suppress("UNCHECKED_CAST")
    private fun flagsCard(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val impl = composer as Composer
        items.forEachIndexed { index, element ->
            val item = element as he.c_2
            val title = stringResource(item.a, composer, 0)
            val description = stringResource(item.b, composer, 0)
            val flagged = item.c
            // When c is true, the first resource id is used, and when c is false, the second one
            // is.
            val iconRes = if (flagged) 2131231124 else 2131231101
            val iconTint: Long
            // Both branches open a group with their own key, so the single impl.endReplaceGroup() after
            // them balances whichever path ran. Flagged and plain items differ in both icon and
            // tint, and the palette is qg.l.t when qg.b_2.a(impl) is true, else qg.l.s.
            if (flagged) {
                impl.startReplaceGroup(1236941577)
                iconTint = (if (qg.b_2.a(impl)) qg.l.t else qg.l.s).j.a
            } else {
                impl.startReplaceGroup(1236942697)
                iconTint = (if (qg.b_2.a(impl)) qg.l.t else qg.l.s).m_2.a
            }
            impl.endReplaceGroup()
            impl.startReplaceGroup(1849434622)
            // The handler is built once. A new Db.a_2(0) is made and stored through impl.b0 only
            // when impl.rememberedValue() returns Composer.Empty, and it is reused after that.
            var onClick = impl.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = Db.a_2(0)
                impl.updateRememberedValue(onClick)
            }
            impl.endReplaceGroup()
            // No item data flows into the handler, since it is built from Db.a_2(0) alone; the
            // item only shapes title, description, icon and tint.
            H.i_2.A(title, onClick as Function0<Unit>, null, 0L, iconRes, iconTint, description, false, 0L, null, null, false, impl, 48, 54, 908)
            impl.startReplaceGroup(-1296940692)
            // H4.s_2.h is called for every element except the one whose index equals
            // items.lastIndex.
            if (index != items.lastIndex) {
                H4.s_2.h(null, 0L, false, impl, 0, 7)
            }
            impl.endReplaceGroup()
        }
    }

    /**
     * This builder follows the same shape as flagsCard for he.d_2 options. The differences are
     * that the icon resource comes straight from a, the title and description resources from b and
     * c, and only d decides the tint.
     */
    @Suppress("UNCHECKED_CAST")
    private fun optionsCard(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val impl = composer as Composer
        items.forEachIndexed { index, element ->
            val option = element as he.d_2
            val title = stringResource(option.b, composer, 0)
            val description = stringResource(option.c, composer, 0)
            val iconTint: Long
            // When d is true, the j palette entry is used, and when it is false, the m_2 entry is.
            // Either entry is taken from qg.l.t or qg.l.s as qg.b_2.a decides.
            if (option.d) {
                impl.startReplaceGroup(-1990483245)
                iconTint = (if (qg.b_2.a(impl)) qg.l.t else qg.l.s).j.a
            } else {
                impl.startReplaceGroup(-1990482125)
                iconTint = (if (qg.b_2.a(impl)) qg.l.t else qg.l.s).m_2.a
            }
            impl.endReplaceGroup()
            impl.startReplaceGroup(1849434622)
            // As in flagsCard, the handler is created only when the slot holds Composer.Empty, and
            // it never reads the option.
            var onClick = impl.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = Db.a_2(0)
                impl.updateRememberedValue(onClick)
            }
            impl.endReplaceGroup()
            H.i_2.A(title, onClick as Function0<Unit>, null, 0L, option.a, iconTint, description, false, 0L, null, null, false, impl, 48, 54, 908)
            impl.startReplaceGroup(213349341)
            // With three options, indexes 0 and 1 get H4.s_2.h after their row and index 2 does
            // not; a single option gets no divider.
            if (index != items.lastIndex) {
                H4.s_2.h(null, 0L, false, impl, 0, 7)
            }
            impl.endReplaceGroup()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun analysisCard(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        // Emits one row node per IngredientAnalysis holding an Xd.b_2.B control and a Text, with a
        // divider between rows.
        items.forEachIndexed { index, element ->
            val analysis = element as IngredientAnalysis
            // The modifier, measure policy and node setup are rebuilt inside the loop, because
            // each analysis owns a separate row node.
            val rowModifier: Modifier = Modifier.padding(20.dp)
            val measurePolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.CenterVertically, composer, 54)
            val impl = composer as Composer
            val compositeKeyHash = impl.compoundKeyHash
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized: Modifier = materializeModifier(composer, rowModifier)
            val factory = ComposeUiNode.Constructor
            // Emit the row layout node
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            r_2.Z(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            r_2.Z(composer, materialized, ComposeUiNode.SetModifier)
            impl.startReplaceGroup(5004770)
            val analysisChanged = impl.changed(analysis)
            var onClick = impl.rememberedValue()
            // Unlike the other cards, the handler is also rebuilt when impl.changed(analysis) is true.
            // That way B9.p_2 is made from the current analysis instead of being kept from an
            // earlier one.
            if (analysisChanged || onClick === Composer.Empty) {
                onClick = B9.p_2(analysis, 27)
                impl.updateRememberedValue(onClick)
            }
            impl.endReplaceGroup()
            // The control's colour argument is the n entry of the palette chosen by qg.b_2.a, and
            // its click is the remembered B9.p_2.
            Xd.b_2.B(onClick as Function0<Unit>, null, 0.0f, (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).n.a, 0.0f, 0, 0.0f, false, composer, 0, 246)
            val typographyLocal: ProvidableCompositionLocal<*> = qg.p_2.a
            // bodyStyle is the c.b slot of the qg.o_2 read from qg.p_2.a, the same slot
            // OptionItemContent uses for its label text.
            val bodyStyle: TextStyle = ((composer as Composer).consume(typographyLocal) as qg.o_2).c.b
            val textColor = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).a
            // H4.s_2.Q builds the text from description and descriptionToBold, with a SpanStyle
            // whose font weight slot is u_2.i.
            Text(
                H4.s_2.Q(
                    analysis.description, analysis.descriptionToBold,
                    SpanStyle(0L, 0L, u_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), null, 12
                ),
                null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle,
                composer, 0, 0, 131066
            )
            // This balances the impl.startReusableNode() opened for this analysis, so each element gets its own
            // row before the separator check.
            impl.endNode()
            impl.startReplaceGroup(288981949)
            // The divider check runs after endNode, so a divider sits between row nodes, never
            // inside one.
            if (index != items.lastIndex) {
                H4.s_2.h(null, 0L, false, composer, 0, 7)
            }
            impl.endReplaceGroup()
        }
    }

    /**
     * Emits one Wf.b_2.m per String item, each with content built by C8.n_2 and wrapped in
     * rememberComposableLambda, and styled with the c.c typography slot.
     */
    private fun tagsRow(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        // Unlike the card builders, this loop wraps its elements in no replace groups and adds no
        // dividers between them.
        items.forEach { item ->
            val typographyLocal: ProvidableCompositionLocal<*> = qg.p_2.a
            val style: TextStyle = ((composer as Composer).consume(typographyLocal) as qg.o_2).c.c
            Wf.b_2.m(of.f_2.a, rememberComposableLambda(458850115, true, C8.n_2(item as String, 8), composer, 54), null, 4, style, composer, 3126, 4)
        }
    }
}
