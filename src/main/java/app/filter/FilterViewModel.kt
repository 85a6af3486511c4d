package app.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.nav.ApplyFiltersEvent
import app.nav.FilterItem
import app.nav.FilterItemMapper
import app.nav.FilterSearch
import app.nav.NavigateBackAction
import app.nav.SearchableChoices
import app.nav.Selectable
import app.nav.SimpleChoices
import app.nav.SliderFilter
import app.nav.SwitchContent
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.FilterRequest
import com.evvolio.android.data.model.dataOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The [ViewModel] implementation for the filter screen.
 *
 * @property repository [FilterRepository] to apply the filters to, null if this view-model has no repository.
 * @property filterScreenStateMapper [FilterItemMapper]
 * @property filterSearchableChoicesUseCase [FilterSearch]
 * @property filterId id of the filter.
 */
class FilterViewModel(
    internal val repository: FilterRepository?,
    internal val filterScreenStateMapper: FilterItemMapper,
    private val filterSearchableChoicesUseCase: FilterSearch,
    internal val filterId: String,
    monitorBuilder: MonitorBuilder,
    private val analytics: EventLogger
) : ViewModel() {

    /**
     * Starts as Loading; null is a separate allowed state that the update methods keep as null.
     */
    internal val mutableState = MutableStateFlow<DataState<FilterItem>?>(DataState.Loading)
    /** The [DataState] of [FilterItem] */
    val state: StateFlow<DataState<FilterItem>?> = mutableState
    /**
     * CONFLATED keeps only the latest unread event, so a NavigateBackAction sent before anyone
     * collects is kept until read, but a later event replaces it.
     */
    private val eventChannel = Channel<Event>(Channel.CONFLATED)
    /** The flow of [Event]s */
    val events = eventChannel.receiveAsFlow()

    internal val monitor = monitorBuilder.createTracker("filter")

    init {
        // Without a repository, nothing is loaded and the screen is asked to close.
        if (repository == null) {
            eventChannel.trySend(NavigateBackAction)
        } else {
            viewModelScope.launch { FilterLoadJob(this@FilterViewModel).load() }
        }
    }

    /**
     * Recalculates whether the reset button is enabled in the [DataState].
     *
     * This function atomically updates the [state] by comparing and setting the new value using
     * compareAndSet in a loop until there are no concurrent modifications.
     */
    fun updateSelection() {
        // Retries until no other write happened between reading the state and setting it.
        while(true) {
            val localState = mutableState.value
            val newState = when (localState) {
                is DataState.Data -> {
                    val data = localState.data
                    localState.copy(
                        data = data.copy(
                            resetButtonEnabled = data.initialContent.isSelected  || data.content != data.initialContent
                        )
                    )
                }
                // Non-data states are written back unchanged, so compareAndSet succeeds and the
                // loop ends.
                DataState.Error, DataState.Loading -> localState
                null -> null
            }
            if (mutableState.compareAndSet(localState, newState)) {
               break
            }
        }
    }

    /**
     * Updates the selected choice for the [Selectable] content of [FilterItem].
     *
     * It atomically updates the [state] by comparing and setting the new
     * value using compareAndSet in a loop until there are no concurrent modifications.
     *
     * @param selectedId id of the selected choice.
     */
    fun selectChoice(selectedId: String) {
        // Logged once per call, before and regardless of the current state.
        analytics.logEventWithNoParams(AnalyticsEvent.FilterSelected)
        while(true) {
            val localState = mutableState.value
            val newState = when (localState) {
                is DataState.Data -> {
                    val data = localState.data
                    // Only Selectable content changes; any other content is kept as it is.
                    val newContent = when (val item = data.content as? Selectable) {
                        // Selecting the already selected searchable choice clears it.
                        is SearchableChoices -> item.copy(
                            selectedId = selectedId.let { if (it != item.selectedId) it else null }
                        )
                        is SimpleChoices -> item.copy(selectedId = selectedId)
                        null -> data.content
                    }
                    localState.copy(
                        data = data.copy(
                            content = newContent
                        )
                    )
                }
                DataState.Error, DataState.Loading -> localState
                null -> null
            }
            if (mutableState.compareAndSet(localState, newState)) {
               break
            }
        }
        // Runs as a separate atomic update, so collectors can briefly see the new content with the
        // old reset flag.
        updateSelection()
    }

    /**
     * Updates the [SearchableChoices] by applying a search query.
     *
     * This function performs a
     * search operation on the current
     * list of items filtered by the given query and updates the filteredItems property of the [SearchableChoices].
     * It atomically updates the [state] by comparing and setting the new
     * value using compareAndSet in a loop until there are no concurrent modifications.
     *
     * @param query The search query string used for filtering the items.
     */
    fun search(query: String) {
        while(true) {
            val localState = mutableState.value
            val newState = when (localState) {
                is DataState.Data -> {
                    val data = localState.data
                    // Query and filteredItems are set together so they always come from the same
                    // query. filterChoices runs again on each retry.
                    val newContent = when(val item = data.content) {
                        is SearchableChoices -> item.copy(
                            filteredItems = filterSearchableChoicesUseCase.filterChoices(query, item.items),
                            query = query
                        )
                        else -> data.content
                    }
                    localState.copy(
                        data = data.copy(
                            content = newContent
                        )
                    )
                }
                DataState.Error, DataState.Loading -> localState
                null -> null
            }
            if (mutableState.compareAndSet(localState, newState)) {
                break
            }
        }
        // The query is part of content, so a search alone can make content differ from the initial
        // content and enable reset.
        updateSelection()
    }

    /**
     * Triggers an apply filter action and notifies the repository.
     *
     * Updates the repository's request map based on the currently selected filters.
     * If [resetFilters] is true, replaces all filter criteria with [FilterItem.content] only.
     * Otherwise, merges [FilterItem.content] into the existing filter criteria.
     * Emits an [ApplyFiltersEvent] via the [eventChannel] to notify the filter application.
     *
     * @param resetFilters Whether to reset existing filter criteria.
     */
    fun applyFilters(resetFilters: Boolean) {
        // Extract the current filter content from the state, if any.
        val item = (state.value?.dataOrNull as? FilterItem)?.content

        // Map the filter content based on its type. Each type will generate a list of [FilterRequest].
        val filterRequests = when (item) {
            // Handle SearchableChoices and SimpleChoices by creating a FilterRequest.
            is SearchableChoices -> {
                // selectedId may be null; the request then keeps the key with a null value instead
                // of removing it.
                listOf(
                    FilterRequest(
                        id = filterId,
                        value = item.selectedId
                    )
                )
            }
            is SimpleChoices -> {
                listOf(
                    FilterRequest(
                        id = filterId,
                        value = item.selectedId
                    )
                )
            }
            // Handle SliderFilter by creating two FilterRequests for upper and lower values.
            is SliderFilter -> {
                // These key suffixes must match the ones FilterRepository.updateResponses builds,
                // or the merge adds new keys instead of replacing them.
                listOf(
                    FilterRequest("${filterId}-upperValue", item.highAmount),
                    FilterRequest("${filterId}-lowerValue", item.lowAmount)
                )
            }
            // Handle SwitchContent by creating FilterRequests for each switch value.
            is SwitchContent -> item.items.map { (key, value) ->
                FilterRequest(
                    // Combine the base filterId with the key of each switch value.
                    id = filterId + key,
                    // Convert the value to a string representation.
                    value = value.selected.toString()
                )
            }
            // No content means nothing is merged, but ApplyFiltersEvent is still sent below.
            null -> null
        }
        // Update the repository's request map based on the resetFilters flag.
        if (filterRequests != null) {
            // Throws if there is no repository while the state holds content.
            requireNotNull(repository).mergeRequests(
                filterRequests,
                resetFilters
            )
        }
        // Send an ApplyFiltersEvent to notify that a filter application is requested.
        eventChannel.trySend(ApplyFiltersEvent)
    }

    /**
     * The tracker created in the constructor is stopped once, when the view-model is cleared.
     */
    override fun onCleared() {
        monitor.stop()
        super.onCleared()
    }

    /**
     * Parses this string to a Float value clamped to the given [bounds],
     * optionally narrowed by upper and lower limits.
     *
     * If the string is blank or cannot be parsed to a Float, the method returns null.
     *
     * @param bounds The range within which the value is clamped.
     * @param upperLimit Optional upper limit for the value. If provided, it further narrows the maximum value within the range.
     * @param lowerLimit Optional lower limit for the value. If provided, it further narrows the minimum value within the range.
     *
     * @return The parsed Float value clamped within the specified range and limits, or null if parsing fails.
     */
    fun String.parseClampedFloat(
        bounds: ClosedFloatingPointRange<Float>,
        upperLimit: Float? = null,
        lowerLimit: Float? = null
    ): Float? {
        // Unparsable text gives null instead of throwing.
        return try {
            // Limits only narrow bounds and never widen them. For example, with bounds 0..100,
            // lowerLimit 10 and upperLimit 50, "75" gives 50 and "-5" gives 10. A lowerLimit of
            // -20 leaves the start at 0.
            if (isNotBlank()) {
                // Attempt to parse the string to a float.
                var floatValue: Float = toFloat()

                // Adjust the range start if a lower limit is specified.
                val adjustedStart = lowerLimit?.coerceAtLeast(bounds.start)
                    ?: bounds.start

                // Adjust the range end if an upper limit is specified.
                val adjustedEnd = upperLimit?.coerceAtMost(bounds.endInclusive)
                    ?: bounds.endInclusive

                // Clamp the parsed float value within the adjusted range.
                if (floatValue < adjustedStart) {
                    // A value below the start is raised to it, and the end check is skipped.
                    floatValue = adjustedStart
                } else if (floatValue > adjustedEnd) {
                    floatValue = adjustedEnd
                }

                // Return the clamped float value.
                floatValue
            } else {
                // Return null if the string is blank.
                null
            }
        } catch (e: NumberFormatException) {
            // Return null if parsing the string to a float fails.
            null
        }
    }

    /**
     * Represents the events that can be sent by [FilterViewModel].
     */
    interface Event
}
