package app.norbevo

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.analytics2.StoreFactoryType
import app.debug.SessionState
import app.errorreport.ErrorReportSendingRepository
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.data.network.response.BaseResponse
import com.google.firebase.FirebaseApp
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.preferences.PreferencesRepository

/** The first load of the excluded-ingredients screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadIngredientsActionTest {
    @Test
    fun anAnswerWithoutDataEndsTheLoading() {
        val context: Application = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val calls = AtomicInteger()
        val api = Proxy.newProxyInstance(EvvolioApi::class.java.classLoader, arrayOf(EvvolioApi::class.java)) { _, method, _ ->
            if (method.name != "ingredients") throw UnsupportedOperationException(method.name)
            calls.incrementAndGet()
            BaseResponse<Any>(data = null)
        } as EvvolioApi
        val store = object : DataStore<Preferences> {
            override val data = flowOf(emptyPreferences())
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = transform(emptyPreferences())
        }
        val factory = StoreFactoryType(
            EventLogger,
            lazy<ErrorReportSendingRepository> { error("no error report") },
            lazy<SessionState> { error("no session") },
            Clock.System,
        )

        // The view model starts the load itself.
        val viewModel = NorbeVoViewModel(api, PreferencesRepository(store), MonitorBuilder(EventLogger, Clock.System, factory), EventLogger)

        val deadline = System.currentTimeMillis() + 5_000
        while ((calls.get() == 0 || viewModel.uiState.value.loading) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertEquals(1, calls.get())
        assertFalse(viewModel.uiState.value.loading)
    }
}
