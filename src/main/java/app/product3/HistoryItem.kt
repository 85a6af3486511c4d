/*
 * ProductMode carrying a SearchProductId; @Parcelize generates its Parcel code, and toString
 * prints it under a History label.
 */
package app.product3

import com.evvolio.android.data.model.SearchProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryItem(val searchProductId: SearchProductId) : ProductMode {
    override fun toString(): String = "History(searchProductId=$searchProductId)"
}
