/*
 * Suspends until the event flow completes or the calling coroutine is cancelled. The collector
 * gets the result back navigator, the main navigator's navigator and null as its third argument.
 */
package address.form

import address2.AddressFormEvent
import address2.AddressFormType
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Collects the view model's events, handling each with [PhoneCodeSelectedCollector]. */
class PhoneCodeLoadLambda(
    val viewModel: AddressFormViewModel,
    val dataSource: ResultBackNavigator<AddressFormType>,
    val stateHolder: AppNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If a newer event arrives while an earlier one is still being handled, collectLatest
        // cancels the earlier handling.
        viewModel.eventFlow
            .collectLatest(
                PhoneCodeSelectedCollector(
                    dataSource,
                    stateHolder.mainNavigator.navigator,
                    null,
                ) as suspend (AddressFormEvent) -> Unit,
            )
    }
}
