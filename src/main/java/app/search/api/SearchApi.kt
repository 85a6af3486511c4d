/*
 * Declares the single Retrofit endpoint that posts a search request and suspends until the typed
 * search response arrives.
 */
package app.search.api

import com.evvolio.android.data.model.SearchQueryResponse
import com.evvolio.android.data.model.SearchRequestBody
import com.evvolio.android.data.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SearchApi {
    /**
     * Shares its request and response types with ListingApi.fetchListing.
     */
    @Headers("Accept: application/json")
    @POST("query/search")
    suspend fun search(@Body request: SearchRequestBody): BaseResponse<SearchQueryResponse>
}
