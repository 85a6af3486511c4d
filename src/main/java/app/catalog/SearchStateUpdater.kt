/*
 * Reads the search-info preference once, taking true when it is unset, and stores that value
 * unchanged as isInfoVisible in the UI state. Because of first(), later preference changes are not
 * observed here.
 */
package app.catalog

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import payment.preferences.PreferencesRepository

internal class SearchStateUpdater(
    private val viewModel: SearchViewModel,
) {
    suspend fun update() {
        // Check if search info should be displayed
        val shouldHideInfo = viewModel.dataStoreRepository
            .getBooleanFlow(
                PreferencesRepository.canShowSearchInfoKey,
                defaultValue = true
            )
            .first()

        // Update state
        viewModel.uiState.update { p1 ->
            p1.copy(
                data = p1.data.copy(
                    isInfoVisible = shouldHideInfo,
                )
            )
        }
    }
}
