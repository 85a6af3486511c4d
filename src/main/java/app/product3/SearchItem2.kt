/*
 * ProductMode carrying a SearchItemId together with a QueryId; @Parcelize generates its Parcel
 * code, and toString shows both under a Search label.
 */
package app.product3

import com.evvolio.android.data.model.QueryId
import com.evvolio.android.data.model.SearchItemId
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SearchItem2(public val searchItemId: SearchItemId, public val queryId: QueryId) : ProductMode {
    override fun toString(): String = "Search(searchItemId=$searchItemId, queryId=$queryId)"
}
