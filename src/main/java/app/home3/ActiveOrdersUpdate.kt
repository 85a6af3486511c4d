/*
 * Fetches active orders from the API, maps them into home sections through the repository's data
 * mapper, and places them in the orders slot of the screen state.
 */
package app.home3

import com.evvolio.android.data.model.DataState
import kotlinx.coroutines.flow.update

internal class ActiveOrdersUpdate(
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        val mapper = repository.dataMapper
        val sections =
            mapper.toHomeSection(
                repository.api.fetchActiveOrders().data?.activeOrders,
                null,
                mapper::toActiveOrder,
            )
        repository.stateFlow.update { state ->
            when (state) {
                is DataState.Data -> {
                    state.copy(data = state.data.copy(orders = DataState.Data(sections)))
                }

                // A result that arrives while the state is loading, failed or null is dropped, and
                // the state is left unchanged.
                DataState.Loading,
                DataState.Error,
                -> state

                null -> null
            }
        }
    }
}
