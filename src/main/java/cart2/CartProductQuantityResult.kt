/*
 * Parcelable pairing of a product id with a chosen quantity.
 */
package cart2

import android.os.Parcelable
import com.evvolio.android.data.model.ProductId
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CartProductQuantityResult(val productId: ProductId, val quantity: Int):
    Parcelable
