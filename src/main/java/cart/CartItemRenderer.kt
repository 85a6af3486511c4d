/*
 * Renders one row of a lazy cart list, picking the composable from the runtime type of the item at
 * the given index. The constructor captures the whole item list, the current selection, the
 * loading and editable flags and every callback, so one instance can be invoked for each index
 * from a LazyItemScope. Click lambdas bind the row's own item before calling the shared callbacks.
 * Every branch applies animateItem so rows animate when the list changes. Loading, editable and
 * selection are combined per branch into the boolean flags each row composable takes.
 */
package cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.divider.SectionDivider
import app.header.CartSectionHeader
import app.home3.DividerRow
import app.product.ui.promoCodeInput
import app.ui.util.ScreenComponents
import app.ui.util.PriceSummary
import app.ui.util.QuantityOptionCard
import cart2.CartBadgeRow
import cart2.CartItem
import cart2.PartnerFooter
import cart2.PartnerHeader
import cart2.Product
import cart2.PromoCode
import com.evvolio.android.data.model.ProductId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CartItemRenderer(
    private val items: List<CartItem>,
    private val onBadgeClick: () -> Unit,
    private val selectedId: ProductId?,
    private val loading: Boolean,
    private val editable: Boolean,
    private val onItemClick: (PartnerHeader) -> Unit,
    private val onPromoCodeChanged: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val onPromoCodeValidate: () -> Unit,
    private val onPromoCodeRemove: () -> Unit,
    private val onIncrement: (Product) -> Unit,
    private val onDecrement: (Product) -> Unit,
    private val onSelect: (Product) -> Unit,
    private val onViewBreakdown: (PartnerFooter) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        var modifier: Modifier = Modifier

        when (item) {
            is CartBadgeRow -> {
                ScreenComponents(
                    item.logo,
                    onBadgeClick,
                    modifier.padding(horizontal = 20.dp, vertical = 16.dp).animateItem(),
                )
            }
            is PartnerHeader -> {
                // True only when no product is selected, nothing is loading and the cart is
                // editable; a selected product or an in-flight load makes it false.
                val isBusy = selectedId == null && !loading && editable
                val onClick: () -> Unit = { onItemClick(item) }
                // The header action is only offered when the partner has a catalog.
                val trailingAction = if (item.catalogName != null) onClick else null
                val fullModifier = modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = when (index) {
                            // Top padding depends on list position: a header at index 0 gets
                            // 20.dp, at index 1 (for example after one leading row) 8.dp, and
                            // anywhere later 16.dp.
                            0 -> 20.dp
                            1 -> 8.dp
                            else -> 16.dp
                        },
                        end = 20.dp,
                        bottom = 12.dp,
                    )
                    .animateItem()
                CartSectionHeader(
                    item.orderNumber,
                    item.date,
                    item.method,
                    fullModifier,
                    item.name,
                    trailingAction,
                    isBusy,
                )
            }
            is Product -> {
                Column(modifier = modifier.animateItem()) {
                    // Only the product whose code equals selectedId is marked selected; with
                    // selectedId null, no product matches.
                    val isSelected = item.code == selectedId
                    // Card actions are disabled while loading or when the cart is not editable,
                    // whatever the selection.
                    val isEnabled = !loading && editable
                    QuantityOptionCard(
                        item,
                        { onIncrement(item) },
                        { onDecrement(item) },
                        { onSelect(item) },
                        null,
                        isSelected,
                        isEnabled,
                    )
                    DividerRow()
                }
            }
            is PartnerFooter -> {
                Column(modifier = modifier.animateItem()) {
                    // Same condition as the header flag: no selection, not loading, and editable.
                    val isBusy2 = selectedId == null && !loading && editable
                    PriceSummary(
                        item,
                        { onViewBreakdown(item) },
                        null,
                        isBusy2,
                    )
                    SectionDivider()
                }
            }
            is PromoCode -> {
                val code = item.code
                // Unlike the other rows, this flag ignores loading; loading is passed to the input
                // separately.
                val isPinned = selectedId == null && editable
                val fullModifier2 = modifier
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 44.dp)
                    .animateItem()
                // bringIntoView is a suspend call, so focusing the field launches it in the
                // supplied scope to scroll the input into view.
                val onFocused: () -> Unit = {
                    coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                }
                val promoValidity = item.validity
                promoCodeInput(
                    code,
                    onPromoCodeChanged,
                    onFocused,
                    onPromoCodeValidate,
                    onPromoCodeRemove,
                    fullModifier2,
                    promoValidity,
                    loading,
                    isPinned,
                )
            }
        }
    }
}
