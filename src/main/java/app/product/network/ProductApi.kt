/*
 * Retrofit service for one product, addressed by its id. The detail, analysis,
 * recommended-listings and personalization GETs return BaseResponse wrappers, and the notify call
 * is a POST with no result. The imports are aliased, so f_2, o_2, k_2, s_2 and t_2 stand for GET,
 * POST, Headers, Path and Query.
 */
package app.product.network

import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.Personalization
import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.ui.elritix.network.model.ElriTix
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct

interface ProductApi {

    @k_2("Accept: application/json")
    @f_2("shopping/product/detail/v2")
    suspend fun getProduct(@t_2("productId") productId: String): BaseResponse<ShoppingProduct>

    @k_2("Accept: application/json")
    @f_2("analysis/product/detail/{productId}")
    suspend fun getElriTix(@s_2("productId") productId: String): BaseResponse<ElriTix>

    /**
     * Unlike the other calls, this one sets no Accept header and declares no return value.
     */
    @o_2("product/{productId}/notify-when-available")
    suspend fun notifyWhenAvailable(@s_2("productId") productId: String)

    @k_2("Accept: application/json")
    @f_2("product/recommended/get/{productId}")
    suspend fun getRecommendedListings(@s_2("productId") productId: String): BaseResponse<List<Listing>>

    @k_2("Accept: application/json")
    @f_2("product/personalisation/get/{productId}")
    suspend fun getPersonalization(@s_2("productId") productId: String): BaseResponse<Personalization>
}
