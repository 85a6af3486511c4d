/*
 * Renders one row of the delivery methods list from its index into items, choosing the row by the
 * item's type. A count notice becomes a padded banner wired to onSelect. A partner header becomes
 * a row with a remove action, and a delivery method a row with edit and dismiss actions; any other
 * type throws. Click closures are remembered and recreated only when their callback or the item
 * changes, and row actions are enabled only while the state is not busy.
 */
package app.checkout7

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkoutui.DeliveryCountBanner
import app.items.DeliveryMethodRow
import app.items.PartnerHeaderRow
import app.outline.ComposerSequences
import checkout.delivery.CheckoutListItem
import checkout.delivery.DeliveryCountNotice
import checkout.delivery.DeliveryMethod
import checkout.delivery.DeliveryMethodsState
import checkout.delivery.PartnerHeader
import com.evvolio.android.data.model.DataState

class DeliveryListItemLambda(
    val items: List<CheckoutListItem>, val onSelect: () -> Unit,
    val dataState: DataState,
    val onRemove: (PartnerHeader) -> Unit, val onEdit: (DeliveryMethod) -> Unit, val onDismiss: (DeliveryMethod) -> Unit
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Bits 1–2 carry the scope's change state and bits 4–5 the index's. Each is asked of the
        // composer only when the caller left it zero, giving 4 or 32 for changed and 2 or 16 for
        // same.
        var flags = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs both marked same, bit 128 set, bit 0 clear and a skipping composer. For
        // example, changed 128 with the scope and index unchanged gives 2 + 16 + 128 = 146.
        if ((flags and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index must lie within items, otherwise the list lookup throws.
            val item = items[index]
            composer.startReplaceGroup(1592751210)
            if (item is DeliveryCountNotice) {
                composer.startReplaceGroup(1991044086)
                val count = item.count
                val modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
                DeliveryCountBanner(count, onSelect, modifier, composer, 384, 0)
                composer.endReplaceGroup()
            } else if (item is PartnerHeader) {
                composer.startReplaceGroup(1593216085)
                // Here dataState must be Data holding DeliveryMethodsState, otherwise the casts
                // throw. An isBusy value of true disables the row's actions.
                val isActionsEnabled = !((dataState as DataState.Data).data as DeliveryMethodsState).isBusy
                composer.startReplaceGroup(-1633490746)
                // The closure is rebuilt when the item instance changes, so it always removes the
                // header currently shown at this index.
                val removeChanged = composer.changed(onRemove) or composer.changedInstance(item)
                var onRemoveClick = composer.rememberedValue()
                if (removeChanged || onRemoveClick === Composer.Empty) {
                    onRemoveClick = { onRemove(item) }
                    composer.updateRememberedValue(onRemoveClick)
                }
                composer.endReplaceGroup()
                PartnerHeaderRow(item, onRemoveClick as () -> Unit, null, isActionsEnabled, composer, 0)
                composer.endReplaceGroup()
            } else {
                if (item !is DeliveryMethod) {
                    throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(1991041721, composer, false)
                }
                composer.startReplaceGroup(1593541182)
                val isActionsEnabled = !((dataState as DataState.Data).data as DeliveryMethodsState).isBusy
                composer.startReplaceGroup(-1633490746)
                val editChanged = composer.changed(onEdit) or composer.changedInstance(item)
                var onEditClick = composer.rememberedValue()
                if (editChanged || onEditClick === Composer.Empty) {
                    onEditClick = { onEdit(item) }
                    composer.updateRememberedValue(onEditClick)
                }
                composer.endReplaceGroup()
                // Each remember group is opened and closed in turn, so the edit and dismiss
                // closures get separate slots despite sharing a key.
                composer.startReplaceGroup(-1633490746)
                val dismissChanged = composer.changed(onDismiss) or composer.changedInstance(item)
                var onDismissClick = composer.rememberedValue()
                if (dismissChanged || onDismissClick === Composer.Empty) {
                    onDismissClick = { onDismiss(item) }
                    composer.updateRememberedValue(onDismissClick)
                }
                composer.endReplaceGroup()
                DeliveryMethodRow(item, onEditClick as () -> Unit, onDismissClick as () -> Unit, isActionsEnabled, composer, 0)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        return Unit
    }
}
