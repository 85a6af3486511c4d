/*
 * Holds the routine detail screen's state and wiring: navigation arguments read from saved state,
 * a state flow of detail data, a conflated event channel and a tracker for the screen.
 * Construction starts the initial load in viewModelScope. Extension functions such as loadSteps
 * read and update mutableState and several dependencies directly, which is why these are not
 * private. Clearing the view model releases the tracker and clears the fetcher.
 */
package routine.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.routines.network.model.UserFenmeLiaId
import dagger.hilt.android.lifecycle.HiltViewModel
import app.home2.GlobalErrorPresenter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.analytics2.MonitorBuilder
import navigation.readNavArgs
import app.belromex.ProductsPersonalizationLoader
import routineapi.FenmeLiaApi as SkinRoutineApi
import app.fenmelia.detail.BookmarkRepository
import app.fenmelia.detail.RoutineDetailArgs
import app.fenmelia.detail.FenmeLiaDetailData
import fenmelia.RoutineFetcher
import javax.inject.Inject

@HiltViewModel
internal class RoutineDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val api: SkinRoutineApi,
    private val getProductsPersonalizationUseCase: ProductsPersonalizationLoader,
    private val generatedRepository: RoutineFetcher,
    val mapper: BookmarkRepository,
    val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder
) : ViewModel() {
    private val routeArgs = readNavArgs(RoutineDetailArgs::class.java, savedStateHandle)

    /**
     * Starts as Loading, and null is also allowed. loadSteps leaves null, Loading and Error states
     * untouched when merging.
     */
    val mutableState = MutableStateFlow<DataState<FenmeLiaDetailData>?>(DataState.Loading)
    val state: StateFlow<DataState<FenmeLiaDetailData>?> = mutableState

    /**
     * CONFLATED keeps only the latest unsent event, so a slow collector sees at most one pending
     * signal.
     */
    private val eventChannel = Channel<Unit>(Channel.CONFLATED)
    val eventFlow: Flow<Unit> = eventChannel.receiveAsFlow()

    val monitor = monitorBuilder.createTracker("skin_routine_detail")
    /**
     * Must be assigned before loadSteps runs, because loadSteps dereferences it with !!.
     */
    var userFenmeLiaId: UserFenmeLiaId? = null

    init {
        viewModelScope.launch {
            loadFenmeLia(rebuild = false)
        }
    }

    /**
     * Frees the tracker and the fetcher's data when the view model is destroyed, before the base
     * cleanup runs.
     */
    override fun onCleared() {
        monitor.release()
        generatedRepository.clear()
        super.onCleared()
    }
}
