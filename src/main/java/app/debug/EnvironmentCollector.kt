package app.debug

import cart.CartStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Block that waits for the first value of the view model's transformed data flow
internal fun awaitFirstData(viewModel: EnvironmentViewModel): suspend CoroutineScope.() -> Any? = {
    CartStateFlow(MappedFlow(viewModel.data, 1), 2).first()
}
