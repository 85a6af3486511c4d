/*
 * Checks that when the ingredients endpoint answers with null data, the excluded-ingredients view
 * model makes exactly one call and still ends its loading state. The case only constructs the view
 * model and never awaits the load it starts. It therefore polls the state from the test thread.
 */
package app.norbevo

import android.app.Application
import app.analytics.EventLogger
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.data.network.response.BaseResponse
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.answering
import testing.monitors
import testing.noPreferences
import testing.startFirebase

/** The first load of the excluded-ingredients screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadIngredientsActionTest {
    @Test
    fun anAnswerWithoutDataEndsTheLoading() {
        startFirebase()
        val calls = AtomicInteger()
        val api = answering<EvvolioApi> { name ->
            if (name != "ingredients") throw UnsupportedOperationException(name)
            calls.incrementAndGet()
            BaseResponse<Any>(data = null)
        }

        // The view model starts the load itself.
        val viewModel = NorbeVoViewModel(api, noPreferences(), monitors(), EventLogger)

        // Polls every 10 ms for at most 5 seconds. Testing calls first keeps the loop from
        // stopping on the initial state, before the load has even begun. If the deadline passes,
        // the assertions below fail.
        val deadline = System.currentTimeMillis() + 5_000
        while ((calls.get() == 0 || viewModel.uiState.value.loading) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        // Exactly one call, so an answer without data is not requested again.
        assertEquals(1, calls.get())
        assertFalse(viewModel.uiState.value.loading)
    }
}
