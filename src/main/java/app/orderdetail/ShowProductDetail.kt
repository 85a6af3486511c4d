/*
 * OrderDetailAction that names the product to open by its ProductId.
 */
package app.orderdetail

import com.evvolio.android.data.model.ProductId

internal data class ShowProductDetail(val productId: ProductId) : OrderDetailAction
