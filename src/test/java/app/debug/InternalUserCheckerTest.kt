package app.debug

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.preferences.PreferencesRepository

/** Who counts as an internal tester in a release build (build flag false, version "2.7.2"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InternalUserCheckerTest {
    private val noPreferences = object : DataStore<Preferences> {
        override val data: Flow<Preferences> = flowOf(emptyPreferences())
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) =
            transform(emptyPreferences())
    }

    private val checker = InternalUserChecker(
        false,
        IsProductionVersionNameUseCase(),
        lazy { error("not used when the email is given") },
        lazy { error("not used when the email is given") },
        lazyOf(PreferencesRepository(noPreferences)),
    )

    @Test
    fun customersAreNoInternalTesters() = runBlocking {
        assertFalse(checker.isInternalUser("ann@mail.example"))
        assertFalse(checker.isInternalUser("ann@staff.example.com"))
    }

    @Test
    fun staffAddressMarksAnInternalTester() = runBlocking {
        assertTrue(checker.isInternalUser("ann@staff.example"))
    }
}
