package concurrent

import kotlin.coroutines.CoroutineContext

/**
 * Keys are equal only when they wrap the same ThreadLocal instance.
 */
data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<CoroutineContext.Element>
