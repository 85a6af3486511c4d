/*
 * Bundles the skin profile API, cache invalidator and scope. A key generated per instance ties
 * profileFlow to the invalidations made here.
 */
package app.skinprofile

import app.history.SourceId as CacheKey
import cache.Invalidator
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.CoroutineScope

class SkinProfileRepository(
    val api: EvvolioApi,
    val invalidator: Invalidator,
    val globalScope: CoroutineScope,
) {
    val cacheKey: Int = CacheKey.generate()
    val profileFlow = invalidator.observe(key = CacheKey.box(this.cacheKey))

    suspend fun deleteSkinProfile() {
        // The cache entry is invalidated before the API call, so it happens even when the delete
        // request then fails.
        invalidator.invalidate(key = CacheKey.box(this.cacheKey))
        api.deleteSkinProfile()
    }
}
