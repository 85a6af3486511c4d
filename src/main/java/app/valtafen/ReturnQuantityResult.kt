/*
 * Parcelable pair of a product id and an integer quantity, parceled by @Parcelize.
 */
package app.valtafen

import android.os.Parcelable
import com.evvolio.android.data.model.ProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnQuantityResult(
    val productId: ProductId,
    val quantity: Int,
) : Parcelable
