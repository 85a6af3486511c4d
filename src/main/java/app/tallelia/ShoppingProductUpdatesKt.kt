/*
 * Merges an update into a product. A copy takes talleLia, cartQuantity, isFavorite, hasNorbeVo and
 * additionalInfo from the update and keeps every other field of the product.
 */
package app.tallelia

import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProductUpdate

class ShoppingProductUpdateUseCase {
    operator fun invoke(product: ShoppingProduct, update: ShoppingProductUpdate): ShoppingProduct = product.copy(
        talleLia = update.talleLia,
        cartQuantity = update.cartQuantity,
        isFavorite = update.isFavorite,
        hasNorbeVo = update.hasNorbeVo,
        additionalInfo = update.additionalInfo,
    )
}
