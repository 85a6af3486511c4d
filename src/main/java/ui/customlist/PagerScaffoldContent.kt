package ui.customlist

import S0.t_2

import Wj.x0_2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.datastore.preferences.protobuf.X_2

import i0.A_2
import i0.v0_2

import kotlin.jvm.functions.Function1

import listmodel.CustomListUiState

import n0.F_2

import pagertabs.PagerTabsContent

class PagerScaffoldContent(
    private val pageCount: Int,
    private val pagerState: F_2,
    private val scope: aj.d_2,
    private val uiState: CustomListUiState,
    private val onRefresh: vh.a_2,
    private val onLoadMore: vh.a_2,
    private val onDismissSheet: vh.a_2,
    private val onOpenSheet: vh.a_2,
    private val onPageSelected: Function1<Any?, Any?>,
    private val onCardClick: Function1<Any?, Any?>,
    private val onSelectItem: Function1<Any?, Any?>,
    private val onItemsSelected: Function1<Any?, Any?>
) : vh.n_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val innerPadding: v0_2 = p1 as v0_2
        val composer = p2 as G0.m
        var p3int = (p3 as Number).toInt()

        // When bits 1–2 of p3 carry no state for innerPadding, they are filled in from g: 4 if it
        // changed, 2 if not.
        if ((p3int and 6) == 0) {
            p3int = p3int or if ((composer as G0.q_2).g(innerPadding)) 4 else 2
        }

        // 0x13 masks bits 1, 2 and 16. A result of 18 (2 + 16) with y() true means nothing
        // changed, and L() skips recomposing.
        if ((p3int and 0x13) == 18 && (composer as G0.q_2).y()) {
            (composer as G0.q_2).L()
        } else {
            val modifier = S0.p_2.a
            val columnPolicy = A_2.a(i0.o_2.c, S0.b_2.x, composer, 0)
            val composerImpl = composer as G0.q_2
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = t_2.c(composer, modifier)
            val nodeFactory = r1.k_2.b
            composerImpl.V()
            // When O is true a new node is created with nodeFactory. Otherwise e0 reuses the
            // existing node.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.e0()
            }
            G0.r_2.Z(composer, columnPolicy, r1.k_2.g)
            G0.r_2.Z(composer, localMap, r1.k_2.f)
            val setKeyHash = r1.k_2.j
            // The key hash is written only while inserting or when the stored value differs from
            // compoundKeyHash.
            if (composerImpl.O || composerImpl.H() != compoundKeyHash) {
                X_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
            }
            G0.r_2.Z(composer, materialized, r1.k_2.d)

            val tabsScope = scope
            val state = pagerState
            val selectedPage = pageCount
            x0_2.x(
                selectedPage, null, false, 0L, 0L, null, null,
                O0.c_2.b(1628843645, PagerTabsContent(state, selectedPage, tabsScope, 4), composer),
                composer, 12582912, 126
            )

            val alignment = S0.b_2.j
            val f = 1.0F
            val fillModifier = modifier.fillMaxWidth()
            // The weight is the constant 1.0, so this check always passes and weight stays 1.0.
            if (!(1.0F > 0.0)) {
                throw IllegalArgumentException("invalid weight $f; must be greater than zero")
            }
            val weight = if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else f
            val weightedModifier = fillModifier.then(LayoutWeightElement(true, weight))

            // (p3int shl 6) and 0x380 moves innerPadding's bits up to bits 7–9 for the pager. For
            // example, 4 becomes 256.
            m2.a_2.I(
                state, weightedModifier, innerPadding, null, 0, 0.0F, alignment, null, false, null, null, null,
                O0.c_2.b(
                    1053905936,
                    HorizontalPagerContent(
                        uiState, onRefresh, onLoadMore, onDismissSheet, onOpenSheet,
                        onPageSelected, onCardClick, onSelectItem, onItemsSelected
                    ),
                    composer
                ),
                composer,
                ((p3int shl 6) and 0x380) or 0x180000, 8120
            )
            // q(true) closes the node opened by V above.
            composerImpl.q(true)
        }
        return Unit
    }

}
