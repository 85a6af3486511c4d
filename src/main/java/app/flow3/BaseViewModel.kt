package app.flow3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Base of the screen view models: [uiState] holds the screen's data, loading flag and error. */
abstract class BaseViewModel<T>(initialState: T) : ViewModel() {
    val uiState = MutableStateFlow(BaseScreenState(initialState))
}
