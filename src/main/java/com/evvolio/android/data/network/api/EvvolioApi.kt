/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation and turns each
 * suspend call into one request against its base URL. Arguments marked @Query go into the URL,
 * @Body objects are serialized by the configured converter, and @Header values become request
 * headers. Functions that return nothing discard the response body, while BaseResponse results are
 * decoded from the JSON reply. For these suspend functions a non-2xx status throws HttpException,
 * except in getPickupPointsZip, whose Response wrapper hands the status to the caller.
 */
package com.evvolio.android.data.network.api

import androidx.annotation.Keep
import com.evvolio.android.data.model.AddPaymentCardRequest
import com.evvolio.android.data.model.AddPaymentCardResponse
import com.evvolio.android.data.model.BannerDetail
import com.evvolio.android.data.model.CartResponse
import com.evvolio.android.data.model.CartVerifyResponse
import com.evvolio.android.data.model.ChangeDeliveryMethodsRequest
import com.evvolio.android.data.model.CheckGooglePayPaymentIntentRequest
import com.evvolio.android.data.model.CheckGooglePayPaymentIntentResponse
import com.evvolio.android.data.model.CheckoutConfigResponse
import com.evvolio.android.data.model.CreateGooglePayPaymentIntentRequest
import com.evvolio.android.data.model.CreateGooglePayPaymentIntentResponse
import com.evvolio.android.data.model.CreateOrderRequest
import com.evvolio.android.data.model.CreateOrderResponse
import com.evvolio.android.data.model.HistoryResponse
import com.evvolio.android.data.model.IngredientsResponse
import com.evvolio.android.data.model.IntercomResponse
import com.evvolio.android.data.model.ItemsReturnRequest
import com.evvolio.android.data.model.NumberOfCartItemsResponse
import com.evvolio.android.data.model.OrderListResponse
import com.evvolio.android.data.model.OrderResponse
import com.evvolio.android.data.model.PaymentCard
import com.evvolio.android.data.model.PickupPointsVersion
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.ProductSearchResponse
import com.evvolio.android.data.model.ProfileResponse
import com.evvolio.android.data.model.QueryCategoriesResponse
import com.evvolio.android.data.model.QuestionResponse
import com.evvolio.android.data.model.RemovePaymentCardRequest
import com.evvolio.android.data.model.ReviewQuestions
import com.evvolio.android.data.model.SavePromoResponse
import com.evvolio.android.data.model.SearchIngredientsResponse
import com.evvolio.android.data.model.SearchResponse
import com.evvolio.android.data.model.SkinProfileResponse
import com.evvolio.android.data.model.UserAddress
import com.evvolio.android.data.model.UserReviews
import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.deeplink.network.model.DecodedDeepLink
import com.evvolio.android.network.model.DeleteProductFromSearchHistoryRequest
import com.evvolio.android.network.model.ExcludeIngredientsRequest
import com.evvolio.android.network.model.IssueReportRequest
import com.evvolio.android.network.model.QuestionnaireAnswersRequest
import com.evvolio.android.network.model.SubmitReviewRequest
import com.evvolio.android.network.model.TrackInfo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Defines a set of APIs to access data on the network.
 */
@Keep
interface EvvolioApi {
    /**
     * Returns Unit, so any response body is ignored, but a failing status still surfaces as an
     * exception from the suspend call.
     */
    @DELETE("user/delete")
    suspend fun deleteAccount()

    @POST("user/logout")
    suspend fun logOut()

    @GET("user/profile/get")
    @Headers("Accept: application/json")
    suspend fun getProfile(): BaseResponse<ProfileResponse>

    /**
     * TrackInfo is serialized as the JSON request body, and nothing is read back.
     */
    @POST("marketing/track/click")
    suspend fun trackClick(@Body trackInfo: TrackInfo)

    @GET("intercom/identify")
    @Headers("Accept: application/json")
    suspend fun intercom(): BaseResponse<IntercomResponse>

    /**
     * Only the version is fetched here, and the archive itself comes from getPickupPointsZip, so a
     * caller can compare versions before downloading.
     */
    @GET("shopping/shipping/pick-up-points/version")
    @Headers("Accept: application/json")
    suspend fun getPickupPointsVersion(): BaseResponse<PickupPointsVersion>

