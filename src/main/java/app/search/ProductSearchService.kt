/*
 * Runs a product search against one of two lazily created APIs and returns the response data. The
 * request body joins the category, brand, partner and query filters with the paging, filter and
 * marketplace settings from the config.
 */
package app.search

import app.search.Config as SearchConfig
import app.search.api.ListingApi
import app.search.api.SearchApi
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.FilterRequest
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.SearchQueryResponse
import com.evvolio.android.data.model.SearchRequestBody

class ProductSearchService(val searchProducts: Lazy<SearchApi>, val paginatedSearchService: Lazy<ListingApi>) {

    suspend fun searchProducts(
        categoryId: CategoryId? = null,
        brandIds: List<Int>? = null,
        partnerIds: List<PartnerId>? = null,
        query: String? = null,
        config: SearchConfig,
    ): SearchQueryResponse = run {
        val searchRequestBody = SearchRequestBody(
            query,
            null,
            page = config.page,
            pageSize = config.pageSize,
            categoryId = categoryId?.value,
            brands = brandIds,
            sellers = partnerIds,
            filters = config.filters as List<FilterRequest>?,
            marketplaceOnly = config.marketplaceOnly,
            discounted = config.discounted,
        )

        // Only the chosen API's Lazy is initialized, so the other is never built for this call.
        val response = if (config.webServiceEndpoints) {
            paginatedSearchService.value.fetchListing(searchRequestBody)
        } else {
            searchProducts.value.search(searchRequestBody)
        }
        // A response without data makes this throw NullPointerException to the caller.
        response.data!!
    }
}
