/*
 * Draws one checkout product as a Compose row: the image on the left, a text column that takes the
 * free width, and a price group on the right. The app theme's light or dark palette is read on
 * each draw, and only the current price's text uses it.
 */
package app.checkout.model

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.model.CheckoutProductData
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme as isAppInDarkTheme
import com.evvolio.android.R
import com.evvolio.android.data.model.format
import common.ProductImage

/**
 * One product of a checkout list: its picture, brand, name and quantity, then its price, preceded
 * by the struck-through earlier price when it is discounted.
 */
@Composable
fun CheckoutProductRow(product: CheckoutProductData, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProductImage(product.imageUrl, 56, 8.dp)
        // The weight of 1 gives this column all the width the image and price leave, so a long
        // brand or name is cut at its line limit instead of pushing the price off the row.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(text = product.brandName, style = LocalAppTypography.current.bold.small, maxLines = 1)
            Text(text = product.itemName, style = LocalAppTypography.current.regular.small, maxLines = 2)
            Text(
                text = stringResource(R.string.cart_quantity, product.quantity),
                style = LocalAppTypography.current.regular.small,
                maxLines = 1
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Chosen on each draw, so the price color follows a theme switch.
            val colors = if (isAppInDarkTheme()) AppColors.dark else AppColors.light
            // Copied to a local value so the null check below narrows it for format().
            val priceBefore = product.priceBefore
            if (priceBefore != null) {
                Text(
                    text = priceBefore.format(),
                    style = LocalAppTypography.current.regular.small,
                    textDecoration = TextDecoration.LineThrough,
                    maxLines = 1
                )
                // This gap exists only when the earlier price is shown, so an undiscounted price
                // sits flush against the row's 12 dp spacing.
                Spacer(modifier = Modifier.width(6.dp))
            }
            // A discounted price is drawn in the theme's error color.
            Text(
                text = product.price.format(),
                style = LocalAppTypography.current.bold.small,
                color = if (priceBefore != null) Color(colors.error.main.toULong()) else colors.textStrong,
                maxLines = 1
            )
        }
    }
}
