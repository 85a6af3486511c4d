/*
 * Lays out one product row: a leading image, then a column with the title, an optional quantity
 * line and the action controls, with a corner badge overlaid at the top end. contentAlpha fades
 * the image, title and quantity but not the actions or the badge. selected and enabled go to the
 * actions, and the badge shows only when the row is enabled and not selected.
 */
package app.product.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import cart2.Product
import common.ProductImage
import productcard.CornerBadge
import productcard.ProductActions
import productcard.ProductQuantity
import productcard.ProductTitle

@Composable
fun ProductRowContent(
    selected: Boolean,
    enabled: Boolean,
    onBadgeClick: () -> Unit,
    product: Product,
    contentAlpha: Float,
    quantity: Int?,
    onAction: () -> Unit
) {
    Box(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(vertical = 16.dp)) {
            Spacer(Modifier.width(20.dp))
            ProductImage(product.imageUrl, 80, 12.dp, Modifier.alpha(contentAlpha))
            Spacer(Modifier.width(8.dp))
            // weight(1f) lets the text column take whatever width remains beside the fixed spacers
            // and the image.
            Column(Modifier.weight(1f)) {
                ProductTitle(
                    product.name,
                    product.description,
                    Modifier.padding(end = 26.dp).alpha(contentAlpha)
                )
                Spacer(Modifier.height(4.dp))
                val unit = product.measuringUnit
                // The quantity line is skipped only when both unit and quantity are null.
                if (unit != null || quantity != null) {
                    ProductQuantity(unit, quantity, Modifier.alpha(contentAlpha))
                }
                Spacer(Modifier.height(12.dp))
                ProductActions(product.availability, onAction, selected, enabled)
            }
            Spacer(Modifier.width(28.dp))
        }
        // Declared after the Row, so it draws on top of it; the title's 26dp end padding plus the
        // 28dp trailing spacer keep the text clear of this corner.
        CornerBadge(
            modifier = Modifier.align(Alignment.TopEnd).padding(top = 10.dp, end = 6.dp),
            onClick = onBadgeClick,
            visible = !selected && enabled
        )
    }
}
