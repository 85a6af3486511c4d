/*
 * Declares two Retrofit POST endpoints for product listings, each asking for a JSON reply and
 * suspending until the body is converted. One returns a full listing wrapped in BaseResponse; the
 * other returns bare per-product updates.
 */
package app.search.api

import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.SearchQueryResponse
import com.evvolio.android.data.model.SearchRequestBody
import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.ui.productssearch.network.model.ListingUpdate
import com.evvolio.android.ui.productssearch.network.model.ListingUpdatesRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ListingApi {
    /**
     * Sends the same SearchRequestBody type that SearchApi.search sends, but to the listing path.
     */
    @Headers("Accept: application/json")
    @POST("listing/get")
    suspend fun fetchListing(@Body request: SearchRequestBody): BaseResponse<SearchQueryResponse>

    /**
     * The reply is a map keyed by ProductId rather than a BaseResponse wrapper.
     */
    @Headers("Accept: application/json")
    @POST("listing/uncached")
    suspend fun fetchUncachedListings(@Body request: ListingUpdatesRequest): Map<ProductId, @JvmSuppressWildcards ListingUpdate>
}
