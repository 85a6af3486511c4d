package app.history

import cache.Invalidator
import com.evvolio.android.data.model.SearchProductId
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.network.model.DeleteProductFromSearchHistoryRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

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

    private val deletedProductsFlow = MutableSharedFlow<SearchProductId>(extraBufferCapacity = 1)

    /** The history entries removed through [deleteSearchHistory], by their search id. */
    val deletedProducts: SharedFlow<SearchProductId> = deletedProductsFlow

    // The cached history is invalidated before the search is removed on the server
    suspend fun deleteSearchHistory(request: DeleteProductFromSearchHistoryRequest) {

        invalidator.invalidate(cacheId)
        api.removeSearch(request)
        deletedProductsFlow.emit(SearchProductId(request.searchId.toString()))
    }
}
