/*
 * One product line in a package, with prices including and excluding VAT and the ordered quantity.
 */
package app.orderdetail

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.ProductId

internal data class ProductItem(
    val id: Int,
    @get:JvmName("getProductId")
    val productId: ProductId,
    val itemName: String,
    val brandName: String,
    val imageUrl: String,
    val price: Amount,
    val priceWithoutVat: Amount,
    val quantity: Int,
    val measuringUnit: MeasuringUnit?,
    val isSelected: Boolean,
    val selectedQuantity: Int
)
