/*
 * Fetches body-match personalization, in one API request, for the listing items whose match is
 * still loading. loadPersonalizationForLoadingItems collects those product ids and hands them to
 * fetchPersonalizationMap. That method calls the API and converts each returned value with
 * toBodyMatch, keeping the ProductId keys.
 */
package app.belromex

import app.listing.BodyMatch
import app.listing.ListingState
import app.listing.toBodyMatch
import app.product.network.ListingPersonalizationApi
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.shoppingproduct.network.model.ProductsPersonalizationRequest

class ProductsPersonalizationLoader(
  val api: ListingPersonalizationApi,
) {

  /**
   * Returns personalization for given state list. It only fetches data for those items whose matches are currently
   * loading
   */
  suspend fun loadPersonalizationForLoadingItems(items: List<ListingState>): Map<ProductId, BodyMatch> {
    val loadingMatchIds = items.filter { it.match is DataState.Loading }.map { it.productId }
    return fetchPersonalizationMap(loadingMatchIds)
  }

  suspend fun fetchPersonalizationMap(loadingMatchIds: List<ProductId>) =
    if (loadingMatchIds.isEmpty()) {
      // With no ids, no request is sent, and mapValues runs on this empty map and returns it
      // empty.
      emptyMap()
    } else {
      api
        .getListingPersonalization(
          ProductsPersonalizationRequest(loadingMatchIds.toList())
        )
    }.mapValues { it.value.toBodyMatch() }
}
