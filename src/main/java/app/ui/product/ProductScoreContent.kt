/*
 * Draws one of two compact score rows for a product, chosen by kind. Kind 0 shows the status badge
 * beside currentScore/maxScore. Any other value shows a star icon followed by the review average
 * and the review count. The item is read each time the content is invoked, so the row shows
 * whatever the ProductItem holds at that moment. With no productReview, the second layout falls
 * back to fixed zero texts, so the row keeps the same shape with or without reviews.
 */
package app.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvolio.android.data.model.ProductItem
import java.util.Locale

class ProductScoreContent(
    val item: ProductItem,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ProductStatusBadge(item.status.color)
                    // Scores are shown as they are, with no scaling; for example, currentScore 7
                    // and maxScore 10 give "7/10".
                    Text(
                        text = "${item.currentScore}/${item.maxScore}",
                        style = LocalAppTypography.current.caption.medium,
                    )
                }
            }

            else -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_star_vote),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppTheme.colors.rating.main,
                    )
                    val review = item.productReview
                    if (review != null) {
                        // Locale.US keeps a dot as the decimal separator whatever the device
                        // locale, and one decimal place rounds the average; for example, 4.26
                        // becomes "4.3".
                        Text(
                            text = "%.1f".format(Locale.US, review.overallScore),
                            modifier = Modifier.padding(start = 9.dp),
                            style = AppTheme.typography.caption.medium,
                        )
                        // The count is wrapped in parentheses, so 12 reviews give "(12)", in the
                        // secondary text color to set it apart from the score.
                        Text(
                            text = "(${review.totalReviewCount})",
                            modifier = Modifier.padding(start = 4.dp),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.caption.semiBold,
                        )
                    } else {
                        // These use the same paddings and styles as the review branch, so the zero
                        // placeholders sit exactly where real values would.
                        Text(
                            text = "0.0",
                            modifier = Modifier.padding(start = 9.dp),
                            style = AppTheme.typography.caption.medium,
                        )
                        Text(
                            text = "(0)",
                            modifier = Modifier.padding(start = 4.dp),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.caption.semiBold,
                        )
                    }
                }
            }
        }
    }
}
