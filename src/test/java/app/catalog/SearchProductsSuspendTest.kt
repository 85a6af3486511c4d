/*
 * Checks that a product search whose API call fails reports exactly one generic error and leaves
 * the screen out of its loading state. The API is a proxy that answers only searchProduct, and
 * only by throwing an HTTP 500. The error presenter counts generic errors in an atomic counter,
 * and the assertions read it after the blocking search returns.
 */
package app.catalog

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.EventLogger
import app.globalstate.GlobalDialogState
import app.home.ChannelFlowHolder
import app.home.SearchCategoriesRepository
import app.home2.GlobalErrorPresenter
import com.evvolio.android.data.network.api.EvvolioApi
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import testing.answering
import testing.immediateCaches
import testing.monitors
import testing.noPreferences
import testing.startFirebase

/** The product search of the search screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchProductsSuspendTest {
    @Test
    fun aFailedSearchShowsTheErrorAndEndsTheLoading() {
        startFirebase()
        // Any other method name throws UnsupportedOperationException instead of answering, so the
        // search path gets no answer from other endpoints.
        val api = answering<EvvolioApi> { name ->
            if (name != "searchProduct") throw UnsupportedOperationException(name)
            throw HttpException(Response.error<Any>(500, "".toResponseBody()))
        }
        val errors = AtomicInteger()
        val presenter = object : GlobalErrorPresenter {
            override fun showMessage(dialog: GlobalDialogState) {}
            override fun showNoConnectionDialog() {}
            override fun showGenericError() {
                errors.incrementAndGet()
            }
        }
        val viewModel = SearchViewModel(
            api,
            SearchCategoriesRepository(api, immediateCaches()),
            noPreferences(),
            ChannelFlowHolder(),
            presenter,
            monitors(),
            EventLogger,
        )

        // runBlocking returns only once the suspending search has finished, so the counter and the
        // UI state below are what the failed search left.
        runBlocking { viewModel.searchProducts(TextFieldValue("cream")) }

        // Exactly one. Reporting the same failure twice would fail the case as surely as not
        // reporting it.
        assertEquals(1, errors.get())
        assertFalse(viewModel.uiState.value.loading)
    }
}
