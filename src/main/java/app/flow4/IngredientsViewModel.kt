/*
 * Holds the ingredients screen, whose state starts as null, and marks it loading on creation while
 * LoadIngredientsCoroutine fills it in viewModelScope. One-off events go through a conflated
 * channel exposed as a flow, which CollectEventsCoroutine consumes. The monitor tracker is closed
 * when the view model is cleared.
 */
package app.flow4

import Ha.MonitorBuilder
import Mj.navArgs
import app.home2.GlobalErrorPresenter
import app.flow3.BaseViewModel
import app.ingredients.IngredientsEvent
import app.ingredients.IngredientsNavArgs
import app.ingredients.IngredientsScreenMapper
import app.ingredients.IngredientsState
import payment.preferences.PreferencesRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

internal class IngredientsViewModel(
    handle: SavedStateHandle,
    val ingredientsRepository: ProductIngredientsRepository,
    val dataStoreRepository: PreferencesRepository,
    val ingredientsScreenStateMapper: IngredientsScreenMapper,
    val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : BaseViewModel<IngredientsState?>(null) {

    /**
     * Conflated means that an unread event is replaced by a newer one and that sending never
     * suspends.
     */
    val eventChannel: Channel<IngredientsEvent> = Channel(Channel.CONFLATED)
    val stateFlow: Flow<IngredientsEvent> = eventChannel.receiveAsFlow()

    val args = handle.navArgs<IngredientsNavArgs>()
    val monitor = monitorBuilder.createTracker("ingredients")

    override fun onCleared() {
        monitor.close()
        super.onCleared()
    }

    init {
        uiState.update { it.copy(loading = true) }
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { LoadIngredientsCoroutine(this@IngredientsViewModel).run() }
    }

}
