/*
 * Describes one package of an order: partner, delivery estimate or delivered date, courier,
 * delivery cost, OrderStatus2, product lists, tracking, delivery address and legal information.
 */
package app.orderdetail

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.LegalInformation
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId
import delivery.DeliveryEstimate
import kotlinx.datetime.LocalDate as DeliveredDate

internal data class PackageItem(
    @get:JvmName("getId")
    val id: PackageItemId,
    val partnerName: String?,
    val partnerId: PartnerId,
    val estArrival: DeliveryEstimate?,
    val deliveredDate: DeliveredDate?,
    val courierName: String,
    val deliveryCost: Amount,
    val orderStatus: OrderStatus2,
    val items: ArrayList<ProductItem>,
    val requestedForReturnItems: ArrayList<ProductItem>,
    val tracking: Tracking?,
    val deliveryAddress: DeliveryAddress?,
    val withdrawalUrl: String?,
    val legalInformation: LegalInformation
)
