package cache

import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the observers of a key learn that what they loaded is stale. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvalidatorTest {
    @Test
    fun anInvalidationDuringTheFirstLoadLoadsAgain() = runBlocking {
        val invalidator = Invalidator()
        var loads = 0
        withTimeout(5_000) {
            invalidator.observe("cart").take(2).collect {
                loads++
                // The cart changes while the first load still runs.
                if (loads == 1) invalidator.invalidate("cart")
            }
        }
        assertEquals(2, loads)
    }
}
