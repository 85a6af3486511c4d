/*
 * Renders one lazy-list item from the discounted categories of a HomeData, choosing by DataState:
 * a LoadingIndicator while loading, nothing on error, and a DiscountBanner once data is present.
 * The banner takes three string resources, looked up at composition, together with the loaded
 * categories, and it routes category clicks to onItemClick.
 */
package app.home3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.home4.HomeData
import app.ui.util.DiscountBanner
import com.evvolio.android.data.model.DataState

/**
 * Lazy list item content for the discounted categories state
 */
internal class ListStateContent(
    @JvmField val state: HomeData,
    @JvmField val onItemClick: (Any) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = when (val discountedState = state.discountedCategories) {
        DataState.Loading -> {
            LoadingIndicator(with(scope) { Modifier.a() })
        }
        DataState.Error -> {
            // Nothing is shown for the error state
        }
        is DataState.Data -> {
            // Unlike the other two items, this one adds no top padding before a().
            DiscountBanner(
                stringResource(2131952089),
                stringResource(2131952090),
                stringResource(2131952088),
                categories = discountedState.data,
                onCategoryClick = onItemClick,
                modifier = with(scope) { Modifier.a() }
            )
        }
    }
}
