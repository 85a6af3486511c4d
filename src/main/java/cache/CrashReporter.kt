package cache

import kotlinx.coroutines.CoroutineScope

/**
 * What a cache runs in: the registry that clears every cache at once, and the scope that its
 * loads run in.
 */
interface CrashReporter {
    fun cacheRegistry(): CacheRegistry

    fun coroutineScope(): CoroutineScope
}
