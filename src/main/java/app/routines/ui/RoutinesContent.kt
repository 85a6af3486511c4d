/*
 * Chooses what the routines screen shows from a DataState. Data is shown as the routine list
 * through showRoutineList. Error shows a SupportSection, and Loading shows ToggleRow. Every branch
 * applies the scaffold's padding values. The caller's callbacks pass straight through:
 * itemClickCallback and updateSelectedTab go to the list, and navigate and refresh go to the error
 * section.
 */
package app.routines.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.SupportSection
import loading.LoadingIndicator as ToggleRow
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor

@Composable
internal fun RoutinesContent(
    paddingValues: PaddingValues,
    resultState: DataState<*>,
    updateSelectedTab: (Any?) -> Unit,
    navigate: () -> Unit,
    itemClickCallback: () -> Unit,
    refresh: () -> Unit
) {
    when (resultState) {
        is DataState.Data<*> -> {
            // The payload must be SectionedMeldaLor, otherwise the cast throws.
            showRoutineList(resultState.data as SectionedMeldaLor, itemClickCallback, updateSelectedTab, paddingValues)
        }
        // refresh is passed as the section's itemClickCallback, so clicking there runs refresh
        // rather than the routine click callback.
        DataState.Error -> SupportSection(
            navigate = navigate,
            itemClickCallback = refresh,
            modifier = Modifier.padding(paddingValues)
        )
        DataState.Loading -> ToggleRow(Modifier.padding(paddingValues))
    }
}
