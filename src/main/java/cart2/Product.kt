/*
 * Cart product row combining display fields, a favorite flag and an Availability state.
 */
package cart2

import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.ProductId

data class Product(@get:JvmName("getProductId") val productId: ProductId, val imageUrl: String, val brandName: String, val itemName: String, val measuringUnit: MeasuringUnit?, val isFavorite: Boolean, val availability: Availability) : CartItem
