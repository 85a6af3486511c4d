/*
 * Wraps one product id in a Parcelable, with @Parcelize generating the parceling code.
 */
package app.drabenix

import android.os.Parcelable
import com.evvolio.android.data.model.ProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrabeNixNavArgs(
    val productId: ProductId,
) : Parcelable
