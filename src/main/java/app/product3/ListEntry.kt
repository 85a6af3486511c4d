/*
 * ProductMode holding a ProductId; @Parcelize generates parceling, and toString prints
 * List(productId=...).
 */
package app.product3

import com.evvolio.android.data.model.ProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListEntry(val productId: ProductId) : ProductMode {
    override fun toString(): String = "List(productId=$productId)"
}
