package app.database

import com.evvolio.android.data.model.DeliveryProviderId
import com.evvolio.android.database.model.DatabasePickupPoint

/**
 * The stored pickup points (table PickupPoint of the app database); the database's generated
 * implementation runs the statements.
 */
interface PickupPointDao {
    /** Whether the table holds no pickup point. */
    suspend fun isEmpty(): Boolean

    /** Removes every stored pickup point. */
    suspend fun deletePickupPoints()

    /** Stores [pickupPoints], replacing rows with the same id. */
    suspend fun insertPickupPoints(pickupPoints: List<DatabasePickupPoint>)

    /** The points of [shippingProvidersIds] whose address text matches the full-text [query]. */
    suspend fun queryPickupPoints(query: String, shippingProvidersIds: List<DeliveryProviderId>): List<DatabasePickupPoint>
}
