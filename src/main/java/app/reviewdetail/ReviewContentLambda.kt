/*
 * Renders the review detail body as a simple lambda-like object chosen by DataState. Loading shows
 * nothing. Data shows a lazy column holding a single review card. Error shows a support section
 * wired to the retry and back callbacks.
 */
package app.reviewdetail

import androidx.compose.runtime.Composable
import app.review3.UserReviewDetailData
import app.ui.util.LazyColumnSection
import app.ui.util.SupportSection
import app.evvolio.refs.defaultModifier
import com.evvolio.android.data.model.DataState

class ReviewContentLambda(
    private val dataState: DataState<UserReviewDetailData>,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (dataState) {
            is DataState.Loading -> {
                // Nothing is shown while loading.
            }

            is DataState.Data -> {
                LazyColumnSection(
                    composable = {
                        item {
                            // Only the review is passed here, unlike the scaffold variant, which
                            // also passes delete permission, deleting state and a delete handler.
                            ReviewEvvoLioCard(userReview = dataState.data.userReview)
                        }
                    }
                )
            }

            DataState.Error -> {
                SupportSection(onRetry, onBack, defaultModifier())
            }
        }
    }
}
