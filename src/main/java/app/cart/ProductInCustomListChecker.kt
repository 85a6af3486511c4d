/*
 * Checks a product's membership for the list given by customListId, invalidating that list's
 * source first so membershipFlow observers are signalled, then refreshing cached lists.
 */
package app.cart

import app.data.customlist.CustomListApi
import app.history.SourceId as HomeModal
import cache.Invalidator as ShareLauncher

class ProductInCustomListChecker(
  private val customListRepository: CustomListRepository,
  private val api: CustomListApi,
  private val invalidator: ShareLauncher,
  private val customListId: Int
) {
  val membershipFlow = invalidator.observe(
    HomeModal(customListId)
  )

  suspend fun isProductInCustomList(productId: Int): Boolean {
    invalidator.invalidate(HomeModal(customListId))
    // Throws on null data; refresh is then skipped, though invalidation already happened.
    val isInCustomList = api.deleteCustomList(productId).data!!
    customListRepository.refresh()

    return isInCustomList
  }
}
