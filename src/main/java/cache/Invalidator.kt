package cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription

/**
 * Tells the observers of a key that what they loaded for it is stale. A flow from observe emits once
 * when it is collected and again each time its key is invalidated, so a collector loads on each
 * emission. Keys are compared with equals.
 */
class Invalidator {
    private val invalidations = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun observe(key: Any): Flow<Unit> = invalidations.onSubscription { emit(key) }.filter { it == key }.map { }

    suspend fun invalidate(key: Any) {
        invalidations.emit(key)
    }
}