    @Streaming
    @GET("shopping/shipping/pick-up-points/zip")
    @Headers("Accept: application/zip")
    suspend fun getPickupPointsZip(): Response<ResponseBody>

    /**
     * The token travels as a URL query parameter on a GET, and the call returns Unit.
     */
    @GET("user/notification/token")
    suspend fun saveNotificationToken(@Query("notificationToken") notificationToken: String)

    /**
     * categoryId is sent as text, and the result uses the same SearchIngredientsResponse type as
     * getMyNorbeVo and searchIngredients.
     */
    @GET("excing/category")
    @Headers("Accept: application/json")
    suspend fun categoryIngredients(@Query("categoryId") categoryId: String): BaseResponse<SearchIngredientsResponse>

    @GET("excing/main")
    @Headers("Accept: application/json")
    suspend fun ingredients(): BaseResponse<IngredientsResponse>

    @GET("user/shopping/cart/items-count")
    @Headers("Accept: application/json")
    suspend fun getCartItemsCount(): BaseResponse<NumberOfCartItemsResponse>

    @GET("user/shopping/cart/get")
    @Headers("Accept: application/json")
    suspend fun getCart(): BaseResponse<CartResponse>

    /**
     * Both values go into the query string, with quantity converted by toString, for example
     * productItemId=abc&quantity=2. No Accept header is set and no body is read.
     */
    @POST("shopping/cart/quantity/change")
    suspend fun changeCartProductQuantity(
        @Query("productItemId") productId: String,
        @Query("quantity") quantity: Int
    )

    /**
     * With BaseResponse<Any> the payload is decoded untyped, as maps, lists or primitives, so no
     * typed data comes back.
     */
    @POST("excing/select")
    @Headers("Accept: application/json")
    suspend fun selectIngredients(@Body body: ExcludeIngredientsRequest): BaseResponse<Any>

    @GET("excing/excluded")
    @Headers("Accept: application/json")
    suspend fun getMyNorbeVo(): BaseResponse<SearchIngredientsResponse>

    /**
     * Three lookups return ProductItem: by searchId here, by queryId plus productId in
     * getSearchedProduct, and by productId alone in getProduct.
     */
    @GET("search/get")
    @Headers("Accept: application/json")
    suspend fun getProductBySearchId(
        @Query("searchId") searchId: String,
    ): BaseResponse<ProductItem>

    /**
     * The Kotlin parameter searchItemId is sent under the query name productId.
     */
    @GET("product/query/get")
    @Headers("Accept: application/json")
    suspend fun getSearchedProduct(
        @Query("queryId") queryId: String,
        @Query("productId") searchItemId: String,
    ): BaseResponse<ProductItem>

    @GET("product/get")
    @Headers("Accept: application/json")
    suspend fun getProduct(
        @Query("productId") productId: String,
    ): BaseResponse<ProductItem>

    @DELETE("shopping/cart/remove-all")
    suspend fun removeAllProductsFromCart()

    @DELETE("user/profile/skin/delete")
    suspend fun deleteSkinProfile()

    /**
     * currentId is a String and questionId an Int, and both go into the query string.
     */
    @Headers("Accept: application/json")
    @GET("questionnaire/question/get")
    suspend fun getQuestion(
        @Query("currentId") currentId: String,
        @Query("questionId") questionId: Int,
    ): BaseResponse<QuestionResponse>

    /**
     * Saving an answer returns a QuestionResponse, the same type that getQuestion returns.
     */
    @Headers("Accept: application/json")
    @POST("questionnaire/response/save")
    suspend fun saveAnswer(
        @Body body: QuestionnaireAnswersRequest,
    ): BaseResponse<QuestionResponse>

    @Headers("Accept: application/json")
    @GET("user/profile/skin/get")
    suspend fun getSkinProfile(): BaseResponse<SkinProfileResponse>

    @GET("review/user/get")
    @Headers("Accept: application/json")
    suspend fun getUserReviews(): BaseResponse<UserReviews>

    /**
     * Accept asks for JSON, yet the function returns Unit, so whatever body comes back is
     * discarded.
     */
    @DELETE("review/delete")
    @Headers("Accept: application/json")
    suspend fun deleteReview(
        @Query("reviewId") reviewId: String,
    )

