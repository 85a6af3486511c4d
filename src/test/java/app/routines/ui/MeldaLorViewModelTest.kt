/*
 * Checks that when the routine list comes back with no sections, the routines state becomes
 * DataState.Error rather than the case throwing. listRoutines answers with an empty list and the
 * NOT_STARTED state, and any other routine call errors. The skin profile repository's API throws
 * on every call.
 */
package app.routines.ui

import android.os.Looper
import app.skinprofile.SkinProfileRepository
import cache.Invalidator
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import routineapi.FenmeLiaApi
import testing.answering
import testing.monitors
import testing.startFirebase
import testing.unused

/** The skin-routines screen's list, as the view model loads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MeldaLorViewModelTest {
    @Test
    fun aMarketWithoutRoutinesShowsAnErrorInsteadOfCrashing() {
        startFirebase()
        val routines = answering<FenmeLiaApi> { name ->
            if (name == "listRoutines") SectionedMeldaLor(false, emptyList(), CompletionState.NOT_STARTED) else error(name)
        }
        val profiles = SkinProfileRepository(unused<EvvolioApi>(), Invalidator(), GlobalScope)
        val viewModel = MeldaLorViewModel(routines, profiles, monitors())
        // Runs the main looper's queued work, so the load begun when the view model was built has
        // finished before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DataState.Error, viewModel.routines.value)
    }
}
