/*
 * Composes one item of a product list per index, chosen by caseIndex: either a selectable row with
 * a divider or a grid product card. Each constructor fixes the case and what the shared fields
 * hold, and the matching branch casts them back. invoke gets the item scope, the index, the
 * Composer and a changed mask, and adds scope and index change bits to the mask. It skips when
 * nothing changed and otherwise reads items at that index.
 */
package app.product2

import app.analytics.EventLogger
import app.cards.ProductCardStyle
import app.productstate.ProductState
import app.selection.SelectableRows
import app.ui.compose2.ComposeLambdaFactory
import app.ui.lazygrid.GridItemScope
import app.ui.util2.ComposeHelpers
import app.ui.util3.Dividers
import app.renvevex.ui.ProductContentLambda
import app.account.ScreenContentLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.evvolio.android.data.model.ProductId

/**
 * Composable action to render product list items.
 * The case index selects which case runs.
 */
class ProductListItemLambda private constructor(
    private val caseIndex: Int,
    private val items: List<*>,
    private val onClick: Function1<*, *>,
    private val extra: Any?,
    private val checkedStates: Any?,
    private val onToggle: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Case 0: checkedStates holds one Boolean per index, onToggle is the logger handed to the
     * toggle action, and extra is the list whose last index ends the dividers.
     */
    constructor(
        items: List<*>,
        checkedStates: SnapshotStateList<*>,
        onClick: Function1<*, *>,
        onToggle: EventLogger,
        extra: List<*>
    ) : this(0, items, onClick, extra, checkedStates, onToggle)

    /**
     * Case 1: extra is the card style, and checkedStates and onToggle are the callbacks passed on
     * to ScreenContentLambda.
     */
    constructor(
        items: List<*>,
        extra: ProductCardStyle,
        onClick: Function1<*, *>,
        checkedStates: Function1<*, *>,
        onToggle: Function1<*, *>
    ) : this(1, items, onClick, extra, checkedStates, onToggle)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Selectable item variant
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // Scope bits 0x6 and index bits 0x30 are filled only when the caller left them at
                // zero: 4 or 32 when changed, 2 or 16 when not.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Example: changed 128 with an unchanged scope and index becomes 128 or 2 or 16 =
                // 146, and 146 and 0x93 = 146, so the row is skipped if the composer is skipping.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as Pair<*, *>
                    composer.startReplaceableGroup(1967862647)
                    val states = checkedStates as SnapshotStateList<*>
                    // Both items and the state list must have an entry at index, or the lookup
                    // throws; reading the snapshot list here ties the row to that entry.
                    val isChecked = states[index] as Boolean
                    composer.startReplaceableGroup(-1224400529)
                    val logger = onToggle as EventLogger
                    val inputsChanged = composer.changed(logger) or composer.changedInstance(item)
                    // The index counts as changed when its bits equal 32, or when dirty and 0x70
                    // xor 0x30 exceeds 32 and composer.changed(index) also reports a change. For
                    // example, bits 16 give 16 xor 48 = 32, which is not above 32, so only the
                    // logger and item checks can rebuild the action.
                    val shouldUpdate = (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) ||
                        (dirty and 0x30) == 32) or inputsChanged
                    var cached = composer.rememberedValue()
                    if (shouldUpdate || cached === Composer.Empty) {
                        cached = SelectionToggleAction(logger, states, index, item)
                        composer.updateRememberedValue(cached)
                    }
                    val onSelectedChange = cached as Function1<*, *>
                    composer.endReplaceableGroup()
                    SelectableRows.selectableRow(item, isChecked, onClick, onSelectedChange, null, composer, 0)
                    composer.startReplaceableGroup(-75051772)
                    // Divider between rows, none after the last one
                    if (index != (extra as List<*>).lastIndex) {
                        Dividers.divider(null, 0L, false, composer, 0, 7)
                    }
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }

            else -> {
                // Standard item variant
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Testing changed rather than dirty gives the same result here, because dirty only
                // adds bits within 0x6.
                val dirtyWithIndex = if ((changed and 0x30) == 0) {
                    dirty or (if (composer.changed(index)) 32 else 16)
                } else {
                    dirty
                }
                if ((dirtyWithIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as ProductState
                    composer.startReplaceableGroup(-1442313417)

                    val productStateId: ProductId = item.productId
                    // The modifier comes from the grid item scope, and the two content lambdas are
                    // remembered under fixed keys, so the same instances carry over across
                    // recompositions.
                    val modifier = GridItemScope.itemModifier(scope, Modifier)
                    val top = ComposeLambdaFactory.rememberLambda(573137728, ProductContentLambda(item, 16), composer)
                    val bottom = ComposeLambdaFactory.rememberLambda(
                        -1804454143,
                        ScreenContentLambda(item, onClick, checkedStates as Function1<*, *>, onToggle as Function1<*, *>, 8),
                        composer
                    )

                    ComposeHelpers.productCard(
                        extra as ProductCardStyle,
                        productStateId,
                        modifier,
                        top,
                        bottom,
                        composer,
                        27648
                    )
                    composer.endReplaceableGroup()
                }
                return Unit
            }
        }
    }
}
