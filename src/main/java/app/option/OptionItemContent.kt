package app.option

import A1.Y_2

import D0.W0_2
import D0.W5_2

import G0.e1_2
import G0.q0_2
import G0.q_2
import G0.r_2

import S0.i_2
import S0.p_2
import S0.s_2
import S0.t_2

import Z0.z_2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.X_2

import fh.B_2

import g7.v0_2

import i0.A_2
import i0.C0_2
import i0.E0_2
import i0.l
import i0.o_2

import app.layout4.j_2
import app.layout4.k_2

import vh.m

/**
 * caseIndex 0 draws item as a String label, and any other value draws it as nc.a_2. A mismatched
 * item throws ClassCastException.
 */
class OptionItemContent(val item: Any?, val selected: Boolean, val showPrice: Boolean, val caseIndex: Int) : m<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val composerValue = composer as G0.m
        val changedValue = (changed as Number).toInt()
        when (caseIndex) {
            0 -> labelRow(composerValue, changedValue)
            else -> methodRow(composerValue, changedValue)
        }
        return B_2.a
    }

    private fun labelRow(composer: G0.m, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && (composer as q_2).y()) {
            (composer as q_2).L()
            return
        }
        val padding = 20f
        val spacing: l = o_2.g(padding)
        val centerVertically: i_2 = S0.b_2.k
        val modifierBase: p_2 = p_2.a
        val weight = 1.0f
        val rowModifier: s_2 = androidx.compose.foundation.layout.d_2.i(
            padding, 16f, modifierBase.fillMaxWidth()
        )
        val measurePolicy: E0_2 = C0_2.b(spacing, centerVertically, composer, 54)
        val impl = composer as q_2
        val compositeKeyHash = impl.P
        val localMap: q0_2 = impl.n()
        val materialized: s_2 = t_2.c(composer, rowModifier)
        val factory: j_2 = k_2.b
        // Emit the row layout node
        impl.V()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.e0()
        }
        r_2.Z(composer, measurePolicy, k_2.g)
        r_2.Z(composer, localMap, k_2.f)
        val setCompositeKeyHash: r1.i_2 = k_2.j
        // X_2.x runs only when impl.O is set or impl.H() no longer matches compositeKeyHash.
        if (impl.O || impl.H() != compositeKeyHash) {
            X_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        r_2.Z(composer, materialized, k_2.d)
        val typographyLocal: e1_2 = qg.p_2.a
        val textStyle: Y_2 = ((composer as q_2).l(typographyLocal) as qg.o_2).c.b
        val textColor = (impl.l(W0_2.a) as z_2).a
        if (!(1.0f > 0.0)) {
            val message = B5.a_2.h("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        val weightModifier = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
        W5_2.b(item as String, weightModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528)
        val checkedColor = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).l.a
        val uncheckedColor = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).l.e
        // selected and showPrice go straight to hm.k_2.v with the palette's l.a and l.e colours.
        // The palette is qg.l.t when qg.b_2.a(composer) is true.
        hm.k_2.v(selected, null, showPrice, checkedColor, uncheckedColor, composer, 0, 2)
        // This balances the impl.V() above, so the text and the hm.k_2.v call are the row's
        // children, in that order.
        impl.q(true)
    }

    private fun methodRow(composer: G0.m, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).y()) {
            (composer as q_2).L()
            return
        }
        val modifierBase: p_2 = p_2.a
        val paddedModifier: s_2 = modifierBase.padding(horizontal = 20.dp)
        val weight = 1.0f
        val rowModifier: s_2 = paddedModifier.fillMaxWidth()
        val measurePolicy: E0_2 = C0_2.b(o_2.a, S0.b_2.j, composer, 0)
        val impl = composer as q_2
        val compositeKeyHash = impl.P
        val localMap: q0_2 = impl.n()
        val materialized: s_2 = t_2.c(composer, rowModifier)
        val factory: j_2 = k_2.b
        // Emit the row layout node
        impl.V()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.e0()
        }
        // The setters are kept in locals because the nested column below reuses them, along with
        // the same factory.
        val setMeasurePolicy: r1.i_2 = k_2.g
        r_2.Z(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap: r1.i_2 = k_2.f
        r_2.Z(composer, localMap, setLocalMap)
        val setCompositeKeyHash: r1.i_2 = k_2.j
        if (impl.O || impl.H() != compositeKeyHash) {
            X_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier: r1.i_2 = k_2.d
        r_2.Z(composer, materialized, setModifier)
        val method = item as nc.a_2
        D.e_2.o(method.c, null, composer, 0)
        v0_2.c(composer, modifierBase.width(12.dp))
        if (!(1.0f > 0.0)) {
            val message = B5.a_2.h("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        val weightModifier = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
        val verticalPadding = 16f
        val columnModifier: s_2 = androidx.compose.foundation.layout.d_2.j(weightModifier, 0.0f, verticalPadding, 1)
        val columnPolicy: i0.B_2 = A_2.a(o_2.e, S0.b_2.x, composer, 6)
        // The column reads its own impl.P, impl.n() and materialized modifier instead of the
        // row's, since it is a separate node.
        val columnKeyHash = impl.P
        val columnLocalMap: q0_2 = impl.n()
        val columnMaterialized: s_2 = t_2.c(composer, columnModifier)
        // Emit the nested column layout node
        impl.V()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.e0()
        }
        r_2.Z(composer, columnPolicy, setMeasurePolicy)
        r_2.Z(composer, columnLocalMap, setLocalMap)
        if (impl.O || impl.H() != columnKeyHash) {
            X_2.x(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
        }
        r_2.Z(composer, columnMaterialized, setModifier)
        val typographyLocal: e1_2 = qg.p_2.a
        val titleStyle: Y_2 = ((composer as q_2).l(typographyLocal) as qg.o_2).d.b
        val titleModifier: s_2 = xh.a_2.V(1, composer, modifierBase, false)
        W5_2.b(method.b, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55292)
        impl.R(-1027112030)
        // showPrice only decides whether a.a_2.c runs under the title. The group stays balanced
        // either way because impl.q(false) sits outside the if.
        if (showPrice) {
            a.a_2.c(B5.a_2.f(modifierBase, 6, composer, 2131951823, composer), true, Lc.a_2.ORANGE, null, null, 0L, composer, 432, 56)
        }
        impl.q(false)
        // This closes the nested column. The v0_2.c and hm.k_2.v calls after it belong to the
        // outer row, which the last impl.q(true) closes.
        impl.q(true)
        v0_2.c(composer, modifierBase.width(32.dp))
        val centerVertically: i_2 = S0.b_2.k
        val checkModifier: s_2 = androidx.compose.foundation.layout.d_2.j(VerticalAlignElement(centerVertically), 0.0f, verticalPadding, 1)
        // hm.k_2.v gets false where labelRow passes showPrice, and both of its colours are left as
        // 0L.
        hm.k_2.v(selected, checkModifier, false, 0L, 0L, composer, 0, 28)
        impl.q(true)
    }
}
