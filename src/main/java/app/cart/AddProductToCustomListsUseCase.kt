/*
 * Records a product in several custom lists through the API, then refreshes the cached custom
 * lists. Before the request it invalidates a per-instance source, which is the same source
 * customListsFlow observes. The second overload unwraps the typed ids and delegates to the first.
 */
package app.cart

import app.data.customlist.CustomListApi
import app.history.SourceId as CheckoutConfigSource
import cache.Invalidator as ShareHelper
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.customlist.network.model.CustomListId
import com.evvolio.android.ui.customlist.network.model.SetProductToCustomListsRequest

class AddProductToCustomListsUseCase(
  private val api: CustomListApi,
  private val invalidator: ShareHelper,
  private val customListRepository: CustomListRepository
) {
  /**
   * Generated once per instance; the same id keys both the observed flow and each invalidation.
   */
  private val id: Int = CheckoutConfigSource.generate()
  val customListsFlow = invalidator.observe(CheckoutConfigSource(id))

  suspend fun addProductToCustomLists(
    productId: String,
    customListIds: List<Int>
  ) {
    // Invalidation runs before the API call, so it is signalled even if the request throws;
    // refresh runs only after success.
    invalidator.invalidate(CheckoutConfigSource(id))
    api.addProductToCustomLists(SetProductToCustomListsRequest(customListIds.map(::CustomListId), ProductId(productId)))
    customListRepository.refresh()
  }
  suspend fun addProductToCustomLists(productId: ProductId, listIds: List<CustomListId>) = addProductToCustomLists(productId.value, listIds.map { it.value })
}
