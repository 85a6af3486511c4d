package app.theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * Lazy defers building the repository until the first call.
 */
internal class ThemeModeUnspecifiedSetter(private val themeModeFlow: Lazy<ThemeModeRepository>) {
    suspend operator fun invoke() {
        themeModeFlow.value.setThemeMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
