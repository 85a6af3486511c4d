/*
 * Invalidates the cache entry under the repository's key, the same key that profileFlow observes.
 */
package app.skinprofile

import app.history.SourceId as CacheKey

class LoadSkinProfile(private val repository: SkinProfileRepository) {
    suspend fun run() {
        val invalidator = repository.invalidator
        invalidator.invalidate(CacheKey(repository.cacheKey))
    }
}
