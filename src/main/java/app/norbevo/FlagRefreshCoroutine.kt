/*
 * Reads the canShowInfoKey preference once, passing true as the fallback, and writes it into
 * showExcludeInfo. Later changes are picked up only when this runs again.
 */
package app.norbevo

import payment.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun NorbeVoViewModel.flagRefresh() {
    val canShowFlow: Flow<Boolean> = dataStoreRepository.getBooleanFlow(
        PreferencesRepository.canShowInfoKey,
        true,
    )
    val canShow = canShowFlow.first()

    state.update { s ->
        s.copy(
            data = s.data.copy(
                showExcludeInfo = canShow,
            ),
        )
    }
}