    @GET("review/questions/get")
    @Headers("Accept: application/json")
    suspend fun getReviewQuestions(): BaseResponse<ReviewQuestions>

    @Headers("Accept: application/json")
    @POST("review/save")
    suspend fun submitReview(@Body body: SubmitReviewRequest)

    @GET("shopping/cart/verify")
    @Headers("Accept: application/json")
    suspend fun verifyCart(): BaseResponse<CartVerifyResponse>

    /**
     * promoCode is sent in the query string of a POST that has no body.
     */
    @POST("user/shopping/cart/promo/save")
    @Headers("Accept: application/json")
    suspend fun savePromoCode(
        @Query("promoCode") promoCode: String,
    ): BaseResponse<SavePromoResponse>

    @DELETE("user/shopping/cart/promo/remove")
    suspend fun removePromoCode()

    /**
     * checkoutId is nullable, and Retrofit omits a null query parameter, so passing null sends the
     * request with no checkoutId at all.
     */
    @GET("user/shopping/config/get")
    @Headers("Accept: application/json")
    suspend fun getCheckoutConfig(
        @Query("checkoutId") checkoutId: Int?,
    ): BaseResponse<CheckoutConfigResponse>

    @POST("shopping/cart/delivery/change")
    suspend fun changeDeliveryMethods(@Body body: ChangeDeliveryMethodsRequest)

    /**
     * addressTypeId is a plain Int, so 2 becomes addressTypeId=2, and the reply is decoded as
     * List<UserAddress>.
     */
    @GET("user/address/list")
    @Headers("Accept: application/json")
    suspend fun getUserAddresses(@Query("addressTypeId") addressTypeId: Int): BaseResponse<List<UserAddress>>

    /**
     * The same UserAddress type serves as the body here and as the list element that
     * getUserAddresses returns.
     */
    @POST("user/address/save")
    @Headers("Accept: application/json")
    suspend fun saveUserAddress(@Body body: UserAddress): BaseResponse<Any>

    /**
     * This call and deleteUserAddress return BaseResponse<Any>, so their replies are decoded
     * untyped rather than ignored.
     */
    @POST("user/address/selected/save")
    suspend fun saveAddressAsSelected(@Query("addressId") addressId: Int): BaseResponse<Any>

    @DELETE("user/address/delete")
    suspend fun deleteUserAddress(@Query("addressId") addressId: Int): BaseResponse<Any>

    /**
     * As in getCheckoutConfig, a null checkoutId leaves the parameter out of the URL.
     */
    @GET("shopping/stripe/user-card/list")
    @Headers("Accept: application/json")
    suspend fun getPaymentCards(
        @Query("checkoutId") checkoutId: Int?,
    ): BaseResponse<List<PaymentCard>>

    /**
     * paymentMethodId is a String sent in the query string, and the call returns Unit.
     */
    @POST("shopping/stripe/user-card/set-default")
    suspend fun setPaymentCardAsDefault(@Query("paymentMethodId") paymentMethodId: String)

    /**
     * Both values are plain strings in the query string, and the call returns Unit.
     */
    @POST("shopping/stripe/payment/status")
    suspend fun postPaymentStatus(
        @Query("paymentStatus") paymentStatus: String,
        @Query("paymentIntentId") paymentIntentId: String,
    )

    @POST("shopping/stripe/user-card/selected/save")
    @Headers("Accept: application/json")
    suspend fun savePaymentCardAsSelected(
        @Query("paymentMethodId") paymentMethodId: String,
    ): BaseResponse<Boolean>

    @Headers("Accept: application/json")
    @POST("shopping/stripe/user-card/add")
    suspend fun addPaymentCard(@Body body: AddPaymentCardRequest): BaseResponse<AddPaymentCardResponse>

    @POST("shopping/stripe/user-card/deactivate")
    suspend fun removePaymentCard(@Body body: RemovePaymentCardRequest)

    /**
     * Creating and checking a Google Pay payment intent are separate POSTs, each with its own
     * request and response types.
     */
    @Headers("Accept: application/json")
    @POST("shopping/google-pay/payment-intent/create")
    suspend fun createGooglePayPaymentIntent(
        @Body body: CreateGooglePayPaymentIntentRequest,
    ): BaseResponse<CreateGooglePayPaymentIntentResponse>

