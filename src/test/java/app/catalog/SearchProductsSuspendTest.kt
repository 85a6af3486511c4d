package app.catalog

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.analytics2.StoreFactoryType
import app.debug.SessionState
import app.errorreport.ErrorReportSendingRepository
import app.globalstate.GlobalDialogState
import app.home.ChannelFlowHolder
import app.home.SearchCategoriesRepository
import app.home2.GlobalErrorPresenter
import cache.CacheRegistry
import cache.CrashReporter
import com.evvolio.android.data.network.api.EvvolioApi
import com.google.firebase.FirebaseApp
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.preferences.PreferencesRepository
import retrofit2.HttpException
import retrofit2.Response

/** The product search of the search screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchProductsSuspendTest {
    @Test
    fun aFailedSearchShowsTheErrorAndEndsTheLoading() {
        val context: Application = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val api = Proxy.newProxyInstance(EvvolioApi::class.java.classLoader, arrayOf(EvvolioApi::class.java)) { _, method, _ ->
            if (method.name != "searchProduct") throw UnsupportedOperationException(method.name)
            throw HttpException(Response.error<Any>(500, "".toResponseBody()))
        } as EvvolioApi
        val store = object : DataStore<Preferences> {
            override val data = flowOf(emptyPreferences())
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = transform(emptyPreferences())
        }
        val caches = object : CrashReporter {
            val registry = CacheRegistry()
            override fun cacheRegistry() = registry
            override fun coroutineScope() = CoroutineScope(Dispatchers.Unconfined)
        }
        val errors = AtomicInteger()
        val presenter = object : GlobalErrorPresenter {
            override fun showMessage(dialog: GlobalDialogState) {}
            override fun showNoConnectionDialog() {}
            override fun showGenericError() {
                errors.incrementAndGet()
            }
        }
        val factory = StoreFactoryType(
            EventLogger,
            lazy<ErrorReportSendingRepository> { error("no error report") },
            lazy<SessionState> { error("no session") },
            Clock.System,
        )
        val viewModel = SearchViewModel(
            api,
            SearchCategoriesRepository(api, caches),
            PreferencesRepository(store),
            ChannelFlowHolder(),
            presenter,
            MonitorBuilder(EventLogger, Clock.System, factory),
            EventLogger,
        )

        runBlocking { viewModel.searchProducts(TextFieldValue("cream")) }

        assertEquals(1, errors.get())
        assertFalse(viewModel.uiState.value.loading)
    }
}
