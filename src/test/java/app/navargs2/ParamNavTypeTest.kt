/*
 * Checks that a list of category ids survives a round trip through modelEntry5's serialized route
 * form.
 */
package app.navargs2

import android.net.Uri
import com.evvolio.android.data.model.CategoryId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The category id list that a category listing route carries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParamNavTypeTest {
    @Test
    fun categoryIdListComesBackFromItsRoute() {
        val ids = arrayListOf(CategoryId(3), CategoryId(41))
        val route = ModelRegistry.modelEntry5.serializeValue(ids)
        // The serialized string is URI-decoded before parseValue. List equality compares the ids
        // in order, so a reordering fails too.
        assertEquals(ids, ModelRegistry.modelEntry5.parseValue(Uri.decode(route)))
    }
}
