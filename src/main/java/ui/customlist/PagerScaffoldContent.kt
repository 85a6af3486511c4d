/*
 * Lays out a column with two children. The first is x0_2.x, given pageCount and a PagerTabsContent
 * slot built from the pager state and scope. The second is a HorizontalPager that takes the
 * remaining height and renders each page through HorizontalPagerContent with the UI state and the
 * eight callbacks. The column's layout node is created or reused inline, and the flags in p3
 * decide whether the whole body can be skipped.
 */
package ui.customlist

import Wj.x0_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.outline.ComposerSequences

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineScope

import app.customlists.CustomListsState as CustomListUiState

import pagertabs.PagerTabsContent

class PagerScaffoldContent(
    private val pageCount: Int,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val uiState: CustomListUiState,
    private val onRefresh: Function0<Unit>,
    private val onLoadMore: Function0<Unit>,
    private val onDismissSheet: Function0<Unit>,
    private val onOpenSheet: Function0<Unit>,
    private val onPageSelected: Function1<Any?, Any?>,
    private val onCardClick: Function1<Any?, Any?>,
    private val onSelectItem: Function1<Any?, Any?>,
    private val onItemsSelected: Function1<Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val innerPadding: PaddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var p3int = (p3 as Number).toInt()

        // When the 2 and 4 bits of p3 are both clear, innerPadding's change state is unknown, so
        // it is compared here: 4 is added if it changed, 2 if not.
        if ((p3int and 6) == 0) {
            p3int = p3int or if ((composer as Composer).changed(innerPadding)) 4 else 2
        }

        // Skipping needs the 2 and 16 bits set and the 1 bit clear. For example, p3 = 16 with
        // unchanged padding becomes 18, and if the composer is also skipping, the column is
        // skipped entirely.
        if ((p3int and 0x13) == 18 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = Modifier
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val composerImpl = composer as Composer
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // On first composition a new layout node is created; afterwards the existing one is
            // reused. Either path must be closed by the endNode call below.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            G0.r_2.Z(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            G0.r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is stored again only when inserting or when the remembered
            // hash differs from the current one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
            }
            G0.r_2.Z(composer, materialized, ComposeUiNode.SetModifier)

            val tabsScope = scope
            val state = pagerState
            val selectedPage = pageCount
            x0_2.x(
                selectedPage, null, false, 0L, 0L, null, null,
                rememberComposableLambda(1628843645, true, PagerTabsContent(state, selectedPage, tabsScope, 4), composer, 54),
                composer, 12582912, 126
            )

            val alignment = Alignment.Top
            val f = 1.0F
            // The pager fills the width, and a weight of 1 with fill enabled gives it the column
            // height left below the first child.
            val fillModifier = modifier.fillMaxWidth()
            if (!(1.0F > 0.0)) {
                throw IllegalArgumentException("invalid weight $f; must be greater than zero")
            }
            val weight = if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else f
            val weightedModifier = fillModifier.then(LayoutWeightElement(weight, true))

            // The flags shift p3 left six places and mask it with 0x380, moving innerPadding's
            // change bits to the third argument's slot. For example, p3int 4 becomes 0x100.
            HorizontalPager(
                state, weightedModifier, innerPadding, null, 0, 0.0F, alignment, null, false, null, null, null,
                rememberComposableLambda(
                    1053905936, true,
                    HorizontalPagerContent(
                        uiState, onRefresh, onLoadMore, onDismissSheet, onOpenSheet,
                        onPageSelected, onCardClick, onSelectItem, onItemsSelected
                    ),
                    composer, 54
                ),
                composer,
                ((p3int shl 6) and 0x380) or 0x180000, 8120
            )
            composerImpl.endNode()
        }
        return Unit
    }

}
