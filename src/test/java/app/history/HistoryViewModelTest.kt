/*
 * Checks how the history view model's clear job and next-page job leave its state when the API
 * fails or the list changes while a page loads. FakeApi overrides only clearHistory and
 * getPaginatedHistory. Each records its name in asked and runs the clear or page lambda that a
 * case sets, and every other API method goes to a proxy that throws. viewModel() builds the real
 * repositories over preferences that keep nothing, and it counts generic errors in genericErrors,
 * which the cases read after runBlocking returns.
 */
package app.history

import app.country2.CountrySelector
import app.country2.MarketplaceCountryRepository
import app.country2.MarketplaceEnabledChecker
import app.country2.RefreshMarketplaceCountryUseCase
import app.country2.StoredCountryRepository
import app.home2.GlobalErrorPresenter
import app.globalstate.GlobalDialogState
import app.remoteconfig.RemoteConfigSource
import cache.Invalidator
import com.evvolio.android.data.model.HistoryResponse
import com.evvolio.android.data.model.SearchProductId
import com.evvolio.android.data.model.SearchProductItem
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import history.HistoryScreenState
import java.io.IOException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.monitors
import testing.noPreferences
import testing.startFirebase
import testing.unused

/** The history screen's clear and next-page jobs, against an API that answers from memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryViewModelTest {
    private val api = FakeApi()
    /**
     * JUnit makes a new instance of the class for each case, so this count starts at zero in every
     * test.
     */
    private var genericErrors = 0

    @Before
    fun initFirebase() = startFirebase()

    @Test
    fun failedClearEndsLoadingSoTheScreenCanRefresh() {
        // An IOException stands for a lost connection. The view model must end loading and show
        // one generic error for it.
        api.clear = { throw IOException("offline") }
        val viewModel = viewModel()
        runBlocking { viewModel.clearHistory() }
        assertEquals(listOf("clearHistory"), api.asked)
        assertFalse(viewModel.uiState.value.loading)
        assertEquals(1, genericErrors)
    }

    @Test
    fun failedNextPageEndsAppendingSoPagingCanGoOn() {
        api.page = { throw IOException("offline") }
        val viewModel = viewModel()
        // The appending state is set by hand, so the case can run the next-page coroutine directly
        // without a first page load.
        val appending = viewModel.startAppending(listOf(item("1")))
        runBlocking { LoadNextPageCoroutine(viewModel, appending).invoke() }
        assertEquals(listOf("getPaginatedHistory"), api.asked)
        // isAppending must return to false, otherwise a later scroll could not start the next
        // page.
        assertFalse(viewModel.uiState.value.data.isAppending)
    }

    @Test
    fun nextPageKeepsAProductRemovedWhileItLoadedRemoved() {
        val viewModel = viewModel()
        // The answer first removes product 2 from the live state, as a removal during the request
        // would, and then returns product 3.
        api.page = {
            viewModel.uiState.update { state ->
                state.copy(data = state.data.copy(products = state.data.products.filterNot { it.id.value == "2" }))
            }
            BaseResponse(data = HistoryResponse(listOf(item("3")), false))
        }
        val appending = viewModel.startAppending(listOf(item("1"), item("2")))
        runBlocking { LoadNextPageCoroutine(viewModel, appending).invoke() }
        // Worked example: the state is [1, 2] and appending, 2 is removed while the page loads,
        // and the page [3] arrives. The expected result is [1, 3], so the page is appended to the
        // current state. Appending to the snapshot the coroutine started from would give [1, 2,
        // 3].
        assertEquals(listOf("1", "3"), viewModel.uiState.value.data.products.map { it.id.value })
    }

    /**
     * Sets loading, clears the error and replaces the data with the given products in appending
     * mode with more to load. updateAndGet returns that new state, which becomes the starting
     * state handed to LoadNextPageCoroutine.
     */
    private fun HistoryViewModel.startAppending(products: List<SearchProductItem>) = uiState.updateAndGet {
        it.copy(loading = true, error = null, data = HistoryScreenState(products, isAppending = true, canLoadMore = true))
    }

    /**
     * Only the id and the title vary with id. The other fields are fixed values that the cases
     * never compare.
     */
    private fun item(id: String) =
        SearchProductItem(SearchProductId(id), null, "", "Cream $id", "Maker", 3, 4, ProductStatus.GOOD, false, null)

    private fun viewModel(): HistoryViewModel {
        // These are the country repositories behind MarketplaceEnabledChecker. The remote config
        // source and the refresh use case's lazy throw if they are reached.
        val storedCountry = StoredCountryRepository(noPreferences(), Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build())
        val countries = MarketplaceCountryRepository(
            unused<RemoteConfigSource>(),
            RefreshMarketplaceCountryUseCase(lazy { error("unused") }, storedCountry),
            CountrySelector(storedCountry),
        )
        val errors = object : GlobalErrorPresenter {
            override fun showMessage(dialog: GlobalDialogState) = Unit
            override fun showNoConnectionDialog() = Unit
            override fun showGenericError() { genericErrors++ }
        }
        return HistoryViewModel(api, SearchHistoryRepository(api, Invalidator()), MarketplaceEnabledChecker(countries), errors, monitors())
    }

    /**
     * Interface delegation to unused() makes every API method not overridden here throw
     * UnsupportedOperationException.
     */
    private class FakeApi : EvvolioApi by unused<EvvolioApi>() {
        /**
         * The defaults fail, so a case that reaches an endpoint whose answer it did not set fails.
         */
        var clear: suspend () -> BaseResponse<Int> = { error("unset") }
        var page: suspend () -> BaseResponse<HistoryResponse> = { error("unset") }

        val asked = mutableListOf<String>()

        override suspend fun clearHistory(): BaseResponse<Int> {
            asked += "clearHistory"
            return clear()
        }

        override suspend fun getPaginatedHistory(id: String): BaseResponse<HistoryResponse> {
            asked += "getPaginatedHistory"
            return page()
        }
    }
}
