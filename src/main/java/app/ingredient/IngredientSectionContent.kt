package app.ingredient

import A1.O_2
import A1.Y_2

import D0.W5_2

import F1.u_2

import G0.e1_2
import G0.q0_2
import G0.q_2
import G0.r_2

import S0.p_2
import S0.s_2
import S0.t_2

import Wj.x0_2

import X9.p0_2

import Z0.z_2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.X_2

import com.evvolio.android.data.model.IngredientAnalysis
import com.evvolio.android.data.model.IngredientBreakdown

import fh.B_2

import i0.A_2
import i0.C0_2
import i0.E0_2
import i0.o_2

import java.util.ArrayList

import vh.n_2

/**
 * One content lambda serves six section layouts. caseIndex picks the layout, and items must hold
 * the element type that layout casts to, or the cast throws ClassCastException.
 */
class IngredientSectionContent(val items: List<*>, val caseIndex: Int) : n_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val composerValue = composer as G0.m
        val changedValue = (changed as Number).toInt()
        // Any caseIndex outside 0..4, negative values included, falls through to tagsRow.
        when (caseIndex) {
            0 -> chancesRow(composerValue, changedValue)
            1 -> breakdownCard(composerValue, changedValue)
            2 -> flagsCard(composerValue, changedValue)
            3 -> optionsCard(composerValue, changedValue)
            4 -> analysisCard(composerValue, changedValue)
            else -> tagsRow(composerValue, changedValue)
        }
        // B_2.a is returned whichever branch ran.
        return B_2.a
    }

    private fun chancesRow(composer: G0.m, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as q_2).y()) {
            (composer as q_2).L()
            return
        }
        // Only entries whose a is above 0.0 are drawn. Zero, negative and NaN values drop out, and
        // the order of items is kept.
        val positive = ArrayList<Any?>()
        for (element in items) {
            if (((element as fh.q_2<*, *, *>).a as Number).toDouble() > 0.0) {
                positive.add(element)
            }
        }
        for (element in positive) {
            val triple = element as fh.q_2<*, *, *>
            // Each triple supplies a as a Double, b read through z_2.a and c as an Int.
            x0_2.i((triple.a as Number).toDouble(), (triple.b as z_2).a, (triple.c as Number).toInt(), null, composer, 0)
        }
    }

    private fun breakdownCard(composer: G0.m, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as q_2).y()) {
            (composer as q_2).L()
            return
        }
        val modifier: s_2 = androidx.compose.foundation.layout.d_2.l(
            p_2.a.padding(horizontal = 20.dp), 0.0f, 16f, 0.0f, 24f, 5
        )
        val measurePolicy: i0.B_2 = A_2.a(o_2.g(12f), S0.b_2.x, composer, 6)
        val impl = composer as q_2
        val compositeKeyHash = impl.P
        val localMap: q0_2 = impl.n()
        val materialized: s_2 = t_2.c(composer, modifier)
        val factory = r1.k_2.b
        // Emit the column layout node
        impl.V()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.e0()
        }
        r_2.Z(composer, measurePolicy, r1.k_2.g)
        r_2.Z(composer, localMap, r1.k_2.f)
        val setCompositeKeyHash = r1.k_2.j
        // X_2.x runs when impl.O is set or when impl.H() differs from compositeKeyHash, so an
        // unchanged hash is not written again.
        if (impl.O || impl.H() != compositeKeyHash) {
            X_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        r_2.Z(composer, materialized, r1.k_2.d)
        // Each impl.R(...) here is closed by one impl.q(false) before the closing impl.q(true).
        // Keep that order when adding children.
        impl.R(1327779753)
        // An empty items list still emits the column, just with no children.
        items.forEach { breakdown ->
            p0_2.e(breakdown as IngredientBreakdown, composer, 0)
        }
        impl.q(false)
        impl.q(true)
    }

    @Suppress("UNCHECKED_CAST")
    private fun flagsCard(composer: G0.m, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as q_2).y()) {
            (composer as q_2).L()
            return
        }
        val impl = composer as q_2
        items.forEachIndexed { index, element ->
            val item = element as he.c_2
            val title = P4.g_2.Z(composer, item.a)
            val description = P4.g_2.Z(composer, item.b)
            val flagged = item.c
            val iconRes = if (flagged) 2131231124 else 2131231101
            val iconTint: Long
            // Both branches open a group with their own key, so the single impl.q(false) after
            // them balances whichever path ran. Flagged and plain items differ in both icon and
            // tint, and the palette is qg.l.t when qg.b_2.a(impl) is true, else qg.l.s.
            if (flagged) {
                impl.R(1236941577)
                iconTint = (if (qg.b_2.a(impl)) qg.l.t else qg.l.s).j.a
            } else {
                impl.R(1236942697)
                iconTint = (if (qg.b_2.a(impl)) qg.l.t else qg.l.s).m_2.a
            }
            impl.q(false)
            impl.R(1849434622)
            // The handler is built once. A new Db.a_2(0) is made and stored through impl.b0 only
            // when impl.H() returns G0.l.a, and it is reused after that.
            var onClick = impl.H()
            if (onClick === G0.l.a) {
                onClick = Db.a_2(0)
                impl.b0(onClick)
            }
            impl.q(false)
            H.i_2.A(title, onClick as vh.a_2<B_2>, null, 0L, iconRes, iconTint, description, false, 0L, null, null, false, impl, 48, 54, 908)
            impl.R(-1296940692)
            // H4.s_2.h is called for every element except the one whose index equals
            // gh.r_2.L(items).
            if (index != gh.r_2.L(items)) {
                H4.s_2.h(null, 0L, false, impl, 0, 7)
            }
            impl.q(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun optionsCard(composer: G0.m, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as q_2).y()) {
            (composer as q_2).L()
            return
        }
        val impl = composer as q_2
        items.forEachIndexed { index, element ->
            val option = element as he.d_2
            val title = P4.g_2.Z(composer, option.b)
            val description = P4.g_2.Z(composer, option.c)
            val iconTint: Long
            // This follows the same group pairing as flagsCard. option.d chooses the tint, while
            // the icon comes from option.a instead of a fixed resource.
            if (option.d) {
                impl.R(-1990483245)
                iconTint = (if (qg.b_2.a(impl)) qg.l.t else qg.l.s).j.a
            } else {
                impl.R(-1990482125)
                iconTint = (if (qg.b_2.a(impl)) qg.l.t else qg.l.s).m_2.a
            }
            impl.q(false)
            impl.R(1849434622)
            var onClick = impl.H()
            if (onClick === G0.l.a) {
                onClick = Db.a_2(0)
                impl.b0(onClick)
            }
            impl.q(false)
            H.i_2.A(title, onClick as vh.a_2<B_2>, null, 0L, option.a, iconTint, description, false, 0L, null, null, false, impl, 48, 54, 908)
            impl.R(213349341)
            if (index != gh.r_2.L(items)) {
                H4.s_2.h(null, 0L, false, impl, 0, 7)
            }
            impl.q(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun analysisCard(composer: G0.m, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as q_2).y()) {
            (composer as q_2).L()
            return
        }
        items.forEachIndexed { index, element ->
            val analysis = element as IngredientAnalysis
            val rowModifier: s_2 = p_2.a.padding(20.dp)
            val measurePolicy: E0_2 = C0_2.b(o_2.g(16f), S0.b_2.k, composer, 54)
            val impl = composer as q_2
            val compositeKeyHash = impl.P
            val localMap: q0_2 = impl.n()
            val materialized: s_2 = t_2.c(composer, rowModifier)
            val factory = r1.k_2.b
            // Emit the row layout node
            impl.V()
            if (impl.O) {
                impl.m(factory)
            } else {
                impl.e0()
            }
            r_2.Z(composer, measurePolicy, r1.k_2.g)
            r_2.Z(composer, localMap, r1.k_2.f)
            val setCompositeKeyHash = r1.k_2.j
            if (impl.O || impl.H() != compositeKeyHash) {
                X_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            r_2.Z(composer, materialized, r1.k_2.d)
            impl.R(5004770)
            val analysisChanged = impl.g(analysis)
            var onClick = impl.H()
            // Unlike the other cards, the handler is also rebuilt when impl.g(analysis) is true.
            // That way B9.p_2 is made from the current analysis instead of being kept from an
            // earlier one.
            if (analysisChanged || onClick === G0.l.a) {
                onClick = B9.p_2(analysis, 27)
                impl.b0(onClick)
            }
            impl.q(false)
            Xd.b_2.B(onClick as vh.a_2<B_2>, null, 0.0f, (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).n.a, 0.0f, 0, 0.0f, false, composer, 0, 246)
            val typographyLocal: e1_2 = qg.p_2.a
            val bodyStyle: Y_2 = ((composer as q_2).l(typographyLocal) as qg.o_2).c.b
            val textColor = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).a
            W5_2.c(
                H4.s_2.Q(
                    analysis.description, analysis.descriptionToBold,
                    O_2(0L, 0L, u_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), null, 12
                ),
                null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle,
                composer, 0, 0, 131066
            )
            // This balances the impl.V() opened for this analysis, so each element gets its own
            // row before the separator check.
            impl.q(true)
            impl.R(288981949)
            if (index != gh.r_2.L(items)) {
                H4.s_2.h(null, 0L, false, composer, 0, 7)
            }
            impl.q(false)
        }
    }

    private fun tagsRow(composer: G0.m, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as q_2).y()) {
            (composer as q_2).L()
            return
        }
        // Every element must be a String. Empty strings are drawn too, and nothing is placed
        // between tags.
        items.forEach { item ->
            val typographyLocal: e1_2 = qg.p_2.a
            val style: Y_2 = ((composer as q_2).l(typographyLocal) as qg.o_2).c.c
            Wf.b_2.m(of.f_2.a, O0.c_2.b(458850115, C8.n_2(item as String, 8), composer), null, 4, style, composer, 3126, 4)
        }
    }
}
