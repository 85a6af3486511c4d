/*
 * Turns the stored theme mode preference into a StateFlow and applies each stored value as the app
 * night mode. Writes through setThemeMode reach the preferences flow, so they are applied by the
 * same path.
 */
package app.theme

import app.remoteconfig.RemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.stateIn
import payment.preferences.PreferencesRepository

internal class ThemeModeRepository(
    private val dataStoreRepository: PreferencesRepository,
    private val remoteConfigRepository: RemoteConfigSource,
    private val themeModeState: Lazy<ThemeModeRepository>,
    globalScope: CoroutineScope,
) {
    /**
     * Started eagerly in the global scope. Null means the value has not been read yet or no mode
     * is stored, and errors are retried without limit through ThemeLoadErrorHandler.
     */
    val themeMode = dataStoreRepository.preferencesFlow
        .map { preferences -> preferences[PreferencesRepository.themeKey] }
        .retry(predicate = ThemeLoadErrorHandler()::invoke)
        .stateIn(
            scope = globalScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    /**
     * Runs from construction and skips the initial null.
     */
    init {
        themeMode
            .filterNotNull()
            .onEach(NightModeApplier()::invoke)
            .launchIn(globalScope)
    }

    suspend fun setThemeMode(mode: Int) {
        dataStoreRepository.setInt(PreferencesRepository.themeKey, mode)
    }
}
