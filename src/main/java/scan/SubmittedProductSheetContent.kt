/*
 * Lays out the body of the submitted-product sheet in a column. It shows a top spacer, an icon
 * title and a product header card. When there are any similar products, it adds a section listing
 * them, and taps on them go to the given handler.
 */
package scan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.listing.ListingState
import app.ui.title.IconTitle
import app.ui.title.IconTitleDefaults
import com.evvolio.android.R
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.SearchResponse

class SubmittedProductSheetContent(
    private val product: SearchResponse.Submitted.Product,
    private val similarProducts: List<ListingState>,
    private val onSimilarProductClick: (ListingState) -> Unit,
) {

    @Composable
    fun ColumnScope.Content() {
        Spacer(modifier = Modifier.height(24.dp))

        IconTitle(
            title = stringResource(R.string.home_submitted_product_sheet_title),
            titleStyle = IconTitleDefaults.titleTypography(),
            modifier = Modifier.padding(horizontal = 20.dp),
            iconRes = R.drawable.ic_incomplete_product,
        )

        // Only the image, brand and name come from the product. Eco points and the carbon emoji
        // are passed as null, and the separator is switched off.
        ProductHeaderCard(
            imageUrl = product.imageUrl,
            brand = product.brand,
            name = product.name,
            ecoPointsText = null,
            carbonEmoji = null,
            carbonFootprintTextColor = ProductStatusDefaults.carbonFootprintTextColor,
            showEcoPointsSeparator = false,
        )

        // An empty list leaves the section out entirely. A non-empty list is passed in as
        // DataState.Data.
        if (!similarProducts.isNullOrEmpty()) {
            ProductsSection(
                header = stringResource(R.string.home_similar_products_title),
                products = DataState.Data(similarProducts),
                onProductClick = onSimilarProductClick,
            )
        }
    }
}
