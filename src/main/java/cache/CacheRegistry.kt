/*
 * Collects CachedValue instances and clears each under its own mutex, one after another.
 */
package cache

class CacheRegistry {
    internal val entries = mutableListOf<CachedValue>()

    suspend fun invalidateAll() {
        entries.forEach {
            it.clearLocked()
        }
    }
}
