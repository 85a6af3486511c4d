/*
 * Loads the user's custom lists and marks which of them contain the product named in the
 * navigation arguments, exposing the result as DrabeNixState through a StateFlow. Loading starts
 * in init and again after each form result. It publishes twice: first with every list in the
 * Loading state, then with Selected or Unselected once the membership query returns. Each load is
 * reported to a tracker named select_custom_list. Clicks toggle a list's selection and product
 * count in local state only, and the tracker is released in onCleared.
 */
package app.home.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics2.MonitorBuilder
import app.cart.CustomListRepository
import app.data.customlist.CustomListApi
import app.errors.defaultErrorContext
import app.flow3.defaultCustomListId
import app.home5.SelectionState
import app.navigation2.navArgs
import app.ui.common.toggled
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.customlist.form.data.CustomListFormResult
import com.evvolio.android.ui.customlist.network.model.CustomList
import com.evvolio.android.ui.customlist.network.model.CustomListId
import app.drabenix.DrabeNixData
import app.drabenix.DrabeNixNavArgs
import app.drabenix.DrabeNixState
import app.drabenix.SelectableCustomList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class DrabeNixViewModel(
    savedStateHandle: SavedStateHandle,
    val api: CustomListApi,
    val customListRepository: CustomListRepository,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    /**
     * Only productId is read from these arguments, for the membership query.
     */
    val args = navArgs(DrabeNixNavArgs::class.java, savedStateHandle)

    /**
     * Every change goes through update, which applies its lambda atomically, so loads and clicks
     * can't overwrite each other's state.
     */
    private val mutableState = MutableStateFlow(DrabeNixState())
    val state: StateFlow<DrabeNixState> = mutableState

    val monitor = monitorBuilder.createTracker("select_custom_list")

    init {
        loadLists()
    }

    private fun loadLists() {
        viewModelScope.launch {
            try {
                // Each call opens one tracked "load" operation. The inner catch finishes it as a
                // failure or a cancel, and success() is reached only if every step completed.
                val operation = monitor.track("load")
                try {
                    val customLists = customListRepository.fetch()
                    // The first publish passes no ids, so every list shows as Loading and stays
                    // disabled until membership is known.
                    publishCustomLists(customLists = customLists)
                    val contains =
                        api.getCustomListsContainingProduct(args.productId)
                    // Only each entry's listId is kept. publishCustomLists matches these ids
                    // against the fetched lists.
                    val customListIds = contains.data!!.map { it.listId }
                    publishCustomLists(
                        customLists = customLists, customListIds = customListIds
                    )
                } catch (t: Throwable) {
                    // A cancellation is reported as OperationCancel rather than a failure. Both
                    // branches rethrow, leaving the outer catch to decide the state.
                    if (t !is CancellationException) {
                        Timber.e(operation.describe())
                        operation.finish(operation.context, AnalyticsEvent.OperationFailure)
                        operation.recordError(defaultErrorContext(), t)
                        // Moshi parse errors are also attached to the operation as its exception.
                        if (t is JsonEncodingException || t is JsonDataException) {
                            operation.setException(t)
                        }
                        throw t
                    } else {
                        Timber.w(operation.describe())
                        operation.finish(operation.context, AnalyticsEvent.OperationCancel)
                        throw t
                    }
                }
                operation.success()
            } catch (t: Exception) {
                if (t is CancellationException) {
                    throw t
                } else {
                    mutableState.update {
                        it.withLists(DataState.Error)
                    }
                }
            }
        }
    }

    /**
     * Toggles the selection of [item] if it is the list with [listId] and adjusts its product count.
     */
    private fun toggleIfMatches(item: SelectableCustomList, listId: CustomListId): SelectableCustomList {
        if (item.list.listId != listId) {
            return item
        }
        val newState = item.state.toggled()
        // The count follows the new state. A list with 3 products becomes 4 when toggled to
        // Selected and 2 when toggled to Unselected, and it stays at 3 for Loading.
        val delta = when (newState) {
            SelectionState.Selected -> 1
            SelectionState.Unselected -> -1
            SelectionState.Loading -> 0
        }
        return item.copy(
            list = item.list.copy(numberOfProducts = item.list.numberOfProducts + delta),
            state = newState
        )
    }

    private fun publishCustomLists(customLists: List<CustomList>, customListIds: List<CustomListId>? = null) {
        val selectableLists = customLists.map {
            SelectableCustomList(
                list = it,
                state = when {
                    // A null id list means membership hasn't loaded yet. An empty list instead
                    // marks every list Unselected.
                    customListIds == null -> SelectionState.Loading
                    customListIds.contains(it.listId) -> SelectionState.Selected
                    else -> SelectionState.Unselected
                }
            )
        }
        // This takes the list whose id equals defaultCustomListId(). If none matches, first()
        // throws NoSuchElementException, which during loadLists ends in the Error state.
        val (defaultLists, regularLists) = selectableLists.partition { it.list.listId == defaultCustomListId() }
        val data = DrabeNixData(
            defaultCustomList = defaultLists.first(), customLists = regularLists
        )
        mutableState.update {
            it.withLists(DataState.Data(data))
        }
    }

    fun onListClick(customList: SelectableCustomList) {
        // Lists are matched by listId against the current state rather than the clicked snapshot,
        // so only that list changes. While the result is still loading or has failed, the state is
        // returned unchanged.
        mutableState.update { state ->
            val result = state.result
            if (result is DataState.Data) {
                val data = result.data
                state.withLists(
                    DataState.Data(
                        DrabeNixData(
                            defaultCustomList = toggleIfMatches(data.defaultCustomList, customList.list.listId),
                            customLists = data.customLists.map { toggleIfMatches(it, customList.list.listId) }
                        )
                    )
                )
            } else {
                state
            }
        }
    }

    fun onFormResult(result: CustomListFormResult) {
        // The content of the form result is not used. A full reload runs instead, as a new tracked
        // load.
        loadLists()
    }

    override fun onCleared() {
        // The tracker is released before the ViewModel's own teardown.
        monitor.release()
        super.onCleared()
    }
}
