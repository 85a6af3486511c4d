/*
 * Types getOrLoad per key; a key differing from the previous one discards the earlier load.
 */
package cache

abstract class KeyedCache<K, V>(
    cachingScope: CrashReporter
) : CachedValue(cachingScope) {
    protected abstract suspend fun loadValue(key: K): V

    suspend fun getValue(key: K): V {
        return getOrLoad(key) {
            loadValue(key)
        } as V
    }
}
