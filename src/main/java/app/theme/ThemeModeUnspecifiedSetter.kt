/*
 * Persists follow-system as the stored theme mode when invoked, ignoring the scope argument; the
 * repository is resolved lazily.
 */
package app.theme

import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.CoroutineScope

internal class ThemeModeUnspecifiedSetter(private val themeModeFlow: Lazy<ThemeModeRepository>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        themeModeFlow.value.setThemeMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
