/*
 * Runs one pickup point search for the view model's partner and writes the outcome into its
 * uiState. It takes the partner's single delivery from the checkout config and queries pickup
 * points limited to that delivery's shipping providers. It then pairs each point with its provider
 * through the mapper. The inner catch reports failures or cancellations to the tracker operation
 * and rethrows. The outer catch turns any non-cancellation Exception into an error state, and the
 * finally always clears the searching flag.
 */
package app.picker

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.DeliveryProviderId
import com.google.firebase.crashlytics.FirebaseCrashlytics as AppError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import logging.Logger as Logging
import app.analytics.AnalyticsEvent
import app.pickuppoint.PickupPoints as PickupPointList

internal class SearchPickupPointsAction(
	private val viewModel: PickupPointSearchViewModel,
	private val searchQuery: String,
) {
	suspend fun execute() {
		with(viewModel) {
			try {
				val monitor = searchMonitor.startOperation("load")
				try {
					val checkoutConfig = checkoutConfigRepository.getConfig()

					// single throws unless exactly one delivery matches the partner id, whether
					// none match or two do, and the search then ends in the error state.
					val singlePartnerDelivery = checkoutConfig.deliveries.single { it.partnerId == partnerId }
					val shippingProviders = singlePartnerDelivery.pickupShippingProviders

					val pickupPointRepository = pickupPointsRepository.startPreload()

					// todo this maybe should be wrapped into IOThread
					// todo add channel to provide new query to search to stop execution
					val pickupPoints = pickupPointRepository.queryPickupPoints(
						query = viewModel.normalizeQuery(searchQuery),
						shippingProvidersIds = shippingProviders.map { DeliveryProviderId(it.id) },
					)
						.map { databasePickupPoint ->
							val shippingProvider = shippingProviders.single {
								// Each returned point must match exactly one listed provider, so a
								// duplicate provider id here fails the whole search.
								DeliveryProviderId(it.id) == databasePickupPoint.shippingProviderId
							}
							dataMapper.map(databasePickupPoint, shippingProvider)
						}
						// todo show is searching in the list
						.let { PickupPointList(query = searchQuery, pickupPoints = it) }

					// copy keeps the query and searching flag and replaces only the pickup point
					// list.
					uiState.update { it.copy(pickupPoints = DataState.Data(pickupPoints)) }
				} catch (e: Throwable) {
					// Cancellation skips error reporting and is recorded as a cancelled operation
					// below.
					if (e !is CancellationException) {
						Logging.logger.e("Failed: ${monitor.name}")
						monitor.finish(monitor.attributes, AnalyticsEvent.OperationFailure)

						monitor.reportError(AppError.getInstance(), e)

						// Moshi encoding and data errors get an extra JSON-specific log entry.
						when (e) {
							is JsonEncodingException,
							is JsonDataException,
							-> monitor.logJsonError(e)
							else -> Unit
						}
						// Rethrowing lets the outer catch set the error state.
						throw e
					}

					Logging.logger.i("Clearing job: ${monitor.name}")
					monitor.finish(monitor.attributes, AnalyticsEvent.OperationCancel)
					throw e
				}

				// Success is logged only when the inner block finished without throwing.
				monitor.logSuccess()
			} catch (e: Exception) {
				// Cancellation is rethrown so the coroutine stops without showing an error.
				if (e is CancellationException) {
					throw e
				}

				uiState.update { it.copy(pickupPoints = DataState.Error) }
			} finally {
				// This runs on success, failure and cancellation alike, so searching never stays
				// true.
				uiState.update { it.copy(searching = false) }
			}
		}
	}
}
