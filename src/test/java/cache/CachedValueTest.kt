/*
 * Checks that a single-value cache does not keep a failed load. The first get throws the fetch's
 * IOException, and the next get fetches again and returns the value.
 */
package cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/** The shared load behind the app's single-value caches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CachedValueTest {
    /**
     * Uses the Unconfined dispatcher with a SupervisorJob. Loads start on the calling thread, and
     * one failed child does not cancel the scope for the next load.
     */
    private val reporter = object : CrashReporter {
        private val registry = CacheRegistry()
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        override fun cacheRegistry() = registry
        override fun coroutineScope() = scope
    }

    @Test
    fun aFailedLoadIsTriedAgainOnTheNextCall() = runBlocking {
        var fetches = 0
        val lists = object : SingleValueCache<String>(reporter) {
            override suspend fun fetch(): String {
                fetches++
                if (fetches == 1) throw IOException("offline")
                return "lists"
            }
        }
        try {
            lists.get()
            fail("the first load fails")
        } catch (e: IOException) {
        }
        assertEquals("lists", lists.get())
        assertEquals(2, fetches)
    }
}
