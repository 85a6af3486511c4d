/*
 * Checks the DataState helpers that decide whether a load or a refresh may start. A refresh starts
 * only from shown data that is not already refreshing. A full load starts from shown data or from
 * nothing. The combined helper refreshes shown data, fully loads from Error or null, and gives
 * null while a load or refresh runs.
 */
package com.evvolio.android.data.model

import com.evvolio.android.data.model.DataState.Data
import com.evvolio.android.data.model.DataState.Error
import com.evvolio.android.data.model.DataState.Loading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DataStateTest {
    /**
     * The two Data values differ only in the refreshing flag, so each equality check below tests
     * that flag.
     */
    private val shown: DataState<String> = Data("shown")
    private val refreshing: DataState<String> = Data("shown", refreshing = true)

    @Test
    fun refreshStartsOnlyOnShownDataThatIsNotRefreshing() {
        assertEquals(refreshing, shown.withRefreshingOrNull())
        assertNull(refreshing.withRefreshingOrNull())
        assertNull((Loading as DataState<String>).withRefreshingOrNull())
        assertNull((Error as DataState<String>).withRefreshingOrNull())
        // withNoRefreshing turns the refreshing value back into the plain shown one.
        assertEquals(shown, refreshing.withNoRefreshing())
    }

    @Test
    fun aSecondLoadIsSkippedWhileOneRuns() {
        assertNull((Loading as DataState<String>).toLoadingOrNull())
        assertNull(refreshing.toLoadingOrNull())
        // Shown data that is not refreshing gives Loading, so this helper replaces the data
        // instead of refreshing it.
        assertEquals(Loading, shown.toLoadingOrNull())
        assertEquals(Loading, (null as DataState<String>?).toLoadingOrNull())

        assertEquals(refreshing, shown.withRefreshingOrToLoadingOrNull())
        assertNull(refreshing.withRefreshingOrToLoadingOrNull())
        assertNull((Loading as DataState<String>).withRefreshingOrToLoadingOrNull())
        // Error has no data to keep, so it gives a full Loading rather than a refresh.
        assertEquals(Loading, (Error as DataState<String>).withRefreshingOrToLoadingOrNull())
        assertEquals(Loading, (null as DataState<String>?).withRefreshingOrToLoadingOrNull())
    }

    @Test
    fun loadingCoversFirstLoadAndRefreshButNotShownOrFailed() {
        assertTrue((Loading as DataState<String>).isLoadingOrRefreshing())
        assertTrue(refreshing.isLoadingOrRefreshing())
        assertFalse(shown.isLoadingOrRefreshing())
        assertFalse((Error as DataState<String>).isLoadingOrRefreshing())
    }
}
