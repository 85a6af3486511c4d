/*
 * Retrofit service for a user's products. Two JSON GET endpoints list products, and two multipart
 * POST endpoints send product data with image parts.
 */
package product.api

import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.ui.addproduct.network.model.AddedProductsResponse
import com.evvolio.android.ui.addproduct.network.model.CompleteProductRequest
import com.evvolio.android.ui.addproduct.network.model.UploadProductRequest
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ProductApi {
    /**
     * Both list endpoints return the same AddedProductsResponse inside BaseResponse and differ
     * only in path.
     */
    @GET("product/user/new")
    @Headers("Accept: application/json")
    suspend fun getNewProducts(): BaseResponse<AddedProductsResponse>

    @GET("product/user/reviewed")
    @Headers("Accept: application/json")
    suspend fun getReviewedProducts(): BaseResponse<AddedProductsResponse>

    /**
     * productData goes as a named part serialized by the configured converter, and the images go
     * as ready-made parts. Retrofit skips a null backImage2, and the call returns no body.
     */
    @Multipart
    @POST("product/upload/by-user")
    suspend fun uploadProduct(
        @Part("productData") productData: UploadProductRequest,
        @Part frontImage: MultipartBody.Part,
        @Part backImage1: MultipartBody.Part,
        @Part backImage2: MultipartBody.Part?
    )

    /**
     * Same multipart layout as uploadProduct, but without a front image part.
     */
    @Multipart
    @POST("product/complete/by-user")
    suspend fun completeProduct(
        @Part("productData") productData: CompleteProductRequest,
        @Part backImage1: MultipartBody.Part,
        @Part backImage2: MultipartBody.Part?
    )
}
