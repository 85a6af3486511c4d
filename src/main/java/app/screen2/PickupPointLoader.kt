/*
 * Builds an IN query over the repository's provider ids, reads the matching pickup point rows, and
 * maps each row with its one matching provider and the pickup flag. The result is published into
 * the repository state. An existing selection is kept, or else the preselected id is used, and
 * focus moves to that point when one is found.
 */
package app.screen2

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.evvolio.android.data.model.DeliveryProvider
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.database.model.DatabasePickupPoint
import dao.PickupPointDao_Impl
import kotlinx.coroutines.flow.update
import pickup.PickupPointsData
import queryblocks.PickupPointQueryBlock

class PickupPointLoader(
    private val repository: HomeRepository,
    private val providers: List<DeliveryProvider>,
    private val pickupEnabled: Boolean,
) {
    suspend fun load() {
        val providerIds = repository.providerIds()
        val mapper = repository.pickupPointMapper
        val dao = repository.databaseProvider.pickupPointDao() as PickupPointDao_Impl
        val builder = StringBuilder()
        builder.append("SELECT * FROM PickupPoint WHERE shippingProviderId IN (")
        // Writes one comma-separated placeholder per id, so three ids produce "IN (?,?,?)".
        appendPlaceholders(builder, providerIds.size)
        val sql = builder.append(")").toString()
        val points: List<DatabasePickupPoint> =
            performSuspending(dao.database, true, false, PickupPointQueryBlock(2, sql, providerIds))
        val map = points.map {
            mapper.map(
                it,
                providers.single { provider -> provider.id == it.shippingProviderId },
                pickupEnabled,
            )
        }
        val items = map.toList()
        val data = repository.state.value.pickupPoints.dataOrNull
        // Keep the current selection, otherwise fall back to the preselected pickup point
        val selectedPoint = data?.selectedPoint
            ?: items.firstOrNull { it.id == repository.args.preselectedPickupPointId }

        // markedPoints is reset to an empty list on every load, and focus is replaced only when a
        // selected point exists.
        repository._state.update { state ->
            state.copy(
                focus = if (selectedPoint != null) HomeRepository.focusFor(selectedPoint) else state.focus,
                pickupPoints = PickupPointsData(items, selectedPoint, emptyList()).wrapAsData(),
            )
        }
    }
}
