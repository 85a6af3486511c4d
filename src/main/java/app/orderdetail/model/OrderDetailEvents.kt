package app.orderdetail.model

import app.orderdetail.OrderDetailEvent
import com.evvolio.android.data.model.LegalInformation
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId

/** Open the order [orderId]. */
data class OrderEvent(val orderId: OrderId) : OrderDetailEvent

/** Show the seller's legal information of a package. */
data class LegalInformationEvent(val name: String?, val legalInformation: LegalInformation) : OrderDetailEvent

/** Open the package [packageItemId] of the order [orderId]. */
data class PackageItemOpenEvent(val orderId: Int, val packageItemId: PackageItemId) : OrderDetailEvent

/** Show the actions of the package [packageItemId] of the order [orderId]. */
data class PackageItemActionEvent(val orderId: Int, val packageItemId: PackageItemId) : OrderDetailEvent

/** Open the product [productId]. */
data class ProductEvent(val productId: ProductId) : OrderDetailEvent
