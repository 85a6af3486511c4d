package cache

import kotlinx.coroutines.sync.withLock

internal abstract class SingleValueCache(
    cachingScope: CrashReporter
) : CachedValue(cachingScope) {

    protected abstract suspend fun load(): Any?

    suspend fun collect(): Any? {
        // Unit is always passed as the key, so the load is shared until cleared.
        return getOrLoad(Unit, ::load)
    }

    suspend fun refresh() {
        mutex.withLock {
            clear()
            launchLoad {
                load()
            }
        }
    }
}
