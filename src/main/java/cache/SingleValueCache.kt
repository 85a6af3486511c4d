/*
 * Caches one fetch result under the constant key Unit, so every caller shares it until cleared.
 */
package cache

import kotlinx.coroutines.sync.withLock

abstract class SingleValueCache<T>(
    cachingScope: CrashReporter
) : CachedValue(cachingScope) {

    protected abstract suspend fun fetch(): T

    suspend fun collect(): T {
        return getOrLoad(Unit, ::fetch) as T
    }

    suspend fun get(): T = collect()
    suspend fun load(): T = collect()

    open fun reset() = scheduleClear()

    suspend fun refresh() {
        // Holding the lock across clear and launchLoad keeps any caller from starting a second
        // load in between.
        mutex.withLock {
            clear()
            launchLoad {
                fetch()
            }
        }
    }
}
