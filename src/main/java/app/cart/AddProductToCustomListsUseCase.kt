package app.cart

import app.data.customlist.CustomListApi
import com.evvolio.android.ui.customlist.network.model.SetProductToCustomListsRequest

class AddProductToCustomListsUseCase(
  private val api: CustomListApi,
  private val invalidator: ShareHelper,
  private val customListRepository: CustomListRepository
) {
  /**
   * Each instance takes its own id, so its invalidation key differs from other instances'.
   */
  private val id: Int = CheckoutConfigSource.nextId()
  val customListsFlow = invalidator.invalidationFlow(CheckoutConfigSource.keyFor(id))

  suspend fun addProductToCustomLists(
    productId: String,
    customListIds: List<Int>
  ) {
    // Runs before the request, so it happens even when the request throws.
    invalidator.invalidate(CheckoutConfigSource.keyFor(id))
    api.addProductToCustomLists(SetProductToCustomListsRequest(customListIds, productId, null))
    customListRepository.refresh()
  }
}
