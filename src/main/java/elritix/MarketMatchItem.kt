/*
 * Draws the market-match listing as a lazy list item. The product comes from loaded
 * recommendations, or from a sample otherwise, and ListingDetailContent is told whether it is a
 * placeholder and gets a 12 dp bottom padding.
 */
package elritix

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analysis.ElriTixData
import app.home3.ListingDetailContent
import app.listing.ProductSamples
import com.evvolio.android.data.model.DataState

internal class MarketMatchItem(
    private val state: ElriTixData,
    private val contentSlot: () -> Unit
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        // While loading or on error a sample product is shown as a placeholder
        val marketMatch = when (val recommendedProducts = state.recommendedProducts) {
            is DataState.Data -> recommendedProducts.data.marketMatch
            DataState.Error, DataState.Loading -> ProductSamples.sampleProducts[0]
        }
        // isPlaceholder is true for both Loading and Error, the same cases that substitute sample
        // product 0.
        val isPlaceholder = state.recommendedProducts !is DataState.Data
        val modifier = LazyItemScope.a(lazyItemScope, Modifier.padding(bottom = 12.dp))
        ListingDetailContent(marketMatch, contentSlot, modifier, isPlaceholder)
    }
}
