/*
 * Renders the review detail scaffold body for each DataState, taking the scaffold's inner padding
 * as input. Loading shows a progress indicator. Data shows a full-size lazy column with one review
 * card wired for deletion. Error shows a support section with retry and back. The list state comes
 * from the caller, so scroll position is owned outside this object and survives recomposition of
 * it.
 */
package app.reviewdetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.review3.UserReviewDetailData
import app.ui.util.LazyColumnSection
import app.ui.util.ProgressIndicator
import app.ui.util.SupportSection
import app.ui.util.plus
import app.evvolio.refs.defaultModifier
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Review

class ReviewDetailScaffoldContent(
    private val dataState: DataState<UserReviewDetailData>,
    private val listState: LazyListState,
    private val onReviewClick: (Review) -> Unit,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (dataState) {
            is DataState.Loading -> {
                ProgressIndicator(modifier = defaultModifier())
            }

            is DataState.Data -> {
                LazyColumnSection(
                    modifier = Modifier.fillMaxSize(),
                    listState = listState,
                    contentPadding = paddingValues + PaddingValues(bottom = 20.dp),
                    composable = {
                        item {
                            ReviewEvvoLioCard(
                                userReview = dataState.data.userReview,
                                canDeleteReview = dataState.data.canDeleteReview,
                                onDeleteClick = onReviewClick,
                                isDeleting = dataState.data.isDeletingReview,
                            )
                        }
                    }
                )
            }

            DataState.Error -> {
                // Only the error branch applies the scaffold padding directly; the loading
                // indicator receives none.
                SupportSection(onRetry, onBack, defaultModifier().padding(paddingValues))
            }
        }
    }
}
