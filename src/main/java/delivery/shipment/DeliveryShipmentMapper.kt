/*
 * Builds DeliveryShipmentData from a cart partner: the partner name goes through the seller-name
 * removal use case, and each cart item goes through the product mapper.
 */
package delivery.shipment

import app.model.CartProductMapper as CheckoutProductDataMapper

import com.evvolio.android.data.model.CartResponse

import java.util.ArrayList

import cart2.SellerNameRemovalUseCase as TryRemoveSellerNameUseCase

class DeliveryShipmentMapper(
    private val checkoutProductDataMapper: CheckoutProductDataMapper,
    private val tryRemoveSellerNameUseCase: TryRemoveSellerNameUseCase
) {

    /**
     * As a member extension, this is callable only where a mapper instance is in scope. Items keep
     * their order, and an empty items list gives an empty products list.
     */
    fun CartResponse.Partner.toShipmentData(): DeliveryShipmentData {
        val cleanedPartnerName = tryRemoveSellerNameUseCase.tryRemoveSellerName(
            partnerName,
            null
        )

        val mappedProducts = items.map { product ->
            checkoutProductDataMapper.map(product)
        }

        return DeliveryShipmentData(
            partnerName = cleanedPartnerName,
            products = ArrayList<Any>(mappedProducts)
        )
    }
}
