package app.product.network

import Sm.a_2
import Sm.k_2
import Sm.o_2
import com.evvolio.android.data.model.BodyMatchItem
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.shoppingproduct.network.model.ProductsPersonalizationRequest

interface ListingPersonalizationApi {
    /**
     * The request body names the products, and the reply maps each ProductId to its BodyMatchItem
     * without a BaseResponse wrapper.
     */
    @k_2("Accept: application/json")
    @o_2("listing/personalisation/get")
    suspend fun getListingPersonalization(
        @a_2 listingPersonalizationRequest: ProductsPersonalizationRequest,
    ): Map<ProductId, BodyMatchItem>
}
