/*
 * Turns one backend order package into the detail screen's PackageItem. It copies ids and names,
 * converts costs with the package's currency, reduces dates to their date part and maps each
 * product line to a ProductItem. The delivery address comes from the home address when there is
 * one, otherwise from the pickup point, and stays null when neither is present.
 */
package app.order

import app.address.AddressFormatter
import app.address.CountryResolver
import app.model.StateFactory
import app.orderdetail.DeliveryAddress
import app.orderdetail.DeliveryAddressType
import app.orderdetail.PackageItem
import app.orderdetail.ProductItem
import app.orderdetail.Tracking
import cart2.LegalInformationMapper
import cart2.PromoCodeSummaryFactory
import cart2.SellerNameRemovalUseCase
import com.evvolio.android.data.model.Location
import com.evvolio.android.data.model.OrderResponse
import com.evvolio.android.data.model.toAmount

/**
 * Maps an order response and its packages to the order detail screen's models: prices as amounts,
 * dates as days, and the delivery target as a home address or a pickup point.
 */
internal class PackageItemMapper(
    stateFactory: StateFactory,
    private val addressFormatter: AddressFormatter,
    countryResolver: CountryResolver,
    private val orderStatusMapper: OrderStatusMapper,
    val promoCodeSummaryMapper: PromoCodeSummaryFactory,
    private val sellerNameRemovalUseCase: SellerNameRemovalUseCase,
    private val legalInformationMapper: LegalInformationMapper,
) {
    /**
     * Built once from stateFactory when the mapper is created, not on each mapping.
     */
    val paymentCardFormatter = stateFactory.build()
    /**
     * Holds a function reference bound to this resolver, not the result of a call.
     */
    val countryFromAddressUseCase = countryResolver::resolveCountry

    fun toPackageItem(packageItem: OrderResponse.PackageItem): PackageItem = with(packageItem) {
        // estArrival is a closed range from estFrom's date to estTill's date. Both item lists are
        // copied into new ArrayLists through toProductItem, and tracking is set only when the
        // response has one.
        PackageItem(
            id = id,
            // The seller's name is dropped on the same terms as its legal name.
            partnerName = sellerNameRemovalUseCase.tryRemoveSellerName(partnerName, partnerLegalInformation.legalEmail.value),
            partnerId = partnerID,
            estArrival = estFrom.date..estTill.date,
            deliveredDate = deliveredDate?.date,
            courierName = courierName,
            deliveryCost = currency.toAmount(deliveryCost),
            orderStatus = orderStatusMapper.map(orderStatus),
            items = items.mapTo(ArrayList(), ::toProductItem),
            requestedForReturnItems = requestedForReturnItems.mapTo(ArrayList(), ::toProductItem),
            tracking = tracking?.let { Tracking(it.number, it.url) },
            deliveryAddress = homeDeliveryAddress?.let {
                // A home address takes precedence over a pickup point. The formatter supplies the
                // name and address text, and no Location is given for home delivery.
                DeliveryAddress(DeliveryAddressType.HomeDelivery, addressFormatter.formatName(it), addressFormatter.formatAddress(it), null)
            } ?: pickupPoint?.let {
                // The address text joins street and house with a space, skipping whichever is
                // missing, then adds a line break, the zip, a space and the city. For example,
                // street "Main" with no house, zip "1010" and city "Vienna" gives "Main", a line
                // break, then "1010 Vienna". Location gets the longitude first and the latitude
                // second.
                DeliveryAddress(
                    DeliveryAddressType.Pickup,
                    it.name,
                    listOfNotNull(it.street, it.house).joinToString(" ") + "\n" + it.zip + " " + it.city,
                    Location(it.longitude, it.latitude),
                )
            },
            withdrawalUrl = withdrawalUrl,
            legalInformation = legalInformationMapper.toLegalInformation(partnerLegalInformation),
        )
    }

    /** Nothing is selected for return yet; a selection starts at the whole quantity. */
    private fun toProductItem(item: OrderResponse.PackageItem.OrderProductItem) = with(item) {
        // Both price and priceWithoutVat are converted with the item's own currency.
        ProductItem(
            id = id,
            productId = productId,
            itemName = itemName,
            brandName = brandName,
            imageUrl = imageUrl,
            price = currency.toAmount(price),
            priceWithoutVat = currency.toAmount(priceWithoutVat),
            quantity = quantity,
            measuringUnit = measuringUnit,
            isSelected = false,
            selectedQuantity = quantity,
        )
    }
}
