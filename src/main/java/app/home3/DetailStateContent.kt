/*
 * Renders one lazy-list item from the orders field of a HomeData, choosing by DataState: a
 * LoadingIndicator while loading, nothing on error, SectionContent once data is present. It has
 * the same shape as the reviews item, but passes a single-argument click callback instead of an
 * action callback.
 */
package app.home3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home4.HomeData
import com.evvolio.android.data.model.DataState

/**
 * Lazy list item content for the orders state
 */
internal class DetailStateContent(
    @JvmField val state: HomeData,
    @JvmField val onItemClick: (Any) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = when (val ordersData = state.orders) {
        DataState.Loading -> {
            // with(scope) builds the modifier with the item scope as receiver, the same way in
            // each branch.
            LoadingIndicator(with(scope) { Modifier.a() })
        }
        DataState.Error -> {
            // Nothing is shown for the error state
        }
        is DataState.Data -> {
            // The 32.dp top padding precedes a(), so it is applied before whatever a() adds to the
            // chain.
            SectionContent(
                section = ordersData.data,
                onItemClick = onItemClick,
                modifier = with(scope) { Modifier.padding(top = 32.dp).a() },
            )
        }
    }
}
