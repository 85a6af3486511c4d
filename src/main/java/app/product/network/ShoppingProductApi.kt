package app.product.network

import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.Personalization
import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProductUpdate
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ShoppingProductApi {
    /**
     * listingId fills the {productId} placeholder, so a listing id is sent where the path names a
     * product.
     */
    @Headers("Accept: application/json")
    @GET("product/{productId}/uncached")
    suspend fun getUncachedProductUpdate(@Path("productId") listingId: String): ShoppingProductUpdate

    @Headers("Accept: application/json")
    @GET("product/{productId}")
    suspend fun getProduct(@Path("productId") productId: String): BaseResponse<ShoppingProduct>

    /**
     * This returns a bare list, not wrapped in BaseResponse.
     */
    @Headers("Accept: application/json")
    @GET("product/{productId}/recommended")
    suspend fun getRecommendedListings(@Path("productId") productId: String): List<Listing>

    @Headers("Accept: application/json")
    @GET("product/{productId}/personalisation")
    suspend fun getPersonalization(@Path("productId") productId: String): BaseResponse<Personalization>
}
