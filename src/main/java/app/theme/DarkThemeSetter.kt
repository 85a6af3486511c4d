/*
 * Persists the forced dark night mode as the stored theme preference when invoked, ignoring the
 * scope argument.
 */
package app.theme

import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.CoroutineScope

internal class DarkThemeSetter(private val themeModeFlow: Lazy<ThemeModeRepository>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        themeModeFlow.value.setThemeMode(AppCompatDelegate.MODE_NIGHT_YES)
    }
}
