/*
 * Renders one of two cards inside a lazy list item from the shared screen state. Both use the
 * theme's main colour as background, taken from the dark or the light palette depending on the
 * current theme.
 */
package elritix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.analysis.ElriTixData
import app.edge.RatingItem
import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme
import app.ui.util.NotifyCard

internal class ProductCardRenderer(
    private val state: ElriTixData,
    private val activeContent: () -> Unit,
    private val inactiveContent: () -> Unit,
    private val kind: Int
) {
    // kind 0 renders the product header, any other kind the availability notice
    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        when (kind) {
            0 -> {
                // For the header, canBeFirstToReview decides which slot becomes the rating item's
                // click action; for example, true passes activeContent.
                val onClick = if (state.canBeFirstToReview) activeContent else inactiveContent
                val colors = if (isDarkTheme()) AppColors.dark else AppColors.light
                val modifier = LazyItemScope.a(
                    lazyItemScope,
                    Modifier.background(colors.main, RectangleShape).padding(vertical = 8.dp)
                )
                RatingItem(state.itemName, state.brandName, state.imageUrl, state.rating, onClick, modifier)
            }
            else -> {
                val colors = if (isDarkTheme()) AppColors.dark else AppColors.light
                val modifier = LazyItemScope.a(
                    lazyItemScope,
                    Modifier.padding(bottom = 12.dp).background(colors.main, RectangleShape)
                )
                NotifyCard(state.notifyWhenAvailable, activeContent, inactiveContent, modifier)
            }
        }
    }
}