    @Headers("Accept: application/json")
    @POST("shopping/google-pay/payment-intent/check")
    suspend fun checkGooglePayPaymentIntent(
        @Body body: CheckGooglePayPaymentIntentRequest,
    ): BaseResponse<CheckGooglePayPaymentIntentResponse>

    @Headers("Accept: application/json")
    @POST("shopping/order/create")
    suspend fun createOrder(@Body body: CreateOrderRequest): BaseResponse<CreateOrderResponse>

    @Headers("Accept: application/json")
    @GET("shopping/order/history/list")
    suspend fun getOrderHistoryList(): BaseResponse<OrderListResponse>

    /**
     * The Kotlin parameter orderId is sent under the query name id.
     */
    @Headers("Accept: application/json")
    @GET("shopping/order/history/get")
    suspend fun getOrderHistoryDetail(@Query("id") orderId: Int): BaseResponse<OrderResponse>

    /**
     * The leading slash makes this path resolve from the host root, not from any path segment in
     * the base URL.
     */
    @Headers("Accept: application/json")
    @POST("/shopping/order/item/return")
    suspend fun returnItems(@Body body: ItemsReturnRequest): BaseResponse<Boolean>

    @GET("banner/detail/get")
    @Headers("Accept: application/json")
    suspend fun getBannerDetail(
        @Query("bannerId") bannerId: String,
    ): BaseResponse<BannerDetail>

    @Headers("Accept: application/json")
    @POST("system/issue/report")
    suspend fun sendIssueReport(@Body body: IssueReportRequest): BaseResponse<Any>

    /**
     * This call takes no arguments, while getPaginatedHistory sends its id argument as
     * lastSearchId and returns the same HistoryResponse type.
     */
    @GET("history/initial/get")
    @Headers("Accept: application/json")
    suspend fun getInitialHistory(): BaseResponse<HistoryResponse>

    @GET("history/pagination/get")
    @Headers("Accept: application/json")
    suspend fun getPaginatedHistory(@Query("lastSearchId") id: String): BaseResponse<HistoryResponse>

    @Headers("Accept: application/json")
    @POST("search/remove")
    suspend fun removeSearch(@Body body: DeleteProductFromSearchHistoryRequest): BaseResponse<Any>

    /**
     * A POST with no body whose payload is decoded as an Int.
     */
    @POST("search/removeAll")
    suspend fun clearHistory(): BaseResponse<Int>

    @GET("query/categories/get")
    @Headers("Accept: application/json")
    suspend fun getSearchCategories(): BaseResponse<QueryCategoriesResponse>

    /**
     * Retrofit URL-encodes text as a query value, so spaces and symbols in user input are escaped.
     */
    @GET("excing/search")
    @Headers("Accept: application/json")
    suspend fun searchIngredients(@Query("text") text: String): BaseResponse<SearchIngredientsResponse>

    @GET("product/query")
    @Headers("Accept: application/json")
    suspend fun searchProduct(@Query("text") text: String): BaseResponse<ProductSearchResponse>

    /**
     * barcode, isTyped, currentLong and currentLat go into the query string, the first under the
     * name barCode, while searchToken and searchTokenEnc are sent as request headers. Every
     * parameter is non-null, so each request carries all four query values and both headers, and
     * isTyped is an Int, so 1 becomes isTyped=1.
     */
    @GET("product/search/v2")
    @Headers("Accept: application/json")
    suspend fun scan(
        @Query("barCode") barcode: String,
        @Query("isTyped") isTyped: Int,
        @Query("currentLong") currentLong: String,
        @Query("currentLat") currentLat: String,
        @Header("searchToken") searchToken: String,
        @Header("searchTokenEnc") searchTokenEnc: String
    ): BaseResponse<SearchResponse>

    /**
     * The url argument is itself URL-encoded as a query value, so a full link containing ? and &
     * arrives as a single parameter.
     */
    @GET("system/convert")
    @Headers("Accept: application/json")
    suspend fun decodeDeepLink(@Query("url") url: String): BaseResponse<DecodedDeepLink>
}
