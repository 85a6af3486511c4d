package address.form

import addresses.AddressRepository
import app.navigation2.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Collects the view model's events, handling each with [PhoneCodeSelectedCollector]. */
class PhoneCodeLoadLambda(
    val viewModel: AddressFormViewModel,
    val dataSource: AddressRepository,
    val stateHolder: AppNavigator,
) : suspend (CoroutineScope) -> Unit {
    /**
     * collectLatest cancels handling of an event once a newer one arrives. The scope argument is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow
            .collectLatest(
                PhoneCodeSelectedCollector(
                    dataSource = dataSource,
                    stateHolder = stateHolder,
                ),
            )
    }
}
