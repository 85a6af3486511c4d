/*
 * Fills a lazy list for a details screen from one DetailsState: a header, one row per entry, and
 * then optional prices, FAQ and support items. Every item has a key, so Compose can keep per-item
 * state when entries change or move. The Context and the callbacks are passed down unchanged.
 */
package details

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class DetailsListContent internal constructor(
    private val state: DetailsState,
    private val isActive: Boolean,
    private val onLinkClick: (Context, String) -> Unit,
    private val context: Context,
    private val onItemClick: (DetailsEntry) -> Unit,
    private val onItemSecondaryClick: (DetailsEntry) -> Unit,
    private val onItemChange: (DetailsEntry, Boolean) -> Unit,
    private val onPricesClick: () -> Unit,
    private val onSupportClick: () -> Unit,
) {
    fun build(scope: LazyListScope): Unit = with(scope) {
        item(key = "header") {
            DetailsHeader(state, isActive, onLinkClick, context)
        }
        // Entry ids must be unique and must differ from the fixed keys header, prices, faq and
        // support, because keys in one lazy list cannot repeat.
        items(state.items, key = { it.id }) { entry ->
            DetailsEntryRow(
                entry,
                state,
                onItemClick,
                isActive,
                onItemSecondaryClick,
                onItemChange,
                onLinkClick,
                context
            )
        }
        val prices = state.prices
        if (prices != null) {
            item(key = "prices") {
                DetailsPrices(state, onPricesClick, isActive)
            }
        }
        val faq = state.faq
        // With null prices and an empty faq, the list holds only the header and the entries.
        if (faq.isNotEmpty()) {
            item(key = "faq") {
                DetailsFaq(state)
            }
        }
        // Support is offered whenever prices or FAQ entries are shown
        if (prices != null || faq.isNotEmpty()) {
            item(key = "support") {
                DetailsSupport(onSupportClick)
            }
        }
    }
}
