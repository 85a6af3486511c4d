package app.tallelia

import cache.CrashReporter
import cache.SingleValueCache

/**
 * Whether the products are read from the web service endpoints, which serve cached product data,
 * rather than from the mobile API. The remote config flag is read once and kept until
 * [invalidateAll].
 */
class CacheController(
    cachingScope: CrashReporter,
    private val sources: ProductRepository,
) : SingleValueCache<Boolean>(cachingScope) {

    override suspend fun fetch(): Boolean = sources.remoteConfigRepository.getRemoteConfig().webServiceEndpoints

    suspend fun resolve(): Boolean = get()

    suspend fun invalidateAll() = clearLocked()
}
