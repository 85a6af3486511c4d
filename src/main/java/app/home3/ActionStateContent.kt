/*
 * Renders one lazy-list item from the reviews field of a HomeData, picking the content by its
 * DataState: a LoadingIndicator while loading, nothing on error, DetailContent once data is
 * present. The instance is itself the composable item lambda, so it can be passed wherever
 * (LazyItemScope) -> Unit content is expected.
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
 * Lazy list item content for the reviews state
 */
internal class ActionStateContent(
    @JvmField val state: HomeData,
    @JvmField val onAction: (String, Any) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = when (val reviewsData = state.reviews) {
        DataState.Loading -> {
            LoadingIndicator(with(scope) { Modifier.a() })
        }
        DataState.Error -> {
            // Nothing is shown for the error state
        }
        is DataState.Data -> {
            // Receives the loaded section and forwards onAction unchanged; the 32.dp top padding
            // comes before a() in the modifier chain.
            DetailContent(
                section = reviewsData.data,
                onAction = onAction,
                modifier = with(scope) { Modifier.padding(top = 32.dp).a() },
            )
        }
    }
}
