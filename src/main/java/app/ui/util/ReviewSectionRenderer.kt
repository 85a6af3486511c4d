/*
 * Builds composable content lambdas for a product's reviews. One fills a button row with a score
 * bar and either a placeholder or a review count. The other fills a lazy-list item with the full
 * reviews section. Both are plain functions returning lambdas, so callers pass them as slot
 * content. The count text joins a shared-bounds transition keyed by the product from
 * LocalProductId.
 */
package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.product.LocalProductId
import app.shared.ui.ProductReviewsSection
import app.shared.ui.ProductTransitionKey
import app.shared.ui.sharedBounds
import com.evvolio.android.R
import com.evvolio.android.data.model.ProductReview
import app.theme4.EvvolioColors as AppColors

/** Button content: the score bar followed by the review count, or a placeholder when there are no reviews. */
fun productScoreContent(review: ProductReview): @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The score bar sits outside the branch, so it is drawn even when there are no reviews.
        ScoreBar(score = review.overallScore)

        // Only an exact zero shows the placeholder; every other count, including a negative one,
        // takes the counted branch.
        if (review.totalReviewCount == 0) {
            Text(
                text = stringResource(R.string.empty_reviews_section),
                style = AppColors.current.typography.textlink,
            )
        } else {
            // The count goes in twice, once to pick the plural form and once as its format
            // argument. The result is then wrapped in parentheses, so a count of 3 shows the
            // plural text for 3 inside "(" and ")".
            val text = "(${pluralStringResource(
                R.plurals.product_reviews_count,
                review.totalReviewCount,
                review.totalReviewCount
            )})"
            val style = AppColors.current.typography.textlink
            // Key of the shared element transition for the product currently shown, if any
            val transitionKey = LocalProductId.current?.value?.let { ProductTransitionKey(it) }
            // With no product in LocalProductId, the key is null and sharedBounds gets null.
            val sharedKey = transitionKey?.entry?.label
            // FontWeight.Normal overrides any weight that the textlink style carries.
            Text(
                text = text,
                modifier = Modifier.sharedBounds(sharedKey),
                fontWeight = FontWeight.Normal,
                style = style,
            )
        }
    }
}

/** List item holding the reviews section of a product. */
fun productReviewsItem(review: ProductReview): @Composable LazyItemScope.() -> Unit = {
    ProductReviewsSection(
        review,
        Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 9.dp, bottom = 24.dp)
            .a(),
    )
}
