/*
 * Keeps the latest filter responses and a flat map of request ids to values built from them.
 * updateResponses replaces both; mergeRequests then changes the map as filters are applied and
 * emits the applied list on activeFilters. toFilterRequests turns the map back into FilterRequest
 * objects. Its keys use the same shapes that FilterViewModel.applyFilters builds, so applied
 * values overwrite the existing entries.
 */
package app.filter

import app.nav.ViewFactory
import com.evvolio.android.data.model.FilterRequest
import com.evvolio.android.data.model.FilterResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class FilterRepository(
    private val searchFiltersRequestInputMapper: ViewFactory,
) {
    private val responses = MutableStateFlow<List<FilterResponse>?>(null)
    private val requestMap = MutableStateFlow<Map<String, String?>>(emptyMap())
    /** The latest filter responses, null until they are set. */
    val filterResponses: StateFlow<List<FilterResponse>?> = responses
    private val appliedRequests = MutableSharedFlow<List<FilterRequest>>(extraBufferCapacity = 1)
    /** The requests of each merge, as the user applies them; the rebuild from responses is not one. */
    val activeFilters: SharedFlow<List<FilterRequest>> = appliedRequests

    fun toFilterRequests(): ArrayList<FilterRequest> {
        val filterRequestMap = requestMap.value
        return filterRequestMap.mapTo(ArrayList(filterRequestMap.size)) {
            FilterRequest(id = it.key, value = it.value)
        }
    }

    fun updateResponses(responses: ArrayList<FilterResponse>?) {
        this.responses.update { responses }
        this.requestMap.update {
            // A null list gives an empty map. A slider with id price yields the keys
            // price-upperValue and price-lowerValue, while a switch key joins the filter id and
            // switch id with no separator.
            responses?.flatMap {
                when (it) {
                    is FilterResponse.Choice -> listOf(it.id to it.selectedChoice?.id)
                    is FilterResponse.Slider -> listOf(
                        "${it.id}-upperValue" to it.upperValue.toString(),
                        "${it.id}-lowerValue" to it.lowerValue.toString()
                    )
                    is FilterResponse.Switch ->
                        it.switches.map { filterSwitch ->
                            "${it.id}${filterSwitch.id}" to filterSwitch.isOn.toString()
                        }
                }
            }.orEmpty().toMap()
        }
    }

    fun mergeRequests(
        requestList: List<FilterRequest>,
        resetFilters: Boolean
    ) {
        requestMap.update {
            val newRequests = requestList.associate { it.id to it.value }
            // On a duplicate id the new value wins, and within requestList the last one wins; a
            // reset drops every older entry.
            if (resetFilters) newRequests else it + newRequests
        }
        // tryEmit never suspends: with no collector, or while the single buffer slot is still
        // full, the list is not delivered.
        appliedRequests.tryEmit(requestList)
    }
}
