/*
 * Caches one asynchronously loaded result per key behind a Mutex. getOrLoad takes the lock, drops
 * the current load when the key changes, starts a load if none is live, then awaits the Deferred
 * after releasing the lock so other callers are not held up. clear and launchLoad expect the mutex
 * to be held already; clearLocked and scheduleClear take it themselves.
 */
package cache

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class CachedValue(
    protected val scope: CrashReporter
) : CrashReporter by scope {
    protected val mutex = Mutex()
    // Key the current load was started for
    private var cachedValue: Any? = null
    private var loadJob: Deferred<Any?>? = null

    init {
        cacheRegistry().entries.add(this)
    }

    suspend fun clearLocked() {
        mutex.withLock {
            clear()
        }
    }

    fun clear() {
        require(mutex.isLocked) { "Mutex should be locked for mutating operation." }
        loadJob?.cancel()
        loadJob = null
        cachedValue = null
    }

    fun launchLoad(
        load: suspend () -> Any?
    ) {
        require(mutex.isLocked) { "Mutex should be locked for mutating operation." }
        loadJob = coroutineScope().async {
            load()
        }
    }

    suspend fun getOrLoad(
        key: Any?,
        onLoaded: suspend () -> Any?
    ): Any? {
        val job = mutex.withLock {
            if (key != cachedValue) {
                clear()
            }
            // Awaiting a cancelled Deferred would throw CancellationException, so a cancelled job
            // is replaced by a fresh load instead of being reused.
            if (loadJob == null || loadJob?.isCancelled == true) {
                launchLoad(onLoaded)
            }
            cachedValue = key
            loadJob!!
        }

        return job.await()
    }

    fun scheduleClear() {
        coroutineScope().launch { clearLocked() }
    }
}
