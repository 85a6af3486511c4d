package concurrent

import kh.g_2

/**
 * Keys are equal only when they wrap the same ThreadLocal instance.
 */
data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : g_2
