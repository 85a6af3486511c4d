/*
 * Parcelable pair of one product id and an ArrayList of custom list ids, parceled by @Parcelize.
 */
package app.drabenix

import android.os.Parcelable
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.customlist.network.model.CustomListId
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrabeNixResult(
    val productId: ProductId,
    val listIds: ArrayList<CustomListId>,
) : Parcelable
