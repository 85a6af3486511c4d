/*
 * Holds one incomplete search-response product, passed as the navigation argument.
 */
package partialproduct

import com.evvolio.android.data.model.SearchResponse

data class PartialProductNavArgs(
    val product: SearchResponse.Incomplete.Product
)
