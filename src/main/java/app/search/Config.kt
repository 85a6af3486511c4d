/*
 * Holds the search parameters sent with one product-search page request.
 */
package app.search

import java.util.ArrayList

data class Config(
    val discounted: Boolean?,
    val marketplaceOnly: Boolean?,
    val filters: ArrayList<*>?,
    val page: Int?,
    val pageSize: Int?,
    val webServiceEndpoints: Boolean
)
