package app.history

import cache.Invalidator
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.network.model.DeleteProductFromSearchHistoryRequest

class SearchHistoryRepository(
    private val api: EvvolioApi,
    private val invalidator: Invalidator
) {
    /**
     * One cache key per repository; rawFlow observes it and deleteSearchHistory invalidates the
     * same key.
     */
    private val cacheId = SourceId(SourceId.generate())

    private val rawFlow = invalidator.observe(cacheId)

    // The cached history is invalidated before the search is removed on the server
    suspend fun deleteSearchHistory(request: DeleteProductFromSearchHistoryRequest) {

        invalidator.invalidate(cacheId)
        api.removeSearch(request)
    }
}
