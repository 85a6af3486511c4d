/*
 * Renders the product area of the custom-list screen from the products DataState and the callbacks
 * it is given. Data with items shows a ProductList that receives the click, add-to-cart and
 * favorite callbacks. Empty Data shows an InfoDialog with the empty-list texts and an illustration
 * matching the current theme. Error shows a SupportSection wired to the retry and back callbacks,
 * and Loading shows an IndicationBarView. Each branch applies the given paddingValues.
 */
package app.customlist.products

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.customlist.CustomListProductsState
import app.listing.ListingState
import app.listing.ui.ProductList
import app.theme4.Illustrations
import app.theme4.isDarkTheme
import app.ui.components.InfoDialog
import app.ui.util.SupportSection
import app.ui.loading.IndicationBarView
import app.ui.modifiers.contentModifier
import app.ui.resources.getString2
import com.evvolio.android.R
import com.evvolio.android.data.model.DataState

internal class ProductListContent(
    private val state: CustomListProductsState,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
    private val onProductClick: (ListingState) -> Unit,
    private val onAddToCart: (ListingState) -> Unit,
    private val onFavorite: (ListingState) -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (val products = state.products) {
            is DataState.Data -> {
                // An empty list is still Data, so it gets this empty message rather than the error
                // or loading view.
                if (products.data.isEmpty()) {
                    // The illustration set is picked from the theme on each composition, so it
                    // follows a theme change.
                    val illustrations = if (isDarkTheme()) Illustrations.Dark else Illustrations.Light
                    InfoDialog(
                        illustration = illustrations.empty,
                        title = getString2(R.string.empty_products_title),
                        description = getString2(R.string.empty_products_message),
                        modifier = contentModifier().padding(paddingValues),
                        200,
                    )
                } else {
                    Box(modifier = Modifier.padding(paddingValues)) {
                        ProductList(
                            products = products.data,
                            onProductClick = onProductClick,
                            onAddToCart = onAddToCart,
                            onFavorite = onFavorite,
                            null,
                        )
                    }
                }
            }

            // Retry and back are passed through unchanged; this class does not reload anything
            // itself.
            DataState.Error -> SupportSection(onRetry, onBack, Modifier.padding(paddingValues))
            DataState.Loading -> IndicationBarView(Modifier.padding(paddingValues))
        }
    }
}
