/*
 * Starts Google Pay checkout only while checkout is not already loading. Mode 0 defers itself by
 * scheduling a mode-1 copy to run after the scheduled job. Any other mode claims the view model's
 * state by setting loadingCheckout, then launches createGooglePayIntent.
 */
package cart

import androidx.lifecycle.viewModelScope
import app.schedule.executeAfterScheduledJob
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.dataOrNull
import kotlinx.coroutines.launch

class CreateGooglePayIntentContinuation(
    private val viewModel: CartViewModel,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Defers the checkout start until the scheduled job has run.
            0 -> executeAfterScheduledJob(CreateGooglePayIntentContinuation(viewModel, 1))
            else -> {
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    val data = current.dataOrNull
                    // Returns without acting when there is no data or a checkout is already
                    // loading, so repeated invocations do not start a second intent.
                    if (data == null || data.loadingCheckout) {
                        return
                    }
                    val updated = when (current) {
                        is DataState.Data -> current.copy(data = current.data.copy(loadingCheckout = true))
                        DataState.Error, DataState.Loading -> current
                    }
                    // Retries until the loading flag is set atomically, then starts checkout once.
                    if (uiState.compareAndSet(current, updated)) {
                        // Launched in viewModelScope so the request is tied to the view model's
                        // lifetime.
                        viewModel.viewModelScope.launch { viewModel.createGooglePayIntent() }
                        return
                    }
                }
            }
        }
    }
}
