package app.productscan

import app.analytics2.MonitorBuilder
import app.home2.GlobalErrorPresenter
import partialproduct.PartialProductNavArgs
import partialproduct.PartialProductState
import app.images.TakenImageDeleter as DeleteTakenImagesUseCase
import app.images.ImageReader2 as MapImageUriToPartUseCase
import app.navigation.navArgs
import product.api.ProductApi
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Holds the state of the screen that completes a partially known product.
 */
class PartialProductViewModel(
    internal val api: ProductApi,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    internal val mapImageUriToPartUseCase: MapImageUriToPartUseCase,
    internal val deleteTakenImagesUseCase: DeleteTakenImagesUseCase,
    handle: SavedStateHandle,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /**
     * Data passed into this ViewModel at creation.
     *
     * @see handle
     */
    internal val initialArgs = handle.navArgs<PartialProductNavArgs>()

    /** Mutable backing flow of the UI state. */
    internal val uiStateFlow = MutableStateFlow(PartialProductState(product = initialArgs.product))

    /** Flow of UI state. Collect from this. */
    val uiState: StateFlow<PartialProductState> = uiStateFlow

    /** Channel of events to be sent to the UI. */
    internal val eventChannel = Channel<Unit>(Channel.CONFLATED)

    /** Event flow for the UI to collect. */
    internal val events = eventChannel.receiveAsFlow()

    /** Tracking for events from this ViewModel. */
    internal val partialProductMonitor = monitorBuilder.createTracker("partial_product")

    /**
     * Taken images are deleted when the view model is cleared, whether or not the submit
     * succeeded.
     */
    override fun onCleared() {
        // Delete the taken images.
        deleteTakenImagesUseCase.deleteTakenImages(uiState.value.imageList.images)
        // Closed after the last use; nothing in this view model reports to it afterwards.
        partialProductMonitor.close()
        // The base class cleanup runs last, after the images and tracker are released.
        super.onCleared()
    }
}
