@file:OptIn(ExperimentalStdlibApi::class)

package app.belromex

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.ProductId
import kotlinx.datetime.LocalDate

/** One seller's offer of a product: price, stock and delivery. */
data class BuyingOptionDetails(
    @get:JvmExposeBoxed
    val productId: ProductId,
    val price: Amount,
    val seller: Seller,
    val itemsInStock: Int?,
    val discountedPrice: Amount?,
    val discountPercentage: Int?,
    val deliveryPrice: Amount?,
    val deliveryServiceName: String?,
    val estimatedDeliveredDate: LocalDate?,
)
