/*
 * Builds the product screen's lazy list by adding keyed items in a fixed order: the unavailable
 * note, the header, the scores and the availability explanation, then the optional recommendation
 * items, and finally either an add-review prompt or the reviews item. Each item wraps a renderer
 * object built from the shared ElriTixData state and the caller's slots and callbacks.
 * ProductCardRenderer and ReviewsRenderer read their constructor arguments to decide which variant
 * they draw.
 */
package elritix

import androidx.compose.foundation.lazy.LazyListScope
import app.analysis.ElriTixData
import app.dispatch.ScreenContent
import app.orderdelivery.ComposeContent
import app.support.uniqueItem
import com.evvolio.android.data.model.DataState

internal class ElriTixContent(
    private val state: ElriTixData,
    private val unavailableNoteContent: () -> Unit,
    private val headerContent: () -> Unit,
    private val reviewsContent: () -> Unit,
    private val scoresContent: () -> Unit,
    private val onScoreSelected: Function1<Any?, Unit>,
    private val unavailableExplanationContent: () -> Unit,
    private val marketMatchContent: () -> Unit,
    private val onRecommendedClick: Function1<Any?, Unit>,
    private val onRecommendedSelected: Function1<Any?, Unit>,
    private val onAddReviewClick: Function1<Any?, Unit>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val unavailableNote = ScreenContent(unavailableNoteContent, 8)
        lazyListScope.uniqueItem("unavailable_note") { unavailableNote.invoke(this) }
        val header = ProductCardRenderer(state, headerContent, reviewsContent, 0)
        lazyListScope.uniqueItem("header") { header.invoke(this) }
        val scores = ComposeContent(state, scoresContent, onScoreSelected, 12)
        lazyListScope.uniqueItem("scores") { scores.invoke(this) }
        // Kind 1 makes ProductCardRenderer draw the notify card, with unavailableNoteContent and
        // unavailableExplanationContent as its two callbacks.
        val unavailableExplanation = ProductCardRenderer(state, unavailableNoteContent, unavailableExplanationContent, 1)
        lazyListScope.uniqueItem("unavailable_explanation") { unavailableExplanation.invoke(this) }
        // Market match and recommended products appear only while recommendations are loading or
        // loaded. On DataState.Error both items are left out and the list goes straight to the
        // review section.
        if (state.recommendedProducts.let { it is DataState.Loading || it is DataState.Data }) {
            val marketMatch = MarketMatchItem(state, marketMatchContent)
            lazyListScope.uniqueItem("market_match") { marketMatch.invoke(this) }
        }
        if (state.recommendedProducts.let { it is DataState.Loading || it is DataState.Data }) {
            val recommendedProducts = ComposeContent(state, onRecommendedClick, onRecommendedSelected, 13)
            lazyListScope.uniqueItem("recommended_products") { recommendedProducts.invoke(this) }
        }
        // canBeFirstToReview picks exactly one of two items: the add-review prompt
        // (ReviewsRenderer kind 0, from the constructor that takes the action first) or the
        // reviews item.
        if (state.canBeFirstToReview) {
            val addReview = ReviewsRenderer(onAddReviewClick, headerContent)
            lazyListScope.uniqueItem("add_review") { addReview.invoke(this) }
        } else {
            val reviewsItem = ScreenContent(reviewsContent, 7)
            lazyListScope.uniqueItem("reviews_item") { reviewsItem.invoke(this) }
        }
    }
}
