/*
 * Builds composable content lambdas for a section: a text body with a loading shimmer, and an
 * order summary. Each function captures its arguments and returns a lambda, so nothing is drawn
 * until a caller runs it with the matching receiver: SectionText for the text, a ColumnScope for
 * the order. The order layout puts a header row with the thank-you title, delivery date and status
 * above an optional row of up to three product images.
 */
package app.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home4.Order
import app.support.ReviewCard
import app.support.SectionHeader
import app.theme4.LocalAppTypography
import app.ui.components.DateFormats
import app.ui.components.OrderStatus
import app.ui.components.formatDate
import app.ui.components.rememberDateFormat
import app.ui.modifier.shimmerPlaceholder
import app.ui.util.thenIf

object SectionContent {
    /**
     * The text is always composed, and the loading flag goes to shimmerPlaceholder rather than
     * swapping in a different node.
     */
    fun textContent(color: Color, text: String, loading: Boolean): @Composable SectionText.() -> Unit = {
        SectionText(text, Modifier.shimmerPlaceholder(loading), color)
    }

    fun orderContent(order: Order, expanded: Boolean, overlayColor: Color): @Composable ColumnScope.() -> Unit = {
        Column {
            Spacer(Modifier.height(16.dp))
            Row(Modifier.padding(horizontal = 16.dp)) {
                // Weight 1f gives this column the width left after the 16 dp spacer and the
                // status. A long delivery line is therefore cut to one line with an ellipsis
                // instead of pushing the status out of the row.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    SectionHeader(stringResource(R.string.thank_you_for_shopping_with_us, order.orderId))
                    Text(
                        stringResource(
                            R.string.order_delivered_on,
                            formatDate(
                                rememberDateFormat(DateFormats.DayMonthYear),
                                order.deliveryDate
                            )
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = LocalAppTypography.current.regular.medium,
                    )
                }
                Spacer(Modifier.width(16.dp))
                OrderStatus(order.status, null)
            }
            Spacer(Modifier.height(16.dp))
            // With no image URLs, the image row and its trailing 20 dp spacer are skipped, so the
            // content ends with the 16 dp gap below the header.
            if (order.productsImageUrls.isNotEmpty()) {
                // unbounded = true lets the row measure wider than its parent while anchored at
                // the start, so the images run past the end edge instead of shrinking.
                Row(
                    Modifier.wrapContentWidth(Alignment.Start, unbounded = true).padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    // take(3) caps the row at indexes 0 to 2, so index 2 is the only one the
                    // overlay can reach. For example, five URLs while collapsed show two plain
                    // images and a covered third.
                    order.productsImageUrls.take(3).forEachIndexed { i, url ->
                        // Images from the third on are covered while the list is collapsed
                        ReviewCard(
                            url,
                            80.dp,
                            8.dp,
                            Modifier.thenIf(!expanded && i >= 2) {
                                // drawContent runs first, so the rectangle is painted over the
                                // image across its full bounds.
                                drawWithContent {
                                    drawContent()
                                    drawRect(overlayColor)
                                }
                            }
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}
