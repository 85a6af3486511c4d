package app.product.network

import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.Personalization
import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.ui.elritix.network.model.ElriTix
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call suspends, so callers must run inside a coroutine.
 */
interface ProductApi {

    @Headers("Accept: application/json")
    @GET("shopping/product/detail/v2")
    suspend fun getProduct(@Query("productId") productId: String): BaseResponse<ShoppingProduct>

    @Headers("Accept: application/json")
    @GET("analysis/product/detail/{productId}")
    suspend fun getElriTix(@Path("productId") productId: String): BaseResponse<ElriTix>

    /**
     * Nothing is returned, so the response body is not read.
     */
    @POST("product/{productId}/notify-when-available")
    suspend fun notifyWhenAvailable(@Path("productId") productId: String)

    @Headers("Accept: application/json")
    @GET("product/recommended/get/{productId}")
    suspend fun getRecommendedListings(@Path("productId") productId: String): BaseResponse<List<Listing>>

    @Headers("Accept: application/json")
    @GET("product/personalisation/get/{productId}")
    suspend fun getPersonalization(@Path("productId") productId: String): BaseResponse<Personalization>
}
