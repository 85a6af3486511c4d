package app.routines.ui

import android.os.Looper
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.analytics2.StoreFactoryType
import app.skinprofile.SkinProfileRepository
import cache.Invalidator
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor
import com.google.firebase.FirebaseApp
import java.lang.reflect.Proxy
import kotlinx.coroutines.GlobalScope
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import routineapi.FenmeLiaApi

/** The skin-routines screen's list, as the view model loads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MeldaLorViewModelTest {
    private inline fun <reified T> api(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun aMarketWithoutRoutinesShowsAnErrorInsteadOfCrashing() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val routines = api<FenmeLiaApi> { name ->
            if (name == "listRoutines") SectionedMeldaLor(false, emptyList(), CompletionState.NOT_STARTED) else error(name)
        }
        val profiles = SkinProfileRepository(api<EvvolioApi> { name -> error(name) }, Invalidator(), GlobalScope)
        val monitors = MonitorBuilder(EventLogger, Clock.System, StoreFactoryType(EventLogger, lazy { error("not called") }, lazy { error("not called") }, Clock.System))
        val viewModel = MeldaLorViewModel(routines, profiles, monitors)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DataState.Error, viewModel.routines.value)
    }
}
