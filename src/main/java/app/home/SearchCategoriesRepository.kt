/*
 * Supplies search categories through the SingleValueCache base: the fetch override calls the API
 * and unwraps its data. A null data field makes fetch throw a NullPointerException.
 */
package app.home

import cache.CrashReporter as CachingScope
import cache.SingleValueCache
import com.evvolio.android.data.model.QueryCategoriesResponse
import com.evvolio.android.data.network.api.EvvolioApi

class SearchCategoriesRepository(
  private val api: EvvolioApi,
  cachingScope: CachingScope,
) : SingleValueCache<QueryCategoriesResponse>(cachingScope) {
  override suspend fun fetch(): QueryCategoriesResponse {
    return api.getSearchCategories().data!!
  }

  suspend fun queryCategories(): QueryCategoriesResponse = collect()
}
