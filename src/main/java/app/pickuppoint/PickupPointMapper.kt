package app.pickuppoint

import com.evvolio.android.data.model.DeliveryProvider
import com.evvolio.android.database.model.DatabasePickupPoint

/**
 * Street "Main St", house "4", zip "12345", city "Town" give "Main St 4, 12345 Town"; a null house
 * adds empty text.
 */
internal fun DatabasePickupPoint.toPickupPoint(provider: DeliveryProvider) = PickupPoint(
    id = id,
    imageUrl = provider.imageUrl,
    name = name,
    address = "$street ${house ?: ""}, $zip $city",
    providerName = provider.name
)

/**
 * The search screen's mapper, a class so that Koin can supply it to the view model.
 */
internal class PickupPointMapper {
    fun map(pickupPoint: DatabasePickupPoint, provider: DeliveryProvider) = pickupPoint.toPickupPoint(provider)
}
