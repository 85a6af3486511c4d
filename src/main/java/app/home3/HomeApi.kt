package app.home3

import com.evvolio.android.data.model.HomeResponse
import com.evvolio.android.data.network.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Retrofit service for the home screen: the profile greeting and one call per home section, each
 * answered as its HomeResponse wrapper. Paths are relative to the Retrofit base URL.
 */
interface HomeApi {

    @GET("home/profile/get")
    @Headers(value = ["Accept: application/json"])
    suspend fun getProfile(): BaseResponse<HomeResponse.Profile>

    @GET("home/article-banners/get")
    @Headers(value = ["Accept: application/json"])
    suspend fun getBanners(): BaseResponse<HomeResponse.ArticleBanners>

    @GET("home/recent-products/get")
    @Headers(value = ["Accept: application/json"])
    suspend fun getRecentProducts(): BaseResponse<HomeResponse.RecentProducts>

    @GET("home/discounts/get")
    @Headers(value = ["Accept: application/json"])
    suspend fun getDiscountedCategories(): BaseResponse<HomeResponse.Discounts>

    @GET("home/active-orders/get")
    @Headers(value = ["Accept: application/json"])
    suspend fun getActiveOrders(): BaseResponse<HomeResponse.ActiveOrders>

    @GET("home/pending-reviews/get")
    @Headers(value = ["Accept: application/json"])
    suspend fun getPendingReviews(): BaseResponse<HomeResponse.PendingReviews>
}
