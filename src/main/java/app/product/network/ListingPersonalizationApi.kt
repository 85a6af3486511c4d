/*
 * Retrofit interface with one suspend POST. It sends a ProductsPersonalizationRequest as the
 * request body, asks for JSON through the Accept header and returns a map from ProductId to
 * BodyMatchItem.
 */
package app.product.network

import com.evvolio.android.data.model.BodyMatchItem
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.shoppingproduct.network.model.ProductsPersonalizationRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ListingPersonalizationApi {
    @Headers("Accept: application/json")
    @POST("listing/personalisation/get")
    suspend fun getListingPersonalization(
        @Body listingPersonalizationRequest: ProductsPersonalizationRequest,
    ): Map<ProductId, BodyMatchItem>
}
