/*
 * Caches all custom lists through SingleValueCache, loading them from the API.
 */
package app.cart

import cache.CrashReporter
import cache.SingleValueCache
import app.data.customlist.CustomListApi
import com.evvolio.android.ui.customlist.network.model.CustomList

class CustomListRepository(
  private val api: CustomListApi,
  cachingScope: CrashReporter
): SingleValueCache<List<CustomList>>(cachingScope) {

  override suspend fun fetch(): List<CustomList> {
    // Throws when the response has no data, failing the fetch instead of caching null.
    return api.getCustomLists().data!!
  }
}
