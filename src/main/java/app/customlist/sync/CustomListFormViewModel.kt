/*
 * Holds the state of a form that creates or edits a custom list, and hands results to the screen.
 * Form state lives in a MutableStateFlow that starts from the create or edit variant and is
 * exposed read-only. Results travel through conflated channels read as flows. An initial result
 * carrying the saved arguments is queued at construction. Loading starts at once in the view
 * model's own scope. The companion's helpers let other code check whether the form is busy and
 * change form data atomically.
 */
package app.customlist.sync

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.cart.CustomListRepository
import app.cart.ProductInCustomListChecker
import app.data.customlist.CustomListApi
import app.forms.FieldValidator
import app.home2.GlobalErrorPresenter
import app.analytics2.Monitor
import app.security.bridge.TaggedHolder
import app.customlist2.CreateAction
import app.customlist2.CustomListFormResult
import com.evvolio.android.ui.customlist.form.data.CustomListFormState
import com.evvolio.android.ui.customlist.form.data.CustomListFormUiState
import app.customlist2.CustomListMapper
import app.customlist2.CustomListVariant
import app.customlist2.EditAction
import app.customlist2.ErrorState2
import app.customlist2.LoadingState
import app.customlist2.NameKeys
import app.customlist2.ParcelableChoice
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The create or edit choice and the saved arguments are fixed for the view model's lifetime.
 */
internal class CustomListFormViewModel(
    variant: ParcelableChoice,
    val savedArgs: Parcelable?,
    val api: CustomListApi,
    val customListRepository: CustomListRepository,
    val localStore: ProductInCustomListChecker?,
    val dataMapper: CustomListMapper,
    val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    val variant: ParcelableChoice
    val monitor: Monitor
    val uiState: StateFlow<CustomListFormUiState>
    val uiStateFlow: MutableStateFlow<CustomListFormUiState>
    val initialResultFlow: Flow<CustomListFormResult>
    val resultChannel: Channel<CustomListFormResult>
    val resultFlow: Flow<CustomListFormResult?>
    val validation: TaggedHolder

    init {
        // Only the kind of form reaches the UI state; an edit's list id stays in the variant
        // field.
        val selectedVariant = when (variant) {
            CreateAction -> CustomListVariant.Create
            is EditAction -> CustomListVariant.Edit
        }

        this.variant = variant
        this.uiStateFlow = MutableStateFlow(CustomListFormUiState(selectedVariant))
        // Both names point to the same flow; writers use the mutable one, observers the read-only
        // one.
        this.uiState = uiStateFlow

        // Conflated channels, each exposed as a flow
        val initialResultChannel = Channel<CustomListFormResult>(-1)
        // Read through receiveAsFlow, each value reaches only one collector, and only the newest
        // unreceived value is kept.
        this.initialResultFlow = initialResultChannel.receiveAsFlow()
        this.resultChannel = Channel(-1)
        this.resultFlow = resultChannel.receiveAsFlow()

        // Validation for the name field
        val nameValidator = FieldValidator(50)
        val nameKey = NameKeys.getNameKey()
        val customValidators = mapOf(nameKey to nameValidator)
        this.validation = TaggedHolder(customValidators, 8)

        // Set-up analytics/logging monitor
        this.monitor = monitorBuilder.createTracker("custom_list_form")

        // Emit initial result
        val initialResult = CustomListFormResult(customKey = savedArgs)
        // Queued before any collector exists, so the first collector receives it; on a conflated
        // channel trySend does not fail unless the channel is closed.
        initialResultChannel.trySend(initialResult)

        // Launched as soon as the ViewModel is created
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            LoadCustomListConfiguration(this@CustomListFormViewModel).run()
        }

    }

    public override fun onCleared() {
        monitor.close()
        super.onCleared()
    }

    companion object {
        /**
         * True while content is loading or a save or delete is in progress.
         */
        fun isBusy(state: CustomListFormUiState): Boolean {
            val content = state.content
            val isContentLoading = content is LoadingState
            val isSaving = state.isSaving
            val isDeleting = state.isDeleting
            return isContentLoading || isSaving || isDeleting
        }

        // Applies the updater to the form data; loading and error states stay unchanged
        fun updateData(
            stateFlow: MutableStateFlow<CustomListFormUiState>,
            updater: (CustomListFormState.Data) -> CustomListFormState.Data
        ) {
            // Compare-and-set loop: if another writer changed the state between the read and the
            // write, it rereads and recomputes. The updater may therefore run more than once and
            // should not have side effects.
            do {
                val previousState = stateFlow.value
                val nextState = when (val content = previousState.content) {
                    LoadingState -> previousState
                    ErrorState2 -> previousState
                    is CustomListFormState.Data -> {
                        val newData = updater(content)
                        previousState.copy(
                            content = newData,
                            canSave = newData.validate().isValid
                        )
                    }
                }
            } while (!stateFlow.compareAndSet(previousState, nextState))
        }
    }
}
