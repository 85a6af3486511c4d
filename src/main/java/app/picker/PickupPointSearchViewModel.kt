/*
 * Holds the pickup point search screen state in a StateFlow that starts from the given query, with
 * an empty query when none is given. When the view model is created, it launches a
 * SearchPickupPointsAction in viewModelScope. That action reads the partner id, repositories,
 * mapper and tracker from here and writes its results back into uiState. The tracker is closed
 * when the view model is cleared.
 */
package app.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvolio.android.data.model.PartnerId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.analytics2.MonitorBuilder
import app.pickuppoint.PickupPointMapper
import app.pickuppoint.SearchPickupPointData
import app.checkout5.CheckoutConfigSource as Collector
import app.checkout5.PickupPointRepository

internal class PickupPointSearchViewModel(
	internal val partnerId: PartnerId,
	query: String?,

	internal val checkoutConfigRepository: Collector,
	internal val pickupPointsRepository: PickupPointRepository,
	internal val dataMapper: PickupPointMapper,
	internal val ioDispatcher: CoroutineDispatcher,
	monitorBuilder: MonitorBuilder,
) : ViewModel() {
	/**
	 * A null query becomes an empty string, so the state always holds a non-null query.
	 */
	internal val uiState = MutableStateFlow(SearchPickupPointData(query.orEmpty()))
	val stateFlow: StateFlow<SearchPickupPointData> = uiState

	private val version: Int = 1

	internal val searchMonitor = monitorBuilder.createTracker("search_pickup_point")

	init {
		viewModelScope.launch {
			// The state was just seeded from the constructor query, so the first search runs on
			// that query.
			SearchPickupPointsAction(this@PickupPointSearchViewModel, stateFlow.value.query).execute()
		}
	}

	// Drops empty words and turns each remaining word into a full-text search term
	internal fun normalizeQuery(query: String): String =
		query.split(' ')
			.filter { it.isNotEmpty() }
			.joinToString(" ") { "$it*" }

	override fun onCleared() {
		// Closes the search tracker so it is released along with this view model.
		searchMonitor.close()

		super.onCleared()
	}
}
