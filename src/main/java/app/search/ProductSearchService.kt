package app.search

import app.search.api.ListingApi
import app.search.api.SearchApi
import com.evvolio.android.data.model.SearchQueryResponse
import com.evvolio.android.data.model.SearchRequestBody

internal class ProductSearchService(val searchProducts: Lazy<SearchApi>, val paginatedSearchService: Lazy<ListingApi>) {

    suspend fun search(
        categories: List<Int>? = null,
        brands: List<Int>? = null,
        query: String? = null,
        maxPrice: Int? = null,
        config: SearchConfig,
    ): SearchQueryResponse = run {
        val searchRequestBody = SearchRequestBody(
            query,
            null,
            pageNumber = config.page,
            pageSize = config.pageSize,
            categoryIds = categories,
            brandIds = brands,
            maxPrice = maxPrice,
            filterValueIds = config.filters,
            marketplaceOnly = config.marketplaceOnly,
            discountedProductsOnly = config.discounted,
        )

        // Only the chosen Lazy is read, so this call never creates the other API client.
        val response = if (config.webServiceEndpoints) {
            paginatedSearchService.value.fetchListing(searchRequestBody)
        } else {
            searchProducts.value.search(searchRequestBody)
        }
        // A response without data throws NullPointerException here instead of giving an empty
        // result.
        response.data!!
    }
}
