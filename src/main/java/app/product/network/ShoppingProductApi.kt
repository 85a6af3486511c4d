/*
 * Retrofit service that reads product data by an id in the path. It offers an uncached update, the
 * product in a BaseResponse, recommended listings as a plain list and personalization in a
 * BaseResponse. Each call asks for JSON through the Accept header.
 */
package app.product.network

import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.Path as s_2
import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.Personalization
import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProductUpdate

interface ShoppingProductApi {
    @k_2("Accept: application/json")
    @f_2("product/{productId}/uncached")
    suspend fun getUncachedProductUpdate(@s_2("productId") listingId: String): ShoppingProductUpdate

    @k_2("Accept: application/json")
    @f_2("product/{productId}")
    suspend fun getProduct(@s_2("productId") productId: String): BaseResponse<ShoppingProduct>

    @k_2("Accept: application/json")
    @f_2("product/{productId}/recommended")
    suspend fun getRecommendedListings(@s_2("productId") productId: String): List<Listing>

    @k_2("Accept: application/json")
    @f_2("product/{productId}/personalisation")
    suspend fun getPersonalization(@s_2("productId") productId: String): BaseResponse<Personalization>
}
