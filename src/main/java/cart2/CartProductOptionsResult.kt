/*
 * Parcelable pairing of a product id with the CartItemAction chosen for it, imported as PromoType.
 */
package cart2

import android.os.Parcelable
import cart2.CartItemAction as PromoType
import com.evvolio.android.data.model.ProductId
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CartProductOptionsResult(val productId: ProductId, val action: PromoType):
    Parcelable
