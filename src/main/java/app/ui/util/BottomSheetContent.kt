/*
 * Lays out a bottom sheet as one column node holding a weighted lazy list of buying options, a
 * separator and a padded primary button. The list content and the button action are lambdas kept
 * in the composer's remembered slots and rebuilt only when their inputs change. The selected
 * option held in identity drives the button three ways: its seller name goes into the label, it is
 * captured by the click action, and its presence alone decides whether the button is enabled.
 */
package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import app.belromex.BuyingOptionDetails
import app.buttons.AvailabilityState
import app.ui.common.NoOpAction
import app.ui.components.primaryButton
import app.ui.components.separator
import app.ui.compose.getFormattedString
import com.evvolio.android.data.model.DataState

/** Bottom sheet body: the buying options list followed by a separator and the buy button. */
class BottomSheetContent(
    private val productList: DataState<*>,
    private val itemDetails: (Any?) -> Unit,
    private val identity: BuyingOptionDetails?,
    private val statusLabel: (Any?) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(bottomSheetScope: ColumnScope, composer: Composer, changed: Int) {
        // With no scope parameter to check, only the 0x11 bits matter: 16 with bit 0 clear lets a
        // skipping composer reuse the previous output.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // Opens the column's layout node, created on first insertion and reused afterwards;
            // every call up to endNode adds children to it, so their order is the order on screen.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, so an unchanged hash is not rewritten on each recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Weight 1 with fill false lets the list take the height left over by the separator
            // and button without being stretched to fill it.
            val weight = LayoutWeightElement(weight = 1.0f, fill = false)
            composer.startReplaceGroup(-1633490746)
            val listState = this.productList
            val onItemClick = this.itemDetails
            // Both checks use or instead of ||, so each one records its current value in the
            // composer even when the first already reports a change.
            val listInvalid = composer.changedInstance(listState) or composer.changed(onItemClick)
            var rememberedContent = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing remembered yet; a new ProductListContent of
            // kind 0 is stored then, or whenever the list or its callback changed.
            if (listInvalid || rememberedContent === Composer.Empty) {
                rememberedContent = ProductListContent(0, listState, onItemClick)
                composer.updateRememberedValue(rememberedContent)
            }
            @Suppress("UNCHECKED_CAST")
            val productListContent = rememberedContent as (LazyListScope) -> Unit
            composer.endReplaceGroup()
            AppLazyColumn(weight, null, null, null, null, null, false, productListContent, composer, 0, 254)
            separator(null, 0L, false, composer, 0, 7)
            val identity = this.identity
            // Without a selected option the label is formatted with an empty seller name instead
            // of failing on null.
            val sharedKey = identity?.seller?.name ?: ""
            val text = getFormattedString(2131952641, arrayOf<Any>(sharedKey), composer)
            composer.startReplaceGroup(-1233028392)
            var onClick: (() -> Unit)?
            if (identity == null) {
                onClick = null
            } else {
                composer.startReplaceGroup(-1633490746)
                val onBuy = this.statusLabel
                val clickInvalid = composer.changed(onBuy) or composer.changedInstance(identity)
                var rememberedClick = composer.rememberedValue()
                if (clickInvalid || rememberedClick === Composer.Empty) {
                    rememberedClick = BuyingOptionAction(onBuy, identity, 1)
                    composer.updateRememberedValue(rememberedClick)
                }
                @Suppress("UNCHECKED_CAST")
                onClick = rememberedClick as () -> Unit
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1233029068)
            // The button always receives a non-null handler: with no selection a NoOpAction,
            // remembered once with no inputs to invalidate it, is used instead.
            if (onClick == null) {
                composer.startReplaceGroup(1849434622)
                var rememberedNoOp = composer.rememberedValue()
                if (rememberedNoOp === Composer.Empty) {
                    rememberedNoOp = NoOpAction(0)
                    composer.updateRememberedValue(rememberedNoOp)
                }
                @Suppress("UNCHECKED_CAST")
                onClick = rememberedNoOp as () -> Unit
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            // Disabled exactly when nothing is selected, which is also the case where the no-op
            // handler was chosen.
            val availabilityState = if (identity != null) AvailabilityState.Enabled else AvailabilityState.Disabled
            primaryButton(
                text, onClick, modifier.padding(20.dp), null, null, availabilityState, null, null, false, composer,
                384, 472
            )
            // Pairs with startReusableNode above, so the list, separator and button all end up as
            // children of this column.
            composer.endNode()
        }
    }
}
