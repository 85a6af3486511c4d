/*
 * Fetches discounts from the API, maps them through the repository's data mapper, and replaces the
 * discounts slot of the screen state with the result.
 */
package app.home3

import com.evvolio.android.data.model.DataState
import kotlinx.coroutines.flow.update

internal class DiscountsUpdate(
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        val mapper = repository.dataMapper
        val sections =
            mapper.mapContent(
                repository.api.fetchDiscounts().data?.discounts,
                null,
                mapper::toDiscount,
            )
        // update re-runs this lambda if the state changes meanwhile; states that are not loaded
        // are returned untouched, so the discounts are discarded.
        repository.stateFlow.update { state ->
            when (state) {
                is DataState.Data -> {
                    state.copy(data = state.data.copy(discounts = DataState.Data(sections)))
                }

                DataState.Loading,
                DataState.Error,
                -> state

                null -> null
            }
        }
    }
}
