/*
 * Checks that, with the build flag false and a production version name, only an address in the
 * staff.example domain marks an internal tester. The two lazies throw when read, so each case
 * passes only if an email given directly is decided without them.
 */
package app.debug

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.noPreferences

/** Who counts as an internal tester in a release build (build flag false, version "2.7.2"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InternalUserCheckerTest {
    private val checker = InternalUserChecker(
        false,
        IsProductionVersionNameUseCase(),
        lazy { error("not used when the email is given") },
        lazy { error("not used when the email is given") },
        lazyOf(noPreferences()),
    )

    @Test
    fun customersAreNoInternalTesters() = runBlocking {
        assertFalse(checker.isInternalUser("ann@mail.example"))
        // A longer domain that merely starts with the staff domain does not match, so this address
        // is still a customer.
        assertFalse(checker.isInternalUser("ann@staff.example.com"))
    }

    @Test
    fun staffAddressMarksAnInternalTester() = runBlocking {
        assertTrue(checker.isInternalUser("ann@staff.example"))
    }
}
