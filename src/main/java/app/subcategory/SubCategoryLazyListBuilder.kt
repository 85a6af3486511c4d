package app.subcategory

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.routines.RoutineEntry
import com.evvolio.android.ui.routines.network.model.PurchasedFenmeLia

/**
 * Any kind other than 0 or 1 falls to the purchased-routine branch, so an unknown value casts
 * items to PurchasedFenmeLia.
 */
internal const val LIST_SUBCATEGORIES = 0
internal const val LIST_ROUTINE_ENTRIES = 1
internal const val LIST_PURCHASED_ROUTINES = 2

// Builds the LazyColumn content for one of several item lists, chosen by [kind].
class SubCategoryLazyListBuilder(
    private val items: List<Any?>,
    private val onItemClick: ((Any?) -> Unit)?,
    private val listState: LazyListState,
    private val kind: Int
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    when (kind) {
      LIST_SUBCATEGORIES -> {
        // Subcategories get no key, so Compose ties their item state to position.
        scope.items(
            count = items.size,
            contentType = { null },
            itemContent = { index ->
              SubCategoryItemContent(
                  ITEM_SUBCATEGORY,
                  items,
                  onItemClick,
                  items,
                  listState,
                  index
              )
            },
        )
      }
      LIST_ROUTINE_ENTRIES -> {
        // Keys are entry ids and must be unique within the list, since Compose rejects duplicate
        // keys. Every item must be a RoutineEntry, or the cast throws.
        scope.items(
            count = items.size,
            key = { index -> (items[index] as RoutineEntry).id },
            contentType = { null },
            itemContent = { index ->
              SubCategoryItemContent(
                  ITEM_ROUTINE_ENTRY,
                  items,
                  onItemClick,
                  items,
                  listState,
                  index
              )
            },
        )
      }
      else -> {
        // Every item must be a PurchasedFenmeLia with a unique id, for the same reasons.
        scope.items(
            count = items.size,
            key = { index -> (items[index] as PurchasedFenmeLia).id },
            contentType = { null },
            itemContent = { index ->
              SubCategoryItemContent(
                  ITEM_PURCHASED_ROUTINE,
                  items,
                  onItemClick,
                  items,
                  listState,
                  index
              )
            },
        )
      }
    }
  }
}
