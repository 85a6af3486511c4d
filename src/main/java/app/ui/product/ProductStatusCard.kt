/*
 * Builds a 219dp-wide product card: an image area with optional overlay badges, a divider, then
 * the name, a value line and a score row. The title string is the first argument to ProductImage.
 * When highlighted is true, a red allergy warning tag sits at the top-left of the image. When icon
 * is non-null, its date is turned into text by deliveryText and shown at the top-right. Name and
 * value are each cut to one line with an ellipsis, so long text cannot widen or grow the
 * fixed-width card.
 */
package app.ui.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import kotlinx.datetime.LocalDate
import app.theme4.EvvolioColors as AppColors
import tag.TagColor as LabelColor

/**
 * The score, maxScore and status values are handed straight to ScoreRow; the card itself does
 * nothing with them beyond passing them on.
 */
class ProductStatusCard(
    val title: String,
    val highlighted: Boolean,
    val icon: LocalDate?,
    val name: String,
    val value: String,
    val score: Int,
    val maxScore: Int,
    val status: ProductStatus,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        Column(
            modifier = Modifier.width(219.dp),
        ) {
            // The Box stacks the badges over the image. The image's 50dp side padding and
            // 22dp/14dp vertical padding leave its corners free for the badges, which are inset by
            // 12dp.
            Box {
                ProductImage(
                    title,
                    Modifier
                        .padding(horizontal = 50.dp)
                        .padding(top = 22.dp, bottom = 14.dp)
                        .size(120.dp),
                )
                if (highlighted) {
                    // The tag has no icon here, unlike the allergy warnings in the other content
                    // classes, which keeps it small in the image corner.
                    ProductTextButtonCard(
                        text = ProductResources.string(composer, R.string.allergic_warning),
                        showIcon = false,
                        color = LabelColor.RED,
                        modifier = Modifier
                            .padding(start = 12.dp, top = 12.dp)
                            .align(Alignment.TopStart),
                    )
                }
                // A null icon date hides the delivery badge entirely; otherwise the badge text
                // comes from deliveryText.
                if (icon != null) {
                    DeliveryBadge(
                        deliveryText(icon),
                        Modifier
                            .padding(top = 12.dp, end = 12.dp)
                            .align(Alignment.TopEnd),
                    )
                }
            }
            ProductDivider()
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 20.dp),
            ) {
                Text(
                    text = name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.title.regular,
                )
                // The subtle color is picked per theme, so the value reads as secondary to the
                // name above it.
                Text(
                    text = value,
                    modifier = Modifier.padding(top = 8.dp),
                    color = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).textSubtle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.regular.medium,
                )
                // The score row gets a 16dp gap so it sits apart from the two text lines.
                ScoreRow(
                    score = score,
                    maxScore = maxScore,
                    status = status,
                    modifier = Modifier.padding(top = 16.dp),
                )
            }
        }
    }
}
