/*
 * Renders the review form body for the current DataState: a lazy question list for Data, an error
 * view with retry and back actions for Error, and a progress indicator for Loading. In the Data
 * branch, ListContentLambdas is built from the state and the answer and submit callbacks. It is
 * kept across recompositions until one of those inputs changes.
 */
package app.review

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.components.ErrorContent
import app.components.LazyColumnSection
import app.lambdas.ListContentLambdas
import app.loading.ProgressIndicator
import app.modifiers.progressModifier
import com.evvolio.android.data.model.DataState

/**
 * Scaffold content of the review form: the question list, an error view or a progress indicator.
 */
class ReviewFormContent(
    private val state: DataState<*>,
    private val onAnswer: (Int, Int) -> Unit,
    private val onSubmit: () -> Unit,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (state) {
            is DataState.Data<*> -> {
                // onRetry and onBack are not keys because only the Error branch uses them; a new
                // state or new callback rebuilds the list content.
                val content = remember(state, onAnswer, onSubmit) {
                    ListContentLambdas(state, onAnswer, onSubmit, 13)
                }
                LazyColumnSection(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = paddingValues,
                    content = content
                )
            }
            DataState.Error -> ErrorContent(onRetry, onBack, Modifier.padding(paddingValues))
            // Unlike the other two branches, the progress indicator does not apply the scaffold
            // paddingValues.
            DataState.Loading -> ProgressIndicator(progressModifier())
        }
    }
}
