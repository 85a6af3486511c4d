/*
 * Renders the checkout screen body for the given padding, with one layout for each DataState. Data
 * builds a column holding a weighted lazy list above a bottom bar with the footer. Error shows the
 * error content with the top and bottom bar lambdas, and Loading shows a box with the loading
 * modifier. The composer's change bits decide whether the whole body is skipped, and the list
 * content is cached in the composition until its inputs change.
 */
package app.checkout7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import app.bottombar.BottomBar
import app.common.AppLazyColumn
import app.common.ErrorContent
import app.compose.composableLambda
import app.groups.startPaddedGroup
import app.loading.loadingModifier
import app.padding.combinePadding
import com.evvolio.android.data.model.DataState

class CheckoutScreenLambda(
    val dataState: DataState,
    val topBar: () -> Unit,
    val bottomBar: () -> Unit,
    val onConfirm: () -> Unit,
    val onAmountChange: (String) -> Unit,
    val onPaymentChange: (String) -> Unit,
    val onDeliveryChange: (String) -> Unit,
    val footer: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Bits 1–2 of changed carry the padding's change state. When the caller left them at zero,
        // the composer is asked, giving 4 for changed or 2 for same.
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
        // Skips only when the padding is same, bit 16 is set and bit 0 is clear. Changed 16 with
        // unchanged padding gives 18 and skips, while changed 0 gives 2 and recomposes.
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentState = dataState
            if (currentState is DataState.Data) {
                composer.startReplaceGroup(-555778278)
                // Column node with the default arrangement and alignment
                val modifier = Modifier
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                // Every call from here to endNode must stay paired. A node is created on first
                // composition and reused afterwards, and then its measure policy, locals, key hash
                // and modifier are set.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The incoming padding gains an extra 16 dp at the bottom for the list.
                val contentPadding = combinePadding(paddingValues, PaddingValues(bottom = 16.dp))
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight ${1.0f}; must be greater than zero"
                    throw IllegalArgumentException(message.toString())
                }
                // A weight of 1, capped at Float.MAX_VALUE, lets the list take the column's
                // remaining height above the bottom bar.
                val element = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
                composer.startReplaceGroup(-1224400529)
                val state = dataState
                // The cached list content is rebuilt when the state instance or any of the four
                // callbacks changes. Footer, topBar and bottomBar are not part of this check.
                val invalid = composer.changedInstance(state) or composer.changed(onConfirm) or
                    composer.changed(onAmountChange) or composer.changed(onPaymentChange) or
                    composer.changed(onDeliveryChange)
                var listContent = composer.rememberedValue()
                if (invalid || listContent === Composer.Empty) {
                    val content = io.intercom.android.sdk.m5.conversation.ui.components.composer.m(state,
                        onConfirm, onAmountChange, onPaymentChange, onDeliveryChange)
                    composer.updateRememberedValue(content)
                    listContent = content
                }
                composer.endReplaceGroup()
                AppLazyColumn(element, null, contentPadding, null, null, null, false, listContent as Function1<*, *>, composer, 0, 250)
                BottomBar(null, false, composableLambda(2114012801, CheckoutFooterLambda(state, footer), composer), composer, 384, 3)
                composer.endNode()
                composer.endReplaceGroup()
            } else if (currentState == DataState.Error) {
                val modifier = startPaddedGroup(composer, -555703173, composer, paddingValues)
                ErrorContent(topBar, bottomBar, modifier, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Any state other than Data, Error or Loading ends in a thrown exception.
                if (currentState != DataState.Loading) {
                    throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(-555779452, composer, false)
                }
                composer.startReplaceGroup(-555692697)
                Box(loadingModifier(composer), composer, 0)
                composer.endReplaceGroup()
            }
        }
        return Unit
    }
}
