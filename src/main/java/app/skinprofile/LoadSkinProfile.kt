package app.skinprofile

class LoadSkinProfile(private val repository: SkinProfileRepository) {
    suspend fun run() {
        val invalidator = repository.invalidator
        // Invalidates the repository's cache entry instead of fetching data directly.
        invalidator.invalidate(CacheKey(repository.cacheKey))
    }
}
