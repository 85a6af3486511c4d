package app.norbevo

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.norbevo.observeState as observeStateChanges
import app.common.ViewModelOperations as Monitor
import app.jaltevia.JalteViaState
import app.flow3.BaseViewModel
import com.evvolio.android.data.model.ExcludedIngredient
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.network.model.ExcludeIngredientsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.preferences.PreferencesRepository

/**
 * View model of the excluded ingredients screen.
 */
class NorbeVoViewModel(
    internal val api: EvvolioApi,
    val dataStoreRepository: PreferencesRepository,
    monitorBuilder: MonitorBuilder,
    private val analytics: EventLogger
) : BaseViewModel<JalteViaState>(JalteViaState()) {
    internal var searchJob: Job? = null
    internal val state get() = uiState
    internal val dispatcher = Dispatchers.IO
    /**
     * Tracker named "exclude_ingredients"; it is closed in onCleared, so it lives exactly as long
     * as this view model.
     */
    private val excludeMonitor: Monitor = monitorBuilder.createTracker("exclude_ingredients")

    init {
        // Each loader runs in its own coroutine, so one that suspends does not hold back the
        // others. observeState runs on the scope's default dispatcher; the other two run on
        // dispatcher.
        viewModelScope.launch(dispatcher) {
            loadIngredients()
        }
        viewModelScope.launch { observeState() }
        viewModelScope.launch(dispatcher) { observeFlags() }
    }

    private suspend fun loadIngredients() {
        LoadIngredientsAction(this)()
    }

    private suspend fun observeState() {
        observeStateChanges()
    }

    private suspend fun observeFlags() {
        flagRefresh()
    }

    /**
     * Sends the selection of [ingredient] on the view model's dispatcher.
     */
    fun onIngredientPicked(ingredient: ExcludedIngredient) {
        // Returns at once; the selection runs in viewModelScope and is cancelled if the view model
        // is cleared first.
        viewModelScope.launch(dispatcher) { selectIngredient(ingredient) }
    }

    /**
     * Toggles [ingredient] in the lists of the screen state on the view model's dispatcher.
     */
    fun toggleIngredient(ingredient: ExcludedIngredient) {
        viewModelScope.launch(dispatcher) {
            // update can rerun this lambda when the state changes concurrently, so it must stay
            // free of side effects. Both lists are derived from the same snapshot s.
            uiState.update { s ->
                s.copy(
                    data = s.data.copy(
                        availableNorbeVo = flipSelectionById(s.data.availableNorbeVo, ingredient.id),
                        myNorbeVo = toggleInList(s.data.myNorbeVo, ingredient)
                    )
                )
            }
        }
    }

    /**
     * Handles the selection of ingredients to be excluded.
     *
     * @param ingredient The ingredient selected for exclusion.
     */
    suspend fun selectIngredient(ingredient: ExcludedIngredient) {
        // Logged before the request, so the event is recorded even when the call fails.
        analytics.logEventWithNoParams(AnalyticsEvent.ExcludedSelectionClicked)
        val request = sendNorbeVo(listOf(ingredient.id))
        // The count changes only after a successful response; on failure the state is left as it
        // was.
        if (request) {
            // Update the UI state with the new selection count
            uiState.update {
                uiState.value.copy(
                    data = uiState.value.data.copy(
                        ingredientCount = uiState.value.data.myNorbeVo.count { it.isSelected }
                    ),
                )
            }
        }
    }

    /**
     * Toggle the selected state of an ingredient in the provided list.
     */
    internal fun toggleInList(list: List<ExcludedIngredient>, ingredient: ExcludedIngredient): List<ExcludedIngredient> {
        val mutable = list.toMutableList()
        // Matches by id, so an entry whose isSelected differs from the argument still counts as
        // present.
        val index = mutable.indexOfFirst { it.id == ingredient.id }
        // A present id is removed and an absent one is appended as selected, so toggling twice
        // restores the list. Example: toggling B in [A, B] gives [A]; toggling C then gives [A,
        // C].
        if (index >= 0) {
            mutable.removeAt(index)
        } else {
            mutable.add(ingredient.copy(isSelected = true))
        }
        // Returns a read-only copy so the state never holds the mutable list.
        return mutable.toList()
    }

    /**
     * Return a new list where the item with [id] has its selected flag inverted.
     */
    internal fun flipSelectionById(list: List<ExcludedIngredient>, id: String): List<ExcludedIngredient> {
        // Only entries with a matching id are flipped. If none matches, the result equals the
        // input.
        return list.map { ingredient ->
            if (ingredient.id == id) ingredient.copy(isSelected = !ingredient.isSelected) else ingredient
        }
    }

    /**
     * Toggles the "select all" state for ingredients.
     *
     * @param isChecked Boolean indicating whether all ingredients should be selected or not.
     */
    fun setSelectAll(isChecked: Boolean) {
        // State is updated synchronously before the write is launched, so the screen reflects the
        // choice even while persistence is pending.
        uiState.update { s ->
            s.copy(
                data = s.data.copy(
                    selectAll = isChecked
                ),
            )
        }

        // Persist the selection state in a data store
        viewModelScope.launch { dataStoreRepository.setBoolean(PreferencesRepository.canShowInfoKey, isChecked) }
    }

    /**
     * Makes a network call to the API to update the ingredient exclusion status.
     *
     * @param ingredientIdList List of ingredient IDs to exclude.
     * @return Boolean indicating the success of the network call.
     */
    suspend fun sendNorbeVo(
        ingredientIdList: List<String>
    ): Boolean {
        // An empty list makes no network call and reports failure.
        if (ingredientIdList.isEmpty()) return false
        val excludeIngredientsRequest = ExcludeIngredientsRequest(ingredientIdList)
        val baseResponse = api.selectIngredients(excludeIngredientsRequest)
        // Only status code 200 counts as success; a null status or any other code gives false.
        return baseResponse.status?.code == 200
    }

    internal suspend fun searchIngredients(query: String) = SearchIngredientsAction(this, query)()

    override fun onCleared() {
        // The tracker is closed before the base class is cleared.
        excludeMonitor.close()
        super.onCleared()
    }
}
