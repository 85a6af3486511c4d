/*
 * Turns a checkout configuration response into the flat list of rows for choosing delivery, and
 * rebuilds one method row after a pickup point is picked. buildListItems walks the delivery groups
 * in order, adding a partner header followed by that group's method rows. Both paths build rows
 * through the shared createDeliveryMethod, so addresses and rates are formatted the same way.
 */
package checkout.delivery

import cart2.SellerNameRemovalUseCase

import com.evvolio.android.data.model.CheckoutConfigResponse
import com.evvolio.android.data.model.DeliveryProvider
import com.evvolio.android.data.model.DeliveryProviderId
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.PickupPoint
import com.evvolio.android.database.model.DatabasePickupPoint

class CheckoutDeliveryMapper(
    private val tryRemoveSellerNameUseCase: SellerNameRemovalUseCase
) {

    /**
     * Returns the rows plus whether every group has a selected method; with no delivery groups the
     * list is empty and allSelected is true, because all over an empty list is true.
     */
    fun buildListItems(
        response: CheckoutConfigResponse,
        splitDeliveryEnabled: Boolean
    ): CheckoutDeliveryMethodData {
        val itemList = buildList<CheckoutListItem> {
            // The count notice needs split delivery enabled and at least two groups, so one group
            // never gets it.
            if (response.deliveries.size > 1 && splitDeliveryEnabled) {
                add(DeliveryCountNotice(response.deliveries.size))
            }

            response.deliveries.forEachIndexed { idx, deliveryGroup ->
                val partner = response.shoppingCart.partners.single {
                    it.partnerId == deliveryGroup.partnerId
                }

                add(
                    PartnerHeader(
                        partnerId = deliveryGroup.partnerId,
                        partnerName = tryRemoveSellerNameUseCase.tryRemoveSellerName(deliveryGroup.partnerName, null),
                        partnerIndex = idx,
                        totalPartners = response.deliveries.size
                    )
                )

                // This idx is the method index within the group and shadows the group index; in a
                // group of three methods lastMethod comes out false, false, true.
                deliveryGroup.methods.forEachIndexed { idx, deliveryMethod ->
                    add(
                        createDeliveryMethod(
                            deliveryMethod = deliveryMethod,
                            partnerId = deliveryGroup.partnerId,
                            pickupPoint = deliveryMethod.selectedPickupPoint,
                            shippingProvider = deliveryMethod.selectedProvider,
                            isFreeDelivery = partner.freeLimit?.isFreeDelivery ?: false,
                            lastMethod = idx == deliveryGroup.methods.lastIndex
                        )
                    )
                }
            }
        }

        // Every partner must have at least one selected delivery method.
        val allSelected = response.deliveries.all { deliveryGroup ->
            deliveryGroup.methods.any { it.isSelected }
        }
        return CheckoutDeliveryMethodData(itemList, allSelected)
    }

    companion object{
        /**
         * Pickup point id and address are null when no pickup point is given, while both dates
         * always come from the provider.
         */
        private fun createDeliveryMethod(
            deliveryMethod: CheckoutConfigResponse.DeliveryMethod,
            partnerId: PartnerId,
            pickupPoint: PickupPoint?,
            shippingProvider: DeliveryProvider,
            isFreeDelivery: Boolean,
            lastMethod: Boolean
        ): DeliveryMethod {
            return DeliveryMethod(
                partnerId = partnerId,
                rateId = deliveryMethod.rateId,
                type = when (deliveryMethod.type) {
                    CheckoutConfigResponse.DeliveryType.Home -> DeliveryKind.Home
                    CheckoutConfigResponse.DeliveryType.PickupPoint -> DeliveryKind.PickupPoint
                },
                pickupPointId = pickupPoint?.id,
                address = pickupPoint?.let { pp ->
                    "${pp.name} - ${pp.street} ${pp.house ?: ""}, ${pp.zip} ${pp.city}"
                },
                dateFrom = shippingProvider.dateFrom,
                dateTo = shippingProvider.dateTo,
                rate = shippingProvider.rateAmount?.takeIf { isFreeDelivery.not() },
                isSelected = deliveryMethod.isSelected,
                isLastMethod = lastMethod
            )
        }

        /**
         * Finds the partner's group, the method with the same rate id and the pickup provider
         * whose id matches the point's shipping provider, each through single, which throws on
         * zero or several matches. Selection comes from the response, while the last-method flag
         * is copied from the previous row.
         */
        fun CheckoutConfigResponse.rebuildDeliveryMethod(
            previousMethod: DeliveryMethod,
            pickupPoint: DatabasePickupPoint,
        ): DeliveryMethod {
            val deliveriesForPartner = deliveries.single {
                it.partnerId == previousMethod.partnerId
            }

            val deliveryMethodConfigForPartner = deliveriesForPartner.methods.single {
                it.rateId == previousMethod.rateId
            }

            val pickupShippingProvider = deliveriesForPartner.pickupShippingProviders.single {
                DeliveryProviderId(it.id) == pickupPoint.shippingProviderId
            }

            val shortData = shoppingCart.partners.single {
                it.partnerId == previousMethod.partnerId
            }
            val isFreeDelivery = shortData.freeLimit?.isFreeDelivery ?: false

            return createDeliveryMethod(
                deliveryMethod = deliveryMethodConfigForPartner,
                partnerId = previousMethod.partnerId,
                pickupPoint = pickupPoint,
                shippingProvider = pickupShippingProvider,
                isFreeDelivery = isFreeDelivery,
                lastMethod = previousMethod.isLastMethod
            )
        }
    }
}
