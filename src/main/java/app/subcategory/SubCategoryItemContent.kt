/*
 * Draws one row of a subcategory-screen list: kind picks which model the entry at index is cast to
 * and which composable shows it, and the click callback gets that same object. Each branch then
 * adds a Spacer below the row, except for the last row of a scrollable list.
 */
package app.subcategory

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.routines.PurchasedRoutineItem
import app.routines.RoutineEntry
import app.routines.RoutineEntryItem
import app.ui.compose.ClickableLabel
import app.ui.compose.Spacer
import app.ui.compose.isScrollable
import app.evvolio.ui.ProductCard
import com.evvolio.android.data.model.SubCategory
import com.evvolio.android.ui.addproduct.network.model.UploadProduct
import com.evvolio.android.ui.routines.network.model.PurchasedFenmeLia

/**
 * Values of kind; ITEM_PURCHASED_ROUTINE is never matched by name, since every value other than
 * the first three reaches the purchased-routine branch.
 */
internal const val ITEM_SUBCATEGORY = 0
internal const val ITEM_UPLOADED_PRODUCT = 1
internal const val ITEM_ROUTINE_ENTRY = 2
internal const val ITEM_PURCHASED_ROUTINE = 3

@Composable
fun SubCategoryItemContent(
    kind: Int,
    items: List<Any?>,
    onItemClick: ((Any?) -> Unit)?,
    allItems: List<Any?>,
    listState: LazyListState,
    index: Int
) {
  when (kind) {
    ITEM_SUBCATEGORY -> {
      // items[index] is cast without a check, so a kind that does not match the item's type throws
      // ClassCastException during composition.
      val subCategory = items[index] as SubCategory
      ClickableLabel(subCategory.text.orEmpty(), { onItemClick?.invoke(subCategory) })
      // The last item gets no divider unless the list can be scrolled.
      if (index < allItems.lastIndex || !listState.isScrollable()) {
        Spacer()
      }
    }
    ITEM_UPLOADED_PRODUCT -> {
      val product = items[index] as UploadProduct
      // The card is enabled only when a callback exists and the product has a productId; onSelect
      // passes the whole UploadProduct.
      ProductCard(
          imageUrl = product.imageUrl,
          name = product.name,
          brand = product.manufacturer,
          date =
              product.date,
          onSelect = { onItemClick?.invoke(product) },
          enabled = onItemClick != null && product.productId != null,
          currentScore = product.currentScore,
          maxScore = product.maxScore,
          status = product.productHealthStatus,
      )
      // Index is checked against allItems, not items: with three entries in a scrollable list,
      // rows 0 and 1 get a Spacer and row 2 does not.
      if (index < allItems.lastIndex || !listState.isScrollable()) {
        Spacer()
      }
    }
    ITEM_ROUTINE_ENTRY -> {
      val entry = items[index] as RoutineEntry
      RoutineEntryItem(entry, onItemClick)
      if (index < allItems.lastIndex || !listState.isScrollable()) {
        Spacer()
      }
    }
    else -> {
      // Reached for kind 3 and for any other value, so such items must be PurchasedFenmeLia.
      val routine = items[index] as PurchasedFenmeLia
      PurchasedRoutineItem(routine, { onItemClick?.invoke(routine) })
      if (index < allItems.lastIndex || !listState.isScrollable()) {
        Spacer()
      }
    }
  }
}
