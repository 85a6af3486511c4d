/*
 * Declares the Retrofit endpoints for a user's custom product lists. They cover reading all lists
 * or only those holding a product, creating, editing and deleting a list, fetching the
 * configuration used to build or edit one, adding a product to lists, and listing the products of
 * a list or the favorites. Retrofit builds the implementation. Each call is a suspend function and
 * must run in a coroutine, and most results come wrapped in BaseResponse.
 */
package app.data.customlist

import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.ui.customlist.network.model.CreateCustomListRequest
import com.evvolio.android.ui.customlist.network.model.CustomList
import com.evvolio.android.ui.customlist.network.model.CustomListConfiguration
import com.evvolio.android.ui.customlist.network.model.SetProductToCustomListsRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomListApi {

    @GET("user/custom-list/list")
    @Headers(value = ["Accept: application/json"])
    suspend fun getCustomLists(
    ): BaseResponse<List<CustomList>>

    /**
     * This call declares no result type, so callers only learn whether the request completed and
     * never read a response body.
     */
    @POST("user/custom-list/add-product")
    suspend fun addProductToCustomLists(
        @Body request: SetProductToCustomListsRequest
    )

    @GET("user/custom-list/product-in")
    @Headers(value = ["Accept: application/json"])
    suspend fun getCustomListsContainingProduct(
        @Query("productId") productId: String
    ): BaseResponse<List<CustomList>>

    /**
     * Returns the Edit variant for an existing list, while the default configuration endpoint
     * below takes no id and returns the Create variant.
     */
    @GET("user/custom-list/configuration")
    @Headers(value = ["Accept: application/json"])
    suspend fun getCustomListConfiguration(
        @Query("listId") listId: Int
    ): BaseResponse<CustomListConfiguration.Edit>

    /**
     * Create and edit send the same request body; edit also puts the list id in the path.
     */
    @Headers(value = ["Accept: application/json"])
    @POST("user/custom-list/create")
    suspend fun createCustomList(
        @Body request: CreateCustomListRequest
    ): BaseResponse<Boolean>

    @GET("shopping/cart/favorite-product/list")
    @Headers(value = ["Accept: application/json"])
    suspend fun getFavoriteProducts(): BaseResponse<List<Listing>>

    @DELETE("user/custom-list/delete/{listId}")
    @Headers(value = ["Accept: application/json"])
    suspend fun deleteCustomList(
        @Path("listId") listId: Int
    ): BaseResponse<Boolean>

    @GET("user/custom-list/configuration/default")
    @Headers(value = ["Accept: application/json"])
    suspend fun getDefaultCustomListConfiguration(): BaseResponse<CustomListConfiguration.Create>

    @GET("user/custom-list/products/list/{listId}")
    @Headers(value = ["Accept: application/json"])
    suspend fun getCustomListProducts(
        @Path("listId") listId: Int
    ): BaseResponse<List<Listing>>

    @PUT("user/custom-list/edit/{listId}")
    @Headers(value = ["Accept: application/json"])
    suspend fun editCustomList(
        @Path("listId") listId: Int,
        @Body request: CreateCustomListRequest
    ): BaseResponse<Boolean>
}
