/*
 * Fills a lazy list with the product screen's rows in a fixed order: header, location settings,
 * completion, an optional titled list of entries, actions, reviews, divider, an optional location
 * row and the footer. It is a function object invoked with the LazyListScope, so each invocation
 * adds all rows again from the values captured in the constructor. The title and entries appear
 * only when list is non-empty, and the location row only when productItem.location is non-null and
 * toSafeOrNull accepts it.
 */
package app.product2

import app.analytics.EventLogger
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.ReviewQuestions
import kotlinx.coroutines.CoroutineScope
import app.navigation2.AppNavigator
import state.Callbacks
import ui.Modifier2

class ProductContentLayout(
    private val list: List<Any>,
    private val productItem: ProductItem,
    private val modifier: Modifier2,
    private val locationSettingsStore: CoroutineScope,
    private val lazyListState: LazyListState,
    private val completionEnabled: Boolean,
    private val completionState: CompletionState,
    private val onCompletionClick: () -> Unit,
    private val callbacks: Callbacks,
    private val itemCallback: (String) -> Unit,
    private val eventLogger: EventLogger,
    private val productCallback: (Boolean) -> Unit,
    private val reviewQuestions: ReviewQuestions,
    private val appNavigator: AppNavigator,
    private val productDetailsViewModel: ProductViewModel,
    private val footerEnabled: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { ProductHeader(productItem, modifier) }
        scope.item { ProductLocationSettings(modifier, productItem, locationSettingsStore, lazyListState) }
        scope.item { ProductCompletion(completionEnabled, productItem, completionState, onCompletionClick) }
        // With an empty list the title is skipped too, so no heading shows without entries beneath
        // it.
        if (!list.isEmpty()) {
            scope.item { ProductListTitle(modifier) }
            // Each entry row receives the full list as well as its own entry.
            scope.items(list) { entry ->
                ProductListEntry(entry, callbacks, itemCallback, eventLogger, list)
            }
        }
        scope.item { ProductActions(productItem, productCallback) }
        scope.item { ProductReviews(productItem, reviewQuestions, appNavigator, modifier) }
        scope.item { ProductDivider(modifier) }
        // Copying location into a local lets the null check smart-cast it, which a property of
        // another class does not allow.
        val location = productItem.location
        if (location != null) {
            // A location that toSafeOrNull rejects drops the row instead of failing.
            val safeLocation = location.toSafeOrNull()
            if (safeLocation != null) {
                scope.item { ProductLocation(safeLocation, eventLogger, appNavigator, modifier) }
            }
        }
        // The footer is added unconditionally as the last row.
        scope.item { ProductFooter(appNavigator, productDetailsViewModel, footerEnabled, eventLogger) }
    }
}
