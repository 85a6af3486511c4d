/*
 * Converts one checkout delivery into the create-order form from its selected method, whose type
 * code, rate id, pickup point and provider fill the request next to the delivery's partner id.
 */
package checkout2

import com.evvolio.android.data.model.CheckoutConfigResponse
import com.evvolio.android.data.model.CreateOrderDelivery
import com.evvolio.android.data.model.DeliveryMethodRateId
import com.evvolio.android.data.model.DeliveryProviderId

class CreateOrderDataMapper {
    fun toCreateOrderDelivery(delivery: CheckoutConfigResponse.Delivery): CreateOrderDelivery {
        // Throws unless exactly one method is selected.
        val selectedMethod = delivery.methods.single { it.isSelected }

        return CreateOrderDelivery(
            deliveryTypeId = DeliveryMethodRateId(selectedMethod.type.code),
            rateId = DeliveryMethodRateId(selectedMethod.rateId),
            partnerId = delivery.partnerId,
            pickupPointId = selectedMethod.selectedPickupPoint?.id,
            providerId = DeliveryProviderId(selectedMethod.selectedProvider.id)
        )
    }
}
