package app.skinprofile

import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.CoroutineScope

class SkinProfileRepository(
    val api: EvvolioApi,
    val invalidator: Localizer,
    val globalScope: CoroutineScope,
) {
    /**
     * Taken once per instance; profileFlow and deleteSkinProfile both use this key.
     */
    val cacheKey: Int = CacheKey.next()
    val profileFlow = invalidator.observe(key = CacheKey.of(this.cacheKey))

    suspend fun deleteSkinProfile() {
        // The cached entry is invalidated before the API delete runs.
        invalidator.invalidate(key = CacheKey.of(this.cacheKey))
        api.deleteSkinProfile()
    }
}
