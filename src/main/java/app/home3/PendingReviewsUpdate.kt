/*
 * Fetches pending reviews from the API, maps them into home sections through the repository's data
 * mapper, and writes them into the reviews slot of the screen state.
 */
package app.home3

import com.evvolio.android.data.model.DataState
import kotlinx.coroutines.flow.update

internal class PendingReviewsUpdate(
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        val mapper = repository.dataMapper
        val sections =
            mapper.toHomeSection(
                repository.api.fetchPendingReviews().data?.pendingReviews,
                null,
                mapper::toPendingReview,
            )
        repository.stateFlow.update { state ->
            when (state) {
                is DataState.Data -> {
                    state.copy(data = state.data.copy(reviews = DataState.Data(sections)))
                }

                // While the state is loading, failed or null, it is kept as is and the fetched
                // reviews are dropped.
                DataState.Loading,
                DataState.Error,
                -> state

                null -> null
            }
        }
    }
}
