package app.norbevo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import app.reviews.ReviewItemState
import app.reviews.ReviewListItem
import app.reviews.ReviewSummary
import app.reviews.UserReviewButton
import app.ui.header.IngredientsHeader
import com.evvolio.android.data.model.ExcludedIngredient
import com.evvolio.android.data.model.ProductReview
import com.evvolio.android.data.model.UserReview
import java.util.Locale

/**
 * List content of the excluded ingredients: an optional header followed by one row per ingredient.
 */
internal fun ingredientListContent(
    showHeader: Boolean,
    ingredients: List<ExcludedIngredient>,
    onHeaderClick: () -> Unit,
    locale: Locale,
    onToggleIngredient: (ExcludedIngredient) -> Unit,
    listState: LazyListState
): LazyListScope.() -> Unit = {
    if (showHeader) {
        // The header is a separate item, so itemsIndexed still starts ingredient indices at 0
        // whether or not it is shown.
        item { IngredientsHeader(onHeaderClick) }
    }
    itemsIndexed(ingredients) { index, ingredient ->
        IngredientItemContent(index, ingredient, locale, onToggleIngredient, ingredients, listState)
    }
}

/**
 * List content of a product review: the review itself, the user reviews if any, and optionally
 * the button for the user's own review.
 */
internal fun reviewListContent(
    reviews: List<UserReview>?,
    showUserReviewButton: Boolean,
    review: ProductReview,
    itemState: ReviewItemState,
    userReview: UserReview,
    onUserReviewClick: () -> Unit
): LazyListScope.() -> Unit = {
    item(key = "reviewFilled") { ReviewSummary(review) }
    if (reviews != null) {
        // Keys come from review ids, so ids must be unique within the list, since LazyList rejects
        // duplicate keys. They must also differ from "reviewFilled" and "userReviewButton".
        items(reviews, key = { it.id }) { reviewItem ->
            ReviewListItem(reviewItem, itemState)
        }
    }
    if (showUserReviewButton) {
        // Shown regardless of whether reviews is null; reviews is passed through unchanged,
        // possibly null.
        item(key = "userReviewButton") {
            UserReviewButton(userReview, onUserReviewClick, reviews)
        }
    }
}
