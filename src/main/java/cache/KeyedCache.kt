package cache

internal abstract class KeyedCache(
    cachingScope: CrashReporter
) : CachedValue(cachingScope) {
    protected abstract suspend fun loadValue(key: Any?): Any?

    suspend fun getValue(key: Any?): Any? {
        // A key different from the previous call cancels that load and reloads.
        return getOrLoad(key) {
            loadValue(key)
        }
    }
}
